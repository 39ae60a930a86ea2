/*
 * Read-only knowledge entry; Gson fills id, title and path from keys of the same names.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/knowledgeList.
 */
public class Knowledge {
    private long id;
    private String title;
    private String path;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
