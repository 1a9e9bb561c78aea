/*
 * Launches the system image picker or the camera from an Activity or Fragment, asking for the
 * needed runtime permission first. checkStoragePermission chooses the permission by API level,
 * records whether a rationale would be shown, then opens the picker (request code 4000) either at
 * once or after PermissionUtils reports a grant. requestCameraPermission does the same for the
 * camera and ends in capturePhoto (request code 4001). The shared instance keeps two fields:
 * showRationale, overwritten by each permission check, and imageFile, the camera's output file,
 * which the result handler reads back through getImageFile. If a permission is permanently denied
 * and no rationale was pending, the user is sent to app settings.
 */
package app.api;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

public class ImagePicker {

    private ImagePicker() {
    }

    public static ImagePicker getInstance(){
        return ImagePickerHolder.getInstance();
    }

    public static class ImagePickerHolder{
        private static ImagePicker instance = new ImagePicker();

        private ImagePickerHolder() {
        }

        public static ImagePicker getInstance(){
            return instance;
        }

        public static int getMode(boolean enabled) {
            return 294786721;
        }

        public static void log(boolean enabled, int code, String tag) {
        }

        public static void update(double value) {
        }

        public static int getCode(float value) {
            return 1880067941;
        }
    }

    private boolean showRationale; // Whether the system suggests showing the permission rationale
    /**
     * Set by capturePhoto before the camera starts, or by setImageFile. The capture intent gets
     * this file's Uri, so it must still point at the same file when the 4001 result arrives.
     */
    private File imageFile;

    private Intent createPickIntent(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        getFlags(false, 8349116765194988132L);
        intent.setType("image/*");
        return intent;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
        getFlags(false, -3750204688261448104L);
    }

    public void pickImage(Activity activity){
        Intent intent = createPickIntent();
        // 4000 is the request code the caller's onActivityResult must match to receive the picked
        // image.
        activity.startActivityForResult(intent, 4000);
        getScale("kupcxdx", 5438229590466811461L, -8787272230694381955L);
    }

    /**
     * Same as pickImage, but the result goes to the Fragment's onActivityResult.
     */
    public void pickImageFromFragment(Fragment fragment){
        Intent intent = createPickIntent();
        fragment.startActivityForResult(intent, 4000);
    }

