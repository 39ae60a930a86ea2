/*
 * Keeps a list of DataSetObserver instances for the wheel views and calls onChanged on each one
 * when notifyDataChangedEvent runs, so subclasses only supply the items.
 */
package com.taldetix.dissemination.common.view.picker.wheel.adapter;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Base wheel adapter: keeps the registered observers and tells them when the data changes.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    private List<DataSetObserver> datasetObservers = new ArrayList<>();

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Duplicates are kept: an observer registered twice gets onChanged twice and needs two
        // unregister calls.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }

    /** Call after the items behind the adapter changed; the wheels showing it re-read them. */
    public void notifyDataChangedEvent() {
        // The loop runs over a copy, so an observer that unregisters inside onChanged causes no
        // ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(datasetObservers)) {
            observer.onChanged();
        }
    }
}
