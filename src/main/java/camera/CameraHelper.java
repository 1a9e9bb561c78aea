/*
 * Runs a Camera2 preview in a TextureView and turns still captures into cropped, rotated bitmaps.
 * startPreview enables the orientation listener and, once the texture surface exists,
 * onSurfaceAvailable checks permission, starts a background HandlerThread, resolves the camera ID
 * for cameraType, picks picture and preview sizes, creates single-buffer YUV ImageReaders, sets a
 * center-crop transform and opens the camera. onOpened leads to createCaptureSession, and its
 * onConfigured builds and starts the repeating preview request. capturePicture targets the picture
 * reader, whose listener encodes JPEG on the background thread and hands the bytes to the UI
 * thread for decoding, cropping to the visible area, rotating and mirroring. Flash mode and a zoom
 * level from 0 to 10 live in fields and are applied to every request built, and stopPreview closes
 * the session, device, readers and thread.
 */
package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.flash.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraHelper implements CameraCallbacks {
    private static final String TAG = "\u06c6";

    /**
     * Default target size for the one-argument constructor; the delegation below decides which
     * target field each value lands in.
     */
    public static final int PREVIEW_WIDTH = 1080;
    public static final int PREVIEW_HEIGHT = 1920;

    private final TextureView textureView;
    private final int targetWidth;
    private final int targetHeight;
    /**
     * Last device angle snapped by the orientation listener to 0, 90, 180 or 270; starts at 0 and
     * is read by computeImageRotation when a photo arrives.
     */
    private int orientation;

    private Context context;
    private CameraManager cameraManager;
    /**
     * Filled per lens facing by initCameraIds; getCharacteristics returns one of them by matching
     * cameraId against the cached IDs.
     */
    private CameraCharacteristics backCharacteristics;
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    private int backSensorOrientation;
    private int frontSensorOrientation;
    private int externalSensorOrientation;
    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;

    /**
     * ID of the camera to open, picked by initCameraIds to match cameraType; closeCamera clears
     * it, so every start resolves it again, and while it is empty onSurfaceAvailable skips
     * openCamera.
     */
    private String cameraId;
    private Size pictureSize;
    private Size previewSize;
    /**
     * Preview transform from computePreviewMatrix; decodeBitmap reads its scale factors to crop
     * the photo to the same region the preview shows.
     */
    private Matrix transformMatrix;
    private ImageReader previewReader;
    private ImageReader pictureReader;

    /**
     * Compared with Camera.CameraInfo.CAMERA_FACING_BACK (0) and CAMERA_FACING_FRONT (1); the
     * value 2 selects an external camera in initCameraIds and computeImageRotation.
     */
    @CameraType
    private int cameraType;

    private TakePictureCallback pictureCallback;
    private OrientationEventListener orientationListener;

    /**
     * Created in setupCameraOutputs and nulled in stopBackgroundThread; camera, session and reader
     * callbacks all run on this handler, and openCamera compares its identity to detect a stale
     * open.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    private Surface previewSurface;
    private CaptureRequest previewRequest;

    private CaptureListener captureCallback;
    private ImageReader.OnImageAvailableListener photoImageListener;
    private ImageReader.OnImageAvailableListener previewImageListener;

    /**
     * 0 means flash off, 1 torch, 2 auto flash, as mapped by applyFlashMode.
     */
    private int flashMode = 0;
    private ErrorListener errorListener;
    private CaptureRequest.Builder previewRequestBuilder = null;
    private boolean isRunning = false;
    private Rect zoomRect;
    /**
     * Current zoom step, kept between 0 and maxZoomLevel by handleZoom and reset to 0 by
     * switchCamera.
     */
    private int zoomLevel;
    private final int maxZoomLevel = 10;
    /**
     * Sensor pixels cropped from each side per zoom step; computeZoomStep sets them for the
     * current camera.
     */
    private float stepWidth;
    private float stepHeight;

    public CameraHelper(Context context) {
        // Arguments bind by position to (targetHeight, targetWidth), so the defaults give
        // targetHeight 1080 and targetWidth 1920.
        this(context, PREVIEW_WIDTH, PREVIEW_HEIGHT);
    }

    public CameraHelper(Context context, int targetHeight, int targetWidth) {
        // Runs on backgroundHandler when a still frame lands in pictureReader: converts the
        // YUV_420_888 image to NV21 and then to a quality-100 JPEG, and posts the bytes to the UI
        // thread.
        this.photoImageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                if (reader != null) {
                    Image image = reader.acquireNextImage();
                    if (image != null) {
                        if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                            byte[] bytes = YuvConverter.yuvToJpeg(YuvConverter.imageToNv21(image), image.getWidth(), image.getHeight(), 100);
                            // onPictureTaken touches the TextureView's matrix and the picture
                            // callback, so it is posted to the UI thread rather than run here.
                            ThreadUtils.runOnUiThread(() -> onPictureTaken(bytes));
                        }
                        // Closed whatever the format, because the reader holds a single image and
                        // would deliver no further frames while this one stays open.
                        image.close();
                    }
                }
            }
        };
        // Does the same conversion for each preview-reader frame without keeping the JPEG; closing
        // the image frees the reader's only buffer.
        this.previewImageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                if (reader != null) {
                    Image image = reader.acquireNextImage();
                    if (image != null) {
                        if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                            YuvConverter.yuvToJpeg(YuvConverter.imageToNv21(image), image.getWidth(), image.getHeight(), 100);
                        }
                        image.close();
                    }
                }
            }
        };
        this.captureCallback = new CaptureListener();
        this.zoomLevel = 0;
        this.context = context;
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        // Created here and handed out through getPreviewView; the caller attaches it to a layout,
        // and its surface lifecycle drives opening and closing through surfaceTextureListener.
        this.textureView = new TextureView(context);
        this.cameraManager = context.getSystemService(CameraManager.class);
        // Only builds the listener; startPreview enables it and stopPreview disables it, so no
        // sensor events arrive before preview starts.
        initOrientationListener();
    }

    /**
     * Callback for the repeating preview request; every override only delegates to the base class.
     */
    public class CaptureListener extends CameraCaptureSession.CaptureCallback {
        private CaptureListener() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * 监听设备方向，取最接近的90度倍数
     */
    private void initOrientationListener() {
        // Maps the raw sensor angle to 0/90/180/270 only inside ±10° windows, plus 350–10 for 0.
        // Angles outside every window return early and keep the last value, so the device must be
        // held close to an axis for the value to change. The listener is enabled in startPreview
        // and disabled in stopPreview.
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Worked cases: 355 and 5 fall in the else branch and give 0, 95 gives 90, 265
                // gives 270, and 130 hits the early return and keeps the previous value.
                if (degrees <= 350 && degrees >= 10) {
                    if (degrees > 80 && degrees < 100) {
                        orientation = 90;
                    } else if (degrees > 170 && degrees < 190) {
                        orientation = 180;
                    } else {
                        if (degrees <= 260 || degrees >= 280) {
                            return;
                        }
                        orientation = 270;
                    }
                } else {
                    orientation = 0;
                }
            }
        };
    }

    /**
     * Setup order matters: permission is checked before any thread starts, setupCameraOutputs
     * resolves cameraId and sizes, the buffer size is fixed before the Surface wraps the texture,
     * and the camera is opened last so createCaptureSession finds previewSurface and the readers
     * ready.
     */
    private void onSurfaceAvailable(int width, int height) {
        if (!checkCameraPermission()) {
            return;
        }
        setupCameraOutputs(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        if (previewSize != null) {
            // Must precede new Surface below so the camera renders at previewSize rather than at
            // the view's size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        if (previewSize != null) {
            // Passes the preview height as the width and the width as the height, so a 1920x1080
            // preview is fitted into the view as 1080 wide by 1920 tall.
            transformMatrix = computePreviewMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        // No camera matched cameraType in initCameraIds, so nothing is opened and the preview
        // stays blank.
        if(!StringUtils.isEmpty(cameraId))  {
            openCamera();
        }
    }

    /**
     * Toggles only between back and front; an external type returns early and is left unchanged.
     * Zoom is cleared because its crop rectangle was computed from the other sensor's active
     * array, and stopPreview then startPreview rebuild the whole pipeline for the new camera.
     */
    @Override
    public void switchCamera() {
        if (cameraType == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else if (cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            return;
        }
        String switchLog = "切换摄像头:cameraType:" + cameraType;
        zoomLevel = 0;
        zoomRect = null;
        stopPreview();
        startPreview();
    }

    @Override
    public void release() {
    }

    /**
     * Captures the current background handler before the asynchronous open; every device callback
     * is delivered on it. Exceptions from the manager, such as an unknown ID, are only printed,
     * leaving cameraDevice null.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        final Handler openHandler = backgroundHandler;
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // By the time the device opens, stopPreview may have nulled backgroundHandler
                    // or setupCameraOutputs may have replaced it; the device is then closed
                    // instead of being attached to the newer setup.
                    if (openHandler != backgroundHandler) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                    camera.close();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    try {
                        cameraDevice = null;
                        camera.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }
            }, openHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every surface a later request targets must be in this list: the repeating request uses
     * previewSurface and capturePicture adds pictureReader's surface. Readers that were not
     * created because YUV is unsupported are left out.
     */
    private void createCaptureSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(previewSurface);
            if (pictureReader != null) surfaces.add(pictureReader.getSurface());
            if (previewReader != null) surfaces.add(previewReader.getSurface());
            cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 配置相机输出
     */
    public void setupCameraOutputs(int width, int height) {
        // Starts a new background thread first because the readers bind their listeners to
        // backgroundHandler, and initCameraIds must run before getCharacteristics and
        // computeZoomStep since both depend on cameraId. The picture size is chosen first and the
        // preview size is matched to it; any missing map or size returns early and leaves earlier
        // values of those fields in place.
        startBackgroundThread();
        initCameraIds();
        CameraCharacteristics characteristics = getCharacteristics();
        computeZoomStep();
        if (characteristics != null) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                Size[] pictureSizes = map.getOutputSizes(ImageReader.class);
                if (pictureSizes == null) return;
                List<Size> sizeList = filterSupportedSizes(Arrays.asList(pictureSizes));
                if (sizeList == null || sizeList.isEmpty()) return;
                // 选择合适尺寸
                pictureSize = chooseOptimalPictureSize(sizeList, width, height);
                if (pictureSize == null) return;
                String pictureSizeLog = "pictureSize:" + pictureSize.toString();

                Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
                if (previewSizes == null) return;
                previewSize = chooseOptimalPreviewSize(Arrays.asList(previewSizes), pictureSize, width, height);
                if (previewSize == null) return;
                String previewSizeLog = "previewSize:" + previewSize.toString();

                // 创建图片输出
                createPictureReader(map);

                // 创建预览输出
                createPreviewReader(map);
            }
        }
    }

    /**
     * 创建预览流
     */
    private void createPreviewReader(StreamConfigurationMap map) {
        // Holds at most one image; if the map reports no YUV_420_888 output, no new reader is made
        // and the field keeps whatever it held, which after closeCamera is null.
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * 创建拍照流
     */
    private void createPictureReader(StreamConfigurationMap map) {
        // Same single-image YUV reader as the preview one but sized to pictureSize, so the still
        // frame arrives at the chosen picture resolution.
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (pictureReader != null) {
            pictureReader.setOnImageAvailableListener(photoImageListener, backgroundHandler);
        }
    }

    /**
     * 获取缩放区域
     */
    public Rect getZoomRect() {
        return zoomRect;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * 设置闪光灯模式
     *
     * @param flashMode 闪光灯模式
     */
    @Override
    public void setFlashMode(int flashMode) {
        // Before setupCameraOutputs has resolved cameraId, getCharacteristics returns null and the
        // requested mode is not stored. Once stored, the mode is applied to the kept builder and
        // the repeating request is reissued when a device is open; otherwise buildPreviewRequest
        // picks it up when the session is configured.
        CameraCharacteristics cc = getCharacteristics();
        if (cc == null) return;
        // 检查是否有闪光灯
        Boolean flashAvailable = cc.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable) {
            return;
        }
        if (this.flashMode == flashMode) return;
        this.flashMode = flashMode;
        if (cameraDevice != null) {
            try {
                applyFlashMode(this.flashMode, previewRequestBuilder);
                if (previewRequestBuilder != null) previewRequest = previewRequestBuilder.build();
                if (captureSession != null)
                    captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The zoom buttons' call (CameraView.setMirrored): true zooms in one step, false out. */
    @Override
    public void setMirrored(boolean zoomIn) {
        handleZoom(zoomIn);
    }

    @Override
    public void setEventListener(CameraEvent event) {

    }

    /**
     * Callback for the one-shot still request; the image itself reaches photoImageListener through
     * pictureReader, not these methods.
     */
    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }
    }

    /**
     * Receives the result of createCaptureSession; only after onConfigured is captureSession set,
     * so earlier flash or zoom changes cannot reach the camera.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        /**
         * The request must be built before startRepeatingPreview, which sends the previewRequest
         * field as it stands.
         */
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            buildPreviewRequest();
            startRepeatingPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            // 配置失败
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }

    /**
     * Keeps the builder in a field so setFlashMode and updateZoom can change it and rebuild; the
     * current zoom crop and flash mode are reapplied here, so a restarted session keeps both.
     */
    private void buildPreviewRequest() {
        if (cameraDevice == null) {
            return;
        }
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            applyFlashMode(flashMode, previewRequestBuilder);
            previewRequest = previewRequestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            String errorLog = "e--->Message:" + e.getMessage();
        }
    }

    /**
     * A null captureSession or a closed session raises inside the try and is only printed.
     */
    private void startRepeatingPreview() {
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 2 leaves FLASH_MODE off and lets auto-exposure fire the flash; any value other than 0,
     * 1 or 2 leaves the builder's template values untouched.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        if (builder == null) return;
        switch (flashMode) {
            case 0:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;
            case 1:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH);
                break;
            case 2:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * Builds a one-shot still request with the same crop and flash as the preview, so the photo
     * frames what the user sees. Without pictureReader the request still runs but no image reaches
     * onPictureTaken.
     */
    @Override
    public void capturePicture() {
        if (cameraDevice == null) return;
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            applyFlashMode(flashMode, builder);
            if (pictureReader != null) {
                builder.addTarget(pictureReader.getSurface());
            }
            CaptureRequest request = builder.build();
            if (captureSession != null) captureSession.capture(request, new PhotoCaptureCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the texture already exists, setup runs immediately; otherwise onSurfaceTextureAvailable
     * triggers it later through the listener set on the last line.
     */
    @Override
    public void startPreview() {
        orientationListener.enable();
        if (textureView.isAvailable()) onSurfaceAvailable(textureView.getWidth(), textureView.getHeight());
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Detaches the surface listener first so texture events arriving during teardown cannot start
     * setup again, and closes the camera before quitting the thread its callbacks run on.
     */
    @Override
    public void stopPreview() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    @Override
    public void setPictureCallback(TakePictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    @Override
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets messages already queued finish; nulling backgroundHandler is what makes a
     * pending onOpened close its device.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Closes in dependency order: session, device, readers, surface. backCameraId is cleared
     * because initCameraIds records a back camera only while that ID is empty; without clearing
     * it, a restart would not set cameraId for the back camera.
     */
    private void closeCamera() {
        cameraId = null;
        backCameraId = null;
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    /**
     * 初始化摄像头id
     */
    private void initCameraIds() {
        // Front and external entries are overwritten as the loop goes on, so the last such ID
        // wins, while for back-facing lenses the first ID listed is kept. Any exception ends the
        // scan and is printed.
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList == null) return;
            for (String id : cameraIdList) {
                String idLog = "cameraId--->" + id;
                // 查询摄像头的各种特性
                CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                if (cc == null) continue;
                int lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
                switch (lensFacing) {
                    case CameraCharacteristics.LENS_FACING_FRONT:
                        frontCameraId = id;
                        if (cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT)
                            cameraId = id;
                        frontCharacteristics = cc;
                        frontSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String frontLog = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation;
                        break;
                    case CameraCharacteristics.LENS_FACING_BACK:
                        if (StringUtils.isEmpty(backCameraId)) {
                            backCameraId = id;
                            if (cameraType == Camera.CameraInfo.CAMERA_FACING_BACK)
                                cameraId = id;
                            backCharacteristics = cc;
                            backSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String backLog = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                        }
                        break;
                    case CameraCharacteristics.LENS_FACING_EXTERNAL:
                        externalCameraId = id;
                        // cameraType 2 is the external-camera selection, matching the case in
                        // computeImageRotation.
                        if (cameraType == 2) cameraId = externalCameraId;
                        externalCharacteristics = cc;
                        externalSensorOrientation = cc.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        String externalLog = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On denial the optional errorListener is notified and onSurfaceAvailable stops before any
     * thread, reader or camera is created.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return false;
        }
        return true;
    }

    /**
     * 获取相机参数
     */
    private CameraCharacteristics getCharacteristics() {
        // The back ID is compared first, then front, then external; an ID that matches none gives
        // null.
        if (StringUtils.isEmpty(cameraId)) return null;
        CameraCharacteristics characteristic = null;
        if (cameraId.equals(backCameraId)) characteristic = backCharacteristics;
        else if (cameraId.equals(frontCameraId)) characteristic = frontCharacteristics;
        else if (cameraId.equals(externalCameraId)) characteristic = externalCharacteristics;
        return characteristic;
    }

    /**
     * 选择合适预览尺寸。
     * 优先选取与拍照尺寸宽高比差值最小的尺寸，
     * 其次是与拍照尺寸面积差值最小的，最后是与目标尺寸面积差值最小的。
     */
    private Size chooseOptimalPreviewSize(List<Size> sizes, Size pictureSize, int width, int height) {
        // Worked case: for a 1920x1080 picture (ratio 1.7778), both 1280x720 and 1920x1080 have
        // zero ratio difference, but 1920x1080 has zero area difference from the picture, so it
        // wins; 1440x1080 loses on ratio alone. The screen-area test only breaks ties that remain
        // after that.
        if (sizes == null || sizes.isEmpty() || pictureSize == null) return null;
        // 拍照尺寸的宽高比
        float aspectRatio = (float) pictureSize.getWidth() / pictureSize.getHeight();
        // 拍照尺寸面积
        long pictureArea = (long) pictureSize.getWidth() * pictureSize.getHeight();
        long screenArea = (long) targetHeight * targetWidth;

        // 最小宽高比误差
        float minAspectRatioDiff = Float.MAX_VALUE;
        // 最小面积差值
        long minScreenRatioAreaDiff = Long.MAX_VALUE;
        long minPictureRatioAreaDiff = Long.MAX_VALUE;
        Size optimalSize = null;
        for (Size size : sizes) {
            // 当前宽高比和拍照尺寸宽高比差值
            float ratio = (float) size.getWidth() / size.getHeight();
            float aspectRatioDiff = Math.abs(ratio - aspectRatio);
            // 当前分辨率面积
            long currentArea = (long) size.getWidth() * size.getHeight();
            // 误差面积
            if (aspectRatioDiff < minAspectRatioDiff) {
                minPictureRatioAreaDiff = Math.abs(pictureArea - currentArea);
                minScreenRatioAreaDiff = Math.abs(screenArea - currentArea);
                minAspectRatioDiff = aspectRatioDiff;
                optimalSize = size;
            } else if (aspectRatioDiff == minAspectRatioDiff) {
                long pictureRatioAreaDiff = Math.abs(pictureArea - currentArea);
                if (pictureRatioAreaDiff < minPictureRatioAreaDiff) {
                    minScreenRatioAreaDiff = Math.abs(screenArea - currentArea);
                    minPictureRatioAreaDiff = pictureRatioAreaDiff;
                    optimalSize = size;
                } else if (pictureRatioAreaDiff == minPictureRatioAreaDiff) {
                    long screenRatioAreaDiff = Math.abs(screenArea - currentArea);
                    if (screenRatioAreaDiff < minScreenRatioAreaDiff) {
                        minScreenRatioAreaDiff = screenRatioAreaDiff;
                        optimalSize = size;
                    }
                }
            }
        }
        return optimalSize;
    }

    /**
     * Ranks each size by its distance from targetWidth x targetHeight: the smaller of the two side
     * differences first, then the larger, then how close width/height is to height/width of the
     * view. With targets 1920x1080, size 1600x1200 scores (120, 320) and 1280x720 scores (360,
     * 640), so 1600x1200 is chosen.
     */
    private Size chooseOptimalPictureSize(List<Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) return null;
        // 选择边长与目标尺寸最接近的
        float crateRatio = (float) height / width;
        // 高宽比误差
        float minRatioDiff = Float.MAX_VALUE;
        int minSideDiff = Integer.MAX_VALUE;
        int minOtherSideDiff = Integer.MAX_VALUE;
        Size optimalSize = null;
        for (Size size : sizes) {
            float ratio = (float) size.getWidth() / size.getHeight();
            float ratioDiff = Math.abs(ratio - crateRatio);
            // 短边
            int sideDiff = Math.abs(targetHeight - size.getHeight());
            // 长边
            int otherSideDiff = Math.abs(targetWidth - size.getWidth());
            // Sorting the two differences means a size close on either side ranks well, whichever
            // side that is.
            if (sideDiff > otherSideDiff) {
                int temp = sideDiff;
                sideDiff = otherSideDiff;
                otherSideDiff = temp;

            }
            if (sideDiff < minSideDiff) {
                optimalSize = size;
                minSideDiff = sideDiff;
                minOtherSideDiff = otherSideDiff;
                minRatioDiff = ratioDiff;
            } else if (sideDiff == minSideDiff) {
                if (otherSideDiff < minOtherSideDiff) {
                    optimalSize = size;
                    minSideDiff = sideDiff;
                    minOtherSideDiff = otherSideDiff;
                    minRatioDiff = ratioDiff;
                } else if (otherSideDiff == minOtherSideDiff) {
                    if (ratioDiff < minRatioDiff) {
                        optimalSize = size;
                        minSideDiff = sideDiff;
                        minOtherSideDiff = otherSideDiff;
                        minRatioDiff = ratioDiff;
                    }
                }
            }
        }
        return optimalSize;
    }

    /**
     * 按目标尺寸过滤输出尺寸
     */
    private List<Size> filterSupportedSizes(List<Size> sizes) {
        // Worked case with targets 1920x1080: 1280x720 fits both sides and goes to the first list,
        // 1920x1440 fits only the width and goes to the backup list, and 4000x3000 fits neither.
        // The result is never empty when the input is not, since the full list is the last
        // fallback.
        if (sizes == null || sizes.isEmpty()) return null;
        List<Size> resultSizes = new ArrayList<>();
        List<Size> backupSizes = new ArrayList<>();
        for (Size s : sizes) {
            if (s.getWidth() <= targetWidth && s.getHeight() <= targetHeight) {
                resultSizes.add(s);
            } else if (s.getWidth() <= targetWidth || s.getHeight() <= targetHeight) {
                backupSizes.add(s);
            }
        }
        // 优先考虑宽高都不超过的尺寸，其次是宽或者高不超过的尺寸
        if (!resultSizes.isEmpty()) {
            return resultSizes;
        } else if (!backupSizes.isEmpty()) {
            return backupSizes;
        } else {
            return sizes;
        }
    }

    /**
     * 计算图片旋转角度
     */
    private int computeImageRotation() {
        // Combines the sensor's mounting angle with the snapped device angle, negating the device
        // angle for the front camera whose image is mirrored. An unrecognised cameraType leaves
        // the sensor term at 0.
        int result = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int deviceOrientation2 = windowManager.getDefaultDisplay().getOrientation();
        String displayOrientationLog = "deviceOrientation2--->" + deviceOrientation2;
        String deviceOrientationLog = "deviceOrientation--->" + orientation;
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return result;
        int degrees = 0;
        switch (cameraType) {
            case Camera.CameraInfo.CAMERA_FACING_BACK:
                degrees = backSensorOrientation;
                break;
            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                degrees = frontSensorOrientation;
                break;
            case 2:
                degrees = externalSensorOrientation;
                break;
        }
        // Snaps to the nearest multiple of 90; values from the listener are already multiples, so
        // 270 gives 315 / 90 * 90 = 270.
        int correction = (orientation + 45) / 90 * 90;
        correction = cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT ? -correction : correction;
        // Back sensor 90 with device at 270 gives (90 + 270 + 360) % 360 = 0; front sensor 270
        // with device at 90 gives (270 - 90 + 360) % 360 = 180.
        degrees = (degrees + correction + 360) % 360;
        return degrees;
    }

    /**
     * Returns the same bitmap when there is nothing to do; otherwise the input is recycled and
     * must not be used afterwards. Mirroring is applied after the rotation because postScale
     * multiplies onto the rotate matrix.
     */
    public Bitmap rotateBitmap(Bitmap origin, int degree, boolean isFrontMirror) {
        if (degree == 0 && !isFrontMirror) {
            return origin;
        }
        Matrix matrix = new Matrix();
        if (degree > 0) {
            matrix.setRotate((float) degree);
        }
        if (isFrontMirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        origin.recycle();
        return bitmap;
    }

    /**
     * Size changes only recompute the transform; the camera keeps running. When the surface is
     * destroyed the camera is closed, and returning true lets the TextureView release the
     * SurfaceTexture.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            onSurfaceAvailable(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            // 重新计算矩阵
            if (previewSize != null) {
                transformMatrix = computePreviewMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            closeCamera();
            stopBackgroundThread();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };

    /**
     * 计算texture view变换Matrix
     */
    private Matrix computeCenterCropMatrix(int viewWidth, int viewHeight, int sourceWidth, int sourceHeight) {
        // Stretches one axis so the source aspect ratio fills the view and centers the overflow.
        // For a 1080x1920 view and a 1080x1440 source, preScale 1.333 is below viewScale 1.778, so
        // scalePreX = 1440, scaleX = 1.333 and translateX = -180.
        Matrix mMatrix = new Matrix();
        float preScale = (float) sourceHeight / sourceWidth;
        float viewScale = (float) viewHeight / viewWidth;
        String preScaleLog = "preScale--->" + preScale;
        String viewScaleLog = "viewScale--->" + viewScale;
        // 宽高比不同时缩放
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = preScale * viewWidth;
                String scalePreYLog = "scalePreY--->" + scalePreY;
                mMatrix.preScale(1f, scalePreY / viewHeight);
                float translateY = (viewHeight - scalePreY) / 2f;
                String translateYLog = "translateY--->" + translateY;
                mMatrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                String scalePreXLog = "scalePreX--->" + scalePreX;
                float scaleX = scalePreX / viewWidth;
                String scaleXLog = "scaleX--->" + scaleX;
                mMatrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scalePreX) / 2f;
                String translateXLog = "translateX--->" + translateX;
                mMatrix.postTranslate(translateX, 0);
            }
        }
        return mMatrix;
    }

    /**
     * TextureView stretches the buffer to fill the view, so this matrix scales one axis back to
     * the preview's aspect ratio and lets the excess overflow evenly on both sides. For a
     * 1080x2340 view and a preview passed as 1080x1920, scalePreX = 2340 / 1.7778 = 1316.25,
     * scaleX = 1.21875 and translateX = -118.125.
     */
    private Matrix computePreviewMatrix(int viewWidth, int viewHeight, int pictureWidth, int pictureHeight) {
        Matrix mMatrix = new Matrix();
        String pictureStr = "预览尺寸宽:" + pictureWidth + ",预览尺寸高:" + pictureHeight;
        String viewStr = "控件尺寸宽:" + viewWidth + ",控件尺寸高:" + viewHeight;
        float preScale = (float) pictureHeight / pictureWidth;
        float viewScale = (float) viewHeight / viewWidth;
        String scaleStr = "preScale:" + preScale + ",viewScale:" + viewScale;
        // 宽高比不同时缩放
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = preScale * viewWidth;
                // 预览缩放Y轴缩放系数
                float scaleY = scalePreY / viewHeight;
                String scaleYStr = "Y轴缩放系数--->" + scaleY;
                mMatrix.preScale(1f, scaleY);
                float translateY = (viewHeight - scalePreY) / 2f;
                String transY = "translateY--->" + translateY;
                mMatrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                // x轴缩放系数
                float scaleX = scalePreX / viewWidth;
                String scaleXStr = "X轴缩放系数--->" + scaleX;
                mMatrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scalePreX) / 2f;
                String transX = "translateX--->" + translateX;
                mMatrix.postTranslate(translateX, 0);
            }
        }
        return mMatrix;
    }

    /**
     * 处理拍照完成后的图片
     */
    private void onPictureTaken(byte[] bytes) {
        // Runs on the UI thread; the callback receives the bitmap already cropped, rotated and
        // mirrored, together with the angle computed from the current orientation. With no
        // callback set, the bytes are dropped.
        if (pictureCallback != null) {
            TakePictureCallback callback = pictureCallback;
            Bitmap bitmap = decodeBitmap(bytes, transformMatrix, computeImageRotation(), cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT);
            callback.onPictureTaken(bitmap, computeImageRotation());
        }
    }

    /**
     * 解码成图片，按预览区域裁剪并旋转
     */
    private Bitmap decodeBitmap(byte[] bytes, Matrix transformMatrix, int orientation, boolean isFrontMirror) {
        // Index 0 and 4 of Matrix values are the X and Y scale; the preview matrix only ever
        // scales one axis, so at most one branch applies, and an identity matrix falls through to
        // rotation alone.
        Bitmap originalBitmap = ImageUtils.getBitmap(bytes, 0);
        String orientationLog = "orientation--->" + orientation;
        String originalLog = "originalBitmap--->" + "width:" + originalBitmap.getWidth() + ",height:" + originalBitmap.getHeight();
        if (transformMatrix != null) {
            float[] floats = new float[9];
            transformMatrix.getValues(floats);
            // 预览在Y轴放大时，裁掉宽度多出的部分
            if (floats[0] == 1 && floats[4] > 1) {
                String scaleLog = "floats[4]--->" + floats[4];
                // 裁剪后的宽
                int clipWidth = (int) (originalBitmap.getWidth() / floats[4]);
                String clipLog = "clipWidth--->" + clipWidth;
                String diffLog = "widthDiff--->" + (originalBitmap.getWidth() - clipWidth);
                // 裁剪x
                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                String xLog = "x--->" + x;
                return transformBitmap(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), orientation, isFrontMirror);
            } else if (floats[0] > 1 && floats[4] == 1) {
                String scaleLog = "floats[0]--->" + floats[0];
                // 预览在X轴放大时，裁掉高度多出的部分
                int clipHeight = (int) (originalBitmap.getHeight() / floats[0]);
                String clipLog = "clipHeight--->" + clipHeight;
                String diffLog = "heightDiff--->" + (originalBitmap.getHeight() - clipHeight);
                // 裁剪y
                int y = (originalBitmap.getHeight() - clipHeight) >> 1;
                String yLog = "y--->" + y;
                return transformBitmap(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, orientation, isFrontMirror);

            }
        }
        return rotateBitmap(originalBitmap, orientation, isFrontMirror);
    }

    /**
     * 裁剪并旋转图片
     */
    private Bitmap transformBitmap(Bitmap origin, int x, int y, int width, int height, int degree, boolean isFrontMirror) {
        // Bitmap.createBitmap crops to the given rectangle and applies the rotation and mirror in
        // one step; the source bitmap is recycled, so callers must use only the returned one.
        Matrix matrix = new Matrix();
        if (degree > 0) {
            matrix.setRotate((float) degree);
        }
        if (isFrontMirror) {
            matrix.postScale(-1, 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(origin, x, y, width, height, matrix, true);
        origin.recycle();
        return bitmap;
    }

    /**
     * 处理缩放
     */
    @Override
    public void handleZoom(boolean isZoomIn) {
        // Zooming out at level 0 still calls updateZoom, which reapplies the full active array.
        // When the camera is not open the level changes but no crop is computed until the next
        // call.
        if (isZoomIn) {
            if (zoomLevel >= maxZoomLevel) return;
            zoomLevel++;
        } else {
            if (zoomLevel > 0) zoomLevel--;
        }
        String zoomLog = "handleZoom: mZoom: " + zoomLevel;
        updateZoom();
    }

    /**
     * Each level insets the active array by stepWidth on left and right and stepHeight on top and
     * bottom. With a 4000-wide array and stepWidth 150, level 3 crops 450 from each side, leaving
     * 3100. The built request goes into a local, but the builder keeps the crop, so later rebuilds
     * in setFlashMode include it.
     */
    private void updateZoom() {
        final CameraCharacteristics cc = getCharacteristics();
        if (cameraDevice == null || cc == null || previewRequestBuilder == null) {
            return;
        }
        final Rect rect = cc.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int cropW = (int) (stepWidth * zoomLevel);
        int cropH = (int) (stepHeight * zoomLevel);
        zoomRect = new Rect(rect.left + cropW, rect.top + cropH, rect.right - cropW, rect.bottom - cropH);
        String zoomRectLog = "zoomRect: " + zoomRect;
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest previewRequest = previewRequestBuilder.build();
        try {
            if (captureSession != null)
                captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 计算每级缩放在宽高方向上裁剪的步长
    private void computeZoomStep() {
        // Runs from setupCameraOutputs after cameraId is resolved, so the steps match the camera
        // about to open.
        CameraCharacteristics cc = getCharacteristics();
        if (cc == null) {
            return;
        }
        final Rect rect = cc.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        String rectLog = "sensor_info_active_array_size: " + rect;
        final Float maxZoom = cc.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        String maxZoomLog = "max_digital_zoom: " + maxZoom;
        // 最大数字变焦时裁剪区域的宽高
        float cropRectMinWidth = (rect.width() / maxZoom);
        float cropRectMinHeight = (rect.height() / maxZoom);
        String minWidthLog = "cropRectMinWidth--->" + cropRectMinWidth;
        String minHeightLog = "cropRectMinHeight--->" + cropRectMinHeight;
        // 每次缩放移动的像素
        stepWidth = (rect.width() - cropRectMinWidth) / maxZoomLevel / 2f;
        stepHeight = (rect.height() - cropRectMinHeight) / maxZoomLevel / 2f;
        String stepWidthLog = "mStepWidth--->" + stepWidth;
        String stepHeightLog = "mStepHeight--->" + stepHeight;
    }
}
