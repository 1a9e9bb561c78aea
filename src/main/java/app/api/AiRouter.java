/*
 * Central dispatcher for the recognition features: it opens the capture, QR scan, measuring,
 * counting and body-part screens, posts images to remote recognition endpoints, and reads
 * per-feature switches and ad style from IdentifyConfig. One eagerly created instance is reached
 * through getInstance. Recognition flows from recognizeImage, which picks an endpoint by type,
 * builds a form body and posts it on an IO thread, then parses the reply and either passes data to
 * the callback or refreshes the access token on certain error codes. Small persisted state lives
 * in MMKV: the first-use time and flag, daily card-scan counters and per-type guide flags. The
 * endpoint, guide-key, function-name and config lookups share one integer type numbering, where
 * for example 4 selects plant and 5 animal.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.error.IdentifyError;
import app.core.model.bean.AdConfig2;
import com.app.identify.feature.identify.measure.dialog.SelectModeDialog;
import com.obmeren.identify.ui.identify.dialog.IdentifyTipDialogActivity;
import app.pub.identify.ui.identify.page.IdentifyImageActivity;
import app.pub.identify.ui.identify.page.QrCodeResultActivity;
import com.app.identify.feature.identify.ui.activity.ScanResultActivity;
import com.obmeren.identify.ui.identify.activity.scan.SelectBodyPartActivity;
import com.obmeren.identify.ui.identify.page.count.CountCameraActivity;
import com.app.identify.ui.identify.activity.measure.MeasureActivity;

import scan.ScanResultListener;

import app.flash.FileUtil2;
import app.flash.CodecUtils;
import app.flash.HttpClient2;

import app.callback2.AdCallbacks;
import request.CountCallback;
import parser.JsonParser;
import app.sdk.ServiceLocator;
import event.EventHub;
import app.events.AppEvents;
import launcher.ScanLauncher;
import app.ads.AdBuilder;

import vch.qqf.common.QfqStatistics;

/**
 * 识别功能统一调度：识别入口、百度 AI 接口、功能配置、广告位 key 与结果页跳转。
 */
public class AiRouter {
    /**
     * Stored and returned only through setActivity and getActivity; none of the other methods here
     * read it.
     */
    private Activity activity;

    /**
     * Created lazily on the first showMeasureSelectDialog call and then reused for every later
     * activity, so its isAdded state decides whether a new show is skipped.
     */
    private SelectModeDialog measureSelectDialog;

    //植物识别
    public final static String plantUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";
    //身份证识别
    public final static String idCardUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    //文字识别
    public final static String generalBasicUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
    //通用物体和场景识别
    public final static String advancedGeneralUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";
    //银行卡识别
    public final static String bankCardUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";
    //动物识别
    public final static String animalUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";
    //车辆识别
    public final static String carUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";
    //果蔬识别
    public final static String ingredientUrl = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";

    /**
     * Both flags start as false and no method in this class changes them.
     */
    public final MutableLiveData<Boolean> firstFlag = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> secondFlag = new MutableLiveData<>(false);

    /**
     * Default recognition type ids, numbered as in recognizeImage: 4 selects the plant endpoint
     * and 5 the animal endpoint.
     */
    public static int[] defaultTypeIds = {4, 5};

    /**
     * Starts as null; because it is static and mutable, any assignment is seen by every caller in
     * the process.
     */
    public static int[] pendingTypeIds = null;

    /**
     * The ids 5, 3, 4 and 6 are the types recognizeImage maps to the animal, fruit and vegetable,
     * plant and car endpoints.
     */
    public static int[] scanTypeIds = {5, 3, 4, 6};

    /**
     * 内部静态门面持有者，外部统一通过 AiRouter.getInstance() 获取。
     */
    public static class InstanceHolder {
        /**
         * Built when the holder class is initialised, which the JVM does once and thread-safely,
         * so both getInstance methods return this same object.
         */
        private static AiRouter INSTANCE = new AiRouter();

        private InstanceHolder() {
        }

        public static AiRouter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取 AiRouter 全局实例。
     */
    public static AiRouter getInstance() {
        // Delegates to the holder; the private constructor below stops code outside this class
        // from creating another instance.
        return InstanceHolder.getInstance();
    }

