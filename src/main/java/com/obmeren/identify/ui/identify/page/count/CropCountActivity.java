/*
 * Lets the user fit a crop frame over an image, sends the cropped region to a remote counting
 * service and opens CountResultActivity with the detected locations. The path from
 * onStartCountClick depends on the intent flags. A sample waits two seconds and posts the original
 * file. Otherwise the VIP check or tip dialog comes first, then captureCropImage saves a JPEG,
 * compressImage shrinks it, uploadImage encodes it and ensures an access token, and requestCount
 * posts it. filePath, countTypeId and isSample come from the intent, and one loading dialog is
 * shared by every step.
 */
package com.obmeren.identify.ui.identify.page.count;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.identify.core.ui.crop.widget.CropView;
import app.identify.core.ui.crop.widget.CropView2;
import app.result.PlaceSearchResult;
import app.core.model.bean.LocationBean2;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.obnevia.app.module.app.dialog.VipTipDialog;

import nullness.NullableMarker;

import request.CountRequest;

import app.ads.AdBuilder;

import app.flash.ImageCompressor;
import app.flash.FileUtil2;
import app.flash.CodecUtils;
import app.flash.KeyValueStore;
import app.flash.JsonUtil;

import app.api.CountApi;
import app.api.AccessTokenManager;
import app.api.VipManager;
import api.RewardVideoManager;

import app.sdk.ServiceLocator;

import app.events.AppEvents;

import app.callback2.AdCallbacks;

import listener.CountCallback;
import listener.CountListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Registers on EventBus in initViews and unregisters in onDestroy, so the
 * FINISH_COUNT_CROP_ACTIVITY event can close it.
 */
public class CropCountActivity extends BaseActivity {

    private static final String TAG = CropCountActivity.class.getSimpleName();


    /**
     * Image passed in by the caller; it is loaded into cropView and used directly as the upload
     * path for samples.
     */
    private String filePath;

    /**
     * Path of the latest JPEG written by captureCropImage, named by the current millisecond so
     * repeated counts do not overwrite each other.
     */
    private String tmpImagePath;
    private CropView2 cropView;

    /**
     * Draws the crop frame; its frame rectangle is read in captureCropImage and handed to
     * cropView.cropFrame.
     */
    private CropView overlayView;
    private LinearLayout lastStepLayout;
    private TextView startCountView;

    /**
     * Selects the counting endpoint in requestCount; -1 when the extra is missing, which matches
     * no case and sends nothing.
     */
    private int countTypeId;
    /**
     * True when counting a built-in sample, which skips cropping, compression and the VIP gate.
     */
    private boolean isSample;


