/*
 * Lets the user take a photo or choose gallery images, crops one image if needCrop is set, and
 * compresses each chosen image to a PNG in the external cache. It then passes the resulting paths
 * to the callback. The host activity must forward its onActivityResult here, because the flow
 * moves through request codes: showSelectDialog starts the camera or the gallery, a result may
 * start the crop screen, and the final result runs zipImage. Source paths queue up in the static
 * ImageChoiceAdapter.mSelectedImage list, which this class shares with the gallery screen.
 * mCurrentPhotoFile carries the camera's target file from takePhoto to its result.
 */
package com.taldetix.dissemination.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.taldetix.base.log.MLog;
import com.taldetix.choiceimg.CropImageActivity;
import com.taldetix.dissemination.common.RxExpand.ProgressSubscriber;
import com.taldetix.dissemination.common.utils.ImageFactory;
import com.taldetix.dissemination.common.view.Dialog;
import com.taldetix.dissemination.common.view.MToast;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceActivity;
import com.taldetix.dissemination.common.view.picPicker.imageloader.ImageChoiceAdapter;
import com.taldetix.dissemination.utils.PermissionBundle;
import com.tencent.qalsdk.util.MD5;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 选择图片类
 */

public class ChoiceImageManager {
    /**
     * When true, one image goes through CropImageActivity before compression; otherwise every
     * queued image is compressed as is.
     */
    private boolean needCrop = false;
    /**
     * Sent to the gallery screen under KEY_MAXCOUNT.
     */
    private int maxChoiceCount = 4;
    /**
     * Rebuilt by each zipImage run and handed to the callback as the same list object, so a later
     * run clears what an earlier callback received.
     */
    private List<String> imgs = new ArrayList<>();
    private Activity activity;
    private ChoiceImageCallBack callback;

    public ChoiceImageManager(Activity activity, boolean needCrop, int maxChoiceCount, ChoiceImageCallBack callback) {
        this.activity = activity;
        this.needCrop = needCrop;
        this.callback = callback;
        this.maxChoiceCount = maxChoiceCount;
    }

    // 拍照requestCode
    private final static int CAMERA_WITH_DATA = 0x11;
    // 从相册获取图片
    private static final int PHOTO_WITH_DATA = 0x12;
    // 裁剪图片
    private static final int CAMERA_CROP_DATA = 0x22;

    /**
     * Must stay set between takePhoto and the CAMERA_WITH_DATA result; if it is null when that
     * result arrives, the result is dropped.
     */
    File mCurrentPhotoFile;

