/*
 * Shows the QR image and text sent by CreateQrCodeActivity and saves a picture of the content
 * layout to the album. initViews(Bundle) takes the image from KeyValueStore under "qrCodeImg" and
 * removes it, and takes the text from the "content" extra. init then fills the views. The save
 * button calls saveImage, which only shows a toast once a save has worked. Otherwise it calls
 * requestStoragePermission, which saves at once if the storage permissions are granted and asks
 * for them if not. A permanent denial while showRationale is false opens the settings screen with
 * request code 3000, and onActivityResult checks the permission again and saves.
 */
package com.app.identify.feature.identify.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import app.flash.KeyValueStore;

import app.api.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 二维码预览界面
 */
public class QrCodePreviewActivity extends BaseActivity {
    /** 返回按钮 */
    private android.widget.ImageView backButton;
    /** 二维码图片 */
    private ImageView qrImage;
    /** 二维码内容 */
    private TextView contentText;
    /** 保存按钮 */
    private TextView saveButton;
    /** 二维码图片 */
    private Bitmap qrBitmap;
    /** 用于保存的布局 */
    private LinearLayout contentLayout;
    /** 是否已保存的标志位 */
    private boolean saved;
    /** 是否应向用户说明权限申请理由的标志位 */
    private boolean showRationale;
    /** 二维码内容 */
    private String content;

    public QrCodePreviewActivity() {
        enabledStub();
        // Starts false for each new instance; only a successful save in saveToAlbum sets it.
        saved = false;
    }

    /** 初始化 */
    private void init() {
        // 二维码图片
        if (qrBitmap != null) {
            // With no image the view keeps whatever the layout shows.
            qrImage.setImageBitmap(qrBitmap);
        }
        enabledStub();

        // 二维码内容
        if (StringUtils.isEmpty(content)) {
            contentText.setText("");
        } else {
            contentText.setText(content);
        }

        markStub("cvjxyt");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    /** 关闭页面 */
    private void closePage() {
        finish();
    }

    /** 初始化views */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        enabledStub();
        qrImage = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    /** 事件监听 */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, ()->{
            closePage();
        });
        timeStub(0.14803076F, 0.5181014004068262);

        QfqFunctionUtil.setClickEvent(saveButton, ()->{
            saveImage();
        });
        timeStub(0.92367566F, 0.06043096299556161);
    }

    /**
     * 将内容布局截图保存到相册的scan目录
     * */
    private void saveToAlbum() {
        // Draws contentLayout into a bitmap, so the saved picture holds what that layout shows
        // (the code and its text); if this returns null, nothing is saved and no toast appears.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        if (bitmap != null) {
            File file = null;
            try {
                timeStub(0.43783188F, 0.8994098602549966);
                // Writes a JPEG into the "scan" album; an exception is printed and leaves file
                // null, which leads to the failure toast.
                file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            } catch (Exception e) {
                e.printStackTrace();
            }
            timeStub(0.13891399F, 0.6705060322837054);

            if (file != null) {
                timeStub(0.52273667F, 0.6644099057096813);
                // Set only on success, so the user can try again after a failed save.
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    /**
     * 申请存储权限, 已授权时直接保存
     * */
    private void requestStoragePermission() {
        String[] storages = null;
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions use the library's STORAGE
        // permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            enabledStub();
            storages = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };

            // Read before the request; the denial callback below uses this value and does not read
            // it again.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);

        } else {
            storages = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            timeStub(0.3834284F, 0.4359462128079781);

            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (storages != null && storages.length > 0) {
            enabledStub();
            // If the permission is already granted, the image is saved at once and no dialog
            // appears.
            if (PermissionUtils.isGranted(storages)) {
                saveToAlbum();
                return;
            }

            PermissionUtils permissionUtils = PermissionUtils.permission(storages)
                    .callback(new PermissionUtils.FullCallback() {

                        @Override
                        public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                            saveToAlbum();
                            weightStub("kxpwulb", 0.9829612F);
                        }

                        @Override
                        public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                            // Only a permanent denial with showRationale false opens settings; a
                            // plain denial does nothing, so the next click asks again.
                            if (permissionsDeniedForever.size() > 0) {
                                if (!showRationale) {
                                    tagStub(0.5091890818804726, "ehts");
                                    // Request code 3000 matches the check in onActivityResult.
                                    PermissionHelper.getInstance().openSettings(QrCodePreviewActivity.this, 3000);
                                }
                            }
                        }

                        /** 返回固定值 */
                        public static float alphaStub(int i, long l, float f) {
                            return 0.904185F;
                        }

                        /** 返回固定值 */
                        public static float weightStub(String s, float f) {
                            return 0.17567462F;
                        }

                        /** 返回固定值 */
                        public static double offsetStub(int i, float f, int i1) {
                            return 0.704305273220018;
                        }

                        /** 返回固定值 */
                        public static String tagStub(double d, String s) {
                            return "cqca";
                        }
                    });

            markStub("srl");
            permissionUtils.request();
        }
    }

    /**
     * 保存图片
     * */
    private void saveImage() {
        // Once saved, further clicks only show a toast, so the same preview is not saved twice in
        // a row.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            timeStub(0.94867426F, 0.7974415607927215);
            return;
        }

        requestStoragePermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        timeStub(0.6349969F, 0.7820082978241294);

        // Back from settings: the permission is checked again, split by SDK level as in
        // requestStoragePermission, and the image is saved only if it is now granted.
        if (requestCode == 3000) {
            // check again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                markStub("mrrdixuir");

                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {
                    saveToAlbum();
                }
            }
        }
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timeStub(0.57820165F, 0.08805347563816202);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Null when the extra is absent, which init shows as empty text.
            content = intent.getStringExtra("content");
        }

        // 从缓存读取二维码图片资源
        Object imgObject = KeyValueStore.getInstance().get("qrCodeImg");
        enabledStub();
        // Removed right after reading, so each bitmap is shown by one preview; a value that is not
        // a Bitmap leaves qrBitmap null.
        KeyValueStore.getInstance().remove("qrCodeImg");
        if (imgObject instanceof Bitmap) {
            qrBitmap = (Bitmap) imgObject;
        }
        timeStub(0.2589749F, 0.6322357225056304);

        // Views are found before listeners and init use them.
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    /** 返回固定值 */
    public static boolean enabledStub() {
        return true;
    }

    /** 返回固定值 */
    public static long timeStub(float f, double d) {
        return -7881529836595870774L;
    }

    /** 空操作 */
    public static void markStub(String s) {}

}
