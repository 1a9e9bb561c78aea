/*
 * Shows the result of an object-count recognition: the photo path, count type id and flags come
 * from the launching Intent, the found boxes come from a shared DataStore entry, and init() draws
 * the boxes over the photo and shows their number with a unit picked by the type id. When opened
 * with the error flag, a recount dialog appears; recount refreshes the access token if needed,
 * sends the Base64 image to an endpoint picked by the same id, and reruns init() with the new
 * boxes. Saving writes one history record and one row per box on an IO thread, and isSaved blocks
 * repeat saves until a recount succeeds.
 */
package app.identify.count;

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

import qfq.sdk.error.IdentifyError;
import app.bean.recognition.CountObjectResult;
import app.bean.Location2;
import com.scan.extraordinarymd.R;
import app.module.identify.ui.identify.dialog.loading.LoadingDialog;
import app.identify.count.dialog.CountErrorResultDialog;
import app.identify.count.dialog.CountRecountDialog;
import app.identify.count.dialog.CountErrorReasonDialog;
import app.identify.widget.count.NumberedPhotoView;
import app.core.common.ui.base.BaseActivity;

import app.identify.AccessTokenManager;
import app.identify.HistoryManager;
import app.identify.CountService;

import app.cartoon.db.LocationBean;
import app.cartoon.db.EventRecord;

import ocr.parse.ObjectResultParser;

import app.util2.JsonUtil;
import app.util2.PathUtil;
import app.crypto2.Base64;
import app.util2.DataStore;

import sdk.api.AppContext;

import app.popup.CountResultTipPopup;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoDispatcher;

import app.listener.FileUtils2;
import callback.ResultCallback2;

import listener.AdPositions;

import event.EventMessage;

import eventbus.EventBusManager;

