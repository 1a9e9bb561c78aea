/*
 * Chooses which ad unit to request for a placement and ad type, reading the config held by the
 * app.ads2.AdManager2 instance, and places a DigitStripView over the current screen. getAd is the
 * main entry: it tries the channel-config splash, then the media-info splash or reward, then a
 * platform-wide ad when switchTo is 1, then per-position rules, and last a type-wide priority
 * pick. The channel comes either from a persisted sequence counter (getPriorityChannel) or from a
 * weighted random draw (buildPriorityMap, then pickWeightedKey). Ad ids holding several entries
 * are resolved by a persisted index in selectAdId. Counters and indexes are read from
 * AdConfigCache, and show counts from the default MMKV store, rather than kept in fields. Several
 * helpers read the config without a null check, so it must be loaded before most methods run.
 */
package ads2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.AdInfo;
import com.adsdk.client.core.bean.AdMediaInfo;
import com.adsdk.client.core.bean.ChannelConfig;
import app.core.sdk.lifecycle.session.SessionManager;
import app.core.sdk.ui.widget.DigitStripView;
import codec.StringCodec;

/**
 * All members are static and the class keeps no fields, so every call re-reads the config from the
 * app.ads2.AdManager2 instance.
 */
public class AdManager2 {

    /**
     * Returns the stored show count for types 5 and 4, read from the default MMKV store under a
     * decoded prefix followed by the type, for example prefix + "4". Any other type returns -1
     * without touching storage.
     */
    public static int getShowCount(int type) {
        if (type == 5 || type == 4) {
            String keyStr = StringCodec.decode(new byte[]{}, new byte[]{}) + type;
            return MMKV.defaultMMKV().decodeInt(keyStr);
        }
        return -1;
    }

