/*
 * Wraps View.postOnAnimation, an API 16 call, so a runnable runs on the next animation frame.
 */
package com.taldetix.dissemination.common.view.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable){
        view.postOnAnimation(runnable);
    }
}
