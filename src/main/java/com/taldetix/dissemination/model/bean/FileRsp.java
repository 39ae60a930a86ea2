/*
 * Gson fills imglist; it is null, not empty, when the reply has no such key.
 */
package com.taldetix.dissemination.model.bean;

import java.util.List;

/**
 * Reply of uploadFile: the URLs of the stored files.
 */
public class FileRsp {
    private List<String> imglist;

    public List<String> getImglist() {
        return imglist;
    }
}
