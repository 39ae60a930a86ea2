/*
 * Read-only followed-user entry filled by Gson with id, nickname and avatar URL.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of user/followList.
 */
public class Follow {
    private long userid;
    private String nickname;
    private String headurl;

    public long getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadurl() {
        return headurl;
    }
}
