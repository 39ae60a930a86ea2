/*
 * Has getters only; code never changes the two fields after the object is created.
 */
package com.taldetix.dissemination.common.view.picker.address;

/**
 * One administrative division: its name and its division code (e.g. 北京市, "110000"). Gson fills
 * both from the address.txt asset.
 */
public class Region {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
