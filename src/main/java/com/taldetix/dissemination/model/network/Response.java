/*
 * Exposes one server reply through getters only; nothing in this class assigns its fields, and
 * success() tests result against 0 alone, ignoring desc and data.
 */
package com.taldetix.dissemination.model.network;

/**
 * The server's reply envelope: result 0 means success, desc is readable text, data the payload.
 */
public class Response<T> {
    private int result;
    private String desc;
    private T data;

    public boolean success() {
        return result == 0;
    }

    public int getResult() {
        return result;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
