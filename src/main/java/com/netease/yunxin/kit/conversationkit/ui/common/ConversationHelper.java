/*
 * Keeps a static map from conversation ID to an ait flag, shared by every caller in the process;
 * updateAitInfo overwrites earlier flags and hasAit reads them.
 */
package com.netease.yunxin.kit.conversationkit.ui.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationHelper {


    private static Map<String, Boolean> aitInfo = new HashMap<>();

    public static void updateAitInfo(List<String> conversationIds, boolean isAit) {
        if (conversationIds != null) {
            for (String conversationId : conversationIds) {
                aitInfo.put(conversationId, isAit);
            }
        }
    }

    /**
     * IDs that were never set read as false.
     */
    public static boolean hasAit(String conversationId) {
        if (aitInfo.containsKey(conversationId)) {
            return aitInfo.get(conversationId);
        }
        return false;
    }
}
