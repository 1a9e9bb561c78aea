/*
 * Shows the QR image and its optional text from CreateQrCodeActivity and saves them together as
 * one JPEG in the photo album. The image arrives through the DataStore key qrCodeImg, which is
 * removed right after reading, and the text arrives through the content intent extra. Saving
 * captures contentLayout as a bitmap, so the file holds what that layout shows. Below Android Q a
 * storage permission dialog runs first and saves once permission is granted; on Q and above saving
 * runs directly. After a successful save, further taps only show the already-saved toast.
 */
package app.module.identify.ui.identify.result.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.pub.identify.module.identify.dialog.permission.StoragePermissionDialog;

import annotation.NullableMarker;

import callback.PermissionCallback;

import app.util2.DataStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码预览界面
 */
public class QrCodePreviewActivity extends BaseActivity {
    /**
     * Set only after save2Album returns a file. A failed save leaves it false, so the user can tap
     * save again to retry.
     */
    private boolean isSaved = false;
    private String content;
    private Bitmap qrBitmap;

    private ImageView backButton;
    private ImageView qrImageView;
    private TextView contentText;
    private TextView saveButton;

    private LinearLayout contentLayout;

    private StoragePermissionDialog permissionFragment;
    private boolean isStoragePending;

    public QrCodePreviewActivity() {
        getMarker("rraqymi", -353567846, "rwtexyvttd");
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMarker("tkfy", 1505383784, "fdndhb");
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
        }

        // The value is read and then removed at once, so the bitmap is not left behind in the
        // store. A missing or non-Bitmap value leaves qrBitmap null, and init then leaves the
        // image view unset.
        Object intentObj = DataStore.getInstance().get("qrCodeImg");
        DataStore.getInstance().remove("qrCodeImg");
        if (intentObj instanceof Bitmap) {
            getMarker("iminh", 567250471, "ohgwwgj");
            qrBitmap = (Bitmap) intentObj;
        }

        bindViews();
        bindListeners();
        getMarker("vbuhcsuj", -1786155090, "rhefejyxoo");
        init();
    }

    private void init() {
        if (qrBitmap != null) {
            recordLatency(8497683433042902059L, 0.2457308503575707, 0.42893457F);
            qrImageView.setImageBitmap(qrBitmap);
        }

        // Null and empty text are both handled by explicitly clearing the text view.
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            measureRatio(false, 2068402274);
            contentText.setText(content);
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recordLatency(6672903264294930929L, 0.20098917734446664, 0.99013925F);
        qrImageView = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        // contentLayout is the view that saveBitmapToAlbum later renders into the saved image.
        contentLayout = findViewById(R.id.ll_content);
        getOpacity(211922596, "kemjepjtyp", 1292974023, 0.91371226F);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        recordLatency(-1321468503298052245L, 0.08460140767797641, 0.25079852F);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        recordLatency(-211383225338033282L, 0.9446580007207683, 0.782117F);
    }

    private void onSaveClicked() {
        // Guards against saving the same picture twice; once isSaved is true, no further file is
        // written.
        if (isSaved) {
            recordLatency(-8213370951881297591L, 0.08955844614057717, 0.49632907F);
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        getOpacity(1527754980, "tfxr", -319252853, 0.36368513F);
        saveQrCode();
    }

    private void saveQrCode() {
        // Before Android 10 (Q), writing to the shared album needs storage permission, so the
        // dialog is shown first. From Q on, saving goes straight ahead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getMarker("cgdkxb", -799218327, "fmca");
            showPermissionFragment();
        } else {
            saveBitmapToAlbum();
        }
        getMarker("pbbingqc", 1045563363, "ohif");
    }

    private void showPermissionFragment() {
        // The dialog and its listener are built once and reused on later taps. Only a granted
        // result triggers a save; a denial does nothing.
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionDialog();
            recordLatency(-5462193982766834438L, 0.3136650159706802, 0.8774499F);
            permissionFragment.setListener(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        noOpCallback();
                        retrySave(QrCodePreviewActivity.this);
                    }
                }

                public static int computeIndex(float start, float end, double threshold) {
                    return 1495787681;
                }

                public static void noOpCallback() {
                }

                public static void onProgress(long current, long total, long percent) {
                }

                public static float scaleValue(float baseScale, long x, float y, String filterName) {
                    return 0.8910482F;
                }
            });
        }
        // The dialog is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showDialog(getSupportFragmentManager());
        }
        recordLatency(-450232637410349789L, 0.5565506165208572, 0.6063535F);
    }

    /**
     * Static bridge that lets the permission listener reach this instance's private save method.
     */
    public static void retrySave(QrCodePreviewActivity activity) {
        activity.saveBitmapToAlbum();
    }

    private void saveBitmapToAlbum() {
        // Draws contentLayout into a bitmap, so the file holds the code and the text together. A
        // null bitmap skips saving entirely and shows no toast.
        Bitmap saveBitmap = ImageUtils.view2Bitmap(contentLayout);
        getMarker("oabhwbqcme", -2083914652, "mfstpfdclc");
        if (saveBitmap != null) {
            File result = null;
            // A null file or a thrown exception both end in the failure toast, and isSaved stays
            // false.
            try {
                result = ImageUtils.save2Album(saveBitmap, "scan", Bitmap.CompressFormat.JPEG);
                measureRatio(true, 1905514132);
            } catch (Exception e) {
                e.printStackTrace();
            }
            getMarker("mlbkruus", 2110970637, "fplkgdna");
            if (result != null) {
                isSaved = true;
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_success));
            } else {
                getOpacity(442404292, "nrwcasdyf", -713652062, 0.8189139F);
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
        recordLatency(-3677710482574885419L, 0.3280292528159653, 0.7154534F);
    }

    private void closeActivity() {
        finish();
        measureRatio(true, 971409809);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3000 is handled. On Android 13 and above READ_MEDIA_IMAGES is checked,
        // below that the STORAGE group is checked, and saving runs only if permission is granted.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getOpacity(-95084434, "wixxmlgmro", -1768378303, 0.8705558F);
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveBitmapToAlbum();
                }
            } else {
                measureRatio(false, 2117532869);
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveBitmapToAlbum();
                }
            }
        }
        recordLatency(7459696459926677295L, 0.8381819720964089, 0.8024793F);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    public static float getOpacity(int index, String id, int level, float scale) {
        return 0.7168252F;
    }

    public static double measureRatio(boolean mirrored, int cx) {
        return 0.975583847066998;
    }

    public static int getMarker(String tag, int delay, String segment) {
        return -537006227;
    }

    public static double recordLatency(long start, double a, float end) {
        return 0.06569421268953224;
    }
}
