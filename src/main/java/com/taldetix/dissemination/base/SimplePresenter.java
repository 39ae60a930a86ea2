/*
 * Generic presenter holding a data source, a view, a context and a CompositeSubscription that
 * gathers Rx work. Callers add each subscription with addSubscribe and call unSubscribe when the
 * view goes away, which cancels them all.
 */
package com.taldetix.dissemination.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.taldetix.dissemination.model.DataSource;

import java.io.Serializable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter
 */

public class SimplePresenter<T extends BaseView> implements BasePresenter, Serializable {
    private DataSource mDataSource;
    private CompositeSubscription mSubscriptions;
    private T mView;
    private Context mContext;

    public SimplePresenter(Context context, @NonNull DataSource dataSource, @NonNull T view) {
        this.mDataSource = dataSource;
        this.mSubscriptions = new CompositeSubscription();
        mView = view;
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void addSubscribe(Subscription subscription) {
        // Subscriptions accumulate here until unSubscribe cancels them.
        this.mSubscriptions.add(subscription);
    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes everything held but, unlike unsubscribe, leaves the composite open,
        // so addSubscribe keeps working after it.
        if (mSubscriptions != null) {
            // 取消所有订阅
            mSubscriptions.clear();
        }
    }

    public T getmView() {
        return mView;
    }

    public void setmView(T mView) {
        this.mView = mView;
    }

    public DataSource getmDataSource() {
        return mDataSource;
    }

    public void setmDataSource(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    public CompositeSubscription getmSubscriptions() {
        return mSubscriptions;
    }

    /**
     * Replacing the composite does not cancel the subscriptions held by the old one.
     */
    public void setmSubscriptions(CompositeSubscription mSubscriptions) {
        this.mSubscriptions = mSubscriptions;
    }
}
