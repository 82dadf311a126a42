package com.eltadex.lewan.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 相册（/album/...）
 */
public class UserAlbumBean {
    private UserAlbum userAlbum;//相册信息
    private int fileCount;//照片数
    private String lastFile;//最新一张照片
    private String coverImg;//封面
    private Map<String, List<AlbumItemBean.AlbumItem>> files;//照片，按日期分组

    public UserAlbum getUserAlbum() {
        return userAlbum;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getLastFile() {
        return lastFile;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Map<String, List<AlbumItemBean.AlbumItem>> getFiles() {
        return files;
    }

    /**
     * 相册信息，也是创建、修改相册的请求体
     */
    public static class UserAlbum implements Serializable {
        private int id;//相册ID
        private String userId;//所属用户ID
        private String name;//相册名称
        private int type;//类型 1 公开，2 好友可见，3 私密
        private String password;//私密相册的密码
        private String coverImg;//封面
        private List<String> files;//创建时上传的照片地址

        public int getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }
    }
}
