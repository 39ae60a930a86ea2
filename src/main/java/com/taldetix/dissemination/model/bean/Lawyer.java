/*
 * A plain data holder for one item of the list delivered by DataSource.lawyerList: a long lawyerid
 * plus string details and an int field, each read and written through its own getter and setter.
 */
package com.taldetix.dissemination.model.bean;

public class Lawyer
{
    private long lawyerid;
    private String name;
    private String certificate;
    private String comname;
    /**
     * Stored as a String, not a number, so it is kept exactly as given.
     */
    private String workage;
    private String region;
    /**
     * An int that is 0 when never set. This class gives no meaning to its values.
     */
    private int have;

    public long getLawyerid() {
        return lawyerid;
    }

    public void setLawyerid(long lawyerid) {
        this.lawyerid = lawyerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getComname() {
        return comname;
    }

    public void setComname(String comname) {
        this.comname = comname;
    }

    public String getWorkage() {
        return workage;
    }

    public void setWorkage(String workage) {
        this.workage = workage;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getHave() {
        return have;
    }

    public void setHave(int have) {
        this.have = have;
    }
}
