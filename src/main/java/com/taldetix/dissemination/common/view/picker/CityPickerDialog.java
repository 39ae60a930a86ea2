/*
 * Holds the province list plus the currently shown city and county lists, and three wheels whose
 * adapters read those fields through ListSource each time they are asked. Changing listeners
 * cascade: a province change calls updateCities, which reloads cities and then calls
 * updateCounties; a city change calls updateCounties. setDefault positions the wheels by code once
 * the views exist, and the done button reads each wheel's index back through pick and hands the
 * three regions to the listener.
 */
package com.taldetix.dissemination.common.view.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taldetix.dissemination.R;
import com.taldetix.dissemination.common.view.picker.address.City;
import com.taldetix.dissemination.common.view.picker.address.County;
import com.taldetix.dissemination.common.view.picker.address.Province;
import com.taldetix.dissemination.common.view.picker.address.Region;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelChangedListener;
import com.taldetix.dissemination.common.view.picker.wheel.OnWheelClickedListener;
import com.taldetix.dissemination.common.view.picker.wheel.WheelView;
import com.taldetix.dissemination.common.view.picker.wheel.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-anchored dialog with three linked wheels: province, then that province's cities, then
 * that city's counties. Turning a wheel resets the wheels to its right to their first entry.
 */
public class CityPickerDialog extends Dialog {

    public interface onCityPickedListener {
        /** A level is null when the chosen parent has no entries below it. */
        void onPicked(Province selectProvince, City selectCity, County selectCounty);
    }

    /**
     * Rows each wheel shows at once; through WheelView.onMeasure it also sets their height.
     */
    private static final int DEFAULT_ITEMS = 5;

    private final List<Province> provinces;
    /**
     * Replaced, not edited, on each province change; the city adapter sees the new list through
     * its ListSource.
     */
    private List<City> cities = new ArrayList<>();
    private List<County> counties = new ArrayList<>();

    private WheelView provinceWheel, cityWheel, countyWheel;
    private AbstractWheelTextAdapter provinceAdapter, cityAdapter, countyAdapter;

    @SuppressWarnings("deprecation")
    public CityPickerDialog(Activity context, ArrayList<Province> provinces, Province defaultProvince,
                            City defaultCity, County defaultCounty, final onCityPickedListener listener) {
        super(context);
        this.provinces = provinces;
        // Window settings come before setContentView; requestFeature in particular only works
        // before content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View view = getLayoutInflater().inflate(R.layout.dialog_city_picker, null);
        // Content is stretched to the full display width; the window itself sits at the bottom
        // with a transparent background.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        super.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        initViews(context);
        // Runs after initViews because it needs the wheels, adapters and changing listeners in
        // place.
        setDefault(defaultProvince, defaultCity, defaultCounty);

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Qualified to read the field rather than the constructor parameter of the
                    // same name.
                    Province province = pick(CityPickerDialog.this.provinces, provinceWheel);
                    City city = pick(cities, cityWheel);
                    County county = pick(counties, countyWheel);
                    listener.onPicked(province, city, county);
                }
                // Dismisses whether or not a listener was given.
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private static <T> T pick(List<T> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        // Index 0 on an empty list fails the size check and yields null, so emptiness at any level
        // reaches onPicked as null.
        return index < list.size() ? list.get(index) : null;
    }

