/*
 * Post data that Gson fills from the reply. Being Serializable, it can be put in an Intent or
 * Bundle for another screen. Identity and content fields are read-only. The praise and comment
 * counters, the praise flag and the praise avatar list have setters, so a screen can update the
 * shown post in place after the user acts.
 */
package com.taldetix.dissemination.model.bean;

import java.util.ArrayList;

/**
 * Element of community/home; passed to the detail screen.
 */
public class Community implements java.io.Serializable {
    private long communityid;
    private long userid;
    private String username;
    private String headurl;
    private String content;
    private String createtime;
    private int praisehistory;
    private int commenthistory;
    private int ispraise;
    /**
     * The declared ArrayList type is Serializable, which keeps the whole object serializable;
     * either list is null when the reply omits it.
     */
    private ArrayList<String> imageurls;
    private ArrayList<String> praiseurls;

    public long getCommunityid() {
        return communityid;
    }

    public long getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getPraisehistory() {
        return praisehistory;
    }

    public void setPraisehistory(int praisehistory) {
        this.praisehistory = praisehistory;
    }

    public int getCommenthistory() {
        return commenthistory;
    }

    public void setCommenthistory(int commenthistory) {
        this.commenthistory = commenthistory;
    }

    public int getIspraise() {
        return ispraise;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public ArrayList<String> getImageurls() {
        return imageurls;
    }

    public ArrayList<String> getPraiseurls() {
        return praiseurls;
    }

    public void setPraiseurls(ArrayList<String> praiseurls) {
        this.praiseurls = praiseurls;
    }
}
