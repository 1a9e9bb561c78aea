package app.identify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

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

import app.ads.callback.AdCallbacks;
import callback.ResultCallback2;
import com.scan.extraordinarymd.R;
import app.bean.AdConfig;
import qfq.sdk.error.IdentifyError;
import app.identify.dialog.IdentifyTipDialog;
import app.identify.result.IdentifyCameraActivity2;
import com.obmeren.app.feature.app.ui.QrResultActivity;
import app.identify.count.CountIdentifyActivity;
import app.measure.height.MeasureHeightActivity;
import app.identify.scanbody.SelectBodyPartActivity;
import app.module.identify.ui.identify.result.qrcode.ScanQrCodeResultActivity;
import sdk.api.AppContext;
import eventbus.EventBusManager;
import listener.ScanResultListener;
import event.EventMessage;
import ocr.parse.ResponseParser;
import adrequest.AdRequest;
import scan.ScanLauncher;
import util.Base64Util;
import app.util2.HttpClient;
import app.util2.PathUtil;

import vch.qqf.common.QfqStatistics;

/**
 * 全局唯一入口，不允许在任何地方 new
 */
public class IdentifyManager {

    private IdentifyManager() {
        readyLiveData = new MutableLiveData<>(false);
        firstUseLiveData = new MutableLiveData<>(false);
    }

    /**
     * The holder defers building the single instance until getInstance is first called.
     */
    public static class SingletonHolder {
        private static IdentifyManager instance = new IdentifyManager();

        private SingletonHolder() {
        }

        public static IdentifyManager getInstance() {
            return instance;
        }
    }

    public static IdentifyManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public final MutableLiveData<Boolean> readyLiveData;
    public final MutableLiveData<Boolean> firstUseLiveData;
    private Activity activity;
    /**
     * This holds type id lists in the same form parseTypeIds produces.
     */
    public static int[] defaultTypeIds = new int[]{4, 5};
    public static int[] cachedTypeIds = null;
    public static int[] orderedTypeIds = new int[]{5/*动物*/, 3/*果蔬*/, 4/*植物*/, 6/*车辆*/};

    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";//食物
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";//植物
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";//动物
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";//车辆
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";//通用物体识别
    public static final String GENERAL_OCR_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";//文字识别接口

    public static final String BANKCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";//银行卡识别识别
    public static final String IDCARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";//身份证识别识别

    /**
     * Returns {onOff, fullscreen} and is always two elements long. It defaults to on and not
     * fullscreen when there is no config, when the type has no key (13, 15 and 99 have none), or
     * when the bean is missing. An empty adType keeps fullscreen false, and any value other than
     * "fullscreen" means the reward ad.
     */
    private boolean[] getFunctionAdFlags(int functionType, AdConfig adData) {
        boolean isOnOff = true;
        boolean isShowFullScreen = false;
        if (adData != null && adData.getAdConfig() != null) {
            String key = null;
            if (functionType == 1) {
                key = "codeFunction";
            } else if (functionType == 2) {
                key = "wordFunction";
            } else if (functionType == 3) {
                key = "fruitsFunction";
            } else if (functionType == 4) {
                key = "plantFunction";
            } else if (functionType == 5) {
                key = "animalFunction";
            } else if (functionType == 6) {
                key = "carFunction";
            } else if (functionType == 7) {
                key = "rangingFunction";
            } else if (functionType == 8) {
                key = "xRayFunction";
            } else if (functionType == 9) {
                key = "changeAgeFunction";
            } else if (functionType == 10) {
                key = "cartoonFunction";
            } else if (functionType == 11) {
                key = "measureTempFunction";
            } else if (functionType == 12) {
                key = "countFunction";
            } else if (functionType == 14) {
                key = "thermalImageFunction";
            }

            // The key stays null for unmapped types, so their defaults pass through untouched.
            if (!StringUtils.isEmpty(key)) {
                AdConfig.AdFunctionBean bean = adData.getAdConfig().get(key);
                if (bean != null) {
                    isOnOff = bean.isOnOff();
                    if (!StringUtils.isEmpty(bean.getAdType())) {
                        if (bean.getAdType().equals("fullscreen")) {
                            isShowFullScreen = true;
                        } else {
                            isShowFullScreen = false;
                        }
                    }
                }
            }
        }
        return new boolean[]{isOnOff, isShowFullScreen};
    }

