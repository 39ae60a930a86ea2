/*
 * Welfare entry filled by Gson and read-only afterwards. It is Serializable, so it can travel in
 * an Intent or Bundle. Every field is a String, long or int, so the whole object serializes
 * without extra code.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of discovery/welfareList and myWelfareList; passed between screens.
 */
public class Welfare implements java.io.Serializable {
    private long id;
    private String logo;
    private String title;
    private String realname;
    private String time;
    private String address;
    private String content;
    /**
     * Has no setter, so it changes only when a new object is parsed.
     */
    private int hassign;

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public int getHassign() {
        return hassign;
    }
}