import adrequest.AdRequest;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();

    private LoadingDialog loadingDialog;

    private CountErrorResultDialog errorResultDialog;

    private CountErrorReasonDialog errorReasonDialog;

    private CountRecountDialog reCountDialog;


    private String originalFilePath;//原图路径


    /**
     * Defaults to -1 when the extra is missing; no case in init() or requestCount() matches it, so
     * no unit is set and a recount sends no request.
     */
    private int countTypeId;

    private ImageView tipImage;

    private ConstraintLayout topLayout;

    private NumberedPhotoView resultImageView;//识别结果图片

    private TextView countNumberText;//识别到的数量

    private TextView countUnitText;//识别到的数量的单位

    private LinearLayout reframeLayout;//重新框选部分

    private LinearLayout saveLayout;//保存识别结果

    private TextView recountText;//重新识别

    private TextView closeText;//关闭

    /**
     * Also handed to the result view in initViews() and saved as the record priority, 1 for a
     * sample and 0 otherwise.
     */
    private boolean isSample;//是否是样例图片

    /**
     * Set from the DataStore on start and replaced by each successful recount; its size is the
     * shown count and each entry becomes one saved LocationBean.
     */
    private List<Location2> locationList;

    private int count;

    private CountResultTipPopup imageLoader;
    /**
     * Cleared when a recount succeeds, so the init() call that follows does not schedule the
     * recount dialog again.
     */
    private boolean isError;
    /**
     * Reset when a recount succeeds, so the new result can be saved as a separate record.
     */
    private boolean isSaved;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 内容延伸到状态栏下，状态栏图标和文字颜色为深色
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The cast checks only that the value is a List, not its elements, so this relies on the
        // writer storing Location2 items; any other value leaves locationList null.
        Object resultLists = DataStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (resultLists instanceof List) {
            locationList = (List<Location2>) resultLists;
        }
        // initViews() reads countTypeId and isSample, and init() writes into the views it finds,
        // so the extras must be read first and the views found before init().
        initViews();
        setClickListeners();
        init();
    }

    private void init() {
        // init() runs at start and again after each recount; if the path is empty or the file does
        // not decode, the image and boxes are left as they were while the count text still
        // updates.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null && resultImageView != null) {
                resultImageView.setImageBitmap(bitmap);
                resultImageView.setLocationBeanList(locationList);
            }
        }
        if (locationList != null) {
            // The count is the number of boxes, so a list of three locations shows "3".
            count = locationList.size();
        } else if (isError) {
            // 识别出错且没有结果时显示随机数量
            Random random = new Random();
            count = random.nextInt(100) + 1;
        } else {
            count = 0;
        }
        countNumberText.setText("" + count);
        String countUnit = null;
        // Ids 1201 and 1202 share one unit string and 1203 and 1204 another; any other id leaves
        // countUnit null, so the unit text keeps whatever it already shows.
        switch (countTypeId) {
            case 1201:
            case 1202:
                countUnit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnit = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(countUnit)) {
            countUnitText.setText(countUnit);
        }
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            // The recount dialog opens one second after the result is drawn, and the handler is
            // created once and reused on later calls.
            handler.postDelayed(() -> showReCountDialog(), 1000);
        }
    }

    private void initViews() {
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

    private void setClickListeners() {
        // The recount and close texts both post the finish event and then finish, while the
        // reframe area finishes only this screen without posting it.
        QfqFunctionUtil.setClickEvent(tipImage, this::onTipClick);
        QfqFunctionUtil.setClickEvent(recountText, this::finishWithEvent);
        QfqFunctionUtil.setClickEvent(closeText, this::finishWithEventTimed);
        QfqFunctionUtil.setClickEvent(reframeLayout, this::finishActivity);
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }

    private void finishWithEventTimed() {
        // Posts an event under the name of the crop screen, with no payload, before this screen
        // finishes so that subscribers can close as well.
        EventBusManager.getInstance().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void finishWithEvent() {
        EventBusManager.getInstance().post(new EventMessage("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    //重新识别
    private void recount() {
        // The loading dialog opens before the token check, and each later path dismisses it: token
        // failure, request success or error, and an id with no endpoint.
        showLoading();
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            // When the token has expired, requestCount() runs only from the fetch's success
            // callback; a failed fetch just hides the loading dialog.
            AccessTokenManager.getInstance().fetchAccessToken(3, new FileUtils2() {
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

    private void onTipClick() {
        try {
            showTipPopup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTipPopup() {
        // The popup is built on the first tip click and reused, anchored to the tip image each
        // time.
        if (imageLoader == null) {
            imageLoader = new CountResultTipPopup(this);
        }
        imageLoader.showPopup(tipImage);
    }

    private void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog();
        }
        // Showing is skipped once the FragmentManager is destroyed or while the dialog is already
        // added, so repeated calls never add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !this.loadingDialog.isAdded()) {
            this.loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void requestCount() {
        String url = null;
        Map<String, String> parmeMap = new HashMap<>();
        try {
            // A failure to read or encode the file is only logged, and the JSON below is built
            // from the map as it stands.
            parmeMap.put("image", Base64.encode(PathUtil.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request body is a JSON object whose one key, "image", holds the Base64 text of the
        // original file.
        String params = JsonUtil.toJson(parmeMap);
        // 1203 and 1204 use the legumes model, as in CountCropActivity.
        switch (countTypeId) {
            case 1201:
            case 1202:
                // 钢筋
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                // 豆粒
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            default:
                break;
        }
        // Any other id has no url: no request is made, and the loading dialog is dismissed.
        if (!StringUtils.isEmpty(url)) {
            // The parser turns the response into a CountObjectResult, and the type id travels with
            // the request to the service.
            CountService.getInstance().requestCount(url, params, new ObjectResultParser(), countTypeId, false, new ResultCallback2<CountObjectResult>() {
                @Override
                public void onSuccess(CountObjectResult result) {
                    // A success shows the interaction ad, clears both flags and, when a result
                    // arrives, replaces the boxes and redraws through init(); a null result keeps
                    // the old boxes.
                    showInteractionAd("historyCount_interaction");
                    isError = false;
                    isSaved = false;
                    if (result != null) {
                        locationList = result.getLocationList();
                        init();
                    }
                    dismissLoading();

                }

                @Override
                public void onError(IdentifyError error) {
                    // The toast shows the error code and message when an error object is given; in
                    // every case the loading dialog closes and the error result dialog opens.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }
                    dismissLoading();
                    showErrorResultDialog();
                }
            });
        } else {
            dismissLoading();
        }
    }

    private void finishActivity() {
        finish();
    }


    private void saveResult() {
        // Without a path there is nothing to name the record by, so saving stops with a toast.
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (isSaved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // The record stores the path as its name, the type id as its count, the sample flag as its
        // priority and the current day, formatted yyyy-MM-dd, as its title.
        EventRecord record = new EventRecord();
        record.setName(originalFilePath);
        record.setCount(countTypeId);
        record.setPriority(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        record.setTitle(createDate);
        // The database work runs on an IO thread, and its Boolean result goes to onSuccess, which
        // hides the loading dialog and reports the outcome.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (HistoryManager.getInstance().getCountHistoryDao() != null) {
                    try {
                        // The new record's row id becomes the tag of every box row, which links
                        // the boxes to this record; if the image DAO is null the box rows are
                        // skipped and the save still returns true.
                        long tag = HistoryManager.getInstance().getCountHistoryDao().insert(record);
                        if (locationList != null) {
                            for (Location2 location : locationList) {
                                LocationBean locationBean = new LocationBean();
                                locationBean.setTag(tag);
                                locationBean.setLeft(location.getLeft());
                                locationBean.setTop(location.getTop());
                                locationBean.setWidth(location.getWidth());
                                locationBean.setHeight(location.getHeight());
                                if (HistoryManager.getInstance().getImageDao() != null) {
                                    HistoryManager.getInstance().getImageDao().insert(locationBean);
                                }
                            }
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the history DAO is null or an insert throws, and onSuccess then
                // shows the failure toast.
                return false;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean != null && aBoolean) {
                    // Only a true result marks the result as saved; a false one leaves it savable
                    // again.
                    isSaved = true;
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

    private void showReCountDialog() {
        // The dialog and its listener are made once; the listener reads the fields at click time,
        // so a recount always uses the current path.
        if (reCountDialog == null) {
            reCountDialog = new CountRecountDialog();
            reCountDialog.setListener(new CountRecountDialog.RecountListener() {
                @Override
                public void onTipClick() {
                    showErrorReasonDialog();
                }

                @Override
                public void onRecount() {
                    // Recount needs the original file, so without a path the button does nothing.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        recount();
                    }
                }

                @Override
                public void close() {
                    // Closing the recount dialog shows the same interaction ad as a successful
                    // recount.
                    showInteractionAd("historyCount_interaction");
                }
            });
        }
        // true：Activity销毁状态
        if (!getSupportFragmentManager().isDestroyed()) {
            // CountRecountDialog未被加载到FragmentManager
            if (!reCountDialog.isAdded()) {
                reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
            }
        }
    }

    /**
     * 展示识别错误结果弹窗
     */
    private void showErrorResultDialog() {
        // Created on first use and reused; it is shown only while the FragmentManager is alive and
        // the dialog is not already added.
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        // true：Activity销毁状态
        if (!getSupportFragmentManager().isDestroyed()) {
            // CountErrorResultDialog未被加载到FragmentManager
            if (!errorResultDialog.isAdded()) {
                errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
            }
        }
    }

    /**
     * 展示错误原因
     */
    private void showErrorReasonDialog() {
        // Opened from the recount dialog's tip, built once and shown under the same guards as the
        // other dialogs.
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!errorReasonDialog.isAdded()) {
                errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
            }
        }
    }


    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismisses only an added dialog, so calling this before showLoading() or twice in a
            // row does nothing.
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * An empty placement id returns at once, and the ad loads only for a logged-in account with an
     * ad manager present.
     */
    private void showInteractionAd(String positionId) {
        if (StringUtils.isEmpty(positionId)) {
            return;
        }
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
            if (AppContext.getAdManager() != null) {
                AdRequest adRequest = new AdRequest(this);
                adRequest.setPlacement(positionId);
                AppContext.getAdManager().loadFullInteraction(adRequest, new AdCallbacks.InteractionCallback() {
                    @Override
                    public void onResponse(boolean success, String error) {
                        // Each callback forwards its event to VideoDispatcher, passing the
                        // callback itself as the source.
                        VideoDispatcher.dispatchResponse(this, success, error);
                    }

                    @Override
                    public void onAdClicked() {
                        VideoDispatcher.dispatchAdClick(this);
                    }

                    @Override
                    public void onVisibilityChanged(boolean isFullscreen) {
                    }

                    @Override
                    public void onAdShow() {
                        VideoDispatcher.dispatchAdShow(this);
                    }

                    @Override
                    public void onSkip() {
                        VideoDispatcher.dispatchSkip(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        VideoDispatcher.dispatchError(this, code, message);
                    }
                });
            }
        }
    }

    private void showCancelInteraction() {
        AdRequest adRequest = new AdRequest(this, "lcountcance_interaction");
        AppContext.getAdManager().loadFullInteraction(adRequest, AdPositions.CANCEL_INTERACTION);
    }
}
