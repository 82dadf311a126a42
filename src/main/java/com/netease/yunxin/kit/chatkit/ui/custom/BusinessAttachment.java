/*
 * Carries a shared contact card (account, name, avatar) as a custom message attachment: packData
 * writes the three fields to a JSONObject and parseData reads them back, so the key strings in
 * both must match. getContent gives one fixed localized text for every card.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

public class BusinessAttachment extends CustomAttachment {
    private String accout;
    private String name;
    private String avatar;
    public BusinessAttachment(){
        // Both constructors pass 1003 to the superclass.
        super(1003);
    }

    public BusinessAttachment(String accout,String name,String avatar){
        super(1003);
       this.accout=accout;
        this.name=name;
        this.avatar=avatar;
    }


    public String getAccout() {
        return accout;
    }

    public void setAccout(String accout) {
        this.accout = accout;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    protected void parseData(JSONObject data) {

        try {
            // getString throws on an absent key, so a missing accout leaves name and avatar as
            // they were; a field that was null at pack time becomes such an absent key, since put
            // with a null value removes the mapping.
            accout = data.getString("accout");
            name = data.getString("name");
            avatar = data.getString("avatar");
        }catch (Exception e){

        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        try {
            object.put("accout",accout);
            object.put("name",name);
            object.put("avatar", avatar);
        }catch (Exception e){

        }
        return object;
    }

    @Override
    public String getContent() {
        return IMKitClient.getApplicationContext().getString(R.string.gerenminp_txt);
    }

}