    /**
     * Centres the view horizontally and places it 100 px below the vertical centre, using margins
     * on wrap-content FrameLayout params. For a 1080 x 1920 screen and a 600 x 400 view,
     * leftMargin is (1080 - 600) / 2 = 240 and topMargin is (1920 - 400) / 2 + 100 = 860. A view
     * larger than the screen gets negative margins. Without a context, the params keep zero
     * margins but are still applied.
     */
    private static void setupAdLayout(DigitStripView adView) {
        if (adView == null) {
            return;
        }
        Context context = adView.getContext();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            int screenWidth = DisplayUtil.getScreenWidth(context);
            int screenHeight = DisplayUtil.getScreenHeight(context);
            layoutParams.leftMargin = (screenWidth - adView.getCalWidth()) / 2;
            layoutParams.topMargin = (screenHeight - adView.getCalHeight()) / 2 + 100;
        }
        adView.setLayoutParams(layoutParams);
    }

    /**
     * Looks up the position, takes the style and percentage configured for the channel that served
     * the ad, and returns the style with that percentage as its chance, otherwise 0. An unknown
     * position, a null channel, an unmatched channel or a percentage of 0 or less all give 0. The
     * config is read without a null check.
     */
    public static int getOriginalityStyle(String positionCode, String fetchChannel) {

        AdConfigBean.PositionBean positionBean = findPositionBean(app.ads2.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        int style = 0;//默认不开启
        if (positionBean != null && fetchChannel != null) {
            //如果成功位置有值，成功渠道provider不为空
            int realNum = 0;
            // The channel is compared against decoded names in order and the first match wins. A
            // channel matching none leaves realNum at 0 and so yields 0.
            if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                realNum = positionBean.getOriginalities().getCsj();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                realNum = positionBean.getOriginalities().getGdt();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                realNum = positionBean.getOriginalities().getDk();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                realNum = positionBean.getOriginalities().getOfficial();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                realNum = positionBean.getOriginalities().getTo();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                realNum = positionBean.getOriginalities().getKs();
            } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                realNum = positionBean.getOriginalities().getOw();
            }
            if (realNum > 0) {
                // The cast truncates, so random ranges from 0 to 99. With realNum 30 the style is
                // returned for draws 0 to 29, 30 times in 100. A realNum of 100 or more always
                // returns it.
                int random = (int) (Math.random() * 100);
                if (realNum > random) {
                    return style;
                } else {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Builds an ad for a named channel. With a matching position, the id comes from that
     * position's per-channel fields; otherwise it comes from the platform-wide entry for the
     * channel. A null or empty channel returns null before the config is read.
     */
    public static AdInfo getChannelAd(String positionCode, String channel, int type) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        AdConfigBean.PositionBean positionBean = findPositionBean(app.ads2.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        return positionBean != null ? buildChannelAd(positionBean, channel, type) : buildPlatformAd(channel, type);
    }

    /**
     * Finds the platform entry whose channel equals a decoded name and builds an AdInfo for the
     * requested type from its id field and render type, tagged with a decoded provider and source.
     * Missing config, an empty platform list, no match, or an unhandled type such as 6 all return
     * null.
     */
    public static AdInfo getPlatformAd(int type) {
        String provider = StringCodec.decode(new byte[]{}, new byte[]{});
        AdInfo adInfo = null;
        AdConfigBean.AdConfigModel adConfigModel = app.ads2.AdManager2.getInstance().getAdConfig();
        if (adConfigModel != null) {
            List<AdConfigBean.PlatformBean> platformBeanList = adConfigModel.getPlatform();
            if (platformBeanList != null && platformBeanList.size() > 0) {
                for (AdConfigBean.PlatformBean platformBean : platformBeanList) {
                    if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(platformBean.getChannel())) {
                        switch (type) {
                            case 0:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getFeed(), type), provider, platformBean.getFeedRenderType());
                                break;
                            case 2:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getBanner(), type), provider, platformBean.getBannerRenderType());
                                break;
                            case 3:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getInteraction(), type), provider, platformBean.getInteractionRenderType());
                                break;
                            case 1:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getSplash(), type), provider, platformBean.getSplashRenderType());
                                break;
                            case 5:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getFullscreen(), type), provider, platformBean.getFullscreenRenderType());
                                break;
                            case 4:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getReward(), type), provider, platformBean.getRewardRenderType());
                                break;
                            case 7:
                                adInfo = new AdInfo(
                                        selectAdId(provider, platformBean.getInteractionfull(), type), provider, platformBean.getInteractionfullRenderType());
                                break;
                        }
                        // The loop stops at the first matching entry even when the type is
                        // unhandled, so later entries with the same channel are never tried.
                        break;
                    }
                }
            }
        }
        // The source is set only on a built ad. getAd later overwrites it with its own decoded
        // source.
        if (adInfo != null) {
            adInfo.setSource(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * For a position whose own type is 0, returns the united ad built for a decoded provider.
     * Missing config, an unknown position or another position type returns null.
     */
    public static AdInfo getPositionAd(String positionCode, int type) {
        if (type != 0) { //只有信息流广告的联盟广告才能参加排期
            return null;
        }
        if (app.ads2.AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        AdInfo adInfo = null;
        AdConfigBean.PositionBean positionBean = findPositionBean(app.ads2.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        if (positionBean != null) {
            int positionType = positionBean.getType();
            if (positionType == 0) {//联盟广告
                adInfo = buildTopUnitedAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        return adInfo;
    }

    /**
     * Adds a new DigitStripView, positioned by setupAdLayout, to the decor view of the session's
     * top activity. A translationZ of 50 draws it above siblings with lower Z. Nothing is added
     * when there is no top activity, no window, or a decor view that is not a ViewGroup. Any
     * Throwable from creation or layout is swallowed, so callers get no signal of failure.
     */
    public static void addAdOverlay() {
        try {
            Activity topActivity = SessionManager.getInstance().getTopActivity();
            if (topActivity != null) {
                Window window = topActivity.getWindow();
                if (window != null) {
                    DigitStripView adView = new DigitStripView(topActivity);
                    setupAdLayout(adView);
                    adView.setTranslationZ(50);
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(adView);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Like addAdOverlay, but adds the view to a caller-supplied group and centres it only
     * horizontally, with a top margin of 0. A null group is ignored and any Throwable is
     * swallowed.
     */
    public static void addAdViewToGroup(ViewGroup group) {
        if (group == null) {
            return;
        }
        try {
            Context context = group.getContext();
            DigitStripView adView = new DigitStripView(context);
            centerAdView(adView);
            adView.setTranslationZ(50);
            group.addView(adView);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sets wrap-content params whose leftMargin centres the view on the screen width; a 1080-wide
     * screen and a 600-wide view give 240. Unlike setupAdLayout, it leaves topMargin at 0.
     */
    private static void centerAdView(DigitStripView adView) {
        if (adView == null) {
            return;
        }
        Context context = adView.getContext();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            int screenWidth = DisplayUtil.getScreenWidth(context);
            layoutParams.leftMargin = (screenWidth - adView.getCalWidth()) / 2;
        }
        adView.setLayoutParams(layoutParams);
    }

    /**
     * Linear search returning the first position whose code equals positionCode. A null or empty
     * list, or no match, returns null, and later entries with the same code are never reached.
     */
    private static AdConfigBean.PositionBean findPositionBean(List<AdConfigBean.PositionBean> positionList, String positionCode) {
        AdConfigBean.PositionBean positionBean = null;
        if (positionList != null && positionList.size() > 0) {
            for (AdConfigBean.PositionBean bean : positionList) {
                if (bean.getCode().equals(positionCode)) {
                    positionBean = bean;
                    break;
                }
            }
        }
        return positionBean;
    }

    /**
     * Returns the first priority entry whose type equals type. A null, empty or unmatched list
     * returns null.
     */
    private static AdConfigBean.PriorityBean findPriorityBean(List<AdConfigBean.PriorityBean> priorityList, int type) {
        AdConfigBean.PriorityBean priorityBean = null;
        if (priorityList != null && priorityList.size() > 0) {
            for (AdConfigBean.PriorityBean bean : priorityList) {
                if (bean.getType() == type) {
                    priorityBean = bean;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * Resolves the ad for a position and type through a fixed fallback order, returning the first
     * non-null result.
     */
    public static AdInfo getAd(String positionCode, int type) {
        // The channel-config splash comes first, so for type 1 with channel info present no other
        // source is consulted.
        AdInfo adInfo = getSplashAd(type);
        if (adInfo != null) {
            return adInfo;
        }
        // The media-info splash or reward, for types 1 and 4, comes next. When media info exists,
        // these types never reach the config.
        adInfo = getSplashOrRewardAd(type);
        if (adInfo != null) {
            return adInfo;
        }
        AdConfigBean.AdConfigModel adConfigModel = app.ads2.AdManager2.getInstance().getAdConfig();
        if (adConfigModel == null) {
            return null;
        }
        // With switchTo set to 1, the platform-wide ad takes precedence over position rules. Its
        // source is replaced with another decoded value.
        if (adConfigModel.getSwitchTo() == 1) {
            adInfo = getPlatformAd(type);
            if (adInfo != null) {
                adInfo.setSource(StringCodec.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        AdConfigBean.PositionBean positionBean = findPositionBean(app.ads2.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        // For a known position, top_unEnable is checked before csj_unEnable, and each one selects
        // the united ad for its own decoded provider. If neither is positive, the position's
        // weighted priority decides.
        if (positionBean != null) {
            if (positionBean.getTop_unEnable() > 0) {
                adInfo = buildTopUnitedAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                if (positionBean.getCsj_unEnable() > 0) {
                    adInfo = buildTopUnitedAd(positionBean, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    adInfo = buildPriorityAd(positionBean, type);
                }
            }
        } else {
            // Without a matching position, the config-level flags are used. When top_unEnable is
            // present, csj_unEnable is not examined, even if the top flag is off for this type.
            if (app.ads2.AdManager2.getInstance().getAdConfig() != null && app.ads2.AdManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigBean.UnitedEnable unitedEnable = app.ads2.AdManager2.getInstance().getAdConfig().getTop_unEnable();
                if (isEnabled(type, unitedEnable)) {
                    adInfo = getPlatformAdByChannel(type, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else if (app.ads2.AdManager2.getInstance().getAdConfig() != null && app.ads2.AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isEnabled(type, app.ads2.AdManager2.getInstance().getAdConfig().getCsj_unEnable())) {
                    adInfo = getPlatformAdByChannel(type, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
            // A null from the flagged channel, including one caused by an empty id, falls through
            // to the type-wide priority pick.
            if (adInfo == null) {//以上条件都不满足，默认平台优先
                adInfo = getPriorityAd(type);
            }
        }
        return adInfo;
    }

    /**
     * Chooses a channel for the type from the config's type-wide priority list. It uses the next
     * entry of the persisted sequence first, then a weighted draw. A missing entry for the type,
     * or a null or empty channel, gives null. The config is read without a null check.
     */
    private static AdInfo getPriorityAd(int type) {
        AdInfo adInfo = null;
        AdConfigBean.PriorityBean priorityBean = findPriorityBean(app.ads2.AdManager2.getInstance().getAdConfig().getPriority(), type);
        if (priorityBean != null) {
            // The counter key is a decoded prefix plus the ad type, so each type advances its own
            // sequence.
            String channel = getPriorityChannel(priorityBean, StringCodec.decode(new byte[]{}, new byte[]{}) + type);
            if (channel == null) {
                // Reached when the sequence is absent, used up, or maps to no channel. The draw
                // uses the same priority entry's weights.
                channel = pickWeightedKey(buildPriorityMap(priorityBean));
            }
            if (channel != null && !channel.equals("")) {
                adInfo = buildPlatformAd(channel, type);
            }
        }
        return adInfo;
    }

    /**
     * Walks newPriority one step per call, using a counter read from AdConfigCache and written
     * back incremented. With newPriority {2, 1}, the first call maps 2 to a channel and stores 1,
     * and the second maps 1 and stores 2. From then on startIndex equals len, so null is returned
     * and the caller draws by weight. Nothing here resets the counter. A type that
     * getChannelByType leaves unmapped returns null but still advances the counter.
     */
    private static String getPriorityChannel(AdConfigBean.PriorityBean priorityBean, String key) {
        String v = null;
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int[] newPriority = priorityBean.getNewPriority();
            int len = newPriority.length;
            // 按计数器依次取下一个优先级
            int startIndex = AdConfigCache.readInt(key);
            if (startIndex < len) {
                int newType = priorityBean.getNewPriority()[startIndex];
                v = getChannelByType(newType);
                AdConfigCache.writeInt(key, ++startIndex);
            }
        }
        return v;
    }

    /**
     * Maps a numeric channel type from newPriority to a decoded channel name. Only 1 to 5, 8 and
     * 10 are mapped; every other value returns null.
     */
    private static String getChannelByType(int type) {
        String channel = null;
        switch (type) {
            case 1:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }

    /**
     * Builds an AdInfo from the first platform entry whose channel equals channel, choosing the id
     * field and render type by ad type and resolving multi-id strings through selectAdId. Types
     * outside 0 to 5 and 7, or no matching entry, return null. An empty id field still yields an
     * AdInfo whose id is null. The config must already be loaded.
     */
    private static AdInfo buildPlatformAd(String channel, int type) {
        AdConfigBean.PlatformBean platformBean = null;
        List<AdConfigBean.PlatformBean> platformBeanList = app.ads2.AdManager2.getInstance().getAdConfig().getPlatform();
        if (platformBeanList != null && platformBeanList.size() > 0) {
            for (AdConfigBean.PlatformBean bean : platformBeanList) {
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        if (platformBean != null) {
            switch (type) {
                case 0:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                case 2:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                case 3:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                case 1:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                case 5:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                case 4:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                case 7:
                    return new AdInfo(
                            selectAdId(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
            }
        }
        return null;
    }

    /**
     * Uses the media-info splash id for type 1 and the reward id for type 4, with a decoded
     * provider and the type itself as the last argument. Other types, or absent media info, return
     * null. The id is passed as-is, so an empty id still produces an AdInfo.
     */
    public static AdInfo getSplashOrRewardAd(int type) {
        AdMediaInfo mediaInfo = app.ads2.AdManager2.getInstance().getMediaInfo();
        AdInfo adInfo = null;
        if (mediaInfo == null) {
            return null;
        }
        switch (type) {
            case 1:
                adInfo = new AdInfo(mediaInfo.getSplash(), StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                break;
            case 4:
                adInfo = new AdInfo(mediaInfo.getReward(), StringCodec.decode(new byte[]{}, new byte[]{}), 4);
                break;
        }
        return adInfo;
    }

    /**
     * Reads the per-type enable flag and treats any positive value as on. Types without a case,
     * such as 6, are off.
     */
    private static boolean isEnabled(int type, AdConfigBean.UnitedEnable unitedEnable) {
        boolean enable = false;
        switch (type) {
            case 0:
                enable = unitedEnable.getFeedEnable() > 0;
                break;
            case 2:
                enable = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                enable = unitedEnable.getInteractionEnable() > 0;
                break;
            case 1:
                enable = unitedEnable.getSplashEnable() > 0;
                break;
            case 5:
                enable = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 4:
                enable = unitedEnable.getRewardEnable() > 0;
                break;
            case 7:
                enable = unitedEnable.getInteractionfullEnable() > 0;
                break;
        }
        return enable;
    }

    /**
     * 联盟广告数据组装
     */
    public static AdInfo buildTopUnitedAd(AdConfigBean.PositionBean positionBean, String provider) {
        // Takes the id from top_un or csj_un, depending on which decoded name provider matches,
        // and uses render type 0. Board name, board token and description are each copied onto the
        // result only when non-empty. An empty provider, an unmatched provider or an empty id
        // returns null.
        if (DeviceUtils2.isNullOrEmpty(provider)) {
            return null;
        }
        AdInfo adInfo = null;
        String adId = null;
        if (provider.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getTop_un();
        } else if (provider.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            adId = positionBean.getCsj_un();
        }
        if (!DeviceUtils2.isNullOrEmpty(adId)) {
            adInfo = new AdInfo(adId, provider, 0);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Returns the id unchanged unless it contains a decoded marker. In that case it is split on a
     * decoded separator, and one piece is chosen by the index from loadIndex. This method only
     * reads the index and never advances it. A null or empty id returns null.
     */
    private static String selectAdId(String provider, String adId, int type) {
        if (DeviceUtils2.isNullOrEmpty(adId)) {
            return null;
        }
        if (adId.contains(StringCodec.decode(new byte[]{103}, new byte[]{}))) {
            // 多个广告id时按保存的序号取，序号越界取最后一个
            List<String> idList = Arrays.asList(adId.split(StringCodec.decode(new byte[]{}, new byte[]{})));
            if (idList.size() > 0) {
                // With three ids, a stored index of 5 picks the third, and an index of -2 is
                // raised to 0 and picks the first.
                int index = loadIndex(provider, type);
                if (index < 0) {
                    index = 0;
                }
                if (index >= idList.size()) {
                    adId = idList.get(idList.size() - 1);
                } else {
                    adId = idList.get(index);
                }
                return adId;
            }
        } else {
            return adId;
        }

        // Reached only when the split gives no pieces.
        return null;
    }

    /**
     * Returns the only element directly; otherwise makes a uniform pick with a fresh Random.
     * nextInt keeps idx below size, so a non-empty list always yields an element. An empty list
     * makes nextInt throw, which getRandomChannel prevents by checking first.
     */
    private static String randomPick(List<String> list) {
        if (list.size() == 1) {
            return list.get(0);
        }
        Random rand = new Random();
        int idx = rand.nextInt(list.size());
        if (idx < list.size()) {
            return list.get(idx);
        }
        return null;
    }

    /**
     * Returns the id of the first platform entry whose channel equals fetchChannel. Missing
     * config, an empty platform list or no match returns null.
     */
    public static String getPlatformId(String fetchChannel) {
        String adPlatformId = null;
        if (app.ads2.AdManager2.getInstance().getAdConfig() != null && app.ads2.AdManager2.getInstance().getAdConfig().getPlatform() != null && app.ads2.AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigBean.PlatformBean> platform = app.ads2.AdManager2.getInstance().getAdConfig().getPlatform();
            for (AdConfigBean.PlatformBean platformBean : platform) {
                if (platformBean.getChannel().equals(fetchChannel)) {
                    adPlatformId = platformBean.getId();
                    break;
                }
            }
        }
        return adPlatformId;
    }

    /**
     * Collects, in list order, the platform channels other than fetchChannel that equal one of
     * three decoded names; entries with any other channel are skipped. A channel repeated in the
     * platform list appears repeatedly, which weights the later random pick. Missing config yields
     * an empty list.
     */
    private static List<String> getOtherChannels(String fetchChannel) {
        List<String> channels = new ArrayList<>();
        if (app.ads2.AdManager2.getInstance().getAdConfig() == null || app.ads2.AdManager2.getInstance().getAdConfig().getPlatform() == null || app.ads2.AdManager2.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return channels;
        }
        List<AdConfigBean.PlatformBean> platform = app.ads2.AdManager2.getInstance().getAdConfig().getPlatform();
        for (AdConfigBean.PlatformBean platformBean : platform) {
            if (platformBean.getChannel().equals(fetchChannel)) {
                continue;
            }
            if (platformBean.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{})) || platformBean.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                channels.add(platformBean.getChannel());
                continue;
            }
            if (platformBean.getChannel().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                channels.add(platformBean.getChannel());
                continue;
            }
        }
        return channels;
    }

    /**
     * Picks uniformly among the alternatives from getOtherChannels. An empty fetchChannel, or no
     * alternatives, returns null.
     */
    public static String getRandomChannel(String fetchChannel) {
        if (DeviceUtils2.isNullOrEmpty(fetchChannel)) {
            return null;
        }
        List<String> other = getOtherChannels(fetchChannel);
        if (other.size() == 0) {
            return null;
        }
        return randomPick(other);
    }

    /**
     * Reads the multi-id index from AdConfigCache under a decoded prefix plus provider plus type;
     * for feeds that is prefix + provider + "0". An empty provider returns 0 without a read.
     */
    private static int loadIndex(String provider, int type) {
        if (DeviceUtils2.isNullOrEmpty(provider)) {
            return 0;
        }
        String keyStr = StringCodec.decode(new byte[]{}, new byte[]{}) + provider + type;
        return AdConfigCache.readInt(keyStr);
    }

    /**
     * Builds an ad straight from the platform entry for channel. Unlike buildPlatformAd, it uses
     * the configured id string whole without selectAdId, always sets render type 0, and returns
     * null for an empty id instead of an AdInfo with a null id. Missing config, no matching entry,
     * or a type outside 0 to 5 and 7 also returns null.
     */
    public static AdInfo getPlatformAdByChannel(int type, String channel) {
        AdConfigBean.PlatformBean platformBean = null;
        if (app.ads2.AdManager2.getInstance().getAdConfig() != null && app.ads2.AdManager2.getInstance().getAdConfig().getPlatform() != null && app.ads2.AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigBean.PlatformBean> platformList = app.ads2.AdManager2.getInstance().getAdConfig().getPlatform();
            for (AdConfigBean.PlatformBean bean : platformList) {
                if (bean.getChannel().equals(channel)) {
                    platformBean = bean;
                    break;
                }
            }
        }
        AdInfo adInfo = null;
        if (platformBean != null) {
            switch (type) {
                case 0:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getFeed())) {
                        adInfo = new AdInfo(platformBean.getFeed(), channel, 0);
                    }
                    break;
                case 2:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getBanner())) {
                        adInfo = new AdInfo(platformBean.getBanner(), channel, 0);
                    }
                    break;
                case 3:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getInteraction())) {
                        adInfo = new AdInfo(platformBean.getInteraction(), channel, 0);
                    }
                    break;
                case 1:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getSplash())) {
                        adInfo = new AdInfo(platformBean.getSplash(), channel, 0);
                    }
                    break;
                case 5:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getFullscreen())) {
                        adInfo = new AdInfo(platformBean.getFullscreen(), channel, 0);
                    }
                    break;
                case 4:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getReward())) {
                        adInfo = new AdInfo(platformBean.getReward(), channel, 0);
                    }
                    break;
                case 7:
                    if (!DeviceUtils2.isNullOrEmpty(platformBean.getInteractionfull())) {
                        adInfo = new AdInfo(platformBean.getInteractionfull(), channel, 0);
                    }
                    break;
            }
        }
        return adInfo;
    }

    /**
     * Adds one to the stored count for types 5 and 4 and writes it back under the same key
     * getShowCount reads; a stored 2 becomes 3. A stored negative value is written back unchanged.
     * Other types are ignored.
     */
    public static void increaseShowCount(int type) {

        if (type == 5 || type == 4) {
            String keyStr = StringCodec.decode(new byte[]{}, new byte[]{}) + type;
            int showCount = getShowCount(type);
            if (showCount >= 0) {
                showCount++;
            }
            MMKV.defaultMMKV().encode(keyStr, showCount);
        }
    }

    /**
     * Only type 1 is handled: it uses the channel config's splash id with a decoded provider and
     * render type 1. Other types, or no channel config, give null. An empty splash id still yields
     * an AdInfo, which getAd then returns.
     */
    public static AdInfo getSplashAd(int type) {
        AdInfo adInfo = null;
        ChannelConfig channelConfig = app.ads2.AdManager2.getInstance().getChannelInfo();
        if (channelConfig == null) {
            return null;
        }
        if (type == 1) {
            adInfo = new AdInfo(channelConfig.getSplash(), StringCodec.decode(new byte[]{}, new byte[]{}), 1);
        }
        return adInfo;
    }

    /**
     * Each value is parsed as an int, so a null value throws NullPointerException and a
     * non-numeric one throws NumberFormatException. The inner loop adds times + 1 copies of each
     * key: weights 3 and 1 give 4 and 2 entries, so the first key is chosen 4 times in 6. A weight
     * of 0 still adds one copy, and an empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        String channel = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            // 每个key按权重重复放入，再随机取一个
            List<String> output = new ArrayList<String>();
            for (String key : keys) {
                String v = map.get(key);
                Objects.requireNonNull(v);
                int times = Integer.parseInt(v);
                for (int i = 0; i <= times; i++) {
                    output.add(key);
                }
            }
            Random rand = new Random();
            channel = output.get(rand.nextInt(output.size()));
        }
        return channel;
    }

    /**
     * Chooses the position's id field and render type by matching channel against decoded names in
     * order. The dk branch keeps render type 0, and an unmatched channel gives null. When an id is
     * found, board name, board token and description are each copied if non-empty.
     */
    private static AdInfo buildChannelAd(AdConfigBean.PositionBean positionBean, String channel, int type) {
        AdInfo adInfo = null;
        int renderType = 0;
        String adId;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getDk(), type);
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            adId = selectAdId(channel, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        } else {
            adId = null;
        }
        if (adId != null) {
            adInfo = new AdInfo(adId, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Picks a channel by weight from the position's priority2020 entry and reads that channel's id
     * from the position. Without that entry, it falls back to the type-wide getPriorityAd.
     */
    private static AdInfo buildPriorityAd(AdConfigBean.PositionBean positionBean, int type) {
        AdInfo adInfo = null;
        String adId = null;
        int renderType = 0;
        String fetchChannel = null;
        AdConfigBean.PriorityBean priorityBean = positionBean.getPriority2020();
        if (priorityBean != null) {
            HashMap<String, String> weightMap = buildPriorityMap(priorityBean);
            fetchChannel = pickWeightedKey(weightMap);
            if (fetchChannel != null) {
                if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = selectAdId(fetchChannel, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    adId = selectAdId(fetchChannel, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    adId = selectAdId(fetchChannel, positionBean.getOfficial(), type);
                } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    adId = selectAdId(fetchChannel, positionBean.getKs(), type);
                } else if (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    adId = selectAdId(fetchChannel, positionBean.getOw(), type);
                }
            }
            // For two decoded channels, an AdInfo is built even when adId is null. Any other
            // channel with no position id falls back to that channel's platform-wide entry through
            // buildPlatformAd.
            if (fetchChannel != null && (fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{})) || fetchChannel.equals(StringCodec.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(adId, fetchChannel, renderType);
            } else {
                if (adId != null) {
                    adInfo = new AdInfo(adId, fetchChannel, renderType);
                } else {
                    adInfo = buildPlatformAd(fetchChannel, type);
                }
            }
        } else {
            adInfo = getPriorityAd(type);
        }
        // Board token and description are copied only when a board name is set. buildChannelAd and
        // buildTopUnitedAd instead check each field on its own.
        if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
            if (adInfo != null) {
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())) {
                    adInfo.setAdModuleName(positionBean.getBoardName());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())) {
                    adInfo.setAdModule(positionBean.getBoardToken());
                }
                if (!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())) {
                    adInfo.setDesc(positionBean.getDesc());
                }
            }
        }
        return adInfo;
    }

    /**
     * Turns per-channel weights into string values for pickWeightedKey. When every weight is 0 or
     * less, each channel whose weight is exactly 0 is entered with a decoded weight string, and
     * negative ones are left out. Otherwise only positive weights are entered, as decimal strings:
     * csj 3, gdt 0 and ks 2 give entries for csj "3" and ks "2" only. All-negative weights give an
     * empty map, which pickWeightedKey turns into null.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigBean.PriorityBean priorityBean) {
        HashMap<String, String> weightMap = new HashMap<>();
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 && priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0
        ) {
            if (priorityBean.getCsj() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (priorityBean.getCsj() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                weightMap.put(StringCodec.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
        }
        return weightMap;
    }
}
