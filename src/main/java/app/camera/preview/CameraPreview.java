/*
 * Shows a back camera's preview on a TextureView through the old android.hardware.Camera API,
 * turns every fifth preview frame into a JPEG for a FrameListener, and takes still pictures. The
 * TextureView's surface listener drives the lifecycle: once the surface exists, openCameraDevice
 * opens the camera, fetches and sizes Parameters, binds the texture and calls openCamera, which
 * checks the permission and starts preview and autofocus. The chosen preview size sets the aspect
 * ratio of the inner PreviewView, which centres the TextureView inside previewRect. Capture goes
 * through CaptureRunnable and PictureCallbackImpl, which share pictureInProgress and restart the
 * preview afterwards.
 */
package app.camera.preview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import control.AdLoader;
import control.AdLoader2;
import control.CameraErrorListener;

/**
 * Preview UI implementation for old API.
 */
@Deprecated
public class CameraPreview implements AdLoader2 {
    /**
     * State that previewState must hold before preview frames are delivered; setFrameListener
     * switches to it.
     */
    private final int modeIdle = 1;

    private final int spareCount = 0;

    private Camera camera;

    private View view;

    private Camera.Parameters parameters;

    private PreviewView previewView;

    /**
     * Last flash mode passed to setFlashMode; 0 at start, so a first setFlashMode(0) is skipped.
     */
    private int flashMode;

    private Camera.Size previewSize;

    private SurfaceTexture surfaceTexture;

    /**
     * Starts at 0, so attachPreviewCallback and detachPreviewCallback do nothing until a
     * FrameListener has been set.
     */
    private int previewState = 0;

    public Camera.PreviewCallback previewCallback;

    private FrameListener callback;

    private int displayRotation = 0;

    private int cameraId = 0;

    /**
     * Frame buffer handed to the camera; it is allocated lazily from the view size and dropped in
     * stop, so it is rebuilt after a restart.
     */
    private byte[] callbackBuffer;

    private TextureView.SurfaceTextureListener surfaceListener;

    /**
     * Area, in PreviewView coordinates, where the TextureView is laid out; the same instance is
     * returned by getPreviewRectValue and updated in place.
     */
    private Rect previewRect = new Rect();

    /**
     * Rotation in degrees reported with encoded frames and pictures; derived in
     * setDisplayRotation.
     */
    private int orientation;

    private CameraErrorListener errorListener;

    private Context context;

    /**
     * Set while a still capture is pending; it blocks new captures and scheduled autofocus and is
     * cleared by PictureCallbackImpl or a failed takePicture.
     */
    private AtomicBoolean pictureInProgress = new AtomicBoolean(false);

    /**
     * Frames are dropped while this is set; the flag is only read here and is shared through
     * isFrameBusy.
     */
    private AtomicBoolean frameBusy = new AtomicBoolean(false);

    /**
     * Counts every incoming frame, including dropped ones, to pick which frames get encoded.
     */
    private int frameCounter;

    private void setupView() {
        createTextureView();
    }

    public CameraPreview(Context context) {
        previewCallback = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                if (frameBusy.get()) {
                    return;
                }
                // Only frames whose count before the increment is a multiple of 5 go on, so frames
                // 0, 5, 10 and so on are encoded.
                if (frameCounter++ % 5 != 0) {
                    return;
                }
                // check data size.
                if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) {
                    return;
                }
                // Hands callbackBuffer back to the camera before encoding starts.
                camera.addCallbackBuffer(callbackBuffer);

