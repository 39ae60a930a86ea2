/*
 * Extends Question with one long errid field, exposed through a plain getter and setter.
 */
package com.taldetix.dissemination.model.bean;

public class ErrorQuestion extends Question
{
    private long errid;

    public long getErrid() {
        return errid;
    }

    public void setErrid(long errid) {
        this.errid = errid;
    }
}
