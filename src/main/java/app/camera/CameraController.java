/*
 * Wraps the Camera2 API behind CameraControl and shows the preview in a TextureView that it
 * creates itself. When that view's surface exists, the code checks camera permission and starts a
 * background HandlerThread. It then picks a camera id by cameraType, chooses picture and preview
 * sizes near the target size, and creates YUV ImageReaders. It then opens the device, builds a
 * capture session and starts a repeating preview request. takePicture sends one still capture to
 * the picture reader; the resulting frame is cropped to what the preview showed, rotated, mirrored
 * for the front camera and handed to the PictureCallback on the UI thread. Zoom and flash both
 * rewrite the shared preview builder. Callbacks on the background thread write cameraDevice and
 * captureSession while caller-thread methods read them, and start() has to run before any of them
 * does anything.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each instance owns one TextureView, created in the constructor and returned by getView; the
 * caller must attach that view for the surface callbacks that drive setup to fire.
 */
public class CameraController implements CameraControl {
    /**
     * Returned by getTag; the LogUtils calls in this class do not pass it.
     */
    private final static String TAG = "\u06c6";
    private final TextureView textureView;
    /**
     * Target size in portrait sense (default 1080 wide by 1920 tall); filterSizes and
     * chooseOptimalSize compare a camera size's width against targetHeight and its height against
     * targetWidth, so a landscape 1920x1080 size matches the default exactly.
     */
    private final int targetHeight;
    private final int targetWidth;
    /**
     * Set by initCameraIds to the id whose lens facing matches cameraType, and cleared by
     * closeCamera; while it is null or empty, getCurrentCharacteristics returns null and most
     * operations do nothing.
     */
    private String cameraId;
    private CameraManager cameraManager;
    /**
     * Set only in onOpened; nulled by closeCamera and by the device onClosed, onDisconnected and
     * onError callbacks.
     */
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest previewRequest;
    /**
     * One builder shared by createPreviewRequest, setFlashMode and updateZoom, so the flash and
     * crop-region settings each of them writes stay on it for the others' rebuilds.
     */
    private CaptureRequest.Builder previewRequestBuilder = null;
    /**
     * Replaced by startBackgroundThread on every setUpCamera call; its handler receives the
     * device, session and reader callbacks.
     */
    private HandlerThread backgroundThread;
// 后台线程的处理程序，用于在后台线程上执行与相机相关的操作。

    private Handler backgroundHandler;
    private PictureCallback callback;
    private PermissionListener permissionListener;
    /**
     * Only the first back-facing id is kept (see initCameraIds); closeCamera clears it so the next
     * scan selects again.
     */
    private String backCameraId;

    // 后置镜头信息
    private CameraCharacteristics backCharacteristics;
    /**
     * Sensor orientations feed calculateImageRotation for the camera chosen by cameraType.
     */
    private int backSensorOrientation;
    private String frontCameraId;

    // 前置镜头信息
    private CameraCharacteristics frontCharacteristics;
    private int frontSensorOrientation;
    private String externalCameraId;

