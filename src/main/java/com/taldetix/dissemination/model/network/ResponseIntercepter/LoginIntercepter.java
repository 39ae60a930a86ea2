/*
 * Implements RxIntercepter for Response by writing an error-level log line for each response it is
 * handed, answering true every time and reporting -1 as its intercept code.
 */
package com.taldetix.dissemination.model.network.ResponseIntercepter;

import android.util.Log;

import com.taldetix.dissemination.common.RxExpand.RxIntercepter;
import com.taldetix.dissemination.model.network.Response;

public class LoginIntercepter implements RxIntercepter<Response> {
    @Override
    public boolean intercepet(Response response) {

        Log.e("LoginIntercepter", "LoginIntercepter=----------");
        return true;
    }

    @Override
    public int interceptCode() {
        return -1;
    }
}
