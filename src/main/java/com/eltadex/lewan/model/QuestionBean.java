/*
 * Holds one frequently asked question in list form, with the same fields and the same
 * locale-driven getTitle and getAnswer as the detail model, but not Serializable. It adds getters
 * and setters for each of the eight per-language title and answer fields, so code can fill or read
 * a single language directly. The localized getters then choose among those fields at call time,
 * based on the "locale" value read through DataUtils.get. The other members are plain accessors
 * over the fields.
 */
package com.eltadex.lewan.model;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.utils.DataUtils;

/**
 * 常见问题
 */
public class QuestionBean {
    /**
     * Boxed Integers, so a missing value reads as null; unboxing such a value to int throws
     * NullPointerException.
     */
    private Integer questionId;//	问题id
    private Integer categoryId;//	文章分类
    private String title;//	问题
    private String answer;//	回答
    private String createTime;//	创建时间
    private Integer viewTime;//	查看次数
    private Integer creatorId;//	创建者id
    private Integer isValid;//	是否有效
    private Integer isRecommend;

    /**
     * Title variants; getTitle returns ZhCn for locale 1, EnUs for 2, JaJp for 3 and ZhTw for any
     * other value.
     */
    private String titleZhCn;
    private String titleZhTw;
    private String titleJaJp;
    private String titleEnUs;

    /**
     * Answer variants, chosen by getAnswer with the same mapping as the titles.
     */
    private String answerZhCn;
    private String answerZhTw;
    private String answerJaJp;
    private String answerEnUs;

    /**
     * These per-language accessors return the raw field, so an unset variant reads as null here,
     * whereas getTitle and getAnswer turn it into the text "null".
     */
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

    public String getAnswerZhCn() {
        return answerZhCn;
    }

    public void setAnswerZhCn(String answerZhCn) {
        this.answerZhCn = answerZhCn;
    }

    public String getAnswerZhTw() {
        return answerZhTw;
    }

    public void setAnswerZhTw(String answerZhTw) {
        this.answerZhTw = answerZhTw;
    }

    public String getAnswerJaJp() {
        return answerJaJp;
    }

    public void setAnswerJaJp(String answerJaJp) {
        this.answerJaJp = answerJaJp;
    }

    public String getAnswerEnUs() {
        return answerEnUs;
    }

    public void setAnswerEnUs(String answerEnUs) {
        this.answerEnUs = answerEnUs;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Reads the locale on each call and maps it as the title fields describe. For example, locale
     * 2 returns titleEnUs. A null titleEnUs comes back as "null" because of the "" + prefix, so
     * the result is never null.
     */
    public String getTitle() {
        switch (DataUtils.get(IMApplication.getAppContext(), "locale", 0)) {
            case 1:
                return "" +titleZhCn;
            case 2:
                return "" +titleEnUs;
            case 3:
                return "" +titleJaJp;
        }
        // Taken for every locale the switch does not match, including 0, the value given as the
        // last argument to DataUtils.get.
        return "" +titleZhTw;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same lookup and wrapping as getTitle: locale 3 returns answerJaJp, and any unmatched value
     * returns answerZhTw.
     */
    public String getAnswer() {
        switch (DataUtils.get(IMApplication.getAppContext(), "locale", 0)) {
            case 1:
                return "" +answerZhCn;
            case 2:
                return "" +answerEnUs;
            case 3:
                return "" +answerJaJp;
        }
        return "" +answerZhTw;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }
}
