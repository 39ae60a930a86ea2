/*
 * Account data that Gson fills from the login or register reply, and that UserManager writes back
 * to preferences as JSON. userid, token, imsign, role and phone have no setters, so they change
 * only when a new User is parsed. The profile fields have setters, so they can be edited on the
 * shared instance and saved with UserManager.persist.
 */
package com.taldetix.dissemination.model.bean;

/**
 * The logged-in account as user/login and user/register return it.
 */
public class User {
    private long userid;
    private String token;
    private String imsign;
    /**
     * UserManager.getUserRole returns this value, and returns ROLE_GUEST only when no user is
     * held.
     */
    private int role;
    private String headurl;
    private String nickname;
    private String birthday;
    private String phone;
    private String address;
    private int sex;
    private int approvestate;

    public long getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public String getImsign() {
        return imsign;
    }

    public int getRole() {
        return role;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getApprovestate() {
        return approvestate;
    }

    public void setApprovestate(int approvestate) {
        this.approvestate = approvestate;
    }
}
