/*
 * A plain data holder with getters and setters, delivered by DataSource.myImproveInfo. Its cardid,
 * company, realname and practicingid fields echo arguments of DataSource.improve, and it adds an
 * approvestate and two practicing URL strings. No method checks or converts any value.
 */
package com.taldetix.dissemination.model.bean;

public class Improve
{

    /**
     * A long here, while DataSource.improve takes userid as a String.
     */
    private long userid;
    private String realname;
    private String cardid;
    private String practicingid;
    private String company;
    /**
     * An int that is 0 until set. This class gives no meaning to its values.
     */
    private int approvestate;
    /**
     * practicingurl1 and practicingurl2 are separate fields with their own accessors, so a caller
     * must read both to get every URL.
     */
    private String practicingurl1;
    private String practicingurl2;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getPracticingid() {
        return practicingid;
    }

    public void setPracticingid(String practicingid) {
        this.practicingid = practicingid;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getApprovestate() {
        return approvestate;
    }

    public void setApprovestate(int approvestate) {
        this.approvestate = approvestate;
    }

    public String getPracticingurl1() {
        return practicingurl1;
    }

    public void setPracticingurl1(String practicingurl1) {
        this.practicingurl1 = practicingurl1;
    }

    public String getPracticingurl2() {
        return practicingurl2;
    }

    public void setPracticingurl2(String practicingurl2) {
        this.practicingurl2 = practicingurl2;
    }
}