    private LoadingDialogFragment loadingDialog;
    private VipTipDialog tipDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // On API 23 and above, the content is laid out under the status bar and the status bar
        // gets dark icons to suit the white theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // The check prevents EventBus from throwing on a second registration if initViews runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.tv_start_count);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startCountView, () -> onStartCountClick());
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> exitPage());
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posting defers the call until after layout, so the crop view's matrix reflects the
            // loaded image when it is copied to the overlay.
            cropView.post(() -> updateOverlayMatrix());
        }
    }

    /**
     * Copies the crop view's matrix into the overlay so the frame lines up with the displayed
     * image.
     */
    private void updateOverlayMatrix() {
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void onStartCountClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "countBtn").send();
        // A sample shows the spinner, then calls retryCount after 2000 ms instead of capturing a
        // crop.
        if (isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        retryCount();
                                    }
                                }
                    , 2000);

        } else if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAvailable()) {
            // When the SDK service is available, refreshed VIP status decides between cropping
            // directly and showing the tip dialog; without the service, the crop runs ungated.
            VipManager.getInstance().refreshVip(hasVip -> onTipChoice(hasVip));
        } else {
            captureCropImage();
        }
    }

    private void exitPage() {
        finish();
    }

    /**
     * A VIP user goes straight to capture; anyone else gets the tip dialog.
     */
    private void onTipChoice(boolean vip){
        if (vip) {
            captureCropImage();
        } else {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new VipTipDialog();
        }

        // The listener is reset on every show, so a reused dialog always calls back into this
        // activity. Choosing yes starts the capture, watching an ad starts the reward video, and
        // closing loads an interaction ad.
        tipDialog.setListener(new VipTipDialog.VipTipListener() {
            @Override
            public void onChoice(boolean ad) {
                if (ad) {
                    captureCropImage();
                }
            }

            @Override
            public void onWatchAd() {
                showRewardVideo();
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });

        // The guard avoids showing after the fragment manager is destroyed and avoids adding the
        // same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), 12);
        }
    }


    private void captureCropImage() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        showLoading();

        // The crop uses the overlay's frame rectangle, so updateOverlayMatrix must already have
        // synced the two views.
        Rect cropRect = overlayView.getFrameRect();
        Bitmap src = cropView.cropFrame(cropRect);

        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg" + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(src, tmpImagePath, Bitmap.CompressFormat.JPEG);

        compressImage(new File(tmpImagePath));

    }

    /**
     * The compressed file goes into the same countTmpImg folder, which is created if absent. On
     * failure a toast is shown and the spinner closed; a null success file leaves the spinner
     * open.
     */
    private void compressImage(File file) {
        String outputPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        if (!FileUtils.isFileExists(outputPath)) {
            FileUtils.createOrExistsDir(outputPath);
        }

        ImageCompressor.compressImage(this, file, outputPath, new ImageCompressor.ImageCompressCallback() {
            @Override
            public void onSuccess(File compressFile) {
                String endTime = "图片压缩成功--->" + TimeUtils.getNowString();
                if (compressFile != null) {
                    String logs = "compressFile--->" + compressFile.getAbsolutePath();
                    uploadImage(compressFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    /**
     * Reads the compressed file, encodes its bytes with CodecUtils and wraps them as the "image"
     * field of a JSON body. If reading fails, the exception is only printed and an empty map is
     * serialized.
     */
    private void uploadImage(final String imagePath) {
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("image", CodecUtils.encode(FileUtil2.readFileBytes(imagePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = JsonUtil.toJson(params);
        // Token slot 3 is refreshed first when expired, and the request goes out only after a
        // successful fetch; a failed fetch just closes the spinner.
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new CountListener() {
                @Override
                public void success() {
                    requestCount(json, imagePath, countTypeId, isSample);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount(json, imagePath, countTypeId, isSample);
        }
    }

    /**
     * Picks an endpoint by type. For example, 1201 or 1202 goes to the rebar detection endpoint
     * and 1203 or 1204 to the legumes one. Any other id leaves url null, and no request is made.
     */
    private void requestCount(String body, final String imagePath, final int countTypeId, final boolean isSample) {
        String requestStartTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            CountApi.getInstance().requestCount(url, body, new CountRequest(), countTypeId, isSample, new CountCallback<PlaceSearchResult>() {
                @Override
                public void onSuccess(PlaceSearchResult result) {
                    dismissLoading();
                    if (result != null) {
                        // On success, the result page opens only when a non-null result arrives,
                        // using its location list.
                        handleCountResult(imagePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    if (error != null) {
                        String logs = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoading();
                    // Failures still open the result page, with no locations. The page is flagged
                    // as an error only for non-sample counts, so a failed sample shows as an empty
                    // result.
                    handleCountResult(imagePath, null, !isSample);
                }
            });

        }
    }

    /**
     * For a sample, clears its MMKV flag under the key CountApi gives for the type and asks the
     * sample view to close before the result page opens.
     */
    private void handleCountResult(String imagePath, List<LocationBean2> locationList, boolean isError) {
        if (isSample) { //样图
            String key = CountApi.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(key)) {
                MMKV.defaultMMKV().encode(key, false);
            }
            EventBus.getDefault().post(new AppEvents("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(imagePath, locationList, isError);
    }

    private void openResultPage(String imagePath, List<LocationBean2> locationList, boolean isError) {
        // The location list goes through KeyValueStore under a fixed key rather than the intent,
        // so the result page must read that same key.
        KeyValueStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationList);
        Intent intent = new Intent(CropCountActivity.this, CountResultActivity.class);
        intent.putExtra("originalFilePath", imagePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void openSelectPage() {
        startActivityForResult(new Intent(this, SelectImageActivity.class), 700);
    }

    private void showInteractionAd() {
        AdBuilder request = new AdBuilder(this, "countcance_interaction");
        ServiceLocator.getSocialService().loadAd(request, new AdCallbacks.ResponseCallback() {
            @Override
            public void onDeprecatedResponse(boolean errorCode) {
            }
        });
    }

    /**
     * The reward video is loaded only when the social service exists. The callback starts the
     * capture whatever success value it reports.
     */
    private void showRewardVideo() {
        if (ServiceLocator.getSocialService() != null) {
            RewardVideoManager.getInstance().loadRewardVideo(12, this, new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onResponse(boolean success, String errorMsg) {
                    captureCropImage();
                }
            });
        }
    }

    /**
     * Posts for a sample, passing the original file as the image path and null as the body.
     */
    private void retryCount() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
           requestCount(null, filePath, countTypeId, isSample);
        }
    }

    /**
     * The dialog is created once and reused. show can throw if state has been saved, so the
     * exception is caught and printed.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment(getResources().getString(R.string.pub_identify_calculating));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isAdded guards against dismissing a dialog that was never shown or is already gone.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar for the whole page.
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Runs on the main thread, so finish may be called directly; events with other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvents event) {
        if (event != null) {
            if (!StringUtils.isEmpty(event.tag) && event.tag.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

}