    private void takePhoto() {
        // If the permission check returns false, no intent is sent and only the hint below is
        // shown.
        if (activity != null && PermissionBundle.requestCamera(activity)) {
            try {
                // Android may return null for the external cache dir; the NPE that follows is
                // caught below and shows the camera hint.
                String PHOTO_DIR = activity.getExternalCacheDir().getAbsolutePath();
                // A millisecond timestamp name gives each shot its own file in the cache.
                String mFileName = System.currentTimeMillis() + ".jpg";

                mCurrentPhotoFile = new File(PHOTO_DIR, mFileName);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // 指定拍照输出文件
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCurrentPhotoFile));
                // The camera writes to the EXTRA_OUTPUT file, so the result branch reads
                // mCurrentPhotoFile instead of the returned intent.
                activity.startActivityForResult(intent, CAMERA_WITH_DATA);
            } catch (Exception e) {
                MLog.e(e);
                MToast.showHint(activity, "未找到系统相机程序或者无权限");
            }
        } else {
            MToast.showHint(activity, "请允许程序使用照相机");
        }
    }

    public void showSelectDialog() {
        // These labels double as the switch keys in confirm, so a changed label needs the same
        // change to its case.
        final String[] items = new String[]{"拍照", "从相册中取"};
        Dialog.showListDialog(activity, "选择照片", items, new Dialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                switch (result) {
                    case "拍照":
                        takePhoto();
                        break;
                    case "从相册中取":
                        Intent intent = new Intent(activity, ImageChoiceActivity.class);
                        intent.putExtra("KEY_MAXCOUNT", maxChoiceCount);
                        // PHOTO_WITH_DATA routes the gallery result to the branch that reads the
                        // shared selection list.
                        activity.startActivityForResult(intent, PHOTO_WITH_DATA);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Request codes pick the branch; cancelled or failed results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAMERA_WITH_DATA:
                    if (mCurrentPhotoFile != null) {
                        MLog.d("将要进行裁剪的图片的路径是 = " + mCurrentPhotoFile.getPath());
                        String currentFilePath = mCurrentPhotoFile.getPath();
                        // With cropping on, compression waits for the crop screen, whose result
                        // comes back as CAMERA_CROP_DATA with the new file under PATH.
                        if (needCrop) {
                            Intent intent = new Intent(activity, CropImageActivity.class);
                            intent.putExtra("PATH", currentFilePath);
                            activity.startActivityForResult(intent, CAMERA_CROP_DATA);
                        } else {
                            ImageChoiceAdapter.mSelectedImage.add(currentFilePath);
                            zipImage();
                        }
                    }
                    break;
                case CAMERA_CROP_DATA:
                    // The cropped file path comes back under the same PATH key that was sent to
                    // CropImageActivity.
                    String path = mIntent.getStringExtra("PATH");
                    MLog.d("裁剪后得到的图片的路径是 = " + path);
                    ImageChoiceAdapter.mSelectedImage.add(path);
                    zipImage();
                    break;
                case PHOTO_WITH_DATA:
                    // An empty shared list means nothing was chosen, so no crop or compression
                    // starts.
                    if (ImageChoiceAdapter.mSelectedImage.size() != 0) {
                        if (needCrop) {
                            Intent intent = new Intent(activity, CropImageActivity.class);
                            // Only the first picked image is cropped; the list is cleared so that
                            // the cropped path is the only entry when the CAMERA_CROP_DATA branch
                            // adds it.
                            intent.putExtra("PATH", ImageChoiceAdapter.mSelectedImage.get(0));
                            activity.startActivityForResult(intent, CAMERA_CROP_DATA);
                            ImageChoiceAdapter.mSelectedImage.clear();
                        } else {
                            zipImage();
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Compresses every path in the shared list off the main thread and delivers the outputs in
     * list order through onNext, then reports the batch in onCompleted.
     */
    private void zipImage() {
        imgs.clear();
        final String div = activity.getExternalCacheDir().getAbsolutePath();
        Observable.from(ImageChoiceAdapter.mSelectedImage).subscribeOn(Schedulers.io()).
                map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // Names the output by the MD5 of the source path, so picking the same
                        // source again reuses the file already written and skips compression.
                        String path = div + File.separator + MD5.toMD5(s) + ".png";
                        File file = new File(path);
                        if (!file.exists()) {
                            // The source is decoded and scaled by ImageFactory.ratio with 1280 and
                            // 760 as bounds before it is written.
                            Bitmap bit = ImageFactory.ratio(s, 1280f, 760f);
                            try {
                                ImageFactory.compressAndGenImage(bit, path, 400);
                            } catch (IOException e) {
                                // No partial file is left to pass for a compressed copy, and the
                                // batch ends in onError instead of reaching the callback.
                                file.delete();
                                throw Exceptions.propagate(e);
                            }
                            // Frees the decoded bitmap once the compressed copy is on disk.
                            bit.recycle();
                            MLog.d(path);
                        }
                        // Returns the cache path whether it was just written or already existed.
                        return path;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(activity) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The callback fires only once the whole batch is done; an error ends the batch in
                // onError and the callback is never called.
                if (callback != null)
                    callback.onChoiced(imgs);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MLog.e(e);
            }

            @Override
            public void onNext(String s) {
                imgs.add(s);
            }
        });

    }

    /**
     * Receives the compressed PNG paths in the order of the shared selection list.
     */
    public interface ChoiceImageCallBack {
        void onChoiced(List<String> imgs);
    }
}
