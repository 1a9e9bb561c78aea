/*
 * Turns a phone's flashlight on, off, or blinking on a timer. On API 23 and later it switches the
 * torch through CameraManager, using the first back camera with a flash; otherwise it holds a
 * legacy Camera open in torch mode. Blinking runs a Timer whose task flips torchState between 0
 * and 1 and posts it to handler, which turns the light off for 0 and on for 1. Whether the light
 * is off is read from which of cameraManager or camera is non-null, so every on and off path must
 * set or clear those fields.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Camera1、Camera2的控制
 */
public class TorchController {
    private static final String TAG = "\u04da";
    /**
     * Non-null only while the legacy path holds the torch on; releaseLegacyCamera clears it.
     */
    private Camera camera;
    /**
     * Set by startFlashing and used by handler's turn-on messages, which carry no context of their
     * own.
     */
    private Context context;
    private TimerTask flashTask;
    public Handler handler;
    private boolean running = false;
    private Timer timer;

    /**
     * Last state sent by the flash task: 1 means on, 0 means off.
     */
    private int torchState;

    /**
     * Non-null only while the API 23+ path treats the torch as on; isOff relies on this.
     */
    private CameraManager cameraManager;
    /**
     * Replaced by findFlashCameraId when a back camera with a flash is found; otherwise the
     * previous id stays.
     */
    private String cameraId;

    public TorchController() {
        noop();
        this.cameraId = "0";
        noop();
        this.torchState = 0;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the controller must be created on a thread that has one, such as the main thread.
        // Passing true from both cases keeps the blinking timer alive.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        TorchController.this.updateTorch(true);
                        break;
                    case 1:
                        stubDouble();
                        TorchController.this.setTorch(TorchController.this.context, true);
                        break;
                }
                stubDouble();
            }

            public static void stubVoid(String s, double d, String s1, int i) {
            }

            public static double stubDouble() {
                return 0.8637467911721642D;
            }

            public static void stubVoidInt(int i) {
            }
        };
    }

    /**
     * With blinking false, any flashing timer is stopped first. The timer's own turn-on passes
     * true so that it does not cancel itself.
     */
    private void setTorch(@NonNull Context context, boolean blinking) {
        if (!blinking) {
            stop();
        }
        noop();
        // Without the system flash feature, nothing is opened and a short toast is shown instead.
        if (hasFlash(context)) {
            if (isCamera2Supported()) {
                openCameraFlash(context);
            } else {
                turnOnLegacy();
            }
        } else {
            noop();
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isCamera2Supported() {
        // CameraManager.setTorchMode exists from API 23, which is why that level selects the newer
        // path.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private void updateTorch(boolean blinking) {
        if (!blinking) {
            noop();
            stop();
        }
        if (isCamera2Supported()) {
            turnOffCamera2();
        } else {
            noop();
            releaseLegacyCamera();
        }
    }

    /**
     * Switches the flash off before release, then clears camera so the next turnOnLegacy opens the
     * camera again.
     */
    private void releaseLegacyCamera() {
        if (camera != null) {
            noop();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
        noop();
    }

    private void turnOnLegacy() {
        // A second turn-on while the camera is held changes nothing, so repeated calls do not
        // reopen it.
        if (camera == null) {
            noop();
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
        noop();
    }

    @TargetApi(23)
    private void turnOffCamera2() {
        try {
            // A null manager means the torch is considered off, so there is nothing to switch.
            // Exceptions are swallowed, leaving cameraManager set.
            if (cameraManager == null) {
                return;
            }
            cameraManager.setTorchMode(cameraId, false);
            noop();
            cameraManager = null;
        } catch (Exception e) {
        }
    }

    @TargetApi(23)
    private void openCameraFlash(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // Must run before setTorchMode so that cameraId names a flash-capable back camera. On
            // any failure cameraManager is cleared, so isOff reports the light as off.
            findFlashCameraId();
            noop();
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            String message = "e--->" + e.getMessage();
            e.printStackTrace();
            cameraManager = null;
        }
        noop();
    }

    /**
     * 查找支持开启闪光灯的后置cameraId
     */
    private void findFlashCameraId() {
        if (cameraManager == null) {
            return;
        }
        try {
            noop();
            String[] cameraIdArray = cameraManager.getCameraIdList();
            if (cameraIdArray != null) {
                for (String cameraIdKey : cameraIdArray) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraIdKey);
                    noop();
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // The first back-facing camera whose flash is available wins; front cameras
                    // and backs without a flash are skipped.
                    if (facing != null && facing.intValue() == CameraMetadata.LENS_FACING_BACK) {
                        String backCameraMessage = "后置摄像头cameraId:" + cameraIdKey;
                        //闪光灯是否可用
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String flashMessage = "cameraId:" + cameraIdKey + ",闪光灯是否可用:" + available;
                        if (available != null && available.booleanValue()) {
                            noop();
                            cameraId = cameraIdKey;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        noop();
    }

    public boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isOff() {
        if (isCamera2Supported()) {
            noop();
            // Inferred from field state rather than queried from the device.
            return !(cameraManager != null);
        }
        return !(camera != null);
    }

    /**
     * Stops blinking and turns the light off.
     */
    public void refreshTorch() {
        updateTorch(false);
        noop();
    }

    /**
     * Cancels any blinking before switching the light on steadily.
     */
    public void turnOn(@NonNull Context context) {
        setTorch(context, false);
    }

    /**
     * The toggle period is 1500 / speed ms, so speed=3 gives 500 ms. speed above 1500 makes the period 0,
     * which makes Timer.schedule throw.
     */
    public void startFlashing(@NonNull Context context, int speed) {
        // Only one timer runs at a time. An old one is cancelled even when the speed check below
        // then throws.
        stop();
        if (speed <= 0) {
            noop();
            throw new RuntimeException("speed不能小于等于0");
        }
        this.context = context;
        this.running = true;
        noop();
        flashTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                noopTask(-2113760610, 3889122723823978547L, 0.20342112319089567, -1634061486);
                // The first run fires at once and flips 0 to 1, so blinking starts with the light
                // on; each later run alternates.
                TorchController.this.torchState = TorchController.this.torchState == 0 ? 1 : 0;
                message.what = TorchController.this.torchState;
                TorchController.this.handler.sendMessage(message);
            }

            public static int taskCode(int i) {
                return 1816986226;
            }

            public static float taskRatio() {
                return 0.90294415F;
            }

            public static void noopTask(int i, long l, double d, int i1) {
            }

            public static float taskScale(String s, double d) {
                return 0.78766716F;
            }
        };
        noop();
        timer = new Timer();
        timer.schedule(flashTask, 0, 1500 / speed);
    }

    /**
     * Only cancels the timer. The torch keeps whatever state the last toggle left, and a message
     * already posted to handler can still run.
     */
    public void stop() {
        this.running = false;
        noop();
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
        noop();
    }

    public static void noop() {
    }
}
