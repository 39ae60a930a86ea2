package com.taldetix.dissemination.model.bean;

/**
 * Held by RegisterPresenter; the registration fields themselves travel in its params map.
 */
public class RegisterBean {
}
