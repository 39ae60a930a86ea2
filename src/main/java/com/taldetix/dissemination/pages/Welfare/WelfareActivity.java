/*
 * Shows the welfare list screen for one of two list types. The screen is only set up when
 * validateLogin() returns false. It reads the "type" extra (default 1) to pick one of two titles.
 * For users whose role is 2, it adds a button that opens WelfareAddActivity with the same type. It
 * then attaches a WelfareFragment for that type to CONTENTFRAME.
 */
package com.taldetix.dissemination.pages.Welfare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;
import com.taldetix.dissemination.manager.UserManager;
import com.taldetix.dissemination.pages.Welfare.add.WelfareAddActivity;

public class WelfareActivity extends BackTitleActivity {

    public static final String TYPE = "type";

    public int type ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!validateLogin()) {


            // Any value other than 1 gets the second title. The value is also forwarded to both
            // the add screen and the fragment.
            type = getIntent().getIntExtra("type", 1);

            setTitle(type == 1 ? "公益活动" : "公益讲座");
            if (UserManager.getInstance().getUserRole() == 2) {
                setRightIcon(R.drawable.iconf_add);
                setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WelfareActivity.this, WelfareAddActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                    }
                });
            }

            WelfareFragment fragment = (WelfareFragment)
                    getSupportFragmentManager().findFragmentById(CONTENTFRAME);
            // After the activity is recreated, the fragment manager already holds the restored
            // fragment, so a new one is added only when none is found.
            if (fragment == null) {
                fragment = WelfareFragment.newInstance(getIntent().getIntExtra("type", type));
                addFragment(fragment, CONTENTFRAME);
            }
        }
    }

}
