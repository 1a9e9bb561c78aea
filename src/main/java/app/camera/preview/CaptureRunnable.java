/*
 * Runs a still capture: builds a PictureCallbackImpl holding this runnable and asks the preview's
 * current camera to take a picture, requesting only the JPEG callback.
 */
package app.camera.preview;

import android.hardware.Camera;

import control.AdLoader2;

public class CaptureRunnable implements Runnable {
    public final AdLoader2.PictureListener listener;

    public final CameraPreview cameraPreview;

    public CaptureRunnable(CameraPreview cameraPreview, AdLoader2.PictureListener listener) {
        this.cameraPreview = cameraPreview;
        this.listener = listener;
    }

    @Override
    public void run() {
        final Camera.PictureCallback pictureCallback = new PictureCallbackImpl(this);
        cameraPreview.getCamera().takePicture(null, null, pictureCallback);
    }
}
