/*
 * Checks and requests runtime permissions for camera, audio and external storage from an Activity.
 * Each method returns true when the permissions are already held or the device runs below Android
 * 6.0, where permissions are granted at install. Otherwise it starts a request and returns false,
 * and the caller must act again once the user answers.
 */
package com.taldetix.dissemination.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionBundle {

    //动态权限管理
    private static final int REQUEST_CODE_ASK_PERMISSIONS=100;



    /**
     * 动态权限
     * @param activity  请求的activity
     * @return true是否有权限。无权限则申请
     */
    public  static  boolean requestVideo(Activity activity){
        // checkSelfPermission and requestPermissions on Activity exist only from API 23, so every
        // check sits behind afterM.
        if(afterM()){//动态判断
            List<String> permissionsList = new ArrayList<>();
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.CAMERA);
            if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.RECORD_AUDIO);
            // All missing permissions go out in a single request.
            if (permissionsList.size() != 0) {
                activity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),REQUEST_CODE_ASK_PERMISSIONS);
                // False only means the request has started; the outcome arrives later in the
                // activity's onRequestPermissionsResult.
                return false;
            }

            int hasCameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{android.Manifest.permission.CAMERA},REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;

    }

    public  static  boolean requestCamera(Activity activity){
        if(afterM()){//动态判断
            int hasCameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{android.Manifest.permission.CAMERA},REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;

    }
    public  static  boolean requestAudio(Activity activity){
        if(afterM()){//动态判断
            int hasAudioPermission = activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO);
            if (hasAudioPermission != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;

    }
    //请求读写SD卡
    public  static  boolean requestStorage(Activity activity){
        if(afterM()){//动态判断
            int hasPermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if(hasPermission!= PackageManager.PERMISSION_GRANTED){
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_CODE_ASK_PERMISSIONS);
                return false;
            }
        }
        return true;

    }
    public static boolean afterM(){
        // M is API level 23, the first level with runtime permissions.
        return  Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
