/*
 * Carries an album-share chat message as seven album fields. Both constructors pass type code 1007
 * to CustomAttachment. packData writes the fields into a JSONObject, and parseData reads them back
 * under the same keys, so any key renamed in one method must be renamed in the other. getContent
 * returns one fixed string resource for every album message, whatever the field values.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

/**
 * 自定义消息：相册
 */
public class UserAlbumsAttachment extends CustomAttachment {

    public int albumId;
    public String userId;
    public String name;
    public int albumType;
    public String password;
    public int fileCount;
    public String cover;

    /**
     * The no-argument form leaves every field at its Java default until parseData fills it.
     */
    public UserAlbumsAttachment() {
        super(1007);
    }

    public UserAlbumsAttachment(int albumId, String userId, String name, int albumType, String password, int fileCount, String cover) {
        super(1007);
        this.albumId = albumId;
        this.userId = userId;
        this.name = name;
        this.albumType = albumType;
        this.password = password;
        this.fileCount = fileCount;
        this.cover = cover;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAlbumType() {
        return albumType;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // A null string field leaves its key out, because org.json's put with a null value removes
        // the name. Any exception stops the remaining puts and is swallowed, so the object
        // returned holds only the keys added before it.
        try {
            data.put("albumId", albumId);
            data.put("userId", userId);
            data.put("name", name);
            data.put("albumType", albumType);
            data.put("password", password);
            data.put("fileCount", fileCount);
            data.put("cover", cover);
        } catch (Exception ignored) {
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // getInt and getString throw on a missing key, which ends parsing there and leaves
            // that field and every later one at its previous value. password uses optString, so a
            // missing key yields null without stopping the rest.
            albumId = data.getInt("albumId");
            userId = data.getString("userId");
            name = data.getString("name");
            albumType = data.getInt("albumType");
            password = data.optString("password", null);
            fileCount = data.getInt("fileCount");
            cover = data.getString("cover");
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getContent() {
        // Resolved through the application context that IMKitClient holds, so the text follows the
        // app's current locale.
        return IMKitClient.getApplicationContext().getString(R.string.albums_message_txt);
    }
}
