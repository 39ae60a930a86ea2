package com.taldetix.dissemination.common.view.picker.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {
	/**
	 * If an item is specified by <code>index</code>,
	 * get the item's <code>View</code> for wheel view (like <code>getView(int, View, ViewGroup)</code>).
	 * @param index the item index
	 * @return the item view
	 */
	View getItem(int index, View convertView, ViewGroup parent);
	
	/**
	 * get an empty item <code>View</code> for wheel view
	 * @return the empty item
	 */
	View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the observer which registered
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * unregister an observer
	 * @param observer the observer which unregistered
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * Returns the number of items in this adapter
	 * @return the count of wheel items
	 */
	int getItemsCount(); 
}
