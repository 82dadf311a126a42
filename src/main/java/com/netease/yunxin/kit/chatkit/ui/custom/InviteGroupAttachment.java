/*
 * Carries a group invitation (team id, team name, inviting user id) as a custom attachment;
 * packData and parseData map the three public fields to JSON under matching keys, and
 * InviteGroupViewHolder reads them after Gson maps the attachment string. getContent returns one
 * fixed localized text.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

public class InviteGroupAttachment extends CustomAttachment {

    public String teamId;
    public String userId;
    public String teamName;

    public InviteGroupAttachment() {
        // Both constructors pass 1009 to the superclass.
        super(1009);
    }

    /**
     * Arguments come as teamId, teamName, userId, unlike the field order, so callers must pass the
     * name second.
     */
    public InviteGroupAttachment(String teamId, String teamName,String userId) {
        super(1009);
        this.teamId = teamId;
        this.userId=userId;
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("teamId", teamId);
            object.put("teamName", teamName);
            object.put("userId", userId);
        } catch (Exception e) {

        }
        return object;
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        try {
            // getString throws on the first missing key, so a missing teamName also leaves userId
            // unread and unchanged.
            teamId = jsonObject.getString("teamId");
            teamName = jsonObject.getString("teamName");
            userId = jsonObject.getString("userId");
        } catch (Exception e) {

        }
    }

    @Override
    public String getContent() {
        return IMKitClient.getApplicationContext().getString(R.string.inviteGroup_message_txt);
    }
}
