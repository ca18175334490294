/*
 * Holds the administrative situation summary. Five categories arrive as JSON text, and five typed
 * fields hold their parsed forms, which YueguiRepository.dealData fills from the text. The typed
 * fields stay null until dealData has run, and stay null afterwards for any category whose text
 * was null or empty. The adapters' item beans are nested inside these typed beans.
 */
package com.galreria.home.yuegui.model;

public class YueguiResultBean {

    /**
     * A long, matching the ygxzSituationId query parameter of getYgxzSituationDetail.
     */
    private long ygxzSituationId;
    /**
     * Each string is raw JSON that dealData parses: assistanceFunds into socialBean,
     * industrialCollaboration into chanyeBean, consumerAssistance into xiaofeiBean,
     * laborCooperation into laowutBean, and talentAssistance into rencaiBean.
     */
    private String assistanceFunds;
    private String industrialCollaboration;
    private String consumerAssistance;
    private String laborCooperation;
    private String talentAssistance;

    /**
     * Parsed forms of the strings above. dealData sets all five together and only after every
     * parse has succeeded, so after a failure they keep their earlier values.
     */
    private YueguiSocialBangfuBean socialBean;
    private YueguiChanyeBean chanyeBean;
    private YueguiXiaofeiBean xiaofeiBean;
    private YueguiLaowutBean laowutBean;
    private YueguiRencaiBean rencaiBean;

    public long getYgxzSituationId() {
        return ygxzSituationId;
    }

    public void setYgxzSituationId(long ygxzSituationId) {
        this.ygxzSituationId = ygxzSituationId;
    }

    public String getAssistanceFunds() {
        return assistanceFunds;
    }

    public void setAssistanceFunds(String assistanceFunds) {
        this.assistanceFunds = assistanceFunds;
    }

    public String getIndustrialCollaboration() {
        return industrialCollaboration;
    }

    public void setIndustrialCollaboration(String industrialCollaboration) {
        this.industrialCollaboration = industrialCollaboration;
    }

    public String getConsumerAssistance() {
        return consumerAssistance;
    }

    public void setConsumerAssistance(String consumerAssistance) {
        this.consumerAssistance = consumerAssistance;
    }

    public String getLaborCooperation() {
        return laborCooperation;
    }

    public void setLaborCooperation(String laborCooperation) {
        this.laborCooperation = laborCooperation;
    }

    public String getTalentAssistance() {
        return talentAssistance;
    }

    public void setTalentAssistance(String talentAssistance) {
        this.talentAssistance = talentAssistance;
    }

    public YueguiSocialBangfuBean getSocialBean() {
        return socialBean;
    }

    public void setSocialBean(YueguiSocialBangfuBean socialBean) {
        this.socialBean = socialBean;
    }

    public YueguiChanyeBean getChanyeBean() {
        return chanyeBean;
    }

    public void setChanyeBean(YueguiChanyeBean chanyeBean) {
        this.chanyeBean = chanyeBean;
    }

    public YueguiXiaofeiBean getXiaofeiBean() {
        return xiaofeiBean;
    }

    public void setXiaofeiBean(YueguiXiaofeiBean xiaofeiBean) {
        this.xiaofeiBean = xiaofeiBean;
    }

    public YueguiLaowutBean getLaowutBean() {
        return laowutBean;
    }

    public void setLaowutBean(YueguiLaowutBean laowutBean) {
        this.laowutBean = laowutBean;
    }

    public YueguiRencaiBean getRencaiBean() {
        return rencaiBean;
    }

    public void setRencaiBean(YueguiRencaiBean rencaiBean) {
        this.rencaiBean = rencaiBean;
    }
}
