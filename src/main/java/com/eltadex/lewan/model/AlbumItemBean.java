package com.eltadex.lewan.model;

import java.io.Serializable;
import java.util.List;

/**
 * 相册中某一天的照片
 */
public class AlbumItemBean {
    private String time;//日期
    private List<AlbumItem> albumItems;//当天的照片

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AlbumItem> getAlbumItems() {
        return albumItems;
    }

    public void setAlbumItems(List<AlbumItem> albumItems) {
        this.albumItems = albumItems;
    }

    /**
     * 相册中的一张照片
     */
    public static class AlbumItem implements Serializable {
        private String id;//照片ID
        private String fileUrl;//照片地址
        public boolean isSelected;//是否选中（本地）

        public String getId() {
            return id;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
