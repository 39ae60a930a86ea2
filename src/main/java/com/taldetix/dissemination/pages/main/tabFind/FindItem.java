/*
 * Read-only value for one grid entry: the constructor sets all three fields and nothing changes
 * them later. The img value is returned unchanged by getImgId, and any argument, including null
 * text, is stored as given.
 */
package com.taldetix.dissemination.pages.main.tabFind;

/**
 * One entry of the discovery grid: title, icon and a line of description.
 */
public class FindItem {
    private String title;
    private int img;
    private String info;

    public FindItem(String title, int img, String info) {
        this.title = title;
        this.img = img;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return img;
    }

    public String getInfo() {
        return info;
    }
}
