package camera;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A camera that shows a preview view and takes pictures, as CameraView drives it; CameraHelper is
 * the Camera2 one.
 */
public interface CameraCallbacks {

    /** 0 back, 1 front (the Camera.CameraInfo facings), 2 an external camera. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraType {
    }

    /** 0 off, 1 torch, 2 auto flash. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap, int deviceRotation);
    }

    interface CameraEvent {
    }

    interface ErrorListener {
        void onError();
    }

    void switchCamera();

    void release();

    int getFlashMode();

    void setFlashMode(@FlashMode int flashMode);

    void setEventListener(CameraEvent event);

    void capturePicture();

    void startPreview();

    void stopPreview();

    void setPictureCallback(TakePictureCallback pictureCallback);

    void setCameraType(@CameraType int cameraType);

    View getPreviewView();

    void handleZoom(boolean isZoomIn);

    void setMirrored(boolean mirrored);
}
