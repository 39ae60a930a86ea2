/*
 * Page size for paged lists and a two-placeholder HTML path template.
 */
package com.taldetix.dissemination;

public class Constants {
    public static final int PAGESIZE = 10;
    public static final String HTML_FOMAT = "%s/upload/pf/n/%s.html";

}
