/*
 * Read-only news entry filled by Gson. id identifies the article, while orderid is a separate
 * value that the list pages by; time stays a String as received.
 */
package com.taldetix.dissemination.model.bean;

/**
 * Element of news/getNewsList; orderid is the paging cursor.
 */
public class NewsItem {
    private long id;
    private long orderid;
    private String title;
    private String imgurl1;
    private String source;
    private String time;

    public long getId() {
        return id;
    }

    public long getOrderid() {
        return orderid;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }
}
