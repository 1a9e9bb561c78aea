/*
 * Wraps the legacy android.hardware.Camera API to show a back-camera preview in a centered
 * TextureView, take still pictures, and hand JPEG-encoded preview frames to a FrameListener. The
 * constructor builds a PreviewView holding a TextureView. Once its SurfaceTexture becomes
 * available, surfaceListener opens the camera, sizes the preview to the view, binds the texture
 * and starts the preview. previewCallback keeps every fifth correctly sized frame and queues it
 * for encodeAndDeliver, which compresses NV21 to JPEG and stops callbacks when the listener
 * returns 0. stop(), stopPreviewCallback and the background runnables synchronize on this
 * instance, and capturing and paused are atomic flags shared with those runnables.
 */
package app.client.core.ui.identify.widget;

import android.Manifest;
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

import ipoi4.Orientation;
import u1f50.BackgroundTasks;
import u1f50.ErrorListener;
import u1f50.HttpClient2;

/**
 * 旧版本的照相机
 */
@Deprecated()
public class CameraPreview implements HttpClient2 {

    private Context context;//上下文

    private Camera.Parameters parameters;//参数

    /**
     * Set by setOrientation. The values 0, 90 and 270 map to specific display and picture
     * rotations, and any other value falls to a default case.
     */
    private int orientation = 0;

    /**
     * Index passed to Camera.open. The loop in openCamera overwrites it with each back-facing
     * camera it finds, and it stays 0 if none is back-facing.
     */
    private int cameraId = 0;
    private Camera camera;//照相机
    private SurfaceTexture surfaceTexture;
    /**
     * True while a takePicture request is in flight. It blocks a second takePicture and makes
     * scheduleAutoFocus skip autoFocus. It is cleared in the picture callback, on a setup error,
     * or by resume.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    private ErrorListener errorListener; //错误监听
    private View view; //需要显示的UI
    /**
     * Only exposed through getPaused so callers can toggle it. While it is true, previewCallback
     * drops every frame.
     */
    private AtomicBoolean paused = new AtomicBoolean(false);

    /**
     * Centered bounds of the TextureView inside PreviewView, written by updateLayoutBounds and
     * read by onLayout. getDisplayRect returns this same instance.
     */
    private Rect displayRect = new Rect();
    /**
     * Rotation in degrees reported with each picture and frame. It is set only by setOrientation.
     */
    private int displayRotation = 0;

    private final int previewMode = 1;
    /**
     * Equals previewMode (1) only after setFrameListener. Until then addPreviewBuffer registers no
     * callback and stopPreviewCallback does nothing.
     */
    private int callbackMode = 0;
    /**
     * Reused frame buffer, allocated lazily in addPreviewBuffer and cleared in stop() so a
     * reopened camera gets a new one.
     */
    private byte[] callbackBuffer = null;
    private PreviewView previewView;

    /**
     * Counts frames that are not paused, so previewCallback can keep one in five.
     */
    private int frameCount = 0;

    private final int autoFocusFlag = 0;

    /**
     * 照相管理构造
     * @param context 上下文
     */
    public CameraPreview(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        // Building the view here lets getView return it before any camera exists. The camera opens
        // only when the surface becomes available.
        initPreview();
    }

