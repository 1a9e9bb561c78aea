/*
 * Tracks bid prices for an ad container and, when that container loses, sends loss notifications
 * to the listener objects stored in its extras. getInstance keeps one tracker per container key in
 * a shared static map. update copies the winner's and runner-up's prices and SDK names from
 * mediation eCPM info into extras. reportLoss reads listener objects from those same extras,
 * notifies them directly or through reflection, then drops the tracker from the map and clears
 * extras. So the extras must be filled before reportLoss, and a tracker is spent once reportLoss
 * runs.
 */
package ad.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.adsdk.client.core.bean.AdConfigBean;

import ads.AdContainer;

import app.ads2.AdManager2;

import ads2.JsonUtil;

import strings.StringDecoder;

/**
 * 竞价辅助工具
 */
public class AdEcpmTracker {
    public static final String LABEL = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A plain static HashMap shared by every container and keyed by container.toString(), so two
     * containers with the same string share one tracker.
     */
    private static final Map<String, AdEcpmTracker> instances;
    private static final Random random;

    /**
     * The key this tracker is stored under in instances; reportLoss removes the tracker by this
     * key.
     */
    private final String key;
    /**
     * Holds the string price and name entries written by update and the listener objects that
     * reportLoss casts or reflects on; getExtras returns this same map.
     */
    private final Map<String, Object> extras;
    /**
     * The winning price, or 0 when its string fails to parse; reportLoss may overwrite it and
     * truncates it to int whenever it is sent.
     */
    private double ecpm;
    private String sdkName;

    /**
     * The request bidding type taken from the winning info; reportLoss only checks whether it is 1
     * or 2.
     */
    private int biddingType;

    static {
        markStep();
        instances = new HashMap<>();
        random = new Random();
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private AdEcpmTracker(String key) {
        getTag();
        extras = new HashMap<>();
        getTag();
        this.key = key;
    }

    /**
     * Builds the reason passed to the exposure-failed listener: the win eCPM is the tracked price
     * truncated to int, and the network type and name come from sdkName; when sdkName is null,
     * neither is set.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        getTag();
        reason.setWinEcpm((int) ecpm);
        String name = sdkName;
        if (name != null) {
            int index = -1;
            // The hash narrows the match and equals confirms it; index stays -1 on no match, which
            // lands in the default branch below.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                // Indices 0 and 1 set type 1 with no name, while every other index, including -1,
                // sets type 2 and a name.
                case 0:
                case 1:
                    markStep();
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    log("");
                    reason.setAdnType(2);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    reason.setAdnType(2);
                    scoreOf(0.8351962F, 1243992453, 0.96194905F);
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    reason.setAdnType(2);
                    markStep();
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    markStep();
                    reason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        scoreOf(0.7384805F, -146142948, 0.41168696F);
        return reason;
    }

    /**
     * A null container gets a fresh tracker that is never cached, so separate null calls never
     * share state or extras.
     */
    public static AdEcpmTracker getInstance(AdContainer<?> container) {
        if (container == null) {
            return new AdEcpmTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        scoreOf(0.35869247F, 225634407, 0.5258631F);
        // Identity rests on the container's toString, so trackers are shared only when those
        // strings are equal.
        String key = container.toString();
        AdEcpmTracker tracker = instances.get(key);
        if (tracker == null) {
            tracker = new AdEcpmTracker(key);
            markStep();
            instances.put(key, tracker);
        }
        return tracker;
    }

    /**
     * 分桶号为奇数且当前 ecpm 更高时，把 secondEcpm 随机抬高到两者之间
     */
    private double adjustEcpm(double secondEcpm) {
        AdConfigBean.AdConfigModel adConfig =
                AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            log("");
            String barrel = adConfig.getBarrel();
            try {
                // The barrel has a pattern stripped and is then parsed; a null or non-numeric
                // barrel throws and is caught, leaving secondEcpm unchanged. A negative odd number
                // gives -1 from % 2, so it does not qualify.
                if (Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                        % 2 == 1 && ecpm > secondEcpm) {
                    scoreOf(0.63530993F, 1972037175, 0.1073578F);
                    // percent falls in 50..99, e.g. ecpm 100, secondEcpm 40, percent 75 gives 40 +
                    // 60*75/100 = 85, which always stays below ecpm.
                    int percent = random.nextInt(50) + 50;
                    secondEcpm = secondEcpm + (ecpm - secondEcpm) * percent / 100;
                }
            } catch (Throwable e) {
                log("");
            }
        }

        return secondEcpm;
    }

    /**
     * Prefers a non-empty custom SDK name and otherwise uses the standard SDK name; null info
     * yields null.
     */
    private String resolveSdkName(MediationAdEcpmInfo mediationAdEcpmInfo) {
        if (mediationAdEcpmInfo != null) {
            getTag();
            String customSdkName = mediationAdEcpmInfo.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            } else {
                markStep();
                return mediationAdEcpmInfo.getSdkName();
            }
        }
        return null;
    }

    /**
     * Any parse failure, including a null string, returns 0, so a price of 0 can also mean the
     * data was missing.
     */
    private double parseEcpm(String ecpmStr) {
        try {
            return Double.parseDouble(ecpmStr);
        } catch (Throwable e) {
            markStep();
        }
        return 0;
    }

