/*
 * Fills the about screen with the app's label and its own version name. Both values are read once
 * in onCreate, after the superclass has set up the layout. A failed package lookup shows the
 * version prefix with nothing after it.
 */
package com.taldetix.dissemination.pages.main.tabMe.twig;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * About screen: the app's name and its installed version.
 */
public class AboutActivity extends BackTitleActivity {
    @BindView(R.id.version)
    TextView version;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("关于我们");
        ((TextView) findViewById(R.id.about_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        String versionName;
        try {
            // The flags value 0 asks for no extra package details; only versionName is read.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // This only triggers if the lookup of the app's own package fails; the label then
            // shows the prefix alone.
            versionName = null;
        }
        // A null versionName is swapped for empty text, so the label never contains the word null.
        version.setText("版本 " + (versionName == null ? "" : versionName));
    }
}
