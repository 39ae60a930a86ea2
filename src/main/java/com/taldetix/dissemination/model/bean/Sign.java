/*
 * Read-only sign-up entry: avatar URL, nickname and sign time as a String, all set by Gson.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of discovery/welfareSignList.
 */
public class Sign {
    private String headurl;
    private String nickname;
    private String signtime;

    public String getHeadurl() {
        return headurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSigntime() {
        return signtime;
    }
}
