/*
 * Shows a city picker dialog over a province, city and county tree that is read from the bundled
 * asset address.txt and then kept in a static list. On a call with an empty list, the asset is
 * parsed on an RxJava io thread. The result is added to the list on the main thread, and only then
 * is the dialog opened. Later calls reuse the filled list and open the dialog at once. Parse
 * errors are swallowed, so a bad file gives a partial or empty tree instead of an error.
 */
package com.taldetix.dissemination.manager;

import android.app.Activity;

import com.google.gson.Gson;
import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picker.CityPickerDialog;
import com.taldetix.dissemination.common.view.picker.address.City;
import com.taldetix.dissemination.common.view.picker.address.County;
import com.taldetix.dissemination.common.view.picker.address.Province;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddressManager {
    /**
     * Shared by every call and filled only in onNext below, so it lives as long as the class.
     */
    private static ArrayList<Province> provinces = new ArrayList<>();

    public static void showDialog(final Activity context, Province defaultProvince, City defaultCity,
                                  County defaultCounty, final CityPickerDialog.onCityPickedListener listener) {
        // An empty list, including after a load that parsed nothing, makes this call read the
        // asset again.
        if (provinces == null || provinces.size() == 0) {
            Subscriber<ArrayList<Province>> subcriber = new ProgressSubscriber<ArrayList<Province>>(context) {
                @Override
                public void onNext(ArrayList<Province> o) {
                    // Runs on the main thread because of observeOn below, so the list and the
                    // dialog are only touched there.
                    provinces.addAll(o);
                    new CityPickerDialog(context, provinces, defaultProvince, defaultCity, defaultCounty, listener).show();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MToast.showShit(context,"地址初始化异常");
                }
            };
            // The emitted string is ignored; it only starts the chain so that map runs its work on
            // the io scheduler.
            Observable.just("").map(new Func1<String, ArrayList<Province>>() {
                @Override
                public ArrayList<Province> call(String s) {
                    ArrayList<Province> ps = new ArrayList<>();
                    InputStream in = null;
                    try {
                        in = context.getResources().getAssets().open("address.txt");
                        // The buffer is sized by available() and filled by one read, so the whole
                        // asset is taken as one UTF-8 string.
                        byte[] buffer = new byte[in.available()];
                        in.read(buffer);
                        String address = new String(buffer, "UTF-8");
                        // The asset must be a top-level JSON array; each element is turned back
                        // into a string, and Gson maps it to a Province, including its nested
                        // child lists.
                        JSONArray jsonList = new JSONArray(address);
                        Gson gson = new Gson();
                        for (int i = 0; i < jsonList.length(); i++) {
                            // A bad element is skipped alone; a failure outside this loop leaves
                            // ps with whatever was parsed before it.
                            try {
                                ps.add(gson.fromJson(jsonList.getString(i),
                                        Province.class));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        try {
                            if (in != null) {
                                in.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                    return ps;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subcriber);
        } else new CityPickerDialog(context, provinces, defaultProvince, defaultCity, defaultCounty, listener).show();
    }

    public static void showDialog(Activity context, final CityPickerDialog.onCityPickedListener listener) {
        // Opens the picker with no province, city or county preselected.
        showDialog(context, null, null, null, listener);
    }

}