    private AiRouter() {
    }

    /**
     * 首次使用标记存在时，记录首次使用时间并清除标记。
     */
    private void recordFirstUseTime() {
        // Called after a successful scan. Only when the SDK info service exists and is available
        // and startIdentifyByType has set isFirstUse does it store the current time as
        // firstUseTime and clear the flag, so only the first such scan after the flag is set
        // records a time.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAvailable()) {
            if (MMKV.defaultMMKV().decodeBool("isFirstUse", false)) {
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * 根据识别类型获取首次引导的存储 key。
     */
    public String getGuideKey(int type) {
        // Only types 2 to 6 have guide keys; any other type, such as 13, yields null, which
        // markGuideShown treats as nothing to store.
        String guideKey = null;
        switch (type) {
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }
        return guideKey;
    }

    /**
     * 函数：获取身份证或银行卡今日使用次数是否少于 10 次：true:少于,false:已达到
     */
    public boolean isScanUnderLimit(int scanType) {
        // Starting at 10 makes every type other than 100 and 101 report the limit as reached,
        // since 10 < 10 is false.
        int used = 10;
        if (scanType == 100) {
            // With no stored first time, the current time is the default, so the today check
            // passes and the count is kept; a stored time from an earlier day resets the count to
            // 0 and writes -1 as the first time.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // This method only reads and resets the counter and never increments it. Example: a
            // stored count of 9 returns true, while 10 or more returns false.
            used = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (scanType == 101) {
            // Same daily reset and read as for type 100, using the bank-card keys.
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(firstTime)) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            used = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        return used < 10;
    }

    /**
     * 识别使用函数：打开识别使用默认类型识别
     */
    public void openIdentify(Context context, int type) {
        // Passes null ids, so the capture screen gets a null typeIds extra; unlike
        // openIdentifyWithIds there is no guard for type -1.
        launchIdentify(context, type, null);
    }

    /**
     * 函数：打开识别页面:打开需要调用的类型（包含ID）
     *
     * @param type 识别类型
     */
    public void openIdentifyWithIds(Context context, int type, int[] ids) {
        // -1 means no type and opens nothing, matching isFunctionEnabled, which also returns false
        // for -1.
        if (type == -1) {
            return;
        }
        launchIdentify(context, type, ids);
    }

    /**
     * 函数：测距功能:检查传感器
     */
    public boolean hasSensors(Context context) {
        // Both the accelerometer and the magnetic-field sensor must exist; a missing system
        // service or either missing sensor gives false.
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (null != sensorManager) {
            Sensor gravity = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            if (gravity != null && magnetic != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 测距功能
     */
    public void startMeasureActivity(Context context, boolean isGroundMode) {
        // The sensor check runs first, so MeasureActivity is never started on a device lacking
        // either sensor; a short toast is shown instead.
        if (hasSensors(context)) {
            Intent measureIntent = new Intent(context, MeasureActivity.class);
            measureIntent.putExtra("isGroundMode", isGroundMode);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
            // application context, which the platform would otherwise reject.
            measureIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(measureIntent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * 函数：显示测距选择模式dialog
     */
    public void showMeasureSelectDialog(FragmentActivity activity) {
        // A null activity returns before the shared dialog is even created.
        if (activity == null) {
            return;
        }
        if (measureSelectDialog == null) {
            measureSelectDialog = new SelectModeDialog();
        }
        // Skipping when the fragment manager is destroyed avoids showing into a finished activity,
        // and the isAdded check keeps the shared dialog instance from being added a second time,
        // which the fragment framework rejects.
        if (!activity.getSupportFragmentManager().isDestroyed() && !measureSelectDialog.isAdded()) {
            measureSelectDialog.show(activity.getSupportFragmentManager(), "measureSelectMode");
        }
    }

    /**
     * 函数：打开x光功能页面
     */
    public void openFunctionPage(Context context) {
        // Type 8 names the X-ray feature; the statistics event is sent only when a name resolves,
        // which needs a non-null context.
        String functionName = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .send();
        }
        // No FLAG_ACTIVITY_NEW_TASK is set here, so callers are expected to pass an Activity
        // context.
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * 识别功能激励广告弹框
     * 参数：激励或全屏广告
     */
    public void showFunctionDialog(int type, Activity activity, AdCallbacks.VideoCallback adCallback) {
        if (activity == null) {
            return;
        }
        // The two strings are ad placement keys, reward first and fullscreen second; an unmapped
        // type such as 13 leaves both null, which counts as an error, and no ad is shown.
        String[] textArray = getFunctionButtonTexts(type);
        boolean isError = false;
        for (String text : textArray) {
            if (StringUtils.isEmpty(text)) {
                isError = true;
            }
        }
        if (!isError) {
            // Both keys go to the builder, and the request is handed to the social service
            // together with adCallback, which receives the outcome.
            AdBuilder adBuilder = new AdBuilder(activity);
            adBuilder.setTitles(textArray[0], textArray[1]);
            ServiceLocator.getSocialService().showAd(adBuilder, adCallback);
        }
    }

    /**
     * 发送post网络请求:post用的函数
     */
    public <T> void sendRequest(final String url, final String body, final JsonParser<T> parser, final CountCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // The slot 1 token is read on the IO thread at the moment the request runs,
                    // not when sendRequest is called.
                    return HttpClient2.postUrlEncoded(url, ApiClientProvider.getInstance().getToken(1), body);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // ThreadUtils delivers onSuccess on the main thread, so parsing and the
                        // callback both run there.
                        T data = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } catch (IdentifyError e) {
                        // Error codes 100, 110 and 111 start a new token fetch for slot 1 so later
                        // requests can use a fresh token; this request is not retried and the
                        // error still reaches the callback.
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            ApiClientProvider.getInstance().fetchToken(1, null);
                        }
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Network or IO failures reach the callback as a null error, so callers cannot
                    // tell them apart by the argument.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while scheduling the task land here; they are reported to the
            // callback the same way, as null.
            e.printStackTrace();
            String msg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * 函数:根据类型打开识别页面
     * 参数：activity.识别类型
     */
    public void startIdentifyByType(Activity activity, int type) {
        // The first-use logic applies only when the SDK info service is available; otherwise the
        // scanner opens directly.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isAvailable()) {
            // firstUseTime is written by recordFirstUseTime after a scan. Trace: on the first call
            // of a day no stored time is from today, so the free-use event fires, isFirstUse is
            // set and the scanner opens; a successful scan then stores the current time, and a
            // second call the same day opens the tip activity with the type instead of scanning.
            long mTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            if (TimeUtils.isToday(mTime)) {
                if (ServiceLocator.getSdkInfoService().isAvailable()) {
                    Intent intent = new Intent(activity, IdentifyTipDialogActivity.class);
                    intent.putExtra("IDENTIFY_TYPE", type);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree")
                        .send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Reached whenever the tip screen was not opened; passing false routes the result through
        // QrCodeResultActivity.
        startQrScan(activity, false);
    }

    /**
     * 标记当前功能首次引导已完成。
     */
    public void markGuideShown(int type) {
        // Writing false under the type's guide key records that the guide has been shown; types
        // without a key are ignored.
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }

    /**
     * 函数：发送网络请求，根据类型选择识别接口，参数：识别类型.图片路径.回调
     */
    public <T> void recognizeImage(int type, String imagePath, JsonParser<T> parser, CountCallback callback) {
        // This runs before the endpoint lookup, so the guide flag is stored even for an unknown
        // type or a request that later fails.
        markGuideShown(type);
        String url = null;
        // Only types 3, 4, 5, 6 and 13 have endpoints; any other type ends at the check below with
        // error code -1 and no request.
        switch (type) {
            case 3:
                url = ingredientUrl;
                break;
            case 4:
                url = plantUrl;
                break;
            case 5:
                url = animalUrl;
                break;
            case 6:
                url = carUrl;
                break;
            case 13:
                url = advancedGeneralUrl;
                break;
        }
        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onError(new IdentifyError(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // The file is read, Base64-encoded and URL-encoded on the calling thread before the IO
            // task starts; any exception from these steps reaches the catch block and is reported
            // as a null error.
            String imgStr = URLEncoder.encode(CodecUtils.encodeBase64(FileUtil2.readFileBytes(imagePath)), "UTF-8");
            StringBuilder builder = new StringBuilder();
            builder.append("image=" + imgStr);
            // Example bodies: type 5 and type 13 get image=…&top_num=7&baike_num=7, type 4 drops
            // top_num, and type 3 drops baike_num.
            if (type != 4) {
                //植物识别不需要该参数
                builder.append("&top_num=7");
            }
            if (type != 3) {
                //果蔬识别不需要该参数
                builder.append("&baike_num=7");
            }
            // The copy is needed because url is reassigned in the switch and so cannot be captured
            // by the anonymous task.
            final String requestUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // These endpoints use token slot 2, while sendRequest uses slot 1.
                    return HttpClient2.postUrlEncoded(requestUrl, ApiClientProvider.getInstance().getToken(2), builder.toString());
                }

                @Override
                public void onSuccess(String result) {
                    if (parser != null) {
                        try {
                            T data = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        } catch (IdentifyError e) {
                            // The same three error codes as in sendRequest refresh the slot 2
                            // token, and the error is still passed on.
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                ApiClientProvider.getInstance().fetchToken(2, null);
                            }
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onError(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onError(null);
            }
        }
    }

    /**
     * 把逗号分隔的识别类型字符串转换成内部使用的 int 数组。
     */
    public int[] parseIntArray(String type) {
        // Returns null, not an empty array, for null or empty input, for input of only commas, and
        // when any part fails to parse, because the array is built only after every part parses.
        // Example: "4,,5" gives {4, 5}, while "4,x" or "4, 5" gives null.
        int[] array = null;
        try {
            if (!StringUtils.isEmpty(type)) {
                String[] split = type.split(",");
                List<Integer> typeList = new ArrayList<>();
                if (split != null) {
                    for (String s : split) {
                        if (!StringUtils.isEmpty(s)) {
                            typeList.add(Integer.parseInt(s));
                        }
                    }
                }
                if (typeList.size() > 0) {
                    array = new int[typeList.size()];
                    for (int i = 0; i < typeList.size(); i++) {
                        array[i] = typeList.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array;
    }

    /**
     * 函数：打开计数相机页面
     */
    public void openGuidePage(Context context) {
        // Does nothing for a null context; like openFunctionPage it sets no new-task flag.
        if (context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 函数：根据类型获取功能开关:是否有功能
     */
    public boolean isFunctionEnabled(int type) {
        // getFunctionConfig always returns two values, so the first one, the on/off switch,
        // decides here; it is true when the type has no config entry. Type -1 is always disabled.
        if (type != -1) {
            boolean[] configArray = getFunctionConfig(type, IdentifyConfig.getInstance().getIdentifyConfig());
            if (configArray.length > 0) {
                return configArray[0];
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 函数：获取选择部位的名称
     */
    public String getBodyPartName(Context context, String bodyPart) {
        // Only three part codes resolve to text; any other code, an empty code or a null context
        // gives null.
        if (!StringUtils.isEmpty(bodyPart) && context != null) {
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    return context.getResources().getString(R.string.pub_identify_right_foot);
                case "RIGHT_HAND":
                    return context.getResources().getString(R.string.pub_identify_right_hand);
                case "LEFT_HAND":
                    return context.getResources().getString(R.string.pub_identify_left_hand);
            }
        }
        return null;
    }

    /**
     * 根据功能 type 获取统计上报使用的功能名称。
     */
    public String getFunctionName(Context context, int type) {
        // Only types 1 to 8 resolve to resource strings; any other type gives null, which
        // openFunctionPage uses to skip its statistics event.
        String name = null;
        if (context != null) {
            switch (type) {
                case 1:
                    name = context.getResources().getString(R.string.pub_identify_qr_code);
                    break;
                case 2:
                    name = context.getResources().getString(R.string.pub_identify_word);
                    break;
                case 3:
                    name = context.getResources().getString(R.string.pub_identify_fruit);
                    break;
                case 4:
                    name = context.getResources().getString(R.string.pub_identify_plant);
                    break;
                case 5:
                    name = context.getResources().getString(R.string.pub_identify_animal);
                    break;
                case 6:
                    name = context.getResources().getString(R.string.pub_identify_car);
                    break;
                case 7:
                    name = context.getResources().getString(R.string.pub_identify_ranging);
                    break;
                case 8:
                    name = context.getResources().getString(R.string.pub_identify_X_ray);
                    break;
            }
        }
        return name;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 是否全屏视频：true、全屏 false、激励
     */
    public boolean isFullscreenAd(int type) {
        // The config array always has length 2, so this returns its second value: true only when
        // the type's entry has the ad type fullscreen, and false otherwise.
        boolean[] configArray = getFunctionConfig(type, IdentifyConfig.getInstance().getIdentifyConfig());
        if (configArray.length == 2) {
            return configArray[1];
        }
        return false;
    }

    /**
     * The close event is posted after startActivity, so the new screen has already been requested
     * when listeners for CLOSE_COUNT_LIMIT_ACTIVITY react.
     */
    public void launchIdentify(Context context, int type, int[] typeIds) {
        Intent intent = new Intent(context, IdentifyImageActivity.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        // typeIds may be null; it is put as an int array extra either way.
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventHub.getDefault().post(new AppEvents("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    /**
     * 函数：点击二维码扫描:是否直接展示结果:true:是
     */
    public void startQrScan(Activity activity, boolean isShowResult) {
        // The scanner config is built before the null check, so it is created even when no
        // activity is given.
        MNScanConfig config = new MNScanConfig.Builder()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();

        if (activity == null) {
            return;
        }
        // Only result codes 0 (success) and 1 (failure) are handled; any other code is ignored.
        ScanLauncher.launch(activity, config, new ScanResultListener() {
            @Override
            public void onResult(int resultCode, Intent data) {
                switch (resultCode) {
                    case 0:
                        // 扫码成功
                        if (data != null) {
                            ArrayList<String> resultList = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (resultList != null && resultList.size() > 0) {
                                // The first-use time is recorded before routing, so the next
                                // startIdentifyByType call on the same day finds a time from
                                // today.
                                recordFirstUseTime();
                                // 只处理第一条结果
                                Iterator<String> iterator = resultList.iterator();
                                if (iterator.hasNext()) {
                                    String result = iterator.next();
                                    String resultStr = "result--->" + result;
                                    // True opens ScanResultActivity directly; false sends a
                                    // statistics event and opens QrCodeResultActivity; both
                                    // screens get the text under the same extra key.
                                    if (isShowResult) {
                                        //直接显示结果
                                        Intent intent = new Intent(activity, ScanResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    } else {
                                        //展示跳转
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(intent);
                                    }
                                }
                            } else {
                                // A success code with an empty or missing list shows this toast,
                                // while a null data intent shows nothing.
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        // 扫码失败
                        if (data != null) {
                            // An empty or missing error message on failure produces no toast.
                            String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * 获取功能配置
     */
    private boolean[] getFunctionConfig(int function, AdConfig2 adConfig) {
        // adType starts at the reward value, so the result is {true, false} whenever the config,
        // its map, the key or the entry is missing.
        final int codeType = 0;
        final int identifyType = 1;
        boolean onOff = true;
        int adType = codeType;
        if (adConfig != null && adConfig.getAdConfig() != null) {
            String key = null;
            // Types 13 and 15 have no case here, so they always get the defaults.
            switch (function) {
                case 1:
                    key = "codeFunction";
                    break;
                case 2:
                    key = "wordFunction";
                    break;
                case 3:
                    key = "fruitsFunction";
                    break;
                case 4:
                    key = "plantFunction";
                    break;
                case 5:
                    key = "animalFunction";
                    break;
                case 6:
                    key = "carFunction";
                    break;
                case 7:
                    key = "rangingFunction";
                    break;
                case 8:
                    key = "xRayFunction";
                    break;
                case 9:
                    key = "changeAgeFunction";
                    break;
                case 10:
                    key = "cartoonFunction";
                    break;
                case 11:
                    key = "measureTempFunction";
                    break;
                case 12:
                    key = "countFunction";
                    break;
                case 14:
                    key = "thermalImageFunction";
                    break;
            }
            if (!StringUtils.isEmpty(key)) {
                AdConfig2.AdFunctionBean bean = adConfig.getAdConfig().get(key);
                if (bean != null) {
                    onOff = bean.isOnOff();
                    // Only the exact string fullscreen switches the style; any other ad type,
                    // including empty, keeps reward. Example: a plantFunction entry with onOff
                    // false and adType fullscreen gives {false, true} for type 4.
                    boolean isFullscreen = !StringUtils.isEmpty(bean.getAdType()) && bean.getAdType().equals("fullscreen");
                    if (isFullscreen) {
                        adType = identifyType;
                    }
                }
            }
        }
        // Always two elements: index 0 is the switch and index 1 says whether the ad is
        // fullscreen.
        return new boolean[]{onOff, adType == identifyType};
    }

    /**
     * 根据功能 type 和激励/全屏形式生成广告嵌入点 key。
     */
    private String getFunctionKey(int type, boolean isFullscreen) {
        // Returns one key per call, choosing the fullscreen or reward form from the flag; the
        // strings match the pairs in getFunctionButtonTexts except that type 15 has no case here.
        // Unmapped types give null.
        String key = null;
        switch (type) {
            case 99:
                key = isFullscreen ? "export_fullscreen" : "export_reward";
                break;
            case 10:
                key = isFullscreen ? "animation_fullscreen" : "animation_reward";
                break;
            case 1:
                key = isFullscreen ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 2:
                key = isFullscreen ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 4:
                key = isFullscreen ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 3:
                key = isFullscreen ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 5:
                key = isFullscreen ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 6:
                key = isFullscreen ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                key = isFullscreen ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                key = isFullscreen ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                key = isFullscreen ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 11:
                key = isFullscreen ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                key = isFullscreen ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                key = isFullscreen ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
        }
        return key;
    }

    /**
     * 根据功能 type 获取激励/全屏广告位 key：[0] 激励，[1] 全屏。
     */
    private String[] getFunctionButtonTexts(int type) {
        // Index 0 holds the reward key and index 1 the fullscreen key; types without a case, such
        // as 13, leave both null, which showFunctionDialog takes as a reason not to show an ad.
        String[] button = new String[2];
        switch (type) {
            case 99:
                button[0] = "export_reward";
                button[1] = "export_fullscreen";
                break;
            case 10:
                button[0] = "animation_reward";
                button[1] = "animation_fullscreen";
                break;
            case 1:
                button[0] = "code_function_reward";
                button[1] = "code_function_fullscreen";
                break;
            case 2:
                button[0] = "word_function_reward";
                button[1] = "word_function_fullscreen";
                break;
            case 4:
                button[0] = "plant_function_reward";
                button[1] = "plant_function_fullscreen";
                break;
            case 3:
                button[0] = "fruits_function_reward";
                button[1] = "fruits_function_fullscreen";
                break;
            case 5:
                button[0] = "animal_function_reward";
                button[1] = "animal_function_fullscreen";
                break;
            case 6:
                button[0] = "car_function_reward";
                button[1] = "car_function_fullscreen";
                break;
            case 7:
                button[0] = "ranging_function_reward";
                button[1] = "ranging_function_fullscreen";
                break;
            case 8:
                button[0] = "view_results_reward";
                button[1] = "view_results_fullscreen";
                break;
            case 9:
                button[0] = "changeface_result_reward";
                button[1] = "changeface_result_fullscreen";
                break;
            case 11:
                button[0] = "measureTemp_reward";
                button[1] = "measureTemp_fullscreen";
                break;
            case 12:
                button[0] = "begincount_reward";
                button[1] = "begincount_fullscreen";
                break;
            case 15:
                button[0] = "AIdraw_reward";
                button[1] = "AIdraw_fullscreen";
                break;
            case 14:
                button[0] = "thermalimage_reward";
                button[1] = "thermalimage_fullscreen";
                break;
        }
        return button;
    }
}