    private void setupTextureView(){
        TextureView textureView = new TextureView(context);
        previewView.textureView = textureView;
        previewView.attachTextureView(textureView);
        view = previewView;
        // Registering surfaceListener is what eventually leads to openCamera, via
        // onSurfaceTextureAvailable.
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    /**
     * Maps the UI orientation to the degrees given to setDisplayOrientation: 0 gives 90, 90 gives
     * 0, 270 gives 180, and any other value gives 90.
     */
    private int computeOrientation(){
        switch (orientation){
            case 0:
                return 90;
            case 90:
                return 0;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Requests one auto-focus pass through BackgroundTasks.post. Inside the lock it rechecks
     * camera and capturing, because stop() or takePicture may have run before the task executes.
     * Exceptions from autoFocus are swallowed, and the focus result is ignored.
     */
    private void scheduleAutoFocus(){
        BackgroundTasks.post(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraPreview.this) {
                    if (null != camera) {
                        if (!capturing.get()) {
                            try {
                                camera.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                    }
                                });
                            } catch (Throwable e){
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 打开照相机
     * @param showErrorMessage 没有照相机权限时是否通知错误监听
     */
    private void startPreview(boolean showErrorMessage) {
        // Without CAMERA permission nothing is opened. The error listener is told only when
        // showErrorMessage is true, as it is from restartPreview.
        if (ContextCompat.checkSelfPermission(this.context,Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (showErrorMessage && null != errorListener) errorListener.onError();
            return;
        }
        if (null == camera) {
            // openCamera calls back into this method once the camera is set, so that second call
            // takes the else branch and starts the preview.
            openCamera();
        } else {
            camera.startPreview();
            scheduleAutoFocus();
        }
    }

    private void stopPreview() {
        if (camera != null){
            camera.stopPreview();
        }
    }

    /**
     * 停止照相机预览
     */
    private synchronized void stopPreviewCallback() {
        if (camera != null){
            if (previewMode == callbackMode){
                camera.setPreviewCallback(null);
                stopPreview();
            }
        }
    }

    private void initPreview() {
        setupTextureView();
    }

    private void configureSize(int width, int height) {
        // The width and height arguments only gate on width > 0, because chooseOptimalSize
        // measures the TextureView itself. Parameters are applied after stopping the preview, and
        // a RuntimeException from setParameters is printed and ignored.
        if (parameters != null
                && camera != null
                && width > 0) {
            Camera.Size bestSize = chooseOptimalSize(
                    camera.getParameters().getSupportedPreviewSizes());

            previewSize = bestSize;
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            // For a 1920x1080 choice the ratio is about 1.78, which PreviewView uses to rescale
            // one side of its box.
            previewView.setAspectRatio(1.0f * previewSize.width / previewSize.height);

            int rotate = computeOrientation();

            camera.setDisplayOrientation(rotate);
            stopPreview();
            try {
                camera.setParameters(parameters);
            }catch (RuntimeException rte){
                rte.printStackTrace();
            }
        }
    }

    /**
     * Opens the chosen back camera once and reads its parameters once with NV21 preview format. It
     * then sizes the preview, binds surfaceTexture and starts it. It expects surfaceTexture to
     * have been stored by onSurfaceTextureAvailable. An IOException from setPreviewTexture is only
     * printed.
     */
    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not break, so with several back cameras the highest index wins.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    camera = Camera.open(cameraId);
                }catch (Throwable e){
                    e.printStackTrace();
                    // 照相机无法打开时直接通知错误，避免反复重试
                    if (null != errorListener) errorListener.onError();
                    return;
                }
            }

            // parameters is kept across stop(), so a reopened camera reuses the object read the
            // first time.
            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21);
            }

            configureSize(previewView.getWidth(), previewView.getHeight());

            camera.setPreviewTexture(surfaceTexture);
            addPreviewBuffer();
            startPreview(false);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called before a shot to cancel focusing in progress and tasks still pending in
     * BackgroundTasks. camera must be non-null here.
     */
    private void cancelFocus(){
        camera.cancelAutoFocus();
        BackgroundTasks.cancelPending();
    }

    /**
     * Compares two {@code Size}s based on their areas.
     */
    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.width * lhs.height -
                    (long) rhs.width * rhs.height);
        }
    };

    /**
     * Chooses a camera size that fits the preview's texture view.
     *
     * @param choices The list of available sizes
     * @return The chosen size
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
        // First collects sizes at least as large as the view with exactly its aspect ratio, either
        // as is or turned 90 degrees, and returns the smallest by area. For a 720x1280 view, both
        // 1280x720 and 1920x1080 pass the turned test (1280*720 == 720*1280), so 1280x720 wins. If
        // nothing matches, it returns the first size larger in both dimensions, else choices[0].
        // With an unlaid 0x0 view every size matches, so the smallest overall wins.
        int w = previewView.textureView.getWidth();
        int h = previewView.textureView.getHeight();

        Camera.Size defaultSize = choices.get(0);

        // Find the best match for the aspect ratio and size
        List<Camera.Size> bigEnough = new ArrayList<Camera.Size>();
        for (Camera.Size option : choices) {
            // 尝试找到一个尺寸及长宽比都完全匹配的
            if (option.width >= w && option.height >= h &&
                    ( option.width * h ) == (option.height * w) ) {
                bigEnough.add(option);
            }else if (option.height >= w && option.width >= h &&
                    (option.width * w) == (option.height * h) ){
                bigEnough.add(option);
            }
        }

        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, sizeComparator);
        }

        // Traverse all sizes and find the one with size > target
        for (Camera.Size option : choices) {
            // Find a size bigger than the texture view in both dimensions
            if ( option.width > w && option.height > h ) {
                return option;
            }
        }

        return defaultSize;
    }

    private void applyFlashMode(int mode){
        // Maps 1 to torch, 0 to off, and 2 or any other value to auto, then pushes the parameters.
        // It does nothing until openCamera has set both fields, although setFlashMode still
        // records the mode.
        if (parameters == null || camera == null) return;
        switch (mode){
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

    //获取闪光灯模式
    @Override
    public @FlashMode int getFlashMode() {
        return flashMode;
    }

    //设置闪光灯
    @Override
    public void setFlashMode(@FlashMode int mode) {
        // Repeating the current mode is a no-op, so the setFlashMode(0) in pause skips
        // setParameters when the flash is already off.
        if (this.flashMode == mode){
            return;
        }
        this.flashMode = mode;
        applyFlashMode(mode);
    }

    //返回照相界面
    @Override
    public View getView() {
        return view;
    }

    @Override
    public Rect getDisplayRect() {
        return displayRect;
    }

    public int getDisplayRotation(){
        return this.displayRotation;
    }

    @Override
    public void close() {
    }

    //停止照相机
    @Override
    public synchronized void stop() {
        // The field is cleared before release, so background tasks that take the lock afterwards
        // see null and bail out. Clearing callbackBuffer forces a new allocation after reopening,
        // while parameters is kept.
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            Camera oldCamera = camera;
            camera = null;
            oldCamera.release();
            camera = null;
            callbackBuffer = null;
        }
    }

    //暂停照相机
    @Override
    public void pause() {
        // Stops the preview but keeps the camera open, and turns the flash off. Resume or start
        // restarts the preview.
        if (camera != null) {
            stopPreview();
        }
        setFlashMode(0);
    }

    //打开照相机
    @Override
    public void start() {
        startPreview(false);
    }

    //恢复照相机
    @Override
    public void resume() {
        // Clears a capture flag that may still be set. Without a camera, a new TextureView is
        // built and the camera opens when its surface appears. With a camera, the listener is
        // re-registered and the preview restarts now only if the surface is already available.
        // Otherwise onSurfaceTextureAvailable binds the new surface.
        capturing.set(false);
        if (camera == null) {
            initPreview();
        } else {
            previewView.textureView.setSurfaceTextureListener(surfaceListener);
            if (previewView.textureView.isAvailable()) {
                startPreview(false);
            }
        }
    }

    @Override
    public void release() {

    }

    //设置照相机方向
    @Override
    public void setOrientation(@Orientation int orientation) {
        this.orientation = orientation;
        // Unlike computeOrientation, unknown values map to 0 here. The camera's own display
        // orientation changes only at the next configureSize.
        switch (orientation){
            case 0:
                displayRotation = 90;
                break;
            case 90:
                displayRotation = 0;
                break;
            case 270:
                displayRotation = 180;
                break;
            default:
                displayRotation = 0;
                break;
        }
        previewView.requestLayout();
    }

    /**
     * 设置帧监听器
     * @param listener 帧监听器
     */
    @Override
    public void setFrameListener(FrameListener listener) {
        // From now on addPreviewBuffer, run on every surface update, registers previewCallback, so
        // frames begin flowing even if the preview is already running.
        this.callbackMode = previewMode;
        this.frameListener = listener;
    }

    /**
     * 设置错误回调
     * @param listener 错误监听器
     */
    @Override
    public void setErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    //重启照相机
    @Override
    public void restartPreview() {
        // Unlike start, this reports a missing CAMERA permission to the error listener.
        startPreview(true);
    }

    //调用照相机拍照
    @Override
    public void takePicture(final PictureListener listener) {
        // Ignored while a capture is in flight. An opened camera is required, since camera and
        // parameters are used directly. The picture rotation matches displayRotation for 0, 90 and
        // 270; any other orientation leaves it as previously set.
        if(capturing.get()){
            //正在拍摄
            return;
        }

        //设置照相方向
        switch (orientation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
        }

        try {
            // Picture size follows the same view-fitting rule as the preview, applied to the
            // supported picture sizes.
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);

            // capturing is set before focus is cancelled and the shot is queued, so
            // scheduleAutoFocus tasks that run meanwhile skip autoFocus.
            capturing.set(true);
            cancelFocus();
            BackgroundTasks.runInBackground(new Runnable() {
                @Override
                public void run() {
                    synchronized (CameraPreview.this) {
                        // If stop() released the camera in the meantime, the capture ends here and
                        // the flag is cleared.
                        if (camera == null) {
                            capturing.set(false);
                            return;
                        }
                        camera.takePicture(null, null, new Camera.PictureCallback() {
                            @Override
                            public void onPictureTaken(final byte[] data, Camera camera) {
                                // Camera.takePicture stops the preview, so it is restarted before
                                // the flag clears. The JPEG bytes are then handed over with
                                // displayRotation.
                                startPreview(false);
                                capturing.set(false);
                                if(listener != null){
                                    listener.onPictureTaken(data,displayRotation,false);
                                }
                            }
                        });
                    }
                }
            });
        } catch (final RuntimeException e) {
            // A RuntimeException during setup restarts the preview and clears the flag, so later
            // calls are not blocked.
            e.printStackTrace();
            startPreview(false);
            capturing.set(false);
            return;
        }
    }

    @Override
    public AtomicBoolean getPaused(){
        return paused;
    }

    /**
     * FrameLayout that places the TextureView in the centered box held in displayRect, sized from
     * aspectRatio. The box is recomputed on size changes and in setAspectRatio, and applied in
     * onLayout.
     */
    public class PreviewView extends FrameLayout {

        private TextureView textureView;  // 实际预览的组件
        private float aspectRatio = 0.75f; // 默认长宽比，竖屏 3：4

        public PreviewView(Context context) {
            super(context);
        }

        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
            // Recomputes the box right away as well as requesting layout, so the coming onLayout
            // uses the new bounds.
            updateLayoutBounds(getWidth(),getHeight());
        }

        public void attachTextureView(TextureView view) {
            this.textureView = view;
            removeAllViews();
            addView(view);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The child is laid out in displayRect instead of filling the frame.
            textureView.layout(displayRect.left, displayRect.top, displayRect.right,
                    displayRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            updateLayoutBounds(w,h);
        }

        /**
         * On a portrait box (w < h) the height becomes w times aspectRatio; otherwise the width
         * becomes h times aspectRatio. The result is then centered. For 1080x1920 with ratio 0.75,
         * the box is 1080x810, placed 555 pixels from the top.
         */
        private void updateLayoutBounds(int w, int h){
            // 根据宽高计算实际宽高
            if(w < h) {
                h = (int) (w * this.aspectRatio);
            } else {
                w = (int) (h * this.aspectRatio);
            }

            // textureView居中放置
            int l = (getWidth() - w) / 2;
            int t = (getHeight() - h) / 2;
            int r = l + w;
            int b = t + h;

            displayRect.left = l;
            displayRect.top = t;
            displayRect.right = r;
            displayRect.bottom = b;
        }
    }

    /** Handles various events fired by the Surface. */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        //显示界面发生改变
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Re-sizes the preview for the new surface, restarts it, and re-queues the frame
            // buffer.
            configureSize(previewView.getWidth(),previewView.getHeight());
            startPreview(false);
            addPreviewBuffer();
        }

        //Surface被销毁
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // The preview is stopped and true is returned, so the TextureView releases the SurfaceTexture.
            stopPreview();
            return true;
        }

        //surface 已经更新
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs for every rendered frame. It re-adds the buffer and callback so frame delivery
            // keeps going in listener mode.
            addPreviewBuffer();
        }

        //surface 已经可用
        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture texture, int width, int height) {
            // Storing the texture first lets openCamera bind it. If the camera is already open,
            // only sizing, binding and restart happen.
            surfaceTexture = texture;
            openCamera();
        }
    };

    private int flashMode;//闪光灯模式
    private FrameListener frameListener; //帧监听器
    /**
     * Size last chosen by configureSize. encodeAndDeliver uses it as the NV21 frame dimensions.
     */
    private Camera.Size previewSize;

    private void encodeAndDeliver(byte[] data){
        // Runs on a background task. It wraps the frame as an NV21 YuvImage of previewSize,
        // compresses the whole frame to JPEG at quality 80, and passes the JPEG to frameListener
        // with displayRotation. frameListener is dereferenced without a check, so it must be
        // non-null. A listener return of 0 stops further callbacks, and an OutOfMemoryError
        // silently drops the frame.
        if (camera == null || data == null) return;
        if (previewSize == null) return;

        YuvImage result = new YuvImage(data, ImageFormat.NV21,
                previewSize.width, previewSize.height, null);

        ByteArrayOutputStream out = null;
        try{
            out = new ByteArrayOutputStream(data.length);
            result.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height),
                    80, out);
            byte[] realData = out.toByteArray();
            int isContinue = frameListener.onFrame(realData, getDisplayRotation(), false);
            if (0 == isContinue){
                stopPreviewCallback();
            }
        }catch (OutOfMemoryError e){

        }finally {
            try{
                if (out!=null) out.close();
            }catch (Throwable t){
                t.printStackTrace();
            }
        }
    }

    private void addPreviewBuffer(){
        // Sized from the view's pixel count at NV21's 12 bits per pixel, so a 1080x1920 view gives
        // 3,110,400 bytes. Queuing the buffer and registering previewCallback happen only in
        // listener mode.
        if (callbackBuffer == null){
            callbackBuffer = new byte[view.getWidth() * view.getHeight()
                    * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null){
            if (callbackMode == previewMode){
                camera.addCallbackBuffer(callbackBuffer);
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera caller) {
            // Paused frames return before the counter moves. Among the rest, counts 0, 5, 10 and
            // so on pass.
            if (paused.get()) return;
            if (frameCount++ % 5 != 0) return;
            // Keeps only frames of NV21 length for the current preview size, width*height*1.5. For
            // 1280x720 that is 1,382,400 bytes. Accepted frames give callbackBuffer back to the
            // camera and are encoded off this callback.
            if (data.length != parameters.getPreviewSize().width
                    * parameters.getPreviewSize().height * 1.5) return;
            caller.addCallbackBuffer(callbackBuffer);
            BackgroundTasks.runInBackground(new Runnable() {
                @Override
                public void run() {
                    encodeAndDeliver(data);
                }
            });
        }
    };


}
