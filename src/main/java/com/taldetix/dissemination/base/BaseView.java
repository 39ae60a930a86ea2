/*
 * Empty marker type bounding the view parameter of SimplePresenter.
 */
package com.taldetix.dissemination.base;

public interface BaseView {
}