    /**
     * Gives a single placement, chosen by the fullscreen flag. It returns null for types outside
     * this list, including 15, which getFunctionAdKeys does map.
     */
    private String getFunctionPlacement(int functionType, boolean isFullScreen) {
        String placement = null;
        if (functionType == 1) {
            placement = isFullScreen ? "code_function_fullscreen" : "code_function_reward";
        } else if (functionType == 2) {
            placement = isFullScreen ? "word_function_fullscreen" : "word_function_reward";
        } else if (functionType == 3) {
            placement = isFullScreen ? "fruits_function_fullscreen" : "fruits_function_reward";
        } else if (functionType == 4) {
            placement = isFullScreen ? "plant_function_fullscreen" : "plant_function_reward";
        } else if (functionType == 5) {
            placement = isFullScreen ? "animal_function_fullscreen" : "animal_function_reward";
        } else if (functionType == 6) {
            placement = isFullScreen ? "car_function_fullscreen" : "car_function_reward";
        } else if (functionType == 7) {
            placement = isFullScreen ? "ranging_function_fullscreen" : "ranging_function_reward";
        } else if (functionType == 8) {
            placement = isFullScreen ? "view_results_fullscreen" : "view_results_reward";
        } else if (functionType == 9) {
            placement = isFullScreen ? "changeface_result_fullscreen" : "changeface_result_reward";
        } else if (functionType == 10) {
            placement = isFullScreen ? "animation_fullscreen" : "animation_reward";
        } else if (functionType == 11) {
            placement = isFullScreen ? "measureTemp_fullscreen" : "measureTemp_reward";
        } else if (functionType == 12) {
            placement = isFullScreen ? "begincount_fullscreen" : "begincount_reward";
        } else if (functionType == 14) {
            placement = isFullScreen ? "thermalimage_fullscreen" : "thermalimage_reward";
        } else if (functionType == 99) {
            placement = isFullScreen ? "export_fullscreen" : "export_reward";
        }
        return placement;
    }

    /**
     * The order is fixed: index 0 is the reward key and index 1 is the fullscreen key, as passed
     * to AdRequest.setAdKeys. Unmapped types leave both slots null.
     */
    private String[] getFunctionAdKeys(int functionType) {
        String[] keys = new String[2];
        if (functionType == 1) {
            keys[0] = "code_function_reward";
            keys[1] = "code_function_fullscreen";
        } else if (functionType == 2) {
            keys[0] = "word_function_reward";
            keys[1] = "word_function_fullscreen";
        } else if (functionType == 3) {
            keys[0] = "fruits_function_reward";
            keys[1] = "fruits_function_fullscreen";
        } else if (functionType == 4) {
            keys[0] = "plant_function_reward";
            keys[1] = "plant_function_fullscreen";
        } else if (functionType == 5) {
            keys[0] = "animal_function_reward";
            keys[1] = "animal_function_fullscreen";
        } else if (functionType == 6) {
            keys[0] = "car_function_reward";
            keys[1] = "car_function_fullscreen";
        } else if (functionType == 7) {
            keys[0] = "ranging_function_reward";
            keys[1] = "ranging_function_fullscreen";
        } else if (functionType == 8) {
            keys[0] = "view_results_reward";
            keys[1] = "view_results_fullscreen";
        } else if (functionType == 9) {
            keys[0] = "changeface_result_reward";
            keys[1] = "changeface_result_fullscreen";
        } else if (functionType == 10) {
            keys[0] = "animation_reward";
            keys[1] = "animation_fullscreen";
        } else if (functionType == 11) {
            keys[0] = "measureTemp_reward";
            keys[1] = "measureTemp_fullscreen";
        } else if (functionType == 12) {
            keys[0] = "begincount_reward";
            keys[1] = "begincount_fullscreen";
        } else if (functionType == 15) {
            keys[0] = "AIdraw_reward";
            keys[1] = "AIdraw_fullscreen";
        } else if (functionType == 14) {
            keys[0] = "thermalimage_reward";
            keys[1] = "thermalimage_fullscreen";
        } else if (functionType == 99) {
            keys[0] = "export_reward";
            keys[1] = "export_fullscreen";
        }
        return keys;
    }

    /**
     * Second half of the daily-free flow. startScanByType sets isFirstUse when no scan has been
     * stamped today. A successful scan then records the time here and clears the flag, so the next
     * scan that day opens IdentifyTipDialog. Users who are not logged in are never stamped.
     */
    private void recordFirstUse() {
        if (AppContext.getAccount() == null || !AppContext.getAccount().isLoggedIn()) {
            return;
        }
        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
        if (isFirstUse) {
            MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
            MMKV.defaultMMKV().encode("isFirstUse", false);
        }
    }

