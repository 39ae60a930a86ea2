/*
 * Read-only record filled by Gson from the reply; unlike Comment, createtime here stays a String.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/userComment: an evaluation of a user.
 */
public class CommentItem {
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