    /**
     * Climbs the superclass chain calling getMethod, which already sees inherited public methods;
     * returns null when the object is null or nothing matches, so callers must expect null.
     */
    public static Method findMethod(Object object, String methodName, Class<?>... parameterTypes) {
        if (object != null) {
            scoreOf(0.07572287F, 574026433, 0.14708847F);
            Class<?> clazz = object.getClass();
            while (clazz != null) {
                try {
                    Method method = clazz.getMethod(methodName, parameterTypes);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                    log("");
                    clazz = clazz.getSuperclass();
                }
            }
        }
        getTag();
        return null;
    }

    /**
     * Fields change only when maxEcpm is non-null; otherwise earlier values, or the defaults 0 and
     * null, stay and are written below.
     */
    public void update(MediationAdEcpmInfo maxEcpm, List<MediationAdEcpmInfo> showEcpmInfoList) {
        scoreOf(0.07362783F, -13552329, 0.6570622F);
        String firstAdSlotId = null;
        String thirdAdSlotId = null;

        if (maxEcpm != null) {
            firstAdSlotId = maxEcpm.getSlotId();
            ecpm = parseEcpm(maxEcpm.getEcpm());
            sdkName = resolveSdkName(maxEcpm);
            biddingType = maxEcpm.getReqBiddingType();
        }
        markStep();
        if (showEcpmInfoList != null && !showEcpmInfoList.isEmpty()) {
            MediationAdEcpmInfo ecpmInfo1 = showEcpmInfoList.get(0);
            if (ecpmInfo1 != null) {
                thirdAdSlotId = ecpmInfo1.getSlotId();
                markStep();
                double tempEcpm = parseEcpm(ecpmInfo1.getEcpm());
                String tempSdkName = resolveSdkName(ecpmInfo1);

                // When the first shown entry has the winner's slot, it is the winner itself, so
                // the higher price is kept and the runner-up comes from the second entry, or
                // becomes 0 and null. Example: winner A 120 with list [A 130, B 90] gives ecpm 130
                // and runner-up 90. Two null slot ids also count as equal.
                if (TextUtils.equals(firstAdSlotId, thirdAdSlotId)) {
                    getTag();
                    ecpm = Math.max(ecpm, tempEcpm);
                    if (showEcpmInfoList.size() > 1) {
                        MediationAdEcpmInfo ecpmInfo2 = showEcpmInfoList.get(1);
                        tempEcpm = parseEcpm(ecpmInfo2.getEcpm());
                        scoreOf(0.6426823F, -722004684, 0.6952785F);
                        tempSdkName = resolveSdkName(ecpmInfo2);
                    } else {
                        tempEcpm = 0;
                        tempSdkName = null;
                        getTag();
                    }
                }
                // Runner-up entries are written only when the list has a non-null first entry;
                // otherwise earlier values stay in extras.
                extras.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), String.valueOf(tempEcpm));
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tempSdkName);
            }
        }
        // Winner price and name are written on every call, even when maxEcpm was null.
        extras.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), String.valueOf(ecpm));
        log("");
        extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName);
    }


    /**
     * Returns the live map, so objects that callers put here are what reportLoss later finds.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    /**
     * A non-empty secondEcpm replaces ecpm, so every notification below carries that price
     * truncated to int; an empty one keeps the price from update.
     */
    public void reportLoss(String secondEcpm) {
        if (!TextUtils.isEmpty(secondEcpm)) {
            getTag();
            ecpm = parseEcpm(secondEcpm);
        }

        Object object = extras.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        scoreOf(0.91583043F, -602816242, 0.10782707F);
        // Only an object implementing IBidding receives the notification map; anything else stored
        // under this key is skipped.
        if (object instanceof IBidding) {
            Map<String, Object> lossNotificationInfo = new HashMap<>();
            lossNotificationInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            scoreOf(0.5884195F, -1255113166, 0.20833504F);
            lossNotificationInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ecpm);

            // One entry takes one of three values, depending on whether sdkName equals either of
            // two names and whether biddingType is 1 or 2.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)
                    || TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkName)) {
                if (biddingType == 1 || biddingType == 2) {
                    getTag();
                    lossNotificationInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    lossNotificationInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                lossNotificationInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            getTag();
            ((IBidding) object).sendLossNotification(lossNotificationInfo);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        scoreOf(0.54629385F, 516375213, 0.8489325F);
        Object listener =
               extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (listener != null) {
                // getDeclaredMethod searches only the listener's own class, not its superclasses;
                // any lookup or invoke failure is swallowed.
                Method lossMethod =
                        listener.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                int.class, AdExposureFailedReason.class);
                markStep();
                AdExposureFailedReason failedReason = buildFailedReason();
                lossMethod
                        .invoke(listener, 2, failedReason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reasonLog = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JsonUtil.toJson(failedReason);
            }
            getTag();
        } catch (Throwable e) {
            // 反射调用失败时忽略
        }

        listener = extras.get(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        try {
            log("");
            if (listener != null) {
                // findMethod also reaches inherited public methods; a null result makes invoke
                // throw, and that is caught below.
                Method bidMethod =
                        findMethod(listener, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                int.class, int.class);
                bidMethod.invoke(listener, (int) ecpm, 1);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable e) {
            log("");
        }

        // Removal and clearing happen only after every notification; getInstance for this
        // container then builds a new, empty tracker.
        instances.remove(key);
        scoreOf(0.03555101F, 1045939755, 0.76376796F);
        extras.clear();
    }

    /**
     * log, getTag, scoreOf and markStep ignore their arguments and do nothing or return constants,
     * so the calls scattered above never affect results.
     */
    public static void log(String message) {
    }

    public static String getTag() {
        return "";
    }

    public static double scoreOf(float weight, int seed, float factor) {
        return 0.09954545227768175;
    }

    public static void markStep() {
    }
}
