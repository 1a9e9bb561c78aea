package app.colormap;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

/**
 * The camera behind the GL preview (CameraGLSurfaceView): it streams into the view's
 * SurfaceTexture and takes JPEG pictures with the rotation that makes them upright.
 */
@SuppressWarnings("deprecation")
public class CameraProxy {

    public interface PictureCallback {
        void onPictureTaken(byte[] data, int rotation);
    }

    private final Activity activity;
    private Camera camera;
    private boolean backCamera = true;
    private int cameraId = -1;
    private int viewWidth, viewHeight;
    private PictureCallback pictureCallback;

    public CameraProxy(Activity activity) {
        this.activity = activity;
    }

    public void setBackCamera(boolean backCamera) {
        this.backCamera = backCamera;
    }

    public void setViewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void setPictureCallback(PictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    public boolean isFrontFacing() {
        return !backCamera;
    }

    /** Whether the preview is drawn mirrored, as a front camera's is. */
    public boolean getTextureTransform() {
        return isFrontFacing();
    }

    /** Opens the camera of the chosen side and points its preview at the texture. */
    public void setupPreview(SurfaceTexture texture, int width, int height) {
        setViewSize(width, height);
        int wanted = backCamera ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                cameraId = i;
                break;
            }
        }
        if (cameraId < 0) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(displayRotation(info));
            camera.setPreviewTexture(texture);
        } catch (Exception e) {
            releaseCamera();
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void switchCamera() {
        backCamera = !backCamera;
    }

    public void takePicture() {
        if (camera == null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        final int rotation = displayRotation(info);
        camera.takePicture(null, null, (data, c) -> {
            c.startPreview();
            if (pictureCallback != null) {
                pictureCallback.onPictureTaken(data, rotation);
            }
        });
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void releaseCamera() {
        closeCamera();
    }

    private int displayRotation(Camera.CameraInfo info) {
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
    }
}
