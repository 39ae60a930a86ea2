/*
 * Read-only consult record with id, content and a String createtime, all set by Gson.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/myConsultList.
 */
public class Consult {
    private long id;
    private String content;
    private String createtime;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
