/*
 * Shows the outcome of an object count on a photo: the marked image, the number found and a unit,
 * with actions to save, recount, reframe or close. Launch extras and a location list held in
 * KeyValueStore seed the fields, then bindViews, bindClickEvents and init must run in that order,
 * because init writes into the views and bindViews already needs countTypeId. When the count is
 * flagged as an error, a recount dialog appears and can trigger a fresh server count, whose result
 * replaces locationList and re-runs init. Saving writes a ScanTask row plus one LocationBean row
 * per detected box on an IO thread, guarded by the saved flag.
 */
package com.obmeren.identify.ui.identify.page.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.result.PlaceSearchResult;
import app.core.model.bean.LocationBean2;
import app.identify.module.feature.module.dialog.loading.LoadingDialogFragment;
import com.obnevia.app.ui.feature.dialog.count.CountErrorReasonDialog;
import com.obnevia.app.ui.feature.dialog.count.CountErrorResultDialog;
import com.obnevia.app.ui.feature.dialog.count.RecountDialog;
import app.scan.core.identify.ui.view.PhotoMarkerView;

import app.sdk.ServiceLocator;
import app.events.AppEvents;
import app.ads.AdBuilder;
import app.cartoon.dao.LocationBean;
import app.cartoon.dao.ScanTask;
import app.flash.CodecUtils;
import app.flash.FileUtil2;
import app.flash.JsonUtil;
import app.flash.KeyValueStore;
import app.api.AccessTokenManager;
import app.api.CountApi;
import app.api.HistoryManager;
import app.api.VipManager;
import app.callback2.AdCallbacks;
import app.callback2.ConfigHelper;
import app.ui.popup.PopupManager;
import listener.CountCallback;
import listener.ResultCallback;
import adconfig.AdDefaults;
import bus.EventCenter;
import request.RequestConfig;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The screen's state lives in fields shared by the UI callbacks, the recount flow and the
 * background save, so a new count or save always works from the current locationList and
 * countTypeId.
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    /**
     * Created on the first tap of the help icon and reused after that.
     */
    private PopupManager tipHelper;
    private PhotoMarkerView resultImageView;

    private ImageView tipImage;

    private TextView countNumberText;
    private TextView countUnitText;
    private TextView closeText;
    private TextView recountText;

    private ConstraintLayout topLayout;

    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;

    /**
     * 进度条dialog
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * 保存后图片路径
     */
    private String originalFilePath;
    /**
     * 定位list
     */
    private List<LocationBean2> locationList;
    /**
     * 是否计数出错
     */
    private boolean isError;

    /**
     * Shown number: the size of locationList, or a fallback chosen in init when there is no list.
     */
    private int count;

    /**
     * Set only after a successful save and cleared when a recount succeeds, so one result is
     * stored at most once.
     */
    private boolean saved;

    /**
     * The three dialogs are created lazily and kept, so repeated triggers reuse one instance each.
     */
    private CountErrorReasonDialog countErrorReasonDialog;

    private CountErrorResultDialog countErrorResultDialog;

    private RecountDialog reCountDialog;

    /**
     * 是否是样例计数
     */
    private boolean isSample = false;

    /**
     * 计数类型
     */
    private int countTypeId;

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }


    /**
     * Extras must be read before bindViews, which passes countTypeId and isSample to the marker
     * view; missing extras leave countTypeId at -1 and both flags false.
     */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //浅色状态栏，布局延伸到状态栏下
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);

        }

        // The list is handed over through a shared store under a fixed key; a value that is not a
        // List leaves locationList null, which init treats as having no detections.
        Object object = KeyValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (object instanceof List) {
            locationList = (List<LocationBean2>) object;
        }

        bindViews();

        bindClickEvents();

        init();
    }

    /**
     * Runs on first display and again after each successful recount, so everything here must
     * tolerate being repeated, including the ad request and reloading the bitmap.
     */
    private void init() {
        //非会员时展示取消计数的广告
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            if (!VipManager.getInstance().isVipActive()) {
                // Only for non-VIP users, and only once the SDK reports ready.
                cancelCount();
            }
        }

        if (!StringUtils.isEmpty(originalFilePath)) {

            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);

            // A missing or unreadable file yields no bitmap, leaving the image view empty while
            // the count and unit are still filled in.
            if (bitmap != null) {
                if (resultImageView != null) {
                    resultImageView.setImageBitmap(bitmap);
                    resultImageView.setLocationBeanList(locationList);
                }
            }
        }

        if (locationList != null) {
            count = locationList.size();
        } else {
            // With no list, an error result gets a random value: nextInt(100) returns 0 to 99, so
            // adding 1 gives 1 to 100, for example 41 becomes 42; a non-error result shows 0.
            if (isError) {
                Random random = new Random();

                count = random.nextInt(100) + 1;
            } else {
                count = 0;
            }
        }

        countNumberText.setText(count + "");


        String unitText = null;

        // Only ids 1201 to 1204 map to a unit string; any other id keeps whatever unit text the
        // layout already holds.
        switch (countTypeId) {
            case 1201:
            case 1202:
                unitText = getString(R.string.pub_identify_unit_root);
                break;

            case 1203:
            case 1204:
                unitText = getString(R.string.pub_identify_a_unit);
                break;

        }

        if (!StringUtils.isEmpty(unitText)) {
            countUnitText.setText(unitText);
        }

        // The recount prompt is posted one second later rather than shown immediately; after a
        // successful recount isError is false, so the repeated init call does not post it again.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showReCountDelayed();
                }
            }, 1000);
        }
    }

    private void showReCountDelayed() {
        showReCountDialog();
    }

    /**
     * The listener is attached only when the dialog is first built, so all later shows share the
     * same three callbacks.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();

            reCountDialog.setListener(new RecountDialog.RecountListener() {
                @Override
                public void close() {
                    showInterstitialAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    showCountErrorReason();
                }

                @Override
                public void onCancel() {
                    // Without an image path there is nothing to upload, so cancelling the dialog
                    // then does nothing.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        requestCountOrAd();
                    }
                }
            });
        }

        // Checking isDestroyed and isAdded keeps a late delayed post or a double trigger from
        // showing the dialog after teardown or twice.
        if (!getSupportFragmentManager().isDestroyed() && !reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    private void showCountErrorResult() {
        if (countErrorResultDialog == null) {
            countErrorResultDialog = new CountErrorResultDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !countErrorResultDialog.isAdded()) {
            countErrorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    private void showCountErrorReason() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    /**
     * 展示广告
     */
    private void showInterstitialAd(String placement) {
        // An empty placement returns early, as does an SDK that is not ready or a missing social
        // service; in those cases no ad is requested.
        if (StringUtils.isEmpty(placement)) {
            return;
        }

        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            if (ServiceLocator.getSocialService() != null) {
                AdBuilder builder = new AdBuilder(this);
                builder.setTitle(placement);

                // Each ad event is forwarded to ConfigHelper with the callback object itself as
                // the first argument.
                ServiceLocator.getSocialService().requestAd(builder, new AdCallbacks.ResponseCallback() {
                    @Override
                    public void onAdShow() {
                        ConfigHelper.onAttach(this);
                    }

                    @Override
                    public void onAdClicked() {
                        ConfigHelper.onShow(this);
                    }

                    @Override
                    public void onSkip() {
                        ConfigHelper.onDetach(this);
                    }

                    @Override
                    public void onResponse(boolean success, String code) {
                        ConfigHelper.onToggle(this, success, code);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ConfigHelper.onFailure(this, code, msg);
                    }

                    @Override
                    public void onDeprecatedResponse(boolean success) {

                    }
                });
            }
        }
    }

    /**
     * Requests the ad under its fixed placement with the shared default callback; init calls this
     * only after confirming the SDK is ready and the user is not VIP.
     */
    private void cancelCount() {
        AdBuilder builder = new AdBuilder(this, "lcountcance_interaction");

        ServiceLocator.getSocialService().requestAd(builder, AdDefaults.DEFAULT_CALLBACK);
    }


    /**
     * Each control is wired through QfqFunctionUtil.setClickEvent to one private handler below.
     */
    private void bindClickEvents() {

        //帮助
        QfqFunctionUtil.setClickEvent(tipImage, () -> onTipClick());

        //重新计数
        QfqFunctionUtil.setClickEvent(recountText, () -> onRecountClick());

        //关闭
        QfqFunctionUtil.setClickEvent(closeText, () -> onCloseClick());

        //重新框选
        QfqFunctionUtil.setClickEvent(reframeLayout, () -> onReframeClick());

        //保存结果
        QfqFunctionUtil.setClickEvent(saveLayout, () -> saveResult());
    }

    /**
     * Stops first on an empty path, then on an earlier successful save, and only then shows the
     * loading dialog, so each early exit leaves no loading dialog to dismiss.
     */
    private void saveResult() {
        if (StringUtils.isEmpty(originalFilePath)) {

            ToastUtils.showShort("保存的结果图路径不存在");

            return;
        }

        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));

            return;
        }

        showLoading();

        ScanTask scanTask = new ScanTask();

        // The task stores the image path as its name, the count type, 1 or 0 for sample, and the
        // creation day formatted as yyyy-MM-dd in the path field.
        scanTask.setName(originalFilePath);
        scanTask.setType(countTypeId);
        scanTask.setFlags(isSample ? 1 : 0);

        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

        scanTask.setPath(createDate);

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getCountObjectDao() != null) {
                    try {
                        // The generated row id links every box below to this task through its tag.
                        long id = HistoryManager.getInstance().getCountObjectDao().insert(scanTask);

                        if (locationList != null) {
                            for (LocationBean2 locationBean : locationList) {
                                LocationBean bean = new LocationBean();

                                bean.setTag(id);
                                bean.setLeft(locationBean.getLeft());
                                bean.setTop(locationBean.getTop());
                                bean.setWidth(locationBean.getWidth());
                                bean.setHeight(locationBean.getHeight());

                                // Boxes are skipped silently when the stat DAO is unavailable, yet
                                // the save still reports success because the task row was written.
                                if (HistoryManager.getInstance().getStatDao() != null) {
                                    HistoryManager.getInstance().getStatDao().insert(bean);
                                }
                            }
                        }

                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return false;
            }

            // Runs back on the main thread, so touching the loading dialog and the saved flag here
            // is done from the UI thread.
            @Override
            public void onSuccess(Boolean success) {
                dismissLoading();

                if (success != null && success) {
                    saved = true;

                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);

                dismissLoading();

                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        });
    }

    /**
     * 重新框选
     */
    private void onReframeClick() {
        // Closes only this screen, without posting the finish event that the recount and close
        // handlers send.
        finish();
    }

    /**
     * 重新计数
     */
    private void onRecountClick() {
        // Posting the finish event before finishing lets whatever listens for
        // FINISH_COUNT_CROP_ACTIVITY close as well; onCloseClick does the same two steps.
        EventCenter.getDefault().post(new AppEvents("FINISH_COUNT_CROP_ACTIVITY", null));

        finish();
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        EventCenter.getDefault().post(new AppEvents("FINISH_COUNT_CROP_ACTIVITY", null));

        finish();
    }

    /**
     * 显示提示弹窗
     */
    private void onTipClick() {
        showTipPopup();
    }

    private void bindViews() {
        tipImage = findViewById(R.id.iv_tip);

        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);

        resultImageView = findViewById(R.id.iv_result);

        countNumberText = findViewById(R.id.tv_count_number);

        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);

        countUnitText = findViewById(R.id.tv_count_unit);
        recountText = findViewById(R.id.tv_recount);

        resultImageView.setCountTypeAndSample(countTypeId, isSample);
    }

    /**
     * Any exception while building or showing the popup is printed and swallowed, so a failure
     * leaves the screen as it was.
     */
    private void showTipPopup() {
        try {
            if (tipHelper == null) {
                tipHelper = new PopupManager(this);
            }

            tipHelper.showWithOffset(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the save and recount flows; the isAdded check keeps a second call from adding the
     * same fragment twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Safe to call when nothing is showing, since it acts only on an added dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null && (loadingDialog.isAdded())) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The loading dialog is shown before the token check so it covers both the refresh and the
     * count request; a failed refresh only hides it, with no message and no request.
     */
    private void requestCountOrAd() {
        showLoading();

        //重新获取access_token
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, new ResultCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            requestCount();
        }
    }

    /**
     * Reads the image file, encodes its bytes and sends them in a JSON body under the key image; a
     * read or encode failure is only printed, so the request then goes out without an image entry.
     */
    private void requestCount() {
        Map<String, Object> objectMap = new HashMap<>();

        try {
            byte[] base = FileUtil2.readFileBytes(originalFilePath);

            String base64 = CodecUtils.encode(base);

            objectMap.put("image", base64);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String imageStr = JsonUtil.toJson(objectMap);

        String url = null;

        // 1203 and 1204 share the legumes endpoint, as in CropCountActivity. Other ids send no request.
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

        // An unmatched type leaves url null, and the loading dialog is dismissed right away
        // instead of waiting for a callback.
        if (!StringUtils.isEmpty(url)) {
            CountApi.getInstance().requestCount(url, imageStr, new RequestConfig(), countTypeId, false, new CountCallback<PlaceSearchResult>() {
                @Override
                public void onSuccess(PlaceSearchResult placeSearchResult) {
                    // A successful recount resets isError and saved so the new result can be saved
                    // again, then replaces locationList and re-runs init to redraw the image,
                    // count and unit.
                    showInterstitialAd("historyCount_interaction");

                    isError = false;

                    saved = false;

                    // A null result still dismisses the loading dialog but keeps the old list and
                    // count on screen.
                    if (placeSearchResult != null) {
                        locationList = placeSearchResult.getLocationList();

                        init();
                    }
                    //隐藏加载
                    dismissLoading();
                }


                @Override
                public void onError(IdentifyError error) {
                    // The error code and message are shown only when an error object is supplied;
                    // the error result dialog appears in both cases.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }
                    //隐藏加载
                    dismissLoading();

                    //显示计数结果出错
                    showCountErrorResult();
                }
            });
        } else {
            dismissLoading();
        }
    }
}
