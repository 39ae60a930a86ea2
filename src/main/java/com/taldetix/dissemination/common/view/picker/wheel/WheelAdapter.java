package com.taldetix.dissemination.common.view.picker.wheel;

/**
 * Wheel adapter.
 *
 */
public interface WheelAdapter {

	/**
	 * return item's value.
	 * (in this implementation, item's value is a String Object)
	 * @param index item's index
	 * @return item's value
	 */
	String getItem(int index);
	
	/**
	 * return the count of items
	 * @return the count of wheel items
	 */
	int getItemsCount();
	
	/**
	 * return max length of item's value
	 * @return the maximum length of item's value
	 */
	int getMaximumLength();
}
