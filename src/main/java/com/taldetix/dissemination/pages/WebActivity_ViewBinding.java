/*
 * Binds WebActivity's progress bar and web view from the inflated layout after the parent class's
 * bindings, and clears both fields on unbind so the activity no longer holds the views.
 */
package com.taldetix.dissemination.pages;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class WebActivity_ViewBinding<T extends WebActivity> extends BackTitleActivity_ViewBinding<T> {
  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws at once if the layout lacks the view or if it has another type.
    target.webprogress = Utils.findRequiredViewAsType(source, R.id.webprogress, "field 'webprogress'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webprogress = null;
    target.webView = null;
  }
}
