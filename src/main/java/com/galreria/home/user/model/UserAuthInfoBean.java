/*
 * Carries one user's personal and enterprise verification details, the payload of
 * getUserAuthenticationInfo, and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the twelve fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must be edited together. Every field
 * also has a plain getter and setter that store values as given, without checks.
 */
package com.galreria.home.user.model;

import android.os.Parcel;
import android.os.Parcelable;

//用户认证信息Bean
public class UserAuthInfoBean implements Parcelable {
    //用户ID
    private long userId;
    //个人认证状态
    private String personalStatus;
    //企业认证状态
    private String enterpriseStatus;
    //用户昵称
    private String nickName;
    //企业名称
    private String enterpriseName;
    //个人认证:身份证号码
    private String idCardNumber;
    //企业认证:统一社会信用代码
    private String unifiedSocialCreditIdentifier;
    //个人认证:身份证正面图片地址
    private String idCardFrontUrl;
    //个人认证:身份证背面图片地址
    private String idCardBackUrl;
    //营业执照图片地址
    private String businessLicenseUrl;
    //企业规模
    private String enterpriseSize;
    //企业行业
    private String enterpriseIndustry;

    /**
     * Rebuilds an instance by reading one long and then eleven strings, in exactly the order
     * writeToParcel wrote them. A Parcel holds no field names, so adding, dropping or moving a
     * field here without the matching change there shifts every later value into the wrong field.
     */
    protected UserAuthInfoBean(Parcel in) {
        userId = in.readLong();
        personalStatus = in.readString();
        enterpriseStatus = in.readString();
        nickName = in.readString();
        enterpriseName = in.readString();
        idCardNumber = in.readString();
        unifiedSocialCreditIdentifier = in.readString();
        idCardFrontUrl = in.readString();
        idCardBackUrl = in.readString();
        businessLicenseUrl = in.readString();
        enterpriseSize = in.readString();
        enterpriseIndustry = in.readString();
    }

    /**
     * Android finds this by name when unparcelling, so it must stay public, static, final and
     * called CREATOR. It delegates to the protected Parcel constructor.
     */
    public static final Creator<UserAuthInfoBean> CREATOR = new Creator<UserAuthInfoBean>() {
        @Override
        public UserAuthInfoBean createFromParcel(Parcel in) {
            return new UserAuthInfoBean(in);
        }

        @Override
        public UserAuthInfoBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the framework fills when
            // reading arrays of this type.
            return new UserAuthInfoBean[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPersonalStatus() {
        return personalStatus;
    }

    public void setPersonalStatus(String personalStatus) {
        this.personalStatus = personalStatus;
    }

    public String getEnterpriseStatus() {
        return enterpriseStatus;
    }

    public void setEnterpriseStatus(String enterpriseStatus) {
        this.enterpriseStatus = enterpriseStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getUnifiedSocialCreditIdentifier() {
        return unifiedSocialCreditIdentifier;
    }

    public void setUnifiedSocialCreditIdentifier(String unifiedSocialCreditIdentifier) {
        this.unifiedSocialCreditIdentifier = unifiedSocialCreditIdentifier;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getEnterpriseSize() {
        return enterpriseSize;
    }

    public void setEnterpriseSize(String enterpriseSize) {
        this.enterpriseSize = enterpriseSize;
    }

    public String getEnterpriseIndustry() {
        return enterpriseIndustry;
    }

    public void setEnterpriseIndustry(String enterpriseIndustry) {
        this.enterpriseIndustry = enterpriseIndustry;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors; every field here is a long or a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. writeString accepts null and readString
        // returns it, so a field the server left out comes back as null, not as an empty string.
        dest.writeLong(userId);
        dest.writeString(personalStatus);
        dest.writeString(enterpriseStatus);
        dest.writeString(nickName);
        dest.writeString(enterpriseName);
        dest.writeString(idCardNumber);
        dest.writeString(unifiedSocialCreditIdentifier);
        dest.writeString(idCardFrontUrl);
        dest.writeString(idCardBackUrl);
        dest.writeString(businessLicenseUrl);
        dest.writeString(enterpriseSize);
        dest.writeString(enterpriseIndustry);
    }
}
