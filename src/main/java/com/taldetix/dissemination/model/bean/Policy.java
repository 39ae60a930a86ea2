/*
 * Read-only policy entry with id, logo URL, title and a String time, all set by Gson from the
 * reply.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of discovery/policyList.
 */
public class Policy {
    private long id;
    private String logo;
    private String title;
    private String time;

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
