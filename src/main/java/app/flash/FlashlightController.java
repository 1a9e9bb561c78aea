/*
 * Switches the camera flash on or off and can make it blink. On API 23 and above it uses camera2
 * torch mode on a back-facing camera with a flash; below that it opens the legacy Camera and sets
 * its flash mode. Blinking runs a Timer task that flips torchState and posts it to the Handler,
 * which turns the flash on for 1 and releases it for 0 without cancelling the timer. isReleased
 * only checks whether the handle for the current API level is null. The no-arg Handler binds to
 * the Looper of the thread that builds this controller, so the toggling runs on that thread.
 */
package app.flash;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class FlashlightController {
    
    private static final String TAG = "\u0e88";
    private Camera camera; //相机，Android 6.0 以下拿来开关闪光灯的
    private CameraManager cameraManager; //Android 6.0 及以上拿来开关闪光灯的
    /**
     * Set only by startBlinking, because the Handler's on-phase has no context of its own.
     */
    private Context context;  //上下文
    private Timer timer;  //定时器，用来控制闪光灯闪烁
    private TimerTask timerTask;  //闪光灯闪烁任务
    /**
     * True from startBlinking until stopBlinking; isBlinking returns it.
     */
    private boolean running = false;  //当前闪光灯是否正在闪烁
    /**
     * Kept as "0" when no back camera with a flash is found or the lookup fails, and otherwise
     * holds the id found by the last lookup.
     */
    private String cameraId = "0"; //摄像头 Id，默认为 0
    /**
     * Never reset, so a new blink run continues from the last value: starting from 0, the first
     * tick sends 1 (on), and the next sends 0 (off).
     */
    private int torchState = 0;   //当前闪光灯状态，0 表示关闭，1 表示打开

    
    private boolean isMarshmallowOrAbove(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Takes the first back-facing id, in CameraManager's order, whose FLASH_INFO_AVAILABLE is
     * true; a null characteristic counts as no match. It needs cameraManager to be set first,
     * which turnOnTorchMode does, and any exception leaves cameraId unchanged.
     */
    private void findFlashCameraId() {
        if (cameraManager == null) {
            return;
        }
        try {
            //查询具备闪光灯功能的后置摄像头Id
            String[] camIds = cameraManager.getCameraIdList();
            if (camIds != null) {
                for (String id : camIds) {
                    CameraCharacteristics characteristics =
                            cameraManager.getCameraCharacteristics(id);
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                        String info = "后置摄像头cameraId:" + id;
                        Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String flashState = "cameraId:" + id + ",闪光灯是否可用:" + hasFlash;
                        if (hasFlash != null && hasFlash) {
                            cameraId = id;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * turnOn passes fromTimer false, which stops blinking first so a steady light isn't toggled
     * off by the next tick; the Handler passes true so that its own timer keeps running.
     */
    private void applyTorchInternal(@NonNull Context context, boolean fromTimer) {
        if (!fromTimer) { //如果不是定时器过来的，说明开启显示闪光灯，先暂停闪烁
            stopBlinking();
        }
        if (hasFlash(context)) {             
            if (isMarshmallowOrAbove()) { //android 6.0 及以上
                turnOnTorchMode(context);
            } else {                      //android 6.0 以下
                turnOnCameraFlash();
            }
        } else {
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If setTorchMode throws, the exception is ignored and cameraManager stays set, so isReleased
     * still reports false.
     */
    @TargetApi(23)
    private void turnOffTorchMode() {
        try {
            if (cameraManager != null) {
                cameraManager.setTorchMode(cameraId, false);
                cameraManager = null;
            }
        } catch (Exception e) {  }
    }

    /**
     * Flash mode is set to off before release, and the field is cleared so that the next
     * turnOnCameraFlash opens the camera again.
     */
    private void releaseCamera() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    /**
     * Both branches switch the flash off; isOn only decides whether blinking stops first. turnOff
     * passes false, while the Handler's off-phase passes true so the timer keeps running.
     */
    private void setTorch(boolean isOn) {
        if (!isOn) {
            stopBlinking();
        }
        if(isMarshmallowOrAbove()) {
            turnOffTorchMode();
        } else{
        releaseCamera();
        }
    }

    /**
     * Fetches CameraManager on each call before choosing the id; on failure the field is cleared,
     * so isReleased reads true.
     */
    @TargetApi(23)
    private void turnOnTorchMode(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            findFlashCameraId();
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String message = "e--->" + e.getMessage();
            e.printStackTrace();
            cameraManager = null;
        }
    }

    /**
     * Opens a camera only when none is held, so repeated on-ticks reuse the same handle;
     * FLASH_MODE_TORCH keeps the flash lit.
     */
    private void turnOnCameraFlash() {
        if (camera == null) { //相机不存在，重新 Open 一次
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        setTorch(false);
    }

    /**
     * 开启闪光灯
     * @param context
     */
    public void turnOn(@NonNull Context context) {
        applyTorchInternal(context,false);
    }

    /**
     * 开始闪光灯闪烁
     * @param context
     * @param frequency 频率
     */
    public void startBlinking(@NonNull Context context,int frequency) {
        // This runs before the frequency check, so an invalid frequency still leaves blinking
        // stopped.
        stopBlinking(); //已在闪光，先停止。然后再重新开始
        if(frequency <= 0){
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;  //重新赋值context
        running = true;
        // Runs on the Timer's own thread and only flips the state and posts it, so that the camera
        // calls happen on the Handler's thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                torchState = (torchState == 0 ? 1 : 0);
                msg.what = torchState;
                handler.sendMessage(msg);
            }
        };
        // The first tick comes at once, and the period uses integer division: a frequency of 3
        // gives 500 ms, so the flash is on for 500 ms and then off for 500 ms.
        timer = new Timer();
        //每 1500/frequency 毫秒执行一次定时任务
        timer.schedule(timerTask, 0, 1500/frequency);
    }

    /**
     * 停止闪烁
     */
    public void stopBlinking() {
        // Cancelling stops future ticks but does not switch the flash off; turnOff calls this and
        // then releases the flash.
        running = false;
        //关闭定时器
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }

    /**
     * 是否已释放闪光灯
     */
    public boolean isReleased() {
        boolean isReleased = false;
        if(isMarshmallowOrAbove()){
            //android 6.0 及以上
            isReleased = cameraManager == null;
        } else{
        isReleased = camera == null;
        }
        return isReleased;
    }

    /**
     * 是否正在闪烁
     */
    public boolean isBlinking() {
        return running;
    }

    /**
     * Reads the device-wide feature flag rather than per-camera characteristics.
     */
    public boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    //定义handler，根据单数偶数次切换闪光灯的开关
    public Handler handler = new Handler(){
       @Override
        public void handleMessage(Message msg){
                  // msg.what carries torchState, and any value other than 0 or 1 is ignored.
                  switch (msg.what){
                      case 0:
                   setTorch(true);         //关闭闪光灯
                   break;
                      case 1:
                   applyTorchInternal(context,true);   //开启闪光灯
                   break;
                }
           }
        };

    /**
     * Returns a fixed value; all four arguments are ignored.
     */
    public static double defaultWeight(boolean enabled, float first, float second, long seed) {
        return 0.4287441687194933;
    }

    /**
     * Empty body, so the arguments have no effect.
     */
    public static void trace(float value, long stamp, double weight) {
    }

    /**
     * Returns the same constant on every call.
     */
    public static long defaultStamp() {
        return -277320029708358185L;
    }
  }
