/*
 * Wires the settings layout's views into SettingActivity's fields and routes clicks on the cache
 * row and the logout button to its onClick; unbind undoes all of it. The two clickable views are
 * also kept in private fields so unbind can detach their listeners.
 */
package com.taldetix.dissemination.pages.main.tabMe.twig;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity_ViewBinding;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BackTitleActivity_ViewBinding<T> {
    private View settingCacheLayoutView;
    private View logoutView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.barBackLayout = Utils.findRequiredViewAsType(source, R.id.bar_back_layout, "field 'barBackLayout'", LinearLayout.class);
        target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
        View view;
        // findRequiredView fails with an error naming the field and method when the id is absent.
        // castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.setting_cache_layout, "field 'settingCacheLayout' and method 'onClick'");
        target.settingCacheLayout = Utils.castView(view, R.id.setting_cache_layout, "field 'settingCacheLayout'", LinearLayout.class);
        settingCacheLayoutView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap on logout reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.barBackLayout = null;
        target.settingCache = null;
        target.settingCacheLayout = null;
        target.logout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the unbound activity.
        settingCacheLayoutView.setOnClickListener(null);
        settingCacheLayoutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
