/*
 * Region subtype holding its cities in a package-private ArrayList that starts empty, so the tree
 * nests Province, City, County.
 */
package com.taldetix.dissemination.common.view.picker.address;

import java.util.ArrayList;

public class Province extends Region {
    ArrayList<City> child = new ArrayList<>();

    public ArrayList<City> getChild() {
        return child;
    }

    public void setChild(ArrayList<City> child) {
        this.child = child;
    }
}
