/*
 * Option data that Gson fills inside a Question's optionslist. Setters also let code build or edit
 * options directly. id and orderid have setters only, while options, title and isanswer can be
 * both read and set.
 */
package com.taldetix.dissemination.model.bean;

/**
 * One option of a Question.
 */
public class OptionslistBean {
    private int id;
    private String options;
    private String title;
    private int isanswer;
    private int orderid;

    public void setId(int id) {
        this.id = id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsanswer() {
        return isanswer;
    }

    public void setIsanswer(int isanswer) {
        this.isanswer = isanswer;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
