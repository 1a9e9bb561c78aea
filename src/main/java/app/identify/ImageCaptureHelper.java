/*
 * Starts image selection from the gallery or a camera capture, asking for the needed runtime
 * permission first. When the permission is already granted it launches directly; otherwise it
 * launches from the grant callback. When the permission is denied forever, it sends the user to
 * the system settings screen. The camera path stores the target file in photoFile, which the
 * caller reads back with getPhotoFile when the capture result arrives. Because this is a
 * singleton, photoFile and shouldShowRationale are shared by every caller, and each new launch or
 * request overwrites them.
 */
package app.identify;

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

public class ImageCaptureHelper{

    /**
     * Destination of the most recent camera launch; each launchCamera call replaces it.
     */
    private File photoFile;

    /**
     * Whether the system asked for a rationale, sampled before the permission dialog. If a
     * permission is denied forever while this is false, the settings screen is opened.
     */
    private boolean shouldShowRationale;

    private ImageCaptureHelper() {
    }

    public static class SingletonHolder {
        private static ImageCaptureHelper instance = new ImageCaptureHelper();

        private SingletonHolder() {
        }

        public static ImageCaptureHelper getInstance() {
            return instance;
        }
    }

    public static ImageCaptureHelper getInstance(){

        return SingletonHolder.getInstance();

    }

    /**
     * 创建选择照片Intent
     */
    private Intent createPickIntent() {
        // ACTION_PICK with an image MIME type lets the user choose any image from the gallery.
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        return pickIntent;
    }

    /**
     * 直接启动选择Intent（用于Activity）
     */
    public void launchPicker(Activity activity) {
        // The chosen image comes back to the activity's onActivityResult under request code 4000.
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * 直接启动选择Intent（用于Fragment）
     */
    public void launchPickerFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * The activity is used when it is non-null, otherwise the fragment. If both are null, the
     * permission may still be requested but nothing is launched.
     */
    public void requestStoragePermission(Activity activity, Fragment fragment) {
        String[] arrayPermission = null;

        // From API 33 the image permission is READ_MEDIA_IMAGES instead of the storage group, so
        // both the requested permission and the rationale check depend on the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayPermission = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            arrayPermission = PermissionConstants.getPermissions("STORAGE");
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // Launches at once when already granted; otherwise it requests the permission and launches
        // from onGranted.
        if (arrayPermission != null && arrayPermission.length > 0) {
            if (PermissionUtils.isGranted(arrayPermission)) {
                if (activity != null) {
                    launchPicker(activity);
                } else if (fragment != null) {
                    launchPickerFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(arrayPermission).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> list) {
                        if (activity != null) {
                            launchPicker(activity);
                        } else if (fragment != null) {
                            launchPickerFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever,
                                @NonNull List<String> denied) {
                        // Opens settings only when something was denied forever and no rationale
                        // was expected before the request; a plain denial does nothing.
                        if (deniedForever.size() > 0 && !shouldShowRationale) {
                            if (activity != null) {
                                SettingsIntentHelper.getInstance().openSettingsForResult(activity, 3000);
                            } else if (fragment != null) {
                                SettingsIntentHelper.getInstance().openSettingsFromFragment(fragment, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }

    public void launchCamera(Activity activity) {
        // Photos go to a tmpImg folder in app-internal storage, named by the current time in
        // milliseconds, as <millis>.jpg.
        File fTmpPath = activity.getFilesDir();
        if (fTmpPath != null) {
            String strTmpPath = fTmpPath.getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(strTmpPath)) {
                FileUtils.createOrExistsDir(strTmpPath);
            }
            photoFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            Uri u;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                u = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
            } else {
                u = Uri.fromFile(photoFile);
            }

            // The camera writes the full image to that Uri. The result arrives under request code
            // 4001, after which the file is read through getPhotoFile.
            activity.startActivityForResult(IntentUtils.getCaptureIntent(u), 4001);

        }

    }

    public File getPhotoFile() {
        return photoFile;
    }

    public void setPhotoFile(File val) {
        this.photoFile = val;
    }

    public void requestCameraPermission(Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            launchCamera(activity);
        } else {
            // Samples the rationale flag before requesting, so the denial callback sees the state
            // from before this dialog.
            shouldShowRationale = false;
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA);
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> list) {
                    launchCamera(activity);
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever,
                            @NonNull List<String> denied) {
                    if (deniedForever.size() > 0 && !shouldShowRationale) {
                        SettingsIntentHelper.getInstance().openSettingsForResult(activity, 30001);
                    }
                }
            }).request();
        }

    }

    public boolean getRationaleShown() {
        return shouldShowRationale;
    }
}
