/*
 * Wraps a camera controller in a FrameLayout so it can be placed in layouts like any view. Every
 * constructor chains to the three-argument one, which creates the controller and adds its preview
 * view as this layout's child, so the preview exists as soon as the view is built. Each public
 * method forwards to the controller's CameraControl interface and does nothing if no controller is
 * set. Callers drive the camera from outside: start it, set flash and camera type, register a
 * picture callback, take pictures, and release it when finished.
 */
package app.client.main.ui.identify.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.CameraController;
import app.camera.CameraControl;

/**
 * 相机预览布局
 */
public class CameraPreviewView extends FrameLayout {
    private static final String TAG = CameraPreviewView.class.getSimpleName();

    /**
     * 相机控制
     */
    private CameraControl camera;

    public CameraPreviewView(Context context) {
        this(context, null);
    }

    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once per instance, so the controller and its view are attached before any public
        // method can be called.
        createCamera(context);
    }

    /**
     * 创建摄像头
     * @param context 上下文
     */
    private void createCamera(Context context) {
        // The field is typed as the CameraControl interface, so the rest of the class only uses
        // the interface's methods.
        camera = new CameraController(context);
        addCameraView();
    }

    /**
     * 将相机预览视图添加到布局中
     */
    private void addCameraView() {
        View cameraView = camera.getView();
        // addView without layout params gives the child FrameLayout's default MATCH_PARENT size,
        // so the preview fills this layout.
        addView(cameraView);
    }

    // ********
    // * 外部调用
    // ********

    /**
     * 开始预览
     */
    public void startPreview() {
        if (camera != null) {
            camera.start();
        }
    }

    /**
     * 停止预览
     */
    public void stopPreview() {
        if (camera != null) {
            camera.switchCamera();
        }

    }

    /**
     * 释放相机资源
     */
    public void release() {
        if (camera != null) {
            camera.release();
        }
    }

    /**
     * 获取闪光灯模式
     *
     * @return 闪光灯模式
     */
    public int getFlashMode() {
        // Returns 0 when there is no controller, instead of throwing.
        return camera != null ? camera.getFlashMode() : 0;
    }

    /**
     * 设置闪光灯模式
     *
     * @param flashMode 闪光灯模式
     */
    public void setFlashMode(@CameraControl.FlashMode int flashMode) {
        if (camera != null) {
            camera.setFlashMode(flashMode);
        }
    }

    /**
     * 设置相机类型
     *
     * @param facing 相机类型
     */
    public void setCameraType(@CameraControl.CheckCameraType int facing) {
        if (camera != null) {
            camera.setCameraType(facing);
        }
    }

    /**
     * 设置禁用或启用变焦
     *
     * @param enabled 标志，表示是否启用缩放
     */
    public void setFocusEnabled(boolean enabled) {
        if (camera != null) {
            camera.adjustZoom(enabled);
        }
    }

    /**
     * 设置拍照回调函数
     *
     * @param callBack 拍照回调
     */
    public void setTakePictureCallBack(CameraControl.PictureCallback callBack) {
        // Only stores the callback; takePicture is what triggers it.
        if (camera != null) {
            camera.setCallback(callBack);
        }
    }

    /**
     * 拍照
     */
    public void takePicture() {
        if (camera != null) {
            camera.takePicture();
        }
    }
}
