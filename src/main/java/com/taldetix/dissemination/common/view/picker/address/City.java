/*
 * Region subtype that owns its counties; the list starts empty, so getChild gives null only after
 * setChild(null).
 */
package com.taldetix.dissemination.common.view.picker.address;

import java.util.ArrayList;
import java.util.List;

public class City extends Region {
	private List<County> child = new ArrayList<>();

	public List<County> getChild() {
		return child;
	}

	public void setChild(List<County> child) {
		this.child = child;
	}
}