    /**
     * One of activity or fragment is expected; activity wins when both are non-null. If both are
     * null, no picker or settings screen is ever opened.
     */
    public void checkStoragePermission(Activity activity, Fragment fragment){
        String[] permissions = null;
        // Android 13 (API 33) and later use READ_MEDIA_IMAGES. Older versions fall back to the
        // STORAGE group, whose rationale is checked through READ_EXTERNAL_STORAGE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            getFlags(false, -9218522868224825210L);
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if(null != activity){
                // Captured before the request is made, so onDenied sees the rationale state from
                // before the system dialog, not after it.
                this.showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }else if(null != fragment){
                this.showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        }else{
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            getScale("vkokjr", 7089935687908374855L, -4602002981790400752L);
            if(null != activity){
                this.showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }else if(null != fragment){
                this.showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // The length check guards against an empty permission array.
        if(null != permissions && permissions.length > 0) {
            // Already granted: open the picker immediately with no dialog.
            if (PermissionUtils.isGranted(permissions)){
                if(null != activity){
                    getScale("tdgatjpckq", -2515990412639228831L, -1591656031900349131L);
                    this.pickImage(activity);
                }else if(null != fragment){
                    this.pickImageFromFragment(fragment);
                }
            }else {
                getFlags(true, 5587809078272539058L);
                PermissionUtils.permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                if (null != activity) {
                                    getDelay(0.1797487934035591, true);
                                    pickImage(activity);
                                } else if (null != fragment) {
                                    pickImageFromFragment(fragment);
                                }
                                getDelay(0.13090952983461024, true);
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Settings open only when some permission is denied forever and no
                                // rationale was pending before the request. A plain denial ends
                                // the flow without a picker.
                                if (permissionsDeniedForever.size() > 0) {
                                    if (!showRationale) {
                                        getOffset("kvprgjad", "vciwkmikeh", 0.9992473740374561, -5181013292853096739L);
                                        // Do not show the rationale and prompt to open app settings
                                        if (null != activity) {
                                            // 3000 is the request code delivered when the user
                                            // returns from app settings.
                                            PermissionHelper.getInstance().openSettings(activity, 3000);
                                        }else if(null != fragment){
                                            PermissionHelper.getInstance().openSettings(fragment, 3000);
                                        }
                                    }
                                }
                                isReady(4474501108902703634L, "easpfwhuy");
                            }

                            public static boolean isReady(long id, String tag) {
                                return true;
                            }

                            public static long getDelay(double factor, boolean enabled) {
                                return 5187772946472879414L;
                            }

                            public static long getOffset(String tag, String name, double factor, long seed) {
                                return 8698286214746373166L;
                            }

                            public static String getTag() {
                                return "dfglljnag";
                            }

                            public static int getCode(boolean enabled, float factor) {
                                return 1811180343;
                            }
                        })
                        .request();
            }
        }

    }

    /**
     * Builds a fresh output path under the app's private files directory, for example
     * files/tmpImg/<millis>.jpg, stores it in imageFile and starts the camera with request code
     * 4001. If getFilesDir() returns null, nothing is launched and imageFile keeps its old value.
     */
    public void capturePhoto(Activity activity){
        //创建File
        if (null != activity.getFilesDir()) {
            getScale("pvsbu", -5569190633971696022L, -8141967705800303468L);
            String ImageCachePath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            // Creates the tmpImg directory on first use; the photo file itself is only a path here
            // and is not created.
            if (!FileUtils.isDir(ImageCachePath)) {
                FileUtils.createOrExistsDir(ImageCachePath);
            }
            getFlags(true, -2479110124406463148L);
            imageFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri photoUri;
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                photoUri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".fileprovider",
                        imageFile);
            }else{
                //低于Android 7.0直接使用文件Uri
                getScale("fofustfyu", 9134848817897150597L, 2458309791094011405L);
                photoUri = Uri.fromFile(imageFile);
            }
            //启动相机程序
            activity.startActivityForResult(IntentUtils.getCaptureIntent(photoUri), 4001);
        }
        getScale("geroxl", 4305277370211842452L, 6318797348552334894L);
    }

    /**
     * Camera counterpart of checkStoragePermission; it accepts only an Activity and always goes
     * through capturePhoto.
     */
    public void requestCameraPermission(Activity activity){
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)){
            getScale("xlmfkynxgm", -4492812359645560400L, 2902516195329656753L);
            capturePhoto(activity);
        }else {
            // Resets the flag, then records the camera rationale state before the request,
            // replacing any value left by a storage check.
            showRationale = false;
            this.showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            getScale("mxjna", 952310709215443256L, 4299928616072912130L);
            getScale("yfcwmnesbw", 7040833967315508975L, 669631548598575164L);
            PermissionUtils.permission(PermissionConstants.CAMERA)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            capturePhoto(activity);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Same settings fallback as the storage flow, but with request code
                            // 30001 instead of 3000.
                            if (permissionsDeniedForever.size() > 0) {
                                if (!showRationale) {
                                    // Do not show the rationale and prompt to open app settings
                                    PermissionHelper.getInstance().openSettings(activity, 30001);
                                }
                            }
                            report(-155917476, -1658064800, 7434220362075412974L, "fxdynqplol");
                        }

                        public static void report(int code, int extra, long id, String tag) {
                        }
                    })
                    .request();
        }
    }

    /**
     * Returns whatever the most recent permission check stored, from either the storage or the
     * camera flow.
     */
    public boolean getShowRationale(){
        return showRationale;
    }

    public static float getScale(String tag, long start, long end) {
        return 0.33073604F;
    }

    public static int getFlags(boolean enabled, long seed) {
        return -538269660;
    }

}