    private static AbstractWheelTextAdapter textAdapter(Activity context, final ListSource source) {
        return new AbstractWheelTextAdapter(context, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                // Reads the list at call time, so a reassigned cities or counties field is seen
                // without building a new adapter.
                return source.get().size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                // Rows show only the region name; codes are used only for matching defaults in
                // indexOf.
                return source.get().get(index).getName();
            }
        };
    }

    /** Lets an adapter read whichever list is current at the time. */
    private interface ListSource {
        List<? extends Region> get();
    }

    private void initViews(Activity context) {
        provinceWheel = (WheelView) findViewById(R.id.provinceWheel);
        cityWheel = (WheelView) findViewById(R.id.citiesWheel);
        countyWheel = (WheelView) findViewById(R.id.countiesWheel);

        provinceAdapter = textAdapter(context, new ListSource() {
            @Override
            public List<? extends Region> get() {
                return provinces;
            }
        });
        cityAdapter = textAdapter(context, new ListSource() {
            @Override
            public List<? extends Region> get() {
                return cities;
            }
        });
        countyAdapter = textAdapter(context, new ListSource() {
            @Override
            public List<? extends Region> get() {
                return counties;
            }
        });

        OnWheelClickedListener clickListener = new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView wheel, int itemIndex) {
                // Tapping a row other than the current one scrolls there over 500 ms; the scroll
                // fires changing listeners for each row passed, so lower wheels refresh along the
                // way.
                if (itemIndex != wheel.getCurrentItem()) {
                    wheel.setCurrentItem(itemIndex, true, 500);
                }
            }
        };
        WheelView[] wheels = {provinceWheel, cityWheel, countyWheel};
        AbstractWheelTextAdapter[] adapters = {provinceAdapter, cityAdapter, countyAdapter};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setViewAdapter(adapters[i]);
            // Non-cyclic, so each wheel stops at its first and last entry.
            wheels[i].setCyclic(false);
            wheels[i].setVisibleItems(DEFAULT_ITEMS);
            wheels[i].addClickingListener(clickListener);
        }

        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Any province change, by drag or tap, resets the city to index 0, and through
                // updateCities the county too.
                updateCities(0);
            }
        });
        cityWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Same for counties when the city changes; the province wheel is untouched.
                updateCounties(0);
            }
        });
    }

    /** Loads the cities of the current province and selects cityIndex among them. */
    private void updateCities(int cityIndex) {
        Province province = pick(provinces, provinceWheel);
        // The previous list is dropped; the wheel is then moved to cityIndex within the new one.
        cities = province == null ? new ArrayList<City>() : province.getChild();
        // Lets the city wheel re-read its count and rows for the new list before its position is
        // set.
        cityAdapter.notifyDataChangedEvent();
        // setCurrentItem returns without firing listeners when the wheel already sits at
        // cityIndex, so the explicit updateCounties call below is what guarantees counties follow;
        // when it does move, counties are simply loaded twice.
        cityWheel.setCurrentItem(cityIndex, false);
        updateCounties(0);
    }

    /** Loads the counties of the current city and selects countyIndex among them. */
    private void updateCounties(int countyIndex) {
        City city = pick(cities, cityWheel);
        // The county wheel has no changing listener, so the cascade ends here.
        counties = city == null ? new ArrayList<County>() : city.getChild();
        countyAdapter.notifyDataChangedEvent();
        countyWheel.setCurrentItem(countyIndex, false);
    }

    /** Finds the default by its code; a missing or unknown default gives the first entry. */
    private static int indexOf(List<? extends Region> list, Region region) {
        if (region != null) {
            for (int i = 0; i < list.size(); i++) {
                // TextUtils.equals also matches two null codes; a default whose code matches the
                // third entry returns 2.
                if (TextUtils.equals(list.get(i).getCode(), region.getCode())) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void setDefault(Province province, City city, County county) {
        // Moving the province wheel off 0 fires updateCities(0) through its listener; staying at 0
        // does not, hence the explicit call next.
        provinceWheel.setCurrentItem(indexOf(provinces, province), false);
        updateCities(0);
        // Evaluated after updateCities, so indexOf searches the chosen province's cities; a city
        // from another province falls back to 0.
        cityWheel.setCurrentItem(indexOf(cities, city), false);
        // counties already belong to the chosen city here, reloaded by the city wheel's listener
        // or by updateCities, so the county index is looked up in the right list.
        updateCounties(indexOf(counties, county));
    }
}