    // 外置镜头信息
    private CameraCharacteristics externalCharacteristics;
    private int externalSensorOrientation;
    /**
     * Chosen by chooseOptimalSize; also the buffer size of pictureReader.
     */
    private Size pictureSize;
    /**
     * Holds at most one image; its listener is pictureListener on backgroundHandler.
     */
    private ImageReader pictureReader;
    /**
     * Chosen by chooseAspectSize to share the picture size's aspect ratio; used as the TextureView
     * buffer size and the base of the preview transform.
     */
    private Size previewSize;
    private ImageReader previewReader;
    /**
     * Wraps the TextureView's SurfaceTexture; it is the preview request's only target and is
     * released in closeCamera.
     */
    private Surface previewSurface;
    private Context context;
    /**
     * Receives still-capture frames on the background thread and produces the Bitmap passed to the
     * PictureCallback.
     */
    private ImageReader.OnImageAvailableListener pictureListener = new ImageReader.OnImageAvailableListener() {
        // Runs on the UI thread. It crops with the current transformMatrix so the picture matches
        // the cropped preview, rotates by calculateImageRotation and mirrors only when cameraType
        // is 1 (front).
        private void dispatchPicture(byte[] data) {
            if (callback != null) {
                // Reading callback into a local means the call below uses the same listener that
                // passed the null check.
                PictureCallback pictureCallback = callback;
                Bitmap bitmap = decodeJpegBytes(data, transformMatrix, calculateImageRotation(), cameraType == 1);
                pictureCallback.onPictureTaken(bitmap, calculateImageRotation());
            }
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            if (reader != null) {
                Image image = reader.acquireNextImage();
                if (image != null) {
                    if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                        // Conversion happens here, before the image is closed, because an Image's
                        // planes cannot be read after close; only the resulting byte array is
                        // posted to the UI thread.
                        byte[] jpegBytes = YuvConverter.yuvToJpeg(YuvConverter.imageToNv21(image), image.getWidth(), image.getHeight(), 100);
                        ThreadUtils.runOnUiThread(() -> dispatchPicture(jpegBytes));
                    }
                    // The reader holds one image at most, so each acquired image must be closed
                    // before the next frame can be acquired.
                    image.close();
                }
            }
        }
    };
    /**
     * Drains each preview-reader frame and closes it so the single-slot reader can keep taking new
     * frames.
     */
    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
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
    /**
     * Last snapped device orientation, one of 0, 90, 180 or 270, written by the orientation
     * listener and read by calculateImageRotation; it starts at 0.
     */
    private int orientation;
    private OrientationEventListener orientationListener;
    /**
     * Per-level inset in sensor pixels applied to each side of the crop rectangle, computed by
     * calculateZoomSteps.
     */
    private float stepWidth;
    private float stepHeight;
    private boolean opened = false;
    /**
     * 0 selects the back lens, 1 the front lens and 2 an external lens in initCameraIds; a change
     * takes effect on the next setUpCamera.
     */
    @CameraType
    private int cameraType;
    /**
     * 0 off, 1 torch, 2 auto, as interpreted by applyFlashMode.
     */
    private int flashMode = 0;
    /**
     * Registered in start(); drives setup when the texture appears and teardown when it is
     * destroyed.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            setupPreviewSurface(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            if (previewSize != null) {
                // previewSize height and width are passed swapped so a landscape buffer is
                // measured in the view's portrait sense; a 1920x1080 preview becomes a 1080-wide,
                // 1920-tall buffer.
                transformMatrix = computePreviewTransform(width, height,previewSize.getHeight(),previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            // The camera is closed, and returning true lets TextureView release the SurfaceTexture.
            closeCamera();
            stopBackgroundThread();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    };
    public static final int DEFAULT_WIDTH = 1080;
    public static final int DEFAULT_HEIGHT = 1920;
    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();

    public CameraController(Context context) {
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * The orientation listener is created here but stays disabled until start().
     */
    public CameraController(Context context, int width, int height) {
        this.context = context;
        targetWidth = width;
        targetHeight = height;
        textureView = new TextureView(context);
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        initOrientationListener();

    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Read by initCameraIds, so it only affects the camera chosen on the next setUpCamera.
     */
    @Override
    public void setCameraType(@CameraType int type) {
        this.cameraType = type;
    }

    /**
     * Set on the TextureView to center-crop the preview, and read by decodeJpegBytes, which crops
     * the still by the same scale factor.
     */
    private Matrix transformMatrix;
    /**
     * Steps run in this order because openCamera's session needs previewSurface and the readers to
     * exist already. setUpCamera creates the thread, ids, sizes and readers; then the buffer size,
     * Surface and transform are set, and the camera is opened.
     */
    private void setupPreviewSurface(int viewWidth, int viewHeight) {
        // Without permission the listener is told and nothing is set up.
        if (!checkCameraPermission()) return;

        // 再初始化摄像头
        setUpCamera(viewWidth, viewHeight);

        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) return;

        // 设置预览尺寸到SurfaceTexture
        if (previewSize != null) {
            // Makes the camera write previewSize frames into the texture instead of frames at the
            // view's size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }

        // 创建预览Surface
        previewSurface = new Surface(surfaceTexture);
         if (previewSize != null) {
            transformMatrix = computePreviewTransform(viewWidth, viewHeight,previewSize.getHeight(),previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }


        // 启动相机
        if (!StringUtils.isEmpty(cameraId)) openCamera();

    }

    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionListener != null) {
                permissionListener.onPermissionDenied();
            }
            return false;
        }
        return true;
    }

    /**
     * Clearing cameraId and backCameraId makes the next initCameraIds pick a camera afresh; the
     * session is closed before the device, and readers and surface are freed afterwards.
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
     * A YUV_420_888 reader is created only when the map supports that format; otherwise
     * pictureReader keeps its previous value, which is null after closeCamera, and no still
     * reaches the callback. The listener runs on backgroundHandler, so startBackgroundThread must
     * run first.
     */
    private void createPictureReader(StreamConfigurationMap map) {
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // set up the size of DST image buffer
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (pictureReader != null)
            pictureReader.setOnImageAvailableListener(pictureListener, backgroundHandler);
    }

    /**
     * Same pattern as createPictureReader, sized to previewSize and served by
     * previewImageListener.
     */
    private void createPreviewReader(StreamConfigurationMap map) {
        if (map == null) return;
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // set up the size of DST image buffer
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (previewReader != null)
            previewReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
    }

    /**
     * Builds the repeating preview request from a fresh preview template that carries the current
     * zoom crop and flash mode.
     */
    private void createPreviewRequest() {
        if (cameraDevice == null) return;
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);

            //Set the preview request builder's target.
            previewRequestBuilder.addTarget(previewSurface);

            // Reapplies any existing zoom crop so it survives a session rebuild; switchCamera
            // clears zoomRect before restarting.
            if (getZoomRect() != null) {
                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            //Set the preview request builder's flash mode.
            applyFlashMode(flashMode, previewRequestBuilder);

            // Build the previewRequest
            previewRequest = previewRequestBuilder.build();
        } catch (Exception e) {
            // On failure previewRequest keeps its previous value.
            e.printStackTrace();
            LogUtils.d("e--->Message:" + e.getMessage());
        }
    }

    /**
     * Called from onConfigured once captureSession and previewRequest are set.
     */
    private void startPreview() {
        try {
            if (cameraDevice == null) return;
            captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps cameraId back to the characteristics saved for it by initCameraIds; an id matching none
     * of the three saved ids gives null.
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        if (StringUtils.isEmpty(cameraId)) return null;;
        if (cameraId.equals(backCameraId)) {
            return backCharacteristics;
        } else if (cameraId.equals(frontCameraId)) {
            return frontCharacteristics;
        } else if (cameraId.equals(externalCameraId)) {
            return externalCharacteristics;
        }
       return null;
    }
    /**
     * 检查相机的闪光灯、自动曝光模式和硬件级别
     */
    private void checkCameraCapabilities() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            // 检查闪光灯支持
            Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            LogUtils.d("flashAvailable--->" + flashAvailable);
            int[] availableAeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            LogUtils.d("hardware--->" + hardwareLevel);
            if (availableAeModes == null) return;

            for (int mode : availableAeModes) {
                switch (mode) {
                    case CaptureRequest.CONTROL_AE_MODE_ON:
                        break;

                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        break;

                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        break;

                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        break;

                }
            }
        }
    }

    /**
     * Returns early, leaving sizes and readers as they were, when the camera, its stream map or
     * any size list is missing.
     */
    public void setUpCamera(int viewWidth, int viewHeight) {

        // The thread must exist before the readers are created, because their listeners are bound
        // to backgroundHandler.
        startBackgroundThread();

        // Must precede getCurrentCharacteristics and calculateZoomSteps, which both depend on the
        // cameraId it sets.
        initCameraIds();
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        calculateZoomSteps();
        if (characteristics != null) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) return;
            // 1. 获取图片输出尺寸（用于 ImageReader）
            Size[] pictureSizes = map.getOutputSizes(ImageReader.class);
            if (pictureSizes == null) return;

            List<Size> filteredPicture = filterSizes(Arrays.asList(pictureSizes));

            if (filteredPicture == null || filteredPicture.isEmpty()) return;

            // Chosen against the view size and the target size; see chooseOptimalSize.
            pictureSize = chooseOptimalSize(filteredPicture, viewWidth, viewHeight);

            if(pictureSize == null) return;

            LogUtils.d("pictureSize:" + pictureSize.toString());
            // 2. 获取预览尺寸（用于 SurfaceTexture）
            Size[] previewSizes = map.getOutputSizes(SurfaceTexture.class);
            if (previewSizes == null) return;

            List<Size> previewSizeList = Arrays.asList(previewSizes);
            // The preview size follows the picture size's aspect ratio, so the preview crop and
            // the still crop line up.
            previewSize = chooseAspectSize(previewSizeList, pictureSize, viewWidth, viewHeight);
            if(previewSize == null) return;
            LogUtils.d("previewSize:" + previewSize.toString());
            // Readers are created only once both sizes are known.
            createPictureReader(map);
            createPreviewReader(map);
        }
    }


    /**
     * Returns sizes in three tiers. With the 1080x1920 default, 1920x1080 fits both limits and
     * goes into the first tier. 4000x1080 fits only the height limit and goes into the second, and
     * 4000x3000 fits neither. The first non-empty tier wins, and if both are empty the unfiltered
     * list is returned.
     */
    private List<Size> filterSizes(List<Size> sizes) {
        if(sizes == null || sizes.isEmpty()) return null;
        List<Size> targetSizes = new ArrayList<>();
        List<Size> defaultSizes = new ArrayList<>();

        for (Size size : sizes) {
            // 严格在 1080x1920 范围内的分辨率
            if (size.getWidth() <= targetHeight && size.getHeight() <= targetWidth) {
                targetSizes.add(size);
            } else if (size.getWidth() <= targetHeight || size.getHeight() <= targetWidth) {
                defaultSizes.add(size);
            }
        }

        if (!targetSizes.isEmpty()) {
            return targetSizes;
        }

        if (!defaultSizes.isEmpty()) {
            return defaultSizes;
        }

        return sizes;
    }

    /**
     * Picks the size with the closest aspect ratio to primarySize, ties broken by area closest to
     * primarySize, then by area closest to the target size. For a 1920x1080 picture, 1280x720 and
     * 1920x1080 tie on ratio (both exactly 16/9 as floats), and 1920x1080 wins with an area
     * difference of 0.
     */
    private Size chooseAspectSize(List<Size> previewSizes,Size primarySize,int width,int height) {
        if(previewSizes == null || previewSizes.isEmpty() || primarySize == null) return null;

        float targetRatio = (float) primarySize.getWidth() / primarySize.getHeight();
        long targetArea = (long) primarySize.getWidth() * primarySize.getHeight();

        // 目标尺寸的面积作为第二参考
        long referenceArea = (long) targetWidth * targetHeight;

        Size bestSize = null;
        float minRatioDiff = Float.MAX_VALUE;
        long minAreaDiff = Long.MAX_VALUE;
        long minReferenceAreaDiff = Long.MAX_VALUE;

        for (Size previewSize : previewSizes) {
            float previewRatio = (float) previewSize.getWidth() / previewSize.getHeight();
            float ratioDiff = Math.abs(previewRatio - targetRatio);
            long previewArea = (long) previewSize.getWidth() * previewSize.getHeight();

            // The first candidate is always taken because minRatioDiff starts at Float.MAX_VALUE;
            // later sizes replace it only when strictly better, so the earlier size wins a full
            // tie.
            if (ratioDiff < minRatioDiff) {
                minRatioDiff = ratioDiff;
                bestSize = previewSize;
                minAreaDiff = Math.abs(targetArea - previewArea);
                minReferenceAreaDiff = Math.abs(referenceArea - previewArea);
            } else if (ratioDiff == minRatioDiff) {
                long areaDiff = Math.abs(targetArea - previewArea);

                // 先比较与拍照尺寸的绝对面积差
                if (areaDiff < minAreaDiff) {
                    bestSize = previewSize;
                    minAreaDiff = areaDiff;
                    minReferenceAreaDiff = Math.abs(referenceArea - previewArea);
                } else if (areaDiff == minAreaDiff) {
                    // 如果与拍照尺寸差距相同，比较与目标尺寸的面积差
                    long refAreaDiff = Math.abs(referenceArea - previewArea);
                    if (refAreaDiff < minReferenceAreaDiff) {
                        bestSize = previewSize;
                        minReferenceAreaDiff = refAreaDiff;
                    }
                }
            }
        }

        return bestSize;
    }

    /**
     * 选择边长最接近目标尺寸的分辨率，差距相同时比较宽高比
     */
    private Size chooseOptimalSize(List<Size> sizes, int width, int height) {
        if(sizes == null || sizes.isEmpty()) return null;

        float targetRatio = (float) height / width;      // 目标宽高比
        Size bestSize = null;
        float minRatioDiff = Float.MAX_VALUE;
        int minBoundingBoxDiff = Integer.MAX_VALUE;
        int minWidthDiff = Integer.MAX_VALUE;

        for (Size size : sizes) {
            float sizeRatio = (float) size.getWidth() / size.getHeight();
            float ratioDiff = Math.abs(sizeRatio - targetRatio);

            // 计算当前分辨率与1080x1920的相似度
            int heightDiff = Math.abs(targetWidth-size.getHeight());
            int widthDiff = Math.abs(targetHeight-size.getWidth());
            // After this swap boundingBoxDiff holds the smaller of the two differences and
            // widthDiff the larger, whichever axis each came from.
            int boundingBoxDiff = heightDiff;
            if(heightDiff>widthDiff){
                 boundingBoxDiff = widthDiff;
                 widthDiff = heightDiff;
            }
            // 第一优先级：较小的边长差
            if (boundingBoxDiff < minBoundingBoxDiff) {
                minBoundingBoxDiff = boundingBoxDiff;
                bestSize = size;
                minRatioDiff = ratioDiff;
                minWidthDiff = widthDiff;
            }
            // 第二优先级：较大的边长差，其次比较宽高比
            else if (boundingBoxDiff == minBoundingBoxDiff) {
                if(widthDiff < minWidthDiff){
                    minWidthDiff = widthDiff;
                    bestSize = size;
                    minRatioDiff = ratioDiff;
                } else if(widthDiff == minWidthDiff){
                    if (ratioDiff < minRatioDiff) {
                        minRatioDiff = ratioDiff;
                        bestSize = size;
                    }
                }
            }
        }
        return bestSize;
    }


    @Override
    public void setCallback(PictureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        orientationListener.enable();
        if (textureView.isAvailable()) {
            setupPreviewSurface(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    @Override
    public void onStateChanged() {

    }

    @Override
    public void setStateListener(StateListener listener) {

    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Ignored when no camera is selected or it reports no flash unit, and a no-op for the current
     * mode. The mode is stored before the device check, so with the camera closed it is applied by
     * createPreviewRequest on the next open.
     */
    @Override
    public void setFlashMode(int mode) {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics == null) return;
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable == null || !flashAvailable) return;
        if (flashMode == mode) return;
        flashMode = mode;

        if (cameraDevice == null) return;
        try {

            // Rebuilds from the shared builder, so a zoom crop already set on it is kept.
            applyFlashMode(flashMode, previewRequestBuilder);

            // Build the previewRequest
            if (previewRequestBuilder != null)
                previewRequest = previewRequestBuilder.build();
            // Finally, we start displaying the camera preview.
            if (captureSession != null)
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one still capture that carries the same flash mode and zoom crop as the preview. The
     * frame reaches pictureListener through pictureReader's surface, and without that reader no
     * picture callback happens.
     */
    @Override
    public void takePicture() {
        if (cameraDevice == null) return;
        try {
            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Every target added here must be one of the surfaces the session was configured with
            // in createCaptureSession.
            captureBuilder.addTarget(previewSurface);
            applyFlashMode(flashMode, captureBuilder);

            if (getZoomRect() != null) {
                captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }

            if (pictureReader != null)
                captureBuilder.addTarget(pictureReader.getSurface());

            CaptureRequest captureRequest = captureBuilder.build();

            // Submit the still capture request.
            if (captureSession != null)
                captureSession.capture(captureRequest, new PictureCaptureCallback(), backgroundHandler);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    public void openCamera() {
        // The handler current at call time is captured so onOpened can tell whether release or a
        // restart has since replaced or nulled backgroundHandler.
        final Handler openHandler = backgroundHandler;
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    // A device that finishes opening after the controller was released or
                    // restarted is closed instead of being used.
                    if (openHandler != backgroundHandler) {
                        device.close();
                        return;
                    }
                    cameraDevice = device;
                    createCaptureSession();
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    cameraDevice = null;
                    device.close();
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    try {
                        cameraDevice = null;
                        device.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 创建 CameraCaptureSession 会话，同时添加预览和图像采集的 Surface。
     */
    private void createCaptureSession() {
        if (cameraDevice == null) return;

        try {
            List<Surface> surfaces = new ArrayList<>();

                // 添加预览 Surface
            surfaces.add(previewSurface);

                // 添加拍照的 Surface
            if (pictureReader != null) surfaces.add(pictureReader.getSurface());

            if (previewReader != null) surfaces.add(previewReader.getSurface());
            // SessionStateCallback.onConfigured, run on the background handler, continues the
            // setup.
            cameraDevice.createCaptureSession(surfaces, new SessionStateCallback(), backgroundHandler);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles between back (0) and front (1) and leaves an external type (2) untouched. Zoom is
     * reset because step sizes depend on the new sensor, and release followed by start reruns the
     * full setup with the new cameraType. flashMode is kept.
     */
    @Override
    public void switchCamera() {
        if (cameraType == 0) {          // 后置 -> 前置
            cameraType = 1;
        } else if (cameraType == 1) {   // 前置 -> 后置
            cameraType = 0;
        } else {
            return;
        }
        LogUtils.d("切换摄像头:cameraType:" + cameraType);
        zoomLevel = 0;
        zoomRect = null;
        release();
        start();
    }

     /**
      * Number of zoom levels; level MAX_ZOOM reaches the smallest crop the sensor allows.
      */
     private final int MAX_ZOOM = 10;
    /**
     * 动态计算缩放步长
     */
    private void calculateZoomSteps() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (characteristics != null) {
            // 获取传感器有效区域
            Rect activeArraySizeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            LogUtils.d("sensor_info_active_array_size: " + activeArraySizeRect);

            Float maxDigitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            LogUtils.d("max_digital_zoom: " + maxDigitalZoom);

            // 计算最小裁剪区域
            float cropRectMinWidth = activeArraySizeRect.width() / maxDigitalZoom;
            float cropRectMinHeight = activeArraySizeRect.height() / maxDigitalZoom;

            LogUtils.d("cropRectMinWidth--->"+cropRectMinWidth);
            LogUtils.d("cropRectMinHeight--->"+cropRectMinHeight);

            // 计算每次步进的步长
            stepWidth = ((activeArraySizeRect.width() - cropRectMinWidth) / MAX_ZOOM) / 2f;
            stepHeight = ((activeArraySizeRect.height() - cropRectMinHeight) / MAX_ZOOM) / 2f;

            LogUtils.d("mStepWidth--->"+stepWidth);
            LogUtils.d("mStepHeight--->"+stepHeight);
        }
    }

    /**
     * Kept within 0..MAX_ZOOM by adjustZoom.
     */
    private int zoomLevel = 0;   // 缩放级别
    /**
     * Last crop applied, reused by createPreviewRequest and takePicture so restarts and stills
     * keep the zoom.
     */
    private Rect zoomRect;
    @Override
    public void adjustZoom(boolean isOut) {
        if (isOut) {
            if (zoomLevel >= MAX_ZOOM) return;
            zoomLevel++;
        } else {
            if (zoomLevel > 0) zoomLevel--;
        }
        LogUtils.d("handleZoom: mZoom: " + zoomLevel);
        updateZoom();
    }

    /**
     * Does nothing without an open device, characteristics and a builder, so a level changed while
     * closed is not applied until the next call. With the steps above, level 3 gives offsets of
     * 450 and 337 (337.5 truncated) inside the active array.
     */
    private void updateZoom() {
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        if (cameraDevice == null || characteristics == null || previewRequestBuilder == null) {
            return;
        } else {
            Rect activeArraySizeRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // 计算裁剪偏移量
            int widthOffset = (int) (stepWidth * zoomLevel);
            int heightOffset = (int) (stepHeight  * zoomLevel);

            // 计算缩放后的Rect
            zoomRect = new Rect(
                    activeArraySizeRect.left + widthOffset,
                    activeArraySizeRect.top + heightOffset,
                    activeArraySizeRect.right - widthOffset,
                    activeArraySizeRect.bottom - heightOffset
            );
            LogUtils.d("zoomRect: " + zoomRect);
            previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
            // Only a local request is built; the previewRequest field is not updated here, but
            // later rebuilds from the builder keep the crop.
            CaptureRequest previewRequest = previewRequestBuilder.build();
            try {
                if (captureSession != null)
                    captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Rect getZoomRect(){
        return zoomRect;
    }


    /**
     * onConfigured must store the session before createPreviewRequest and startPreview, which both
     * use it.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            captureSession = session;
            createPreviewRequest();
            startPreview();
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {

        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }

    /**
     * Only passes events on to the base class; the still image itself arrives through
     * pictureReader's listener.
     */
    public class PictureCaptureCallback extends CameraCaptureSession.CaptureCallback {
        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);

        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session,
                                    @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

        }
    }

    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);

        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

        }

    }

    /* Rotating the image appropriately */
    public Bitmap rotateBitmap(Bitmap bitmap, int orientation,boolean isRight) {
        if(orientation == 0 && !isRight){
           return bitmap;
        }
        Matrix matrix = new Matrix();
        if (orientation > 0) {
            matrix.setRotate(orientation);
        }
        /* 镜像*/
        if (isRight) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }


    @Override
    public View getView() {
        return textureView;
    }

    @Override
    public void release() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Scans every camera, saving id, characteristics and sensor orientation per lens facing, and
     * sets cameraId to the lens matching cameraType. For back lenses the first one found is kept,
     * and for front and external the last one. If none match, cameraId stays null and no camera is
     * opened. Exceptions are caught and printed.
     */
    private void initCameraIds() {
        try {
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList == null) return;
            for (String id : cameraIdList) {
                LogUtils.d("cameraId--->" + id);
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                if (characteristics != null) {
                    int lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    switch (lensFacing) {
                        case CameraCharacteristics.LENS_FACING_FRONT:  // 前置摄像头
                            frontCameraId = id;
                            if (cameraType == 1) cameraId = id;
                            frontCharacteristics = characteristics;
                            frontSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            LogUtils.d("前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation);
                            break;
                        case CameraCharacteristics.LENS_FACING_BACK:  // 后置摄像头
                            // Later back-facing ids are skipped so the first one keeps its slot.
                            if (!StringUtils.isEmpty(backCameraId)) break;
                            backCameraId = id;
                            if (cameraType == 0) cameraId = id;
                            backCharacteristics = characteristics;
                            backSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            LogUtils.d("后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation);
                            break;
                        case CameraCharacteristics.LENS_FACING_EXTERNAL:  // 外部摄像头
                            externalCameraId = id;
                            if (cameraType == 2) cameraId = id;
                            externalCharacteristics = characteristics;
                            externalSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            LogUtils.d("外置摄像头拍摄后的照片需要旋转的角度orientation--->" + externalSensorOrientation);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        // Handler on this thread's looper, passed to every camera, session and reader call.
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets already queued messages run; nulling backgroundHandler makes a
            // pending openCamera close its device in onOpened.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * Snaps raw degrees to a right angle only within 10 degrees of it: 95 becomes 90, 355 becomes
     * 0. Readings such as 45 leave orientation at its last value.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN)
                    return;
                if (degrees > 350 || degrees < 10) {//0度
                    orientation = 0;
                } else if (degrees > 80 && degrees < 100) {//90度
                    orientation = 90;
                } else if (degrees > 170 && degrees < 190) {//180度
                    orientation = 180;
                } else if (degrees > 260 && degrees < 280) {//270度
                    orientation = 270;
                } else {
                    return;
                }
            }
        };
    }

    // 计算预览缩放变换矩阵
    private Matrix computeFitTransform(int viewWidth, int viewHeight,
                                       int bufferWidth, int bufferHeight) {
        Matrix matrix = new Matrix();
        float preScale = (float) bufferHeight / bufferWidth;
        float viewScale = (float) viewHeight / viewWidth;

        LogUtils.d("preScale--->"+preScale);
        LogUtils.d("viewScale--->"+viewScale);
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = viewWidth * preScale;
                LogUtils.d("scalePreY--->"+scalePreY);
                matrix.preScale(1, scalePreY / viewHeight);
                float translateY = (viewHeight - scalePreY) / 2;
                LogUtils.d("translateY--->"+translateY);
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                LogUtils.d("scalePreX--->"+scalePreX);
                float x = scalePreX / viewWidth;
                LogUtils.d("scaleX--->"+x);
                matrix.preScale(x, 1);
                float translateX = (viewWidth - scalePreX) / 2;
                LogUtils.d("translateX--->"+translateX);
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    // 按预览尺寸与控件尺寸的比例计算预览变换矩阵
    private Matrix computePreviewTransform(int viewWidth, int viewHeight,
                                           int bufferWidth, int bufferHeight) {
        Matrix matrix = new Matrix();
        LogUtils.d("预览尺寸宽:" + bufferWidth + ",预览尺寸高:" + bufferHeight);
        LogUtils.d("控件尺寸宽:" + viewWidth + ",控件尺寸高:" + viewHeight);
        float preScale = (float) bufferHeight / bufferWidth;
        float viewScale = (float) viewHeight / viewWidth;
        LogUtils.d("preScale:" + preScale + ",viewScale:" + viewScale);
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = viewWidth * preScale;
                float scaleY = scalePreY / viewHeight;
                LogUtils.d("Y轴缩放系数--->" + scaleY);
                matrix.preScale(1, scaleY);
                float translateY = (viewHeight - scalePreY) / 2;
                LogUtils.d("translateY--->" + translateY);
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = viewHeight / preScale;
                float scaleX = scalePreX / viewWidth;
                LogUtils.d("X轴缩放系数--->" + scaleX);
                matrix.preScale(scaleX, 1);
                float translateX = (viewWidth - scalePreX) / 2;
                LogUtils.d("translateX--->" + translateX);
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }



    /**
     * 2 leaves FLASH_MODE off and lets auto-exposure fire the flash; any mode other than 0, 1 or 2
     * leaves the builder unchanged.
     */
    private void applyFlashMode(int flashMode, CaptureRequest.Builder builder) {
        if (builder == null) return;
        switch (flashMode) {
            case 0: // 关闭
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1: // 常亮
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2: // 自动
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * The display rotation is only logged; the result combines the snapped device orientation with
     * the active lens's sensor orientation. Back sensor 90 at device 0 gives 90. Front sensor 270
     * at device 90 gives (270-90+360)%360 = 180, since the front camera subtracts the device
     * angle.
     */
    private int calculateImageRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int deviceOrientation = wm.getDefaultDisplay().getOrientation();

        LogUtils.d("deviceOrientation2--->" + deviceOrientation);

        LogUtils.d("deviceOrientation--->" + orientation);

        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return 0;
        }
        int rotation = orientation;  // 手机屏幕方向

        int sensorOrientation = 0;
        switch (cameraType) {
            case 0: // 后置
                sensorOrientation = backSensorOrientation;
                break;
            case 1: // 前置
                sensorOrientation = frontSensorOrientation;
                break;
            case 2: // 外置
                sensorOrientation = externalSensorOrientation;
                break;
        }

        // Rounds to the nearest multiple of 90; the snapped values already are, so 270 stays
        // (315/90)*90 = 270.
        rotation = ((rotation + 45) / 90) * 90;
        if (cameraType == 1) {
            rotation = -rotation;
        }
        // Adding 360 keeps the sum non-negative after the front-camera negation, so the result
        // lies in 0..270.
        rotation = (sensorOrientation + rotation + 360) % 360;    // 0、90、180、270 逆时针
        return rotation;
    }

    // 根据变换矩阵裁剪并旋转图片
    private Bitmap decodeJpegBytes(byte[] data, Matrix matrix,int rotation,boolean isRight) {
        Bitmap originalBitmap = ImageUtils.getBitmap(data,0);

        LogUtils.d("orientation--->" + rotation);
        LogUtils.d("originalBitmap--->" + "width:"+originalBitmap.getWidth()+",height:"+originalBitmap.getHeight());
        if (matrix != null) {
            float[] floats = new float[9];
            matrix.getValues(floats);
            // Only one scale differs from 1 in a matrix made by computePreviewTransform, which
            // selects which image axis to crop.
            if (floats[0] == 1 && floats[4] > 1) {
                LogUtils.d("floats[4]--->" + floats[4]);
                //  说明是水平的缩小需要裁剪掉水平
                //缩小了多少 w / s
                int clipWidth = (int) (originalBitmap.getWidth() / floats[4]);
                LogUtils.d("clipWidth--->" + clipWidth);
                LogUtils.d("widthDiff--->" + (originalBitmap.getWidth() - clipWidth));
                // 剪掉多少宽度
                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                LogUtils.d("x--->" + x);
                return rotateAndCrop(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), rotation,isRight);
            } else if (floats[0] > 1 && floats[4] == 1) {
                LogUtils.d("floats[0]--->" + floats[0]);
                //说明是垂直的缩小需要裁剪掉垂直
                int clipHeight = (int) (originalBitmap.getHeight() / floats[0]);
                LogUtils.d("clipHeight--->" + clipHeight);
                // 剪掉多少高度
                LogUtils.d("heightDiff--->" + (originalBitmap.getHeight() - clipHeight));
                int y = (originalBitmap.getHeight() - clipHeight) >> 1;
                LogUtils.d("y--->" + y);
                return rotateAndCrop(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, rotation,isRight);
            }
        }
        return rotateBitmap(originalBitmap,rotation,isRight);
    }

    /**
     * createBitmap cuts the given rectangle from the source before applying the rotation and
     * mirror; the source is recycled, so callers must use only the returned bitmap.
     */
    private Bitmap rotateAndCrop(Bitmap bitmap, int x, int y, int clipWidth, int clipHeight, int rotation,boolean isRight) {
        Matrix matrix = new Matrix();
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        /* 镜像*/
        if (isRight) {
            matrix.postScale(-1f, 1f);
        }
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, x, y, clipWidth, clipHeight, matrix, true);
        bitmap.recycle();
        return rotatedBitmap;
    }


}
