/*
 * Creates, once per process, an OkHttp client and the Retrofit ApiService built on it, with Gson
 * for bodies and RxJava for call results. An interceptor reads a shared header map on every
 * request. Headers added or removed through addHeader and removeHeaderParam therefore apply to all
 * later calls without rebuilding the client.
 */
package com.taldetix.dissemination.model.network;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit service. The server address comes from the system property
 * "dissemination.baseurl" (ApiService.BASEURL when unset); every request carries the headers
 * held here (userid and token after login).
 */
public class ApiClent {
    public static final String BASEURL_PROPERTY = "dissemination.baseurl";

    private static class SingletonHolder {
        private static final ApiClent INSTANCE = new ApiClent();
    }

    public static ApiClent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * ConcurrentHashMap lets header edits and in-flight requests on other threads run at once; it
     * accepts no null keys or values.
     */
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final ApiService service;

    private ApiClent() {
        // Read only when the instance is first built, so the property must be set before the first
        // getInstance call.
        String baseUrl = System.getProperty(BASEURL_PROPERTY, ApiService.BASEURL);
        if (!baseUrl.endsWith("/")) baseUrl = baseUrl + "/";
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        for (Map.Entry<String, String> e : headers.entrySet()) {
                            // header replaces any value of the same name already on the request.
                            builder.header(e.getKey(), e.getValue());
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public ApiService getService() {
        return service;
    }

    public void addHeader(String key, String value) {
        if (key == null) return;
        // A null value removes the key, because the map cannot hold null.
        if (value == null) headers.remove(key);
        else headers.put(key, value);
    }

    public void removeHeaderParam(String key) {
        if (key != null) headers.remove(key);
    }
}
