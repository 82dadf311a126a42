package com.eltadex.lewan.model;

/**
 * 活动消息（/offlineMessage/{userId}/activity）
 */
public class ActivityMsgBean {
    private java.util.List<ListDTO> list;
    private Integer total;

    public java.util.List<ListDTO> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * 一条活动消息（/offlineMessage/activity/{id}）
     */
    public static class ListDTO {
        private String id;
        private String title;
        private String content;
        private String picture;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
