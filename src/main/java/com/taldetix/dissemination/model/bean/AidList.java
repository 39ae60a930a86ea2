/*
 * Plain data holder that Gson fills from JSON keys matching its private field names; with only
 * getters, its values come solely from the parsed reply.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/myAidList; state 1 is pending.
 */
public class AidList {
    private long id;
    private String title;
    private String content;
    private String createtime;
    private int state;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getState() {
        return state;
    }
}
