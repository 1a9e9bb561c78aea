/*
 * Shows a live camera preview through OpenGL ES 2.0. When the GL surface is created it makes an
 * external OES texture, wraps it in a SurfaceTexture and hands that to the camera proxy, which
 * starts the preview. Each new camera frame calls requestRender, and onDrawFrame then latches the
 * frame with updateTexImage and draws it through the filter using the proxy's texture transform.
 * reset and switchCamera restart the preview on the existing SurfaceTexture, so they do nothing
 * until onSurfaceCreated has run.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.scan.extraordinarymd.R;

import app.colormap.CameraProxy;
import app.colormap.ExternalOesFilter;
import app.colormap.GlUtil;

public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "vppmljv0";
    /**
     * Built on the GL thread in onSurfaceCreated, so it is rebuilt whenever the EGL context is
     * recreated.
     */
    private ExternalOesFilter filter;

    /**
     * Both flags are read from XML attributes in init; without attributes they stay false and
     * true.
     */
    private boolean thermalFilter;
    private boolean backCamera;
    private CameraProxy cameraProxy;
    /**
     * textureId stays -1 until onSurfaceCreated creates the OES texture.
     */
    private int drawState, surfaceState, textureId;
    private SurfaceTexture surfaceTexture;

    public CameraGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        drawState = 0;
        surfaceState = 0;
        textureId = -1;
        thermalFilter = false;
        backCamera = true;
        // With the one-argument constructor attrs is null and the defaults passed to getBoolean
        // apply; the TypedArray must be recycled after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_camera2_gl_surface);
        thermalFilter = a.getBoolean(R.styleable.pub_identify_camera2_gl_surface_pub_identify_is_thermal_filter, false);
        backCamera = a.getBoolean(R.styleable.pub_identify_camera2_gl_surface_pub_identify_back_camera, true);
        a.recycle();

        // The context must be an Activity, or this cast throws ClassCastException.
        cameraProxy = new CameraProxy((Activity) context);

        // GLSurfaceView requires the client version to be set before setRenderer, and setRenderer
        // before setRenderMode.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only when requestRender is called, which onFrameAvailable does for each
        // camera frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    @Override
    public void onDrawFrame(GL10 gl){
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Latches the newest camera frame into the OES texture; this must run on the GL thread
        // that owns the texture, as onDrawFrame does.
        surfaceTexture.updateTexImage();
        filter.drawTexture(textureId, cameraProxy.getTextureTransform());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSurfaceChanged(GL10 gl,int width,int height){
        String message = "onSurfaceChanged. width: " + width + ", height: " + height;
        // Matches the viewport to the new surface size so the frame fills the whole view.
        GLES20.glViewport(0, 0, width, height);

    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        String message = "onSurfaceCreated. width: " + getWidth() + ", height: " + getHeight();

        filter = new ExternalOesFilter(thermalFilter);
        textureId = GlUtil.createOesTexture();
        // A SurfaceTexture left from an earlier context is released before a new one is bound to
        // the fresh texture.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // Facing and view size are set before setupPreview, and the preview starts only once it
        // has the SurfaceTexture.
        cameraProxy.setBackCamera(backCamera);
        cameraProxy.setViewSize(getWidth(), getHeight());
        cameraProxy.setupPreview(surfaceTexture, getWidth(), getHeight());
        cameraProxy.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        cameraProxy.releaseCamera();
    }

    public void reset() {
        if (cameraProxy != null && surfaceTexture != null) {
            cameraProxy.closeCamera();
            cameraProxy.setViewSize(getWidth(), getHeight());
            cameraProxy.setupPreview(surfaceTexture, getWidth(), getHeight());
            cameraProxy.startPreview();
        }
    }

    /** Turns to the camera on the other side and restarts the preview there. */
    public void switchCamera() {
        if (cameraProxy != null) {
            cameraProxy.switchCamera();
            reset();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // May be called off the GL thread; requestRender schedules onDrawFrame on the GL thread.
        this.requestRender();
    }

}
