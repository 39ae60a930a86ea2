/*
 * Read-only organisation entry filled by Gson from keys of the same names as its fields.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of serve/comList; comid is the paging cursor.
 */
public class Company {
    /**
     * Gson leaves missing keys at their defaults, so an absent comid reads 0 and absent text
     * fields read null.
     */
    private long comid;
    private String comname;
    private String certificate;
    private String orgtype;
    private String region;
    private String address;

    public long getComid() {
        return comid;
    }

    public String getComname() {
        return comname;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getOrgtype() {
        return orgtype;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }
}
