/*
 * Read-only record filled by Gson with id, content and createtime, the latter kept as a String.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/consultList: a consult handled by a user.
 */
public class ConsultItem {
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
