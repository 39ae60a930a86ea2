/*
 * Public profile filled by Gson. Every field is read-only except isatten, whose setter lets a
 * screen flip the follow state in place. Missing keys leave score and isatten at 0 and the text
 * fields null.
 */
package com.taldetix.dissemination.model.bean;

/**
 * A user's public profile from user/userInfo.
 */
public class UserInfo {
    private long userid;
    private String headurl;
    private String workage;
    private double score;
    private int isatten;
    private String professional;
    private String customer;
    private String individual;

    public long getUserid() {
        return userid;
    }

    public String getHeadurl() {
        return headurl;
    }

    public String getWorkage() {
        return workage;
    }

    public double getScore() {
        return score;
    }

    public int getIsatten() {
        return isatten;
    }

    public void setIsatten(int isatten) {
        this.isatten = isatten;
    }

    public String getProfessional() {
        return professional;
    }

    public String getCustomer() {
        return customer;
    }

    public String getIndividual() {
        return individual;
    }
}
