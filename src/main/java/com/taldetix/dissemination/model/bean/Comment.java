/*
 * Read-only comment entry filled by Gson field by field from the reply.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of community/commentList; createtime is in epoch seconds.
 */
public class Comment {
    private long commentid;
    private String username;
    private String headurl;
    private String content;
    /**
     * Seconds, not milliseconds: multiply by 1000 before passing it to APIs such as
     * java.util.Date.
     */
    private long createtime;

    public long getCommentid() {
        return commentid;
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

    public long getCreatetime() {
        return createtime;
    }
}
