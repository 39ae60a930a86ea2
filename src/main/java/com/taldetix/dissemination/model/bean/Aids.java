/*
 * Read-only banner entry filled by Gson from the JSON keys logo, url and title.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of discovery/aidsList (the banner).
 */
public class Aids {
    private String logo;
    private String url;
    private String title;

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
