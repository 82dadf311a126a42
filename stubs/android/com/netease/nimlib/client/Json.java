// Part of the NetEase NIM SDK stand-in: small readers for the IM cloud's JSON.
package com.netease.nimlib.client;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Json {

    public static final Gson GSON = new Gson();

    private Json() {
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long lng(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    public static int integer(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    public static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    public static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    public static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    out.add(item.getAsJsonObject());
                }
            }
        }
        return out;
    }

    public static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    public static JsonArray array(Iterable<String> items) {
        JsonArray a = new JsonArray();
        if (items != null) {
            for (String s : items) {
                a.add(s);
            }
        }
        return a;
    }

    /** A JSON object field as a map (null when absent). */
    public static Map<String, Object> map(JsonObject o, String k) {
        JsonObject m = obj(o, k);
        return m == null ? null : GSON.fromJson(m, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static JsonElement tree(Object value) {
        return GSON.toJsonTree(value);
    }

    public static <E extends Enum<E>> E enumOf(Class<E> type, String name, E def) {
        if (name != null) {
            for (E e : type.getEnumConstants()) {
                if (e.name().equals(name)) {
                    return e;
                }
            }
        }
        return def;
    }
}
