/*
 * Holds one news item whose title, subtitle, picture and content each exist in four language
 * variants, alongside an id, creation times, a view count and validity and creator fields. The
 * localized getters getTitle, getSubtitle, getPicture and getContent read the "locale" value
 * through DataUtils.get on the application context at every call and return the matching variant.
 * Because the choice happens on read, the same object shows different text after that setting
 * changes, with no field rewritten. The other members are plain getters and setters, and
 * Serializable lets an instance travel as a whole through Java serialization.
 */
package com.eltadex.lewan.model;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.utils.DataUtils;

import java.io.Serializable;

/**
 * 企业新闻
 */
public class NewsBean implements Serializable {

    /**
     * Title variants; the suffix names the variant getTitle returns: locale 1 gives ZhCn, 2 gives
     * EnUs, 3 gives JaJp, and any other value gives ZhTw.
     */
    private String titleZhCn;
    private String titleZhTw;
    private String titleJaJp;
    private String titleEnUs;

    /**
     * Subtitle variants, chosen by getSubtitle with the same locale mapping as the titles.
     */
    private String subtitleZhCn;//	副标题
    private String subtitleZhTw;
    private String subtitleJaJp;
    private String subtitleEnUs;

    /**
     * Picture address variants, chosen by getPicture with the same mapping but returned without
     * any string wrapping.
     */
    private String pictureZhCn;//	图片地址
    private String pictureZhTw;
    private String pictureJaJp;
    private String pictureEnUs;

    /**
     * Content variants, chosen by getContent with the same locale mapping as the titles.
     */
    private String contentZhCn;//	内容
    private String contentZhTw;
    private String contentJaJp;
    private String contentEnUs;

    /**
     * Creation time as a string, kept apart from createTime below; nothing in this class converts
     * one into the other.
     */
    private String createTimestamp;//	创建时间戳

    /**
     * Boxed Integer, so it stays null when never set, and unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer announcementId;//	新闻id
    private String title;//	标题

    private String subtitle;//	副标题
    private String picture;//	图片地址
    private String content;//	内容
    private String createTime;//	创建时间
    /**
     * Like announcementId, these three boxed fields may be null, so callers doing arithmetic or
     * comparisons on them must check first.
     */
    private Integer isValid;//	是否有效
    private Integer viewTime;//	查看次数
    private Integer creatorId;//	创建者id

    public String getTitleZhCn() {
        return titleZhCn;
    }

    public void setTitleZhCn(String titleZhCn) {
        this.titleZhCn = titleZhCn;
    }

    public String getTitleZhTw() {
        return titleZhTw;
    }

    public void setTitleZhTw(String titleZhTw) {
        this.titleZhTw = titleZhTw;
    }

    public String getTitleJaJp() {
        return titleJaJp;
    }

    public void setTitleJaJp(String titleJaJp) {
        this.titleJaJp = titleJaJp;
    }

    public String getTitleEnUs() {
        return titleEnUs;
    }

    public void setTitleEnUs(String titleEnUs) {
        this.titleEnUs = titleEnUs;
    }

    public String getSubtitleZhCn() {
        return subtitleZhCn;
    }

    public void setSubtitleZhCn(String subtitleZhCn) {
        this.subtitleZhCn = subtitleZhCn;
    }

    public String getSubtitleZhTw() {
        return subtitleZhTw;
    }

    public void setSubtitleZhTw(String subtitleZhTw) {
        this.subtitleZhTw = subtitleZhTw;
    }

    public String getSubtitleJaJp() {
        return subtitleJaJp;
    }

    public void setSubtitleJaJp(String subtitleJaJp) {
        this.subtitleJaJp = subtitleJaJp;
    }

    public String getSubtitleEnUs() {
        return subtitleEnUs;
    }

    public void setSubtitleEnUs(String subtitleEnUs) {
        this.subtitleEnUs = subtitleEnUs;
    }

    public String getPictureZhCn() {
        return pictureZhCn;
    }

    public void setPictureZhCn(String pictureZhCn) {
        this.pictureZhCn = pictureZhCn;
    }

    public String getPictureZhTw() {
        return pictureZhTw;
    }

    public void setPictureZhTw(String pictureZhTw) {
        this.pictureZhTw = pictureZhTw;
    }

    public String getPictureJaJp() {
        return pictureJaJp;
    }

    public void setPictureJaJp(String pictureJaJp) {
        this.pictureJaJp = pictureJaJp;
    }

    public String getPictureEnUs() {
        return pictureEnUs;
    }

    public void setPictureEnUs(String pictureEnUs) {
        this.pictureEnUs = pictureEnUs;
    }

    public String getContentZhCn() {
        return contentZhCn;
    }

    public void setContentZhCn(String contentZhCn) {
        this.contentZhCn = contentZhCn;
    }

    public String getContentZhTw() {
        return contentZhTw;
    }

    public void setContentZhTw(String contentZhTw) {
        this.contentZhTw = contentZhTw;
    }

    public String getContentJaJp() {
        return contentJaJp;
    }

    public void setContentJaJp(String contentJaJp) {
        this.contentJaJp = contentJaJp;
    }

    public String getContentEnUs() {
        return contentEnUs;
    }

    public void setContentEnUs(String contentEnUs) {
        this.contentEnUs = contentEnUs;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public Integer getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(Integer announcementId) {
        this.announcementId = announcementId;
    }

    /**
     * The locale is read again on each call rather than cached, so a changed setting takes effect
     * on the next call. For example, locale 2 returns titleEnUs, while 0 or 7 fall past the switch
     * to titleZhTw. The "" + prefix turns a null field into the four-letter text "null", so the
     * result is never null but may read "null".
     */
    public String getTitle() {
        switch (DataUtils.get(IMApplication.getAppContext(),"locale", 0)) {
            case 1:
                return "" + titleZhCn;
            case 2:
                return "" + titleEnUs;
            case 3:
                return "" + titleJaJp;
        }
        // Reached for every locale value the switch does not match, including 0, the value passed
        // as the last argument to DataUtils.get.
        return "" +titleZhTw;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same locale mapping and "" + wrapping as getTitle: locale 3 returns subtitleJaJp, and an
     * unset variant comes back as the text "null".
     */
    public String getSubtitle() {
        switch (DataUtils.get(IMApplication.getAppContext(),"locale", 0)) {
            case 1:
                return "" + subtitleZhCn;
            case 2:
                return "" + subtitleEnUs;
            case 3:
                return "" + subtitleJaJp;
        }
        return "" +subtitleZhTw;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Unlike the other localized getters there is no "" + prefix, so an unset variant for the
     * current locale returns null itself and callers loading the picture must handle null.
     */
    public String getPicture() {
        switch (DataUtils.get(IMApplication.getAppContext(), "locale", 0)) {
            case 1:
                return pictureZhCn;
            case 2:
                return pictureEnUs;
            case 3:
                return pictureJaJp;
        }
        return pictureZhTw;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Same mapping and wrapping as getTitle; for locale 1 it returns contentZhCn, or "null" if
     * that field was never set.
     */
    public String getContent() {
        switch (DataUtils.get(IMApplication.getAppContext(),"locale", 0)) {
            case 1:
                return "" + contentZhCn;
            case 2:
                return "" + contentEnUs;
            case 3:
                return "" + contentJaJp;
        }
        return "" +contentZhTw;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getViewTime() {
        return viewTime;
    }

    public void setViewTime(Integer viewTime) {
        this.viewTime = viewTime;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }
}
