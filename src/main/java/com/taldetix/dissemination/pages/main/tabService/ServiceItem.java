/*
 * Read-only pair of an icon value and a name; the constructor sets both and they are returned
 * unchanged.
 */
package com.taldetix.dissemination.pages.main.tabService;

/**
 * One entry of the service grid: icon and name.
 */
public class ServiceItem {
    private int img;
    private String name;

    public ServiceItem(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImgId() {
        return img;
    }

    public String getName() {
        return name;
    }
}
