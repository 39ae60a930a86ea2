/*
 * Question data filled by Gson, with setters for every field so questions can also be built or
 * changed in code. getTypeString maps qtype to the label shown before the title.
 */
package com.taldetix.dissemination.model.bean;

import java.util.List;

/**
 * A question of the exercise, exam, collect and error lists. qtype 2 is multiple choice.
 */
public class Question {
    public static final int TYPE_MULTI = 2;

    private int id;
    private String title;
    private int qtype;
    private int iscollect;
    /**
     * Null when the reply has no optionslist key.
     */
    private List<OptionslistBean> optionslist;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    /**
     * The label shown before the title, from qtype; every type other than multiple choice reads as single choice.
     */
    public String getTypeString() {
        // For example, qtype 2 gives 多选, while 1, 0 or any other value gives 单选.
        return qtype == TYPE_MULTI ? "多选" : "单选";
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }

    public List<OptionslistBean> getOptionslist() {
        return optionslist;
    }

    public void setOptionslist(List<OptionslistBean> optionslist) {
        this.optionslist = optionslist;
    }
}
