/*
 * Shows a firm's city and address as two lines of text under a fixed title. Both values come from
 * the intent extras and are read once in onCreate.
 */
package com.taldetix.dissemination.pages.coms;

/*
 * No map SDK can be had for this build: the `map` view is a plain stand-in (a TextView) that
 * shows the city and the address instead of a map centred on them.
 */

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.base.BackTitleActivity;

/**
 * Location of a law firm: extras "city" (its region) and "place" (its address).
 */
public class MapActivity extends BackTitleActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_map);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set through the superclass, so findViewById below only works after this
        // call.
        super.onCreate(savedInstanceState);
        setTitle("地图");
        String city = getIntent().getStringExtra("city");
        String place = getIntent().getStringExtra("place");
        TextView map = (TextView) findViewById(R.id.map);
        // A missing extra becomes empty text: with city null and place set, the text is an empty
        // first line followed by the address.
        map.setText((city == null ? "" : city) + "\n" + (place == null ? "" : place));
    }
}
