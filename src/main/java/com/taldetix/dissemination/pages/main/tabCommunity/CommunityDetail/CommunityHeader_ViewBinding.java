/*
 * Fills CommunityHeader's four annotated view fields from the inflated hierarchy and clears them
 * again on unbind. Unbind also drops its own target, so a second unbind throws.
 */
package com.taldetix.dissemination.pages.main.tabCommunity.CommunityDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommunityHeader_ViewBinding<T extends CommunityHeader> implements Unbinder {
  protected T target;

  @UiThread
  public CommunityHeader_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description is used in that message.
    target.communityTime = Utils.findRequiredViewAsType(source, R.id.community_time, "field 'communityTime'", TextView.class);
    target.communityUserFace = Utils.findRequiredViewAsType(source, R.id.community_user_face, "field 'communityUserFace'", CircleImageView.class);
    target.communityUserNick = Utils.findRequiredViewAsType(source, R.id.community_user_nick, "field 'communityUserNick'", TextView.class);
    target.communityContent = Utils.findRequiredViewAsType(source, R.id.community_content, "field 'communityContent'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so this rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.communityTime = null;
    target.communityUserFace = null;
    target.communityUserNick = null;
    target.communityContent = null;

    this.target = null;
  }
}
