/*
 * Keeps a presenter obtained through the createPresenter hook and releases it with unSubscribe in
 * onDestroy. lazyLoad is gated by two flags that are set from separate lifecycle calls, so either
 * call can be the one that triggers it.
 */
package com.taldetix.dissemination.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * A fragment with a presenter, made in onCreate by createPresenter and kept for the fragment's
 * life. lazyLoad runs once per view, when the page is visible to the user and its view exists.
 */
public class BaseMVPFragment<T extends SimplePresenter> extends Fragment {

    private T presenter;
    private boolean viewReady;
    private boolean loaded;

    /**
     * Subclasses override this; the default null leaves getPresenter returning null and makes
     * onDestroy skip unsubscribing.
     */
    public T createPresenter() {
        return null;
    }

    public T getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps an existing presenter if onCreate runs again on the same instance.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; tryLazyLoad then does nothing, and
        // onActivityCreated tries again.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Example: a pager page built off-screen has viewReady true but a false hint; when it is
        // swiped in, the hint turns true and the load runs once.
        if (viewReady && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        // Clearing both flags makes a view built later load again.
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unSubscribe();
        }
    }
}
