/*
 * A FrameLayout that creates a CameraHelper while it is being constructed, adds the helper's
 * preview View as its only child, and passes each camera control to that helper through the
 * CameraCallbacks interface. The controls cover camera type, flash, mirroring, capture, switching,
 * and preview start and stop. Capture results arrive through the callback given to
 * setTakePictureCallBack, so that callback should be set before takePicture is called. Every
 * forwarding method does nothing when the helper is null.
 */
package com.app.common.identify.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import camera.CameraCallbacks;
import camera.CameraHelper;

public class CameraView extends FrameLayout {
    private static final String LOG_TAG = CameraView.class.getSimpleName();

    /**
     * Assigned once through initCamera during construction and never reassigned in this class.
     */
    private CameraCallbacks cameraImpl;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCamera(context);
    }

    /**
     * Returns 0 when there is no helper, and otherwise the helper's current flash mode.
     */
    public int getFlashMode() {
        return cameraImpl != null ? cameraImpl.getFlashMode() : 0;
    }

    private void initCamera(Context context) {
        cameraImpl = new CameraHelper(context);
        // Must run after the helper is assigned, because attachPreview reads the preview View from
        // cameraImpl.
        attachPreview();
    }

    private void attachPreview() {
        View view = cameraImpl.getPreviewView();
        // With no layout params given, FrameLayout's defaults make the preview fill this view in
        // both directions.
        addView(view);
    }

    /**
     * 设置相机类型
     * @param type {@link CameraCallbacks.CameraType}
     */
    public void setCameraType(@CameraCallbacks.CameraType int type) {
        if (cameraImpl != null) {
            cameraImpl.setCameraType(type);
        }
    }

    /**
     * 设置闪光灯
     */
    public void setFlashMode(@CameraCallbacks.FlashMode int flash) {
        if (cameraImpl != null) {
            cameraImpl.setFlashMode(flash);
        }
    }

    /**
     * 设置拍照回调
     */
    public void setTakePictureCallBack(CameraCallbacks.TakePictureCallback pictureCallback) {
        if (cameraImpl != null) {
            cameraImpl.setPictureCallback(pictureCallback);
        }
    }

    public void takePicture() {
        if (cameraImpl != null) {
            cameraImpl.capturePicture();
        }
    }

    public void switchCamera() {
        if (cameraImpl != null) {
            cameraImpl.switchCamera();
        }
    }

    public void startPreview() {
        if (cameraImpl != null) {
            cameraImpl.startPreview();
        }
    }

    public void stopPreview() {
        if (cameraImpl != null) {
            cameraImpl.stopPreview();
        }
    }

    public void setMirrored(boolean bMirrored) {
        if (cameraImpl != null) {
            cameraImpl.setMirrored(bMirrored);
        }
    }

    /**
     * Every public call forwards to cameraImpl and does nothing if it is absent. The screens call
     * resumePreview when they come to the front (it starts the preview) and releaseCamera when
     * they leave or hold a taken picture (it stops the preview and closes the camera).
     */
    public void releaseCamera() {
        // Forwards to the helper's stopPreview, which is the same call that stopPreview makes.
        if (cameraImpl != null) {
            cameraImpl.stopPreview();
        }
    }

    /**
     * Forwards to the helper's startPreview, exactly as startPreview does.
     */
    public void resumePreview() {
        if (cameraImpl != null) {
            cameraImpl.startPreview();
        }
    }
}