    /**
     * Builds ids from a comma-separated list and skips empty pieces. For example, "5,,3" gives {5,
     * 3}. Any piece that is not an integer makes the whole result null rather than partial, and so
     * does an empty input or one with no ids.
     */
    public int[] parseTypeIds(String text) {
        try {
            if (!StringUtils.isEmpty(text)) {
                String[] arr = text.split(",");
                List<Integer> typeIds = new ArrayList<>();
                if (arr != null) {
                    for (int i = 0; i < arr.length; i++) {
                        String id = arr[i];
                        if (!StringUtils.isEmpty(id)) {
                            typeIds.add(Integer.parseInt(id));
                        }
                    }
                }
                if (typeIds.size() > 0) {
                    int[] ids = new int[typeIds.size()];
                    for (int i = 0; i < typeIds.size(); i++) {
                        ids[i] = typeIds.get(i);
                    }
                    return ids;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void openCameraPage(Context context) {
        if (context == null)
            return;
        context.startActivity(new Intent(context, CountIdentifyActivity.class));
    }

    /**
     * If either ad key is empty, which happens for any type getFunctionAdKeys does not map, no ad
     * is requested and the listener is never called. Callers must not wait on it for those types.
     */
    public void showFunctionDialog(int functionType, Activity context, AdCallbacks.ActionListener listener) {
        if (context == null)
            return;

        String[] keys = getFunctionAdKeys(functionType);
        boolean isCallBack = false;
        for (String k : keys) {
            if (StringUtils.isEmpty(k)) {
                isCallBack = true;
                continue;
            }
        }
        if (!isCallBack) {
            AdRequest request = new AdRequest(context);
            request.setAdKeys(keys[0], keys[1]);
            AppContext.getAdManager().loadMixVideo(request, listener);
        }
    }

    /**
     * Daily cap of 10 uses, for ID card (100) and bank card (101) only. Every other type keeps
     * useCount at 10 and so always returns false. A missing first-time value defaults to now,
     * which counts as today and so does not reset. A stored -1 is not today, so the counter is
     * reset to 0 again on each call until a new time is written.
     */
    public boolean isUsageAllowed(int functionType) {
        int useCount = 10;
        if (functionType == 100) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean isCurrentDay = TimeUtils.isToday(firstTime);
            if (!isCurrentDay) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // An absent counter decodes as 0, which is allowed.
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (functionType == 101) {
            long firstTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            boolean isCurrentDay = TimeUtils.isToday(firstTime);
            if (!isCurrentDay) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            useCount = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        if (useCount < 10) {
            return true;
        }
        return false;
    }

    /**
     * Posts pre-built form params using token slot 1. The callback runs on the main thread through
     * ThreadUtils.
     */
    public <T> void identifyByBody(final String url, final String params, final ResponseParser<T> parser, final ResultCallback2 mCallback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postForm(url, AccessTokenManager.getInstance().getToken(1), params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        T data = parser.parse(result);
                        if (mCallback != null)
                            mCallback.onSuccess(data);
                    } catch (IdentifyError error) {
                        // These error codes mark the token as unusable. A refresh starts, but this
                        // request is not retried, and the error is still passed on.
                        if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                            AccessTokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (mCallback != null)
                            mCallback.onError(error);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if (mCallback != null)
                        mCallback.onError(null);
                }
            });
        } catch (Exception e) {
            // Only failures while scheduling land here. The callback then gets a null error.
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (mCallback != null)
                mCallback.onError(null);

        }
    }

    /**
     * The config is built before the null check, so nothing is launched for a null activity. Only
     * the first result of a scan is used. The isQrScanPage flag picks the result screen and
     * whether usage statistics are sent.
     */
    public void startQrScan(final Activity activity, final boolean isQrScanPage) {

        MNScanConfig config = new MNScanConfig.Builder()
                .ᰙ(true)
                .䂅("请将二维码/条形码对准方框")
                .ᅍ(15)
                .㫜("#ffffff")
                .ἧ(false)
                .㹶();

        if (activity == null)
            return;
        ScanLauncher.start(activity, config, new ScanResultListener() {
            @Override
            public void onResult(int type, Intent intent) {
                // Type 0 is success, 1 is an error with a message, and 2 is user cancel, which is
                // ignored on purpose.
                switch (type) {
                    case 0:
                        if (intent != null) {
                            ArrayList<String> resultList = intent.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (resultList != null && resultList.size() > 0) {
                                // This stamps the free use only when at least one code was
                                // actually read.
                                recordFirstUse();
                                Iterator<String> iterator = resultList.iterator();
                                // 只处理第一个识别结果
                                if (iterator.hasNext()) {
                                    String result = iterator.next();
                                    String logResult = "result--->" + result;
                                    if (isQrScanPage) {
                                        //扫码页面，单独处理
                                        Intent resultIntent = new Intent(activity, ScanQrCodeResultActivity.class);
                                        resultIntent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(resultIntent);
                                    } else {
                                        //其它扫描
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult")
                                                .send();
                                        Intent resultIntent = new Intent(activity, QrResultActivity.class);
                                        resultIntent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", result);
                                        activity.startActivity(resultIntent);
                                    }
                                }
                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 1:
                        if (intent != null) {
                            String error = intent.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(error)) {
                                ToastUtils.showShort(error);
                            }
                        }
                        break;
                    case 2:
                        //用户取消
                        break;
                }
            }
        });
    }

    /**
     * Measuring needs both an accelerometer and a magnetometer. Without them, only a toast is
     * shown.
     */
    public void startGroundMode(Context context, boolean isGround) {
        if (!hasRequiredSensors(context)) {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
            return;
        }
        Intent intent = new Intent(context, MeasureHeightActivity.class);
        intent.putExtra("isGroundMode", isGround);
        // NEW_TASK lets this start from a non-Activity context, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean hasRequiredSensors(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null)
            return false;
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null && magnetometer != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the guide flag for the type before checking it. Only 3, 4, 5, 6 and 13 have an
     * endpoint, and any other type fails at once with -1. The image is read and encoded on the
     * calling thread, while the request runs on the IO pool with token slot 2.
     */
    public <T> void identifyByImage(final int identifyType, final String path, final ResponseParser<T> parser, final ResultCallback2 mCallback) {
        clearGuideFlag(identifyType);
        String server_url = null;
        if (identifyType == 3) {//食物果蔬
            server_url = INGREDIENT_URL;
        } else if (identifyType == 4) {//植物
            server_url = PLANT_URL;
        } else if (identifyType == 5) {//动物
            server_url = ANIMAL_URL;
        } else if (identifyType == 6) {//车辆
            server_url = CAR_URL;
        } else if (identifyType == 13) {//通用物体识别
            server_url = ADVANCED_GENERAL_URL;
        }
        if (StringUtils.isEmpty(server_url)) {
            if (mCallback != null)
                mCallback.onError(new IdentifyError(-1, "未知请求类型"));
            return;
        }
        try {
            String imgStr = Base64Util.encode(PathUtil.readFileBytes(path));
            final StringBuilder params = new StringBuilder();
            params.append("image=" + URLEncoder.encode(imgStr, "UTF-8"));

            String symbol = "&";
            // Plant requests omit top_num, and fruit requests omit baike_num. Every other type
            // sends both, each set to 7.
            if (identifyType != 4) {
                params.append(symbol + "top_num=7");
            }
            if (identifyType != 3) {
                params.append(symbol + "baike_num=7");
            }
            final String requestUrl = server_url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpClient.postForm(requestUrl, AccessTokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser, the callback is never invoked.
                    if (parser != null) {
                        try {
                            T data = parser.parse(result);
                            if (mCallback != null)
                                mCallback.onSuccess(data);
                        } catch (IdentifyError error) {
                            // Same token-refresh rule as identifyByBody, but for slot 2.
                            if (error.getError_code() == 100 || error.getError_code() == 110 || error.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(2, null);
                            }
                            if (mCallback != null)
                                mCallback.onError(error);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    t.printStackTrace();
                    if (mCallback != null)
                        mCallback.onError(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (mCallback != null)
                mCallback.onError(null);
        }
    }

    /**
     * Type -1 is treated as off. Types with no config entry count as on.
     */
    public boolean isFunctionOnOff(int identifyType) {
        boolean isOnOff = false;
        if (identifyType != -1) {
            AdConfig adData = IdentifyFunctionConfig.getInstance().getConfig();
            boolean[] adFlags = getFunctionAdFlags(identifyType, adData);
            isOnOff = adFlags.length > 0 ? adFlags[0] : true;
        }
        return isOnOff;
    }

    public boolean isFullscreenAd(int identifyType) {
        boolean isFullScreen = false;
        AdConfig adData = IdentifyFunctionConfig.getInstance().getConfig();
        boolean[] adFlags = getFunctionAdFlags(identifyType, adData);
        isFullScreen = adFlags.length == 2 ? adFlags[1] : false;
        return isFullScreen;
    }

    public void startIdentifyIfValid(Context context, int identifyType, int[] typeIds) {
        if (identifyType == -1) {
            return;
        }
        startIdentifyActivity(context, identifyType, typeIds);
    }

    public void startIdentify(Context context, int identifyType) {
        startIdentifyActivity(context, identifyType, null);
    }

    /**
     * The close event is posted after the camera page starts, so a count-limit screen still open
     * can close itself. typeIds may be null.
     */
    public void startIdentifyActivity(Context context, int identifyType, int[] typeIds) {
        Intent intent = new Intent(context, IdentifyCameraActivity2.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        EventBusManager.getInstance().post(new EventMessage("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }

    public void startXRayScan(Context context) {
        String name = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(name)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", name)
                    .send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only these three positions map to names. Any other value returns null.
     */
    public String getBodyPartName(Context context, String pos) {
        if (StringUtils.isEmpty(pos) || context == null) {
            return null;
        }
        String partName = null;
        switch (pos) {
            case "LEFT_HAND":
                partName = context.getResources().getString(R.string.pub_identify_left_hand);
                break;
            case "RIGHT_HAND":
                partName = context.getResources().getString(R.string.pub_identify_right_hand);
                break;
            case "RIGHT_FOOT":
                partName = context.getResources().getString(R.string.pub_identify_right_foot);
                break;
        }
        return partName;
    }

    /**
     * Only types 1 to 8 have names. Any other type, or a null context, returns null, and
     * startXRayScan then skips the statistic.
     */
    public String getFunctionName(Context context, int functionType) {
        if (context != null) {
            if (functionType == 1) {
                return context.getResources().getString(R.string.pub_identify_qr_code);
            } else if (functionType == 2) {
                return context.getResources().getString(R.string.pub_identify_word);
            } else if (functionType == 3) {
                return context.getResources().getString(R.string.pub_identify_fruit);
            } else if (functionType == 4) {
                return context.getResources().getString(R.string.pub_identify_plant);
            } else if (functionType == 5) {
                return context.getResources().getString(R.string.pub_identify_animal);
            } else if (functionType == 6) {
                return context.getResources().getString(R.string.pub_identify_car);
            } else if (functionType == 7) {
                return context.getResources().getString(R.string.pub_identify_ranging);
            } else if (functionType == 8) {
                return context.getResources().getString(R.string.pub_identify_X_ray);
            }
        }
        return null;
    }

    /**
     * Writes false for types that have a guide key. Types without one are left unchanged.
     */
    public void clearGuideFlag(int identifyType) {
        String guideKey = getGuideKey(identifyType);
        if (StringUtils.isEmpty(guideKey))
            return;
        MMKV.defaultMMKV().encode(guideKey, false);
    }

    public String getGuideKey(int identifyType) {
        String guideKey = null;
        if (identifyType == 2) {
            guideKey = "IDENTIFY_WORD_GUIDE_KEY";
        } else if (identifyType == 3) {
            guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
        } else if (identifyType == 4) {
            guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
        } else if (identifyType == 5) {
            guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
        } else if (identifyType == 6) {
            guideKey = "IDENTIFY_CAR_GUIDE_KEY";
        }
        return guideKey;
    }

    /**
     * For a logged-in user, a firstUseTime stamped today means the free scan is used up, so the
     * tip dialog replaces the scanner. A missing value decodes as 0, which is not today, so this
     * arms isFirstUse for recordFirstUse instead. Users who are not logged in always go straight
     * to the scan.
     */
    public void startScanByType(Activity context, int identifyType) {
        //当天已用过免费次数时弹出提示
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
            long firstTime = MMKV.defaultMMKV().decodeLong("firstUseTime");
            boolean isCurrentDay = TimeUtils.isToday(firstTime);
            if (isCurrentDay) {
                boolean userLogin = AppContext.getAccount().isLoggedIn();
                if (userLogin) {
                    Intent intent = new Intent(context, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", identifyType);
                    context.startActivity(intent);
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
        startQrScan(context, false);
    }
}
