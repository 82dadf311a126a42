/*
 * Carries the data of one app version record: version numbers and name, device type, description,
 * download address, an upgrade hint per locale, a creation time and several integer flags. It only
 * stores and returns values, with no validation, defaults or interpretation.
 */
package com.eltadex.lewan.model;

public class VersionBean {

    /**
     * Numeric fields are Integer wrappers, so a value that was never set stays null rather than 0.
     * Unboxing one into an int without a null check throws NullPointerException.
     */
    private Integer versionId;
    private Integer versionNumber;
    private String versionName;
    private Integer deviceType;
    private String versionDescription;
    private String downloadAddress;
    /**
     * One upgrade hint per locale. The four suffixes match the Accept-Language values that
     * HeaderInterceptor sends (zh-CN, zh-TW, ja-JP, en-US).
     */
    private String upgradeHintZhCn;
    private String upgradeHintZhTw;
    private String upgradeHintJaJp;
    private String upgradeHintEnUs;
    /**
     * Integer flags are stored as given; any decision based on them, such as whether to force an
     * update, is made by the code that reads them.
     */
    private Integer gameOpen;
    /**
     * Kept as an unparsed string; no date format is assumed or checked here.
     */
    private String createTime;
    private Integer isList;
    private Integer forceDownload;

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(Integer versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }

    public String getUpgradeHintZhCn() {
        return upgradeHintZhCn;
    }

    public void setUpgradeHintZhCn(String upgradeHintZhCn) {
        this.upgradeHintZhCn = upgradeHintZhCn;
    }

    public String getUpgradeHintZhTw() {
        return upgradeHintZhTw;
    }

    public void setUpgradeHintZhTw(String upgradeHintZhTw) {
        this.upgradeHintZhTw = upgradeHintZhTw;
    }

    public String getUpgradeHintJaJp() {
        return upgradeHintJaJp;
    }

    public void setUpgradeHintJaJp(String upgradeHintJaJp) {
        this.upgradeHintJaJp = upgradeHintJaJp;
    }

    public String getUpgradeHintEnUs() {
        return upgradeHintEnUs;
    }

    public void setUpgradeHintEnUs(String upgradeHintEnUs) {
        this.upgradeHintEnUs = upgradeHintEnUs;
    }

    public Integer getGameOpen() {
        return gameOpen;
    }

    public void setGameOpen(Integer gameOpen) {
        this.gameOpen = gameOpen;
    }

    public Integer getIsList() {
        return isList;
    }

    public void setIsList(Integer isList) {
        this.isList = isList;
    }

    public Integer getForceDownload() {
        return forceDownload;
    }

    public void setForceDownload(Integer forceDownload) {
        this.forceDownload = forceDownload;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
