/*
 * Carries version data in public fields with no logic, so callers fill and read it directly.
 */
package com.fentebex.core.bean;

/**
 * 版本更新请求返回
 */
public class VersionBean {
    public String createTime;
    public String downUrl;
    public int state;
    public String updateDesc;
    public int updateType;
    public int versionCode;
    public String versionName;

}
