/*
 * Gson fills both ids from the reply; an id absent from the JSON reads as 0.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Reply of serve/consult: the new consult and the assigned lawyer's user id.
 */
public class ConsultRsp {
    private long consultid;
    private long userid;

    public long getConsultid() {
        return consultid;
    }

    public long getUserid() {
        return userid;
    }
}
