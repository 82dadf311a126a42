/*
 * Base for timed, traceable operation stats that hold a list of NetStatBase items, produce a
 * report map and travel through Parcels. Subclasses supply an event name, extra map fields through
 * enrich, and the Creator used to rebuild items. The setters keep success and result code
 * consistent with each other. Network type and connectivity come only from updateNetworkState and
 * are left out of parcels, equality and hashing.
 */
package com.netease.nimlib.stat;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.netease.nimlib.trace.constant.ResultCode;
import com.netease.nimlib.util.NetworkUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class StatBase<T extends NetStatBase> implements Parcelable, Serializable {
    private String userId = null;
    private String traceId;
    private String sessionId = null;
    // result info
    private boolean success = false;
    /**
     * Null until setSuccess or setResultCode is called; it is parcelled with writeValue so a null
     * survives the round trip.
     */
    private Integer resultCode = null;
    // times
    private long startTime = 0;
    private long endTime = 0;
    // state
    private boolean cancelled = false;
    // network status
    private StatNetType netType = StatNetType.STAT_NET_TYPE_UNKNOWN;
    private Boolean connected = null;
    //  items
    private List<T> items;

    public StatBase() {
    }

    /**
     * Calls readFromParcel, and through it getCreator, before any subclass field initializers run,
     * so a subclass's getCreator must not depend on its own instance fields.
     */
    protected StatBase(Parcel source) {
        readFromParcel(source);
    }

    public abstract String getEventName();

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Example: start 1 000 and end 1 250 give 250; if only startTime is set, the result is
     * negative.
     */
    public long getDuration() {
        return endTime - startTime;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Also overwrites resultCode with the succeed or failed code, so the two fields agree after
     * this call.
     */
    public void setSuccess(boolean success) {
        this.success = success;
        this.resultCode = (success ? ResultCode.kSucceed : ResultCode.kFailed).getValue();
    }

    public Integer getResultCode() {
        return resultCode;
    }

    /**
     * success becomes true only when the code equals the succeed code; any other value, including
     * the failed code, sets it false.
     */
    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
        this.success = resultCode == ResultCode.kSucceed.getValue();
    }

    public StatNetType getNetType() {
        return netType;
    }

    public Boolean getConnected() {
        return connected;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Base default of zero; subclasses can override it.
     */
    public long getOffset() {
        return 0L;
    }

    /**
     * Only non-null ids are added, then the subclass's enrich adds its own fields and supplies the
     * returned map.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> data = new HashMap<String, Object>();
        if (getUserId() != null) data.put("user_id", getUserId());
        if (getTraceId() != null) data.put("trace_id", getTraceId());
        return enrich(data);
    }

    /**
     * Reads the current network from the SDK context; these values stay in memory only, since they
     * are not parcelled.
     */
    protected void updateNetworkState() {
        Context context = com.netease.nimlib.SdkContext.getContext();
        netType = StatNetType.fromNetworkType(NetworkUtil.getNetworkType(context));
        connected = NetworkUtil.isNetworkConnected(context);
    }

    public abstract Map<String, Object> enrich(Map<String, Object> data);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFromParcel field by field; netType and connected are not
        // written.
        dest.writeString(userId);
        dest.writeString(traceId);
        dest.writeString(sessionId);
        dest.writeByte(success ? (byte) 1 : 0);
        dest.writeValue(resultCode);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeTypedList(items);
        dest.writeByte(cancelled ? (byte) 1 : 0);
    }

    public void readFromParcel(Parcel source) {
        userId = source.readString();
        traceId = source.readString();
        sessionId = source.readString();
        success = source.readByte() != 0;
        resultCode = (Integer) source.readValue(Integer.class.getClassLoader());
        startTime = source.readLong();
        endTime = source.readLong();
        // Items are rebuilt with the subclass's Creator, matching the writeTypedList call in
        // writeToParcel.
        items = source.createTypedArrayList(getCreator());
        cancelled = source.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        StatBase<?> statBase = (StatBase<?>) o;

        // Compares every field except cancelled, netType and connected; hashCode uses the same
        // fields.
        return success == statBase.success &&
            startTime == statBase.startTime &&
            endTime == statBase.endTime &&
            Objects.equals(userId, statBase.userId) &&
            Objects.equals(traceId, statBase.traceId) &&
            Objects.equals(sessionId, statBase.sessionId) &&
            Objects.equals(resultCode, statBase.resultCode) &&
            Objects.equals(items, statBase.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, traceId, sessionId, success, resultCode, items, startTime, endTime);
    }

    public abstract Parcelable.Creator<T> getCreator();
}