                // Encoding is handed to AdLoader.execute so the preview callback returns at once.
                AdLoader.execute(new Runnable() {
                    @Override
                    public void run() {
                        encodeJpeg(data);
                    }
                });
            }
        };

        surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                surfaceTexture = surface;

                openCameraDevice();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Re-picks the preview size for the new bounds; configurePreview stops the
                // preview, so it is started again and the frame callback reattached.
                configurePreview(previewView.getWidth(), previewView.getHeight());

                openCamera(false);

                attachPreviewCallback();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The preview is stopped and true is returned, so the TextureView releases the
                // SurfaceTexture after the view detaches.
                stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Runs on every texture update, so the frame callback is re-registered for each
                // displayed frame once a FrameListener is set.
                attachPreviewCallback();
            }
        };

        sizeComparator = new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size lhs, Camera.Size rhs) {
                // Orders sizes by pixel area; the product is taken in long so large sizes cannot
                // overflow int, and signum brings the difference back to -1, 0 or 1.
                return Long.signum((long) lhs.width * lhs.height -
                        (long) rhs.width * rhs.height);
            }

        };

        this.context = context;
        previewView = new PreviewView(context);

        setupView();
    }

    /**
     * Assigned in the constructor before any camera is opened, so chooseOptimalSize can rely on
     * it.
     */
    private Comparator<Camera.Size> sizeComparator;

    /**
     * Stops frame delivery and the preview; called when the FrameListener rejects a frame.
     */
    private void detachPreviewCallback() {
        if (camera != null) {
            if (previewState == modeIdle) {
                camera.setPreviewCallback(null);
                stopPreview();
            }
        }
    }

    private void attachPreviewCallback() {
        if (callbackBuffer == null) {
            // Sized from the view, not the preview size: at NV21's 12 bits per pixel a 1080x1920
            // view gives 1080*1920*12/8 = 3110400 bytes.
            callbackBuffer = new byte[view.getWidth() * view.getHeight()
                    * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }

        if (camera != null) {
            if (previewState == modeIdle) {
                camera.addCallbackBuffer(callbackBuffer);
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /**
     * Maps 1 to torch, 0 to off, and 2 or any other value to auto, then pushes the parameters;
     * camera and parameters must already be set.
     */
    private void applyFlashMode(int flashMode) {
        switch (flashMode) {
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;

            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;

            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;

            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        camera.setParameters(parameters);
    }

    /**
     * Candidates must cover the TextureView in either orientation with the same aspect ratio. For
     * a 1080x1440 view, size 1440x1080 fails the first test (1080 < 1440) but passes the second:
     * 1080 >= 1080, 1440 >= 1440 and 1440*1080 == 1080*1440. The smallest candidate by area wins;
     * with none, the first size strictly larger in both sides in list order is used, else the
     * first listed size.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> supportedSizesList) {
        int w = previewView.getTextureView().getWidth();
        int h = previewView.getTextureView().getHeight();

        Camera.Size defaultSize = supportedSizesList.get(0);

        List<Camera.Size> allSizes = new ArrayList<Camera.Size>();
        for (Camera.Size size : supportedSizesList) {
            if (size.width >= w && size.height >= h && size.width * h == size.height * w) {
                allSizes.add(size);
            } else if (size.height >= w && size.width >= h && size.width * w == size.height * h) {
                allSizes.add(size);
            }
        }
        // Pick the smallest of candidate sizes.
        if (!allSizes.isEmpty()) {
            return Collections.min(allSizes, sizeComparator);
        } else { // No candidate.
            for (Camera.Size size : supportedSizesList) {
                if (size.width > w && size.height > h) {
                    return size;
                }
            }
        }

        return defaultSize;
    }

    private void scheduleAutoFocus() {
        // The camera is read under the CameraPreview monitor; autofocus is skipped while a picture
        // is pending, and any Throwable from autoFocus is swallowed.
        AdLoader.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (camera != null) {
                        if (!pictureInProgress.get()) {
                            try {
                                camera.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                        // empty.
                                    }
                                });
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing until both camera and parameters exist and the given width is positive, that
     * is, before the view has been laid out.
     */
    private void configurePreview(int w, int h) {
        if (parameters != null && camera != null) {
            if (w <= 0) {
                return;
            }

            Camera.Size size = chooseOptimalSize(camera.getParameters()
                    .getSupportedPreviewSizes());
            previewSize = size;
            parameters.setPreviewSize(size.width, size.height);

            // Preview sizes are width over height, so a 1440x1080 preview gives a ratio of about
            // 1.333 for PreviewView.
            previewView.setAspectRatio(previewSize.width * 1.0f /
                    previewSize.height);

            camera.setDisplayOrientation(computeDisplayRotation());
            // The camera requires the preview to be stopped before the preview size changes;
            // callers start it again through openCamera.
            stopPreview();

            try {
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps display rotation to preview orientation: 0 gives 90, 90 gives 0, 270 gives 180, and
     * anything else, including 180, gives 90.
     */
    private int computeDisplayRotation() {
        int rotation = displayRotation;

        switch (rotation) {
            case 0:
                rotation = 90;
                break;

            case 90:
                rotation = 0;
                break;

            case 270:
                rotation = 180;
                break;

            default:
                rotation = 90;
                break;
        }

        return rotation;
    }

    private void encodeJpeg(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width,
                previewSize.height, null);
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream(data.length);
            // Compresses the full frame at JPEG quality 80, using the current previewSize, so a
            // frame must match that size.
            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, out);
            byte[] imageBytes = out.toByteArray();

            // A result of 0 from the listener stops further frames and the preview.
            int accepted = callback.encoded(imageBytes, getOrientation(), false);
            if (accepted == 0) {
                detachPreviewCallback();
            }
        } catch (OutOfMemoryError e) {
            // ignore.
        } finally {
            try {
                out.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void createTextureView() {
        TextureView textureView = new TextureView(context);
        previewView.setTextureView(textureView);
        previewView.attachTextureView(textureView);
        view = previewView;

        // Setting the listener last means camera opening waits for the surface to become
        // available.
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    private void openCameraDevice() {
        try {
            if (camera == null) {
                // Select camera first.
                Camera.CameraInfo info = new Camera.CameraInfo();

                // Keeps the last back-facing index; with no back camera, cameraId stays at its
                // previous value, 0 at first.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    // If opening fails, errorListener is told and the method returns with camera
                    // still null.
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Reports through errorListener when the device cannot be opened.
                    if (errorListener != null) {
                        errorListener.onError();
                    }
                    return;
                }
            }

            // Parameters are fetched once and kept across stop, so a reopened camera gets the
            // earlier Parameters object.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            configurePreview(previewView.getWidth(), previewView.getHeight());
            camera.setPreviewTexture(surfaceTexture);
            attachPreviewCallback();
            // camera is non-null here, so openCamera checks the permission and starts preview
            // rather than reopening.
            openCamera(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void cancelAutoFocus() {
        camera.cancelAutoFocus();
        // Also drops the pending autofocus task so it cannot run during capture.
        AdLoader.cancelScheduled();
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Without the CAMERA permission nothing opens; the error listener is called only when
     * showError is true, as from refreshPermission.
     */
    void openCamera(boolean showError) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            if (showError && errorListener != null) {
                errorListener.onError();
            }
            return;
        }

        if (camera == null) {
            openCameraDevice();
        } else {
            camera.startPreview();
            scheduleAutoFocus();
        }
    }

    @Override
    public void setErrorListener(CameraErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void prepare() {
        // empty.
    }

    @Override
    public View getDisplayView() {
        return view;
    }

    @Override
    public void finish() {
        // empty.
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        // Only stops the preview; the camera stays open, so resume can restart it.
        if (camera != null) {
            stopPreview();
        }

        // Turns flash off; skipped if it is already 0.
        setFlashMode(0);
    }

    @Override
    public void resume() {
        // Clears a capture left pending so pictures can be taken again after resuming.
        pictureInProgress.set(false);

        if (camera == null) {
            // With no camera, a fresh TextureView is created and the camera opens once its surface
            // is available.
            setupView();
        } else {
            previewView.getTextureView().setSurfaceTextureListener(surfaceListener);
            // An already available surface will not fire onSurfaceTextureAvailable again, so the
            // preview is restarted here.
            if (previewView.getTextureView().isAvailable()) {
                openCamera(false);
            }
        }
    }

    @Override
    public void setFlashMode(@FlashModeDef int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }

        this.flashMode = flashMode;
        applyFlashMode(flashMode);
    }

    @Override
    public void start() {
        openCamera(false);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera current = camera;
            // camera is set to null before release so other paths see no camera; callbackBuffer is
            // dropped so it is reallocated for the next camera.
            camera = null;
            current.release();
            camera = null;
            callbackBuffer = null;
        }
    }

    @Override
    public void setDisplayRotation(@display.Orientation int displayRotation) {
        this.displayRotation = displayRotation;

        // Same mapping as computeDisplayRotation except that unknown values, including 180, give 0
        // rather than 90.
        switch (displayRotation) {
            case 0:
                orientation = 90;
                break;

            case 90:
                orientation = 0;
                break;

            case 270:
                orientation = 180;
                break;

            default:
                orientation = 0;
                break;
        }

        previewView.requestLayout();
    }

    @Override
    public Rect getPreviewRectValue() {
        return previewRect;
    }

    @Override
    public void refreshPermission() {
        // Retries opening with showError set, so a still-missing permission is reported.
        openCamera(true);
    }

    @Override
    public void takePicture(PictureListener listener) {
        if (pictureInProgress.get()) {
            return;
        }

        // Sets the JPEG rotation from the display rotation; for 180 or unknown values the earlier
        // rotation is left in place.
        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                break;

            case 90:
                parameters.setRotation(0);
                break;

            case 270:
                parameters.setRotation(180);
                break;

            default:
                break;
        }

        try {
            // Picture size is picked by the same rules as preview size, against the TextureView's
            // current bounds.
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);

            // The flag is raised only after setParameters succeeds, so a failed configuration
            // leaves capture possible.
            pictureInProgress.set(true);

            cancelAutoFocus();
            AdLoader.execute(new CaptureRunnable(this, listener));
        } catch (RuntimeException e) {
            e.printStackTrace();
            // On failure the preview is restarted and the flag cleared so a later capture can run.
            openCamera(false);
            pictureInProgress.set(false);
        }
    }

    @Override
    public void setFrameListener(FrameListener cb) {
        // Enables attach and detach of the frame callback, which check for this state.
        previewState = modeIdle;
        callback = cb;
    }

    @Override
    public AtomicBoolean isFrameBusy() {
        return frameBusy;
    }

    public class PreviewView extends FrameLayout {
        private TextureView textureView;

        /**
         * Width-over-height ratio of the preview used to size the TextureView; 0.75 until a
         * preview size is chosen.
         */
        private float aspectRatio = 0.75f;

        public PreviewView(Context context) {
            super(context);
        }

        public void attachTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews();
            addView(textureView);
        }

        public void setAspectRatio(float currentRatio) {
            aspectRatio = currentRatio;
            requestLayout();
            updatePreviewRect(getWidth(), getHeight());
        }

        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
        }

        /**
         * In portrait the width is kept and the height is ratio times width, otherwise the height
         * is kept; the result is centred. For 1080x2340 and a ratio of 1.333, newHeight is 1440,
         * deltaY is (2340-1440)/2 = 450, giving (0, 450, 1080, 1890).
         */
        private void updatePreviewRect(int width, int height) {
            int newWidth;
            int newHeight;

            if (width < height) {
                newWidth = width;
                newHeight = (int) (aspectRatio * width);
            } else {
                newWidth = (int) (aspectRatio * height);
                newHeight = height;
            }

            int deltaX = (getWidth() - newWidth) / 2;
            int deltaY = (getHeight() - newHeight) / 2;
            previewRect.left = deltaX;
            previewRect.top = deltaY;
            previewRect.right = newWidth + deltaX;
            previewRect.bottom = newHeight + deltaY;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            // Places the TextureView inside previewRect instead of at the FrameLayout's default
            // position.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right,
                    previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            updatePreviewRect(w, h);
        }

        public TextureView getTextureView() {
            return textureView;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    Camera getCamera() {
        return camera;
    }

    AtomicBoolean getPictureInProgress() {
        return pictureInProgress;
    }
}
