/*
 * Receives the JPEG bytes of a capture, restarts the preview that stops after takePicture, clears
 * pictureInProgress so new captures and autofocus can run, then passes data and orientation to the
 * listener, if one is set.
 */
package app.camera.preview;

import android.hardware.Camera;

public class PictureCallbackImpl implements Camera.PictureCallback {
    public final CaptureRunnable captureRunnable;

    public PictureCallbackImpl(CaptureRunnable captureRunnable) {
        this.captureRunnable = captureRunnable;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        captureRunnable.cameraPreview.openCamera(false);
        captureRunnable.cameraPreview.getPictureInProgress().set(false);
        if (captureRunnable.listener != null) {
            captureRunnable.listener.onPicture(data, captureRunnable.cameraPreview.getOrientation(),
                    false);
        }
    }
}
