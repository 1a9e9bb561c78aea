/*
 * Chooses which ad unit id, channel and render type to return as an AdMetadata for a requested ad
 * type and optional position code, reading the config held by AdSdkManager. getAd tries its
 * sources in a fixed order: a channel splash entry, an agent media entry, the default platform
 * when switchTo is 1, a position's own config, config-level unit switches, and finally per-type
 * priority rules. A channel is chosen either from a newPriority array walked one step per call,
 * with its position kept in AdConfigCache, or by a random pick weighted by per-channel integers. A
 * unit-id string that holds a separator is split, and one entry is picked by a rotate index read
 * from AdConfigCache. MMKV holds a separate counter for the reward and full-screen types.
 */
package app.util6;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import adsdk.AdSdkManager;
import app.config.StringDecryptor;
import com.adsdk.core.data.bean.AdMediaInfo;
import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.ChannelSplashInfo;
import app.ads.sdk.config.model.AdConfigBeans;

/**
 * All members are static and the class keeps no fields; shared state lives in AdSdkManager's
 * config and in the stores reached through AdConfigCache and MMKV. Ad types are plain ints: the
 * switches below pair 0 with feed fields, 1 with splash, 2 with banner, 3 with interaction, 4 with
 * reward, 5 with full-screen and 7 with interactionfull, and no switch has a case for 6.
 */
public class AdSelector {

    /**
     * Builds metadata from the platform-level entry for a channel. The first PlatformBean whose
     * channel equals the argument supplies the type's unit-id list, which pickAdUnitId narrows to
     * one id, along with that type's render type. Returns null when no platform matches or the
     * type has no case (6, or anything outside 0–5 and 7). A matching platform whose list is empty
     * still yields metadata, with a null unit id.
     */
    private static AdMetadata createChannelAd(String channel, int adType) {
        AdConfigBeans.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        java.util.List<AdConfigBeans.PlatformBean> platforms = cfg.getPlatform();
        AdConfigBeans.PlatformBean target = null;

        // The first match wins, so a duplicated channel entry later in the list is never used.
        if (platforms != null && platforms.size() > 0) {
            for (AdConfigBeans.PlatformBean p : platforms) {
                if (p.getChannel().equals(channel)) {
                    target = p;
                    break;
                }
            }
        }

        AdMetadata metaData = null;
        if (target != null) {
            switch (adType) {
                case 0:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getFeed(), adType),
                            channel,
                            target.getFeedRenderType());
                    break;
                case 1:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getSplash(), adType),
                            channel,
                            target.getSplashRenderType());
                    break;
                case 2:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getBanner(), adType),
                            channel,
                            target.getBannerRenderType());
                    break;
                case 3:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getInteraction(), adType),
                            channel,
                            target.getInteractionRenderType());
                    break;
                case 4:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getReward(), adType),
                            channel,
                            target.getRewardRenderType());
                    break;
                case 5:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getFullscreen(), adType),
                            channel,
                            target.getFullscreenRenderType());
                    break;
                case 7:
                    metaData = new AdMetadata(
                            pickAdUnitId(channel, target.getInteractionfull(), adType),
                            channel,
                            target.getInteractionfullRenderType());
                    break;
                default:
                    break;
            }
        }
        return metaData;
    }

    /**
     * Picks one ad unit id from a separated list, using the stored rotate index
     */
    private static String pickAdUnitId(String channel, String unitIds, int type) {
        // Empty input yields null. createChannelAd and getDefaultAd still build metadata around
        // that null, while buildPositionAd treats it as no ad.
        if (DeviceHelper.isNullOrEmpty(unitIds)) return null;

        // Without the separator the whole string is a single unit id and is returned untouched, so
        // no stored index is read.
        if (!unitIds.contains(StringDecryptor.decrypt(new byte[]{ (byte)0xD6 },
                new byte[]{}))) {
            return unitIds;
        }

        // String.split takes a regular expression and drops trailing empty pieces, so a string
        // made only of pattern matches leaves an empty list and the method returns null.
        String[] parts = unitIds.split(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}));
        List<String> ids = Arrays.asList(parts);

        String result = null;
        if (ids.size() > 0) {
            // The index comes from storage and is only read here; nothing in this method advances
            // it. Out-of-range values are clamped: with three ids, a stored 5 picks the third id
            // and a stored -2 picks the first.
            int startIndex = computeRotateIndex(channel, type);

            if (startIndex < 0) startIndex = 0;

            if (startIndex >= ids.size()) {
                result = ids.get(ids.size() - 1);
            } else {
                result = ids.get(startIndex);
            }
        }
        return result;
    }

    /**
     * Returns the stored rotate index
     */
    private static int computeRotateIndex(String channel, int type) {
        // An empty channel means index 0, the first id. Otherwise the key joins a prefix, the
        // channel and the type, so each channel and ad-type pair keeps its own index; feed (0) and
        // reward (4) for the same channel read different keys.
        if (DeviceHelper.isNullOrEmpty(channel)) return 0;
        String key = StringDecryptor.decrypt(new byte[]{},
                new byte[]{}) + channel + type;
        return AdConfigCache.readInt(key);
    }

    /**
     * Linear scan that returns the first position whose code equals the argument, or null for a
     * null or empty list or when nothing matches.
     */
    private static AdConfigBeans.PositionBean findPositionByCode(
            List<AdConfigBeans.PositionBean> positions, String code) {
        AdConfigBeans.PositionBean found = null;
        if (positions != null && positions.size() > 0) {
            for (AdConfigBeans.PositionBean pb : positions) {
                if (pb.getCode().equals(code)) {
                    found = pb;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Only splash (1) and reward (4) are served from the agent's media info. The render type
     * passed is the ad type itself, and the channel name comes from StringDecryptor. Any other
     * type, or missing media info, gives null, which lets getAd move on to its next source.
     */
    public static AdMetadata getAgentAd(int adType) {
        AdMediaInfo agent = AdSdkManager.getInstance().getMediaInfo();
        AdMetadata metaData = null;

        if (agent == null) return null;

        switch (adType) {
            case 1:
                metaData = new AdMetadata(
                        agent.getSplash(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        1);
                break;
            case 4:
                metaData = new AdMetadata(
                        agent.getReward(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        4);
                break;
            default:
                break;
        }
        return metaData;
    }

    /**
     * Turns a priority's seven per-channel weights into a map from channel name to weight text for
     * pickWeightedKey. When any weight is positive, only the positive ones are kept, as decimal
     * strings: csj 3, gdt 0 and ks 2 give entries for the csj and ks weights ("3" and "2") and
     * none for gdt. When no weight is positive, each zero weight gets an entry with a fixed value
     * from StringDecryptor, and negative weights are dropped.
     */
    private static HashMap<String, String> buildPriorityMap(AdConfigBeans.PriorityBean priority) {
        HashMap<String, String> map = new HashMap<>();

        // This test picks the branch: it holds only when all seven weights are at or below zero,
        // so inside it the >= 0 checks pass only for a weight of exactly zero.
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0
                && priority.getOfficial() <= 0 && priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0) {
            if (priority.getCsj() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getGdt() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getDk() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getOfficial() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getTo() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getKs() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            if (priority.getOw() >= 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}), StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            // Values are stored as text because pickWeightedKey parses them back with
            // Integer.parseInt, so every value put into this map must be integer text.
            if (priority.getCsj() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getCsj() + "");
            if (priority.getGdt() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getGdt() + "");
            if (priority.getDk() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getDk() + "");
            if (priority.getOfficial() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getOfficial() + "");
            if (priority.getTo() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getTo() + "");
            if (priority.getKs() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getKs() + "");
            if (priority.getOw() > 0) map.put(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}),
                    priority.getOw() + "");
        }

        return map;
    }

    /**
     * Walks the newPriority array one entry per call and keeps the next position under prefKey in
     * AdConfigCache. With [3, 1] and a stored 0, the first call returns the name for 3 and saves
     * 1, and the second returns the name for 1 and saves 2. Every later call returns null, because
     * 2 is not below the length. A null or empty array also returns null, which leaves the caller
     * to pick by weight.
     */
    private static String nextPriorityChannel(AdConfigBeans.PriorityBean priority, String prefKey) {
        String channel = null;
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int count = priority.getNewPriority().length;
            int index = AdConfigCache.readInt(prefKey);
            if (index < count) {
                int typeRes = priority.getNewPriority()[index];
                channel = getAdTypeName(typeRes);
                index++;
                // The index is saved even when getAdTypeName has no name for the entry, so an
                // unknown id is used up and that call returns null.
                AdConfigCache.saveInt(prefKey, index);
            }
        }
        return channel;
    }

    /**
     * Per-type route: the first PriorityBean whose type equals adType drives the choice. The
     * ordered newPriority list is used first; once it is used up or gives no name, a weighted
     * random pick over buildPriorityMap takes over. The chosen channel then goes through
     * createChannelAd, so the unit ids come from the platform list and not from any position.
     */
    private static AdMetadata getPriorityAd(int adType) {
        AdConfigBeans.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdConfigBeans.PriorityBean priority = findPriorityByType(cfg.getPriority(), adType);

        AdMetadata metaData = null;
        if (priority != null) {
            // The key is a prefix plus the ad type, so each type walks its own newPriority
            // sequence.
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType;
            String channel = nextPriorityChannel(priority, key);
            if (channel == null) {
                HashMap<String, String> map = buildPriorityMap(priority);
                channel = pickWeightedKey(map);
            }

            // An empty name would match no platform, so it is rejected here instead of being
            // looked up.
            if (channel != null && !channel.equals("")) {
                metaData = createChannelAd(channel, adType);
            }
        }
        return metaData;
    }


    /**
     * Resolves a configured position. With a priority2020 rule, a weighted channel pick selects
     * that position's own unit-id list and render type; without one, the per-type priority route
     * is used. Board name, token and description are then copied onto whatever metadata results.
     */
    private static AdMetadata getPositionAd(AdConfigBeans.PositionBean position, int adType) {
        AdMetadata metaData = null;

        AdConfigBeans.PriorityBean priority = position.getPriority2020();
        if (priority != null) {
            HashMap<String, String> map = buildPriorityMap(priority);
            String channel = pickWeightedKey(map);
            String adUnitId = null;
            int renderType = 0;
            // The five branches read the csj, gdt, official, ks and ow fields. A drawn channel
            // that matches none of them leaves adUnitId null and renderType 0.
            if (channel != null) {
                if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adUnitId = pickAdUnitId(channel, position.getCsj(), adType);
                    renderType = position.getCsjRenderType();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adUnitId = pickAdUnitId(channel, position.getGdt(), adType);
                    renderType = position.getGdtRenderType();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adUnitId = pickAdUnitId(channel, position.getOfficial(), adType);
                    renderType = position.getOfficialRenderType();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adUnitId = pickAdUnitId(channel, position.getKs(), adType);
                    renderType = position.getKsRenderType();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    adUnitId = pickAdUnitId(channel, position.getOw(), adType);
                    renderType = position.getOwRenderType();
                }
            }

            // For the two channels named in this test, metadata is built from the position result
            // even when adUnitId is null. For any other channel, a null unit id falls back to the
            // platform entry through createChannelAd, and a null channel takes that path too.
            if (channel != null && (channel.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}))
                    || channel.equals(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{})))) {
                metaData = new AdMetadata(adUnitId, channel, renderType);
            } else {
                if (adUnitId == null) {
                    metaData = createChannelAd(channel, adType);
                } else {
                    metaData = new AdMetadata(adUnitId, channel, renderType);
                }
            }
        } else {
            metaData = getPriorityAd(adType);
        }

        // Apply board info if available
        if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
            // Token and description are copied only when a board name is set, because all three
            // sit inside the board-name test. getTopUnAd and buildPositionAd, by contrast, copy
            // each one on its own.
            if (metaData != null) {
                if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                    metaData.setAdModuleName(position.getBoardName());
                }
                if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                    metaData.setAdModule(position.getBoardToken());
                }
                if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                    metaData.setDesc(position.getDesc());
                }
            }
        }

        return metaData;
    }

    /**
     * Picks a random alternative to the given channel from the candidates that listOtherChannels
     * allows. Returns null when the argument is empty or no other candidate exists. The size check
     * also keeps pickRandom from being called with an empty list.
     */
    public static String pickRandomChannel(String channel) {
        if (DeviceHelper.isNullOrEmpty(channel)) {
            return null;
        }

        List<String> others = listOtherChannels(channel);
        if (others.size() == 0) {
            return null;
        }

        return pickRandom(others);
    }

    /**
     * Get ad metadata from channel and type
     */
    public static AdMetadata getFallbackAd(int adType, String channel) {
        // Unlike createChannelAd, this uses the raw unit-id string as is, without pickAdUnitId, so
        // a separated list is not split, and the render type is always 0. Returns null when the
        // config, the platform or the type's field is missing, or for a type other than 0–5 and 7.
        AdConfigBeans.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdConfigBeans.PlatformBean target = null;

        if (cfg != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBeans.PlatformBean p : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (p.getChannel().equals(channel)) {
                    target = p;
                    break;
                }
            }
        }

        AdMetadata metaData = null;
        if (target != null) {
            if (adType == 4) {
                if (!DeviceHelper.isNullOrEmpty(target.getReward())) {
                    metaData = new AdMetadata(target.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                if (!DeviceHelper.isNullOrEmpty(target.getFeed())) {
                    metaData = new AdMetadata(target.getFeed(), channel, 0);
                }
            } else if (adType == 3) {
                if (!DeviceHelper.isNullOrEmpty(target.getInteraction())) {
                    metaData = new AdMetadata(target.getInteraction(), channel, 0);
                }
            } else if (adType == 5) {
                if (!DeviceHelper.isNullOrEmpty(target.getFullscreen())) {
                    metaData = new AdMetadata(target.getFullscreen(), channel, 0);
                }
            } else if (adType == 1) {
                if (!DeviceHelper.isNullOrEmpty(target.getSplash())) {
                    metaData = new AdMetadata(target.getSplash(), channel, 0);
                }
            } else if (adType == 2) {
                if (!DeviceHelper.isNullOrEmpty(target.getBanner())) {
                    metaData = new AdMetadata(target.getBanner(), channel, 0);
                }
            } else if (adType == 7) {
                if (!DeviceHelper.isNullOrEmpty(target.getInteractionfull())) {
                    metaData = new AdMetadata(target.getInteractionfull(), channel, 0);
                }
            }
        }
        return metaData;
    }

    /**
     * Main entry point. Sources are tried in order and the first non-null result is returned:
     * channel splash info (splash only), agent media info (splash and reward only), the default
     * platform when switchTo is 1, then the position or config-level rules. A null config after
     * the first two steps returns null.
     */
    public static AdMetadata getAd(String positionCode, int adType) {
        // return early if splash fallback available
        AdMetadata adMetadata = getSplashFallbackAd(adType);
        if (adMetadata != null) {
            return adMetadata;
        }

        // agent-configured ad
        adMetadata = getAgentAd(adType);
        if (adMetadata != null) {
            return adMetadata;
        }

        AdConfigBeans.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();

        if (cfg == null) {
            return null;
        }

        // If switchTo is 1 but there is no default-platform result, the method does not stop here;
        // the position rules below still run.
        if (cfg.getSwitchTo() == 1) {
            adMetadata = getDefaultAd(adType);
            if (adMetadata != null) {
                // getDefaultAd has already set a source; this replaces it with another value from
                // StringDecryptor before returning.
                adMetadata.setSource(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
                return adMetadata;
            }
        }

        // position-specific config
        AdConfigBeans.PositionBean position = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        // When the position has a unit switch on, getTopUnAd's answer is final, even if it is
        // null, because the priority fallback below runs only when no position matched.
        // top_unEnable is checked before csj_unEnable.
        if (position != null) {
            if (position.getTop_unEnable() > 0) {
                adMetadata = getTopUnAd(position,
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
            } else if (position.getCsj_unEnable() > 0) {
                adMetadata = getTopUnAd(position,
                        StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
            } else {
                adMetadata = getPositionAd(position, adType);
            }
        } else {
            // Only one of the two config-level switch objects is consulted, the first one that is
            // non-null. A present top_unEnable therefore hides csj_unEnable, even when it disables
            // this type.
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isUnitEnabled(adType, AdSdkManager.getInstance().getAdConfig()
                        .getTop_unEnable())) {
                    adMetadata = getFallbackAd(adType,
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (isUnitEnabled(adType, AdSdkManager.getInstance().getAdConfig()
                        .getCsj_unEnable())) {
                    adMetadata = getFallbackAd(adType,
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                }
            }

            // This covers both a disabled type and a fallback platform that has no unit id for
            // this type.
            if (adMetadata == null) {
                adMetadata = getPriorityAd(adType);
            }
        }

        return adMetadata;
    }

    /**
     * Splash ad from the channel splash info, if present
     */
    public static AdMetadata getSplashFallbackAd(int adType) {
        // Only the splash type (1) gives a result, with render type 1 and a channel name from
        // StringDecryptor. getAd calls this first, so when the info exists it wins over every
        // other source for splashes.
        ChannelSplashInfo splashInfo = AdSdkManager.getInstance().getHuaweiInfo();
        AdMetadata metaData = null;

        if (splashInfo == null) {
            return null;
        }

        if (adType == 1) {
            metaData = new AdMetadata(splashInfo.getSplash(),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    1);
        }

        return metaData;
    }

    /**
     * Lists channel names from the platform config that may replace the excluded one. Entries
     * equal to the excluded name are skipped, and of the rest only those matching one of three
     * names from StringDecryptor are kept, in config order. A channel listed twice appears twice
     * and so doubles its chance in pickRandom.
     */
    private static List<String> listOtherChannels(String excluded) {
        List<String> list = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBeans.PlatformBean platform : AdSdkManager.getInstance()
                    .getAdConfig().getPlatform()) {
                if (platform.getChannel().equals(excluded)) {
                    continue;
                }
                if (platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    list.add(platform.getChannel());
                } else if (platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))
                        || platform.getChannel().equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    list.add(platform.getChannel());
                }
            }
        }
        return list;
    }

    /**
     * Callers must pass a non-empty list, since Random.nextInt(0) throws. A single entry is
     * returned without a draw; otherwise each index from 0 to size-1 is equally likely.
     */
    private static String pickRandom(List<String> list) {
        if (list.size() == 1) {
            return list.get(0);
        }

        Random random = new Random();
        int idx = random.nextInt(list.size());
        if (idx < list.size()) {
            return list.get(idx);
        }
        return null;
    }

    /**
     *  Ad for the given position and target channel
     */
    public static AdMetadata getAdForPosition(String positionCode, String targetChannel,
            int adType) {
        // Builds an ad for a channel the caller chose instead of one that is drawn. A known
        // position resolves through buildPositionAd; otherwise the platform entry for that channel
        // is used. An empty channel returns null before the config is read.
        if (TextUtils.isEmpty(targetChannel)) {
            return null;
        }

        AdConfigBeans.PositionBean position = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(), positionCode);
        AdMetadata metaData;

        if (position != null) {
            metaData = buildPositionAd(position, targetChannel, adType);
        } else {
            metaData = createChannelAd(targetChannel, adType);
        }

        return metaData;
    }

    /**
     *  Ad from the position's united unit id for the given channel
     */
    public static AdMetadata getTopUnAd(AdConfigBeans.PositionBean position, String channel) {
        // Returns metadata only for the two channels tested here, reading top_un or csj_un from
        // the position. Any other channel, or an empty unit id, gives null. The render type is
        // always 0, and board name, token and description are each copied on their own when
        // non-empty.
        if (DeviceHelper.isNullOrEmpty(channel)) {
            return null;
        }

        String adUnitId = null;
        if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            adUnitId = position.getTop_un();
        } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                new byte[]{}))) {
            adUnitId = position.getCsj_un();
        }
        AdMetadata metaData = null;
        if (!DeviceHelper.isNullOrEmpty(adUnitId)) {
            metaData = new AdMetadata(adUnitId, channel, 0);
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                metaData.setAdModuleName(position.getBoardName());
            }
            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                metaData.setAdModule(position.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                metaData.setDesc(position.getDesc());
            }
        }
        return metaData;
    }

    /**
     * get position ad metadata by id
     */
    public static AdMetadata getPositionAdByType(String positionId, int adType) {
        // Only type 0 is handled; every other type returns null. The matching position must itself
        // have type 0, and its result comes from getTopUnAd with a fixed channel name, so no
        // weighting or rotation is involved.
        switch (adType) {
            case 0:
                if (AdSdkManager.getInstance().getAdConfig() == null) {
                    return null;
                }

                AdConfigBeans.PositionBean position = findPositionByCode(
                        AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);

                if (position != null) {
                    if (position.getType() != 0) {
                        return null;
                    }
                    return getTopUnAd(position,
                            StringDecryptor.decrypt(new byte[]{},
                                    new byte[]{}));
                }
                return null;
            default:
                break;
        }
        return null;
    }

    /**
     * get platform id by channel
     */
    public static String getPlatformId(String channel) {
        // Returns the id of the first platform whose channel equals the argument, or null when the
        // config, the platform list or a match is missing.
        String result = null;
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigBeans.PlatformBean pfb : AdSdkManager.getInstance().getAdConfig()
                    .getPlatform()) {
                if (pfb.getChannel().equals(channel)) {
                    result = pfb.getId();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Maps an entry of a priority's newPriority array to a channel name. Ids 1–5, 8 and 10 have
     * names; any other id gives null, which nextPriorityChannel then returns.
     */
    private static String getAdTypeName(int typeId) {
        String res = null;
        switch (typeId) {

            case 1:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 2:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 3:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 4:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 5:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 8:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            case 10:
                res = StringDecryptor.decrypt(new byte[]{},
                        new byte[]{});
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Resolves a caller-given channel against one position's unit-id lists across six fields: csj,
     * gdt, dk, official, ks and ow. Metadata is built only when a unit id is found. A channel
     * matching none of the six, or an empty list, gives null with no platform fallback.
     */
    private static AdMetadata buildPositionAd(AdConfigBeans.PositionBean position, String channel,
            int adType) {
        String adUnitId = null;
        int renderType = 0;
        if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            adUnitId = pickAdUnitId(channel, position.getCsj(), adType);
            renderType = position.getCsjRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            adUnitId = pickAdUnitId(channel, position.getGdt(), adType);
            renderType = position.getGdtRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            // The dk branch sets no render type, so it stays 0.
            adUnitId = pickAdUnitId(channel, position.getDk(), adType);
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            adUnitId = pickAdUnitId(channel, position.getOfficial(), adType);
            renderType = position.getOfficialRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            adUnitId = pickAdUnitId(channel, position.getKs(), adType);
            renderType = position.getKsRenderType();
        } else if (StringDecryptor.decrypt(new byte[]{},
                new byte[]{}).equals(channel)) {
            adUnitId = pickAdUnitId(channel, position.getOw(), adType);
            renderType = position.getOwRenderType();
        }

        AdMetadata metaData = null;
        if (adUnitId != null) {
            metaData = new AdMetadata(adUnitId, channel, renderType);

            // Apply board info if available
            if (!DeviceHelper.isNullOrEmpty(position.getBoardName())) {
                metaData.setAdModuleName(position.getBoardName());
            }

            if (!DeviceHelper.isNullOrEmpty(position.getBoardToken())) {
                metaData.setAdModule(position.getBoardToken());
            }

            if (!DeviceHelper.isNullOrEmpty(position.getDesc())) {
                metaData.setDesc(position.getDesc());
            }
        }
        return metaData;
    }

    /**
     * Checks if ads is enabled for the given ad type based on config
     */
    private static boolean isUnitEnabled(int adType, AdConfigBeans.UnitedEnable unitEnable) {
        // Reads the per-type enable flag and treats any value above zero as on. Types without a
        // case, such as 6, are off.
        boolean enable = false;

        switch (adType) {
            case 0:
                enable = unitEnable.getFeedEnable() > 0;
                break;
            case 1:
                enable = unitEnable.getSplashEnable() > 0;
                break;
            case 2:
                enable = unitEnable.getBannerEnable() > 0;
                break;
            case 3:
                enable = unitEnable.getInteractionEnable() > 0;
                break;
            case 4:
                enable = unitEnable.getRewardEnable() > 0;
                break;
            case 5:
                enable = unitEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                enable = unitEnable.getInteractionfullEnable() > 0;
                break;
        }

        return enable;
    }

    /**
     * Returns the first priority whose type equals adType, or null for a null or empty list or
     * when nothing matches.
     */
    private static AdConfigBeans.PriorityBean findPriorityByType(
            List<AdConfigBeans.PriorityBean> priorities, int adType) {
        AdConfigBeans.PriorityBean result = null;
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigBeans.PriorityBean pb : priorities) {
                if (pb.getType() == adType) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    /**
     *  Increments the stored counter for full-screen and reward ads
     */
    public static void saveAdCounter(int adType) {
        // Only reward (4) and full-screen (5) keep a counter. MMKV's decodeInt returns 0 for a
        // missing key, so the first save writes 1. A negative stored value is written back
        // unchanged instead of being incremented.
        if (adType == 5 || adType == 4) {
            String keyId = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + adType;
            int idx = getStoredAdCounter(adType);
            if (idx >= 0) {
                idx++;
            }
            com.tencent.mmkv.MMKV.defaultMMKV().encode(keyId, idx);
        }
    }

    /**
     *  Stored counter for full-screen and reward ads, -1 for other types
     */
    public static int getStoredAdCounter(int adType) {
        // The key is a prefix plus the type, so the reward and full-screen counters are kept
        // apart.
        if (adType == 5 || adType == 4) {
            String keyId = StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + adType;
            return com.tencent.mmkv.MMKV.defaultMMKV().decodeInt(keyId);
        } else {
            return -1;
        }
    }

    /**
     *  Ad from the default platform entry
     */
    public static AdMetadata getDefaultAd(int adType) {
        // Builds metadata from the platform whose channel matches a fixed name from
        // StringDecryptor. One unit id is picked through pickAdUnitId, keyed by this method's
        // channel and the type, and the result is tagged with a source. Unlike createChannelAd,
        // this tolerates a null config; a missing platform or a type outside 0–5 and 7 gives null.
        String channel = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        AdConfigBeans.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdConfigBeans.PlatformBean platformBean = null;

        // Null-safe platform retrieval
        if (cfg != null) {
            List<AdConfigBeans.PlatformBean> platforms = cfg.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigBeans.PlatformBean pb : platforms) {
                    if (StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}).equals(pb.getChannel())) {
                        platformBean = pb;
                        break;
                    }
                }
            }
        }

        AdMetadata adMetadata = null;
        if (platformBean != null) {
            if (adType == 0) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getFeed(), adType),
                        channel,
                        platformBean.getFeedRenderType());
            } else if (adType == 1) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getSplash(), adType),
                        channel,
                        platformBean.getSplashRenderType());
            } else if (adType == 2) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getBanner(), adType),
                        channel,
                        platformBean.getBannerRenderType());
            } else if (adType == 3) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getInteraction(), adType),
                        channel,
                        platformBean.getInteractionRenderType());
            } else if (adType == 4) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getReward(), adType),
                        channel,
                        platformBean.getRewardRenderType());
            } else if (adType == 5) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getFullscreen(), adType),
                        channel,
                        platformBean.getFullscreenRenderType());
            } else if (adType == 7) {
                adMetadata = new AdMetadata(
                        pickAdUnitId(channel, platformBean.getInteractionfull(), adType),
                        channel,
                        platformBean.getInteractionfullRenderType());
            }
        }

        if (adMetadata != null) {
            adMetadata.setSource(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        }

        return adMetadata;
    }

    /**
     *  Picks a random key, weighted by the integer values of the map
     */
    public static String pickWeightedKey(Map<String, String> dataList) {
        // Expands each key into weight + 1 slots and draws one slot uniformly, so a key's chance
        // is (weight + 1) over the total number of slots. With {a: "3", b: "0"} the list holds a
        // four times and b once, so a is picked with chance 4/5 and b with 1/5; a zero weight
        // still keeps one slot. An empty map returns null.
        String result = null;
        if (dataList.size() > 0) {
            Set<String> keys = dataList.keySet();

            List<String> list = new ArrayList<>();
            for (String k : keys) {
                // Each value must be integer text: a null value throws NullPointerException from
                // requireNonNull, and non-numeric text throws NumberFormatException.
                int weight = Integer.parseInt(Objects.requireNonNull(dataList.get(k)));
                // A negative weight adds no slots. If every weight is negative the list is empty,
                // and nextInt(0) throws IllegalArgumentException.
                for (int l = 0; l <= weight; l++) {
                    list.add(k);
                }
            }

            int listSize = list.size();
            int randomIndex = new Random().nextInt(listSize);
            result = list.get(randomIndex);
        }
        return result;
    }

    /**
     * Looks up the position's originality settings for a channel, a style and a percent, and
     * returns the style with that percent chance, or 0 otherwise. An unknown position, a null
     * channel or a channel matching none of the seven names also gives 0.
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        AdConfigBeans.PositionBean position = findPositionByCode(
                AdSdkManager.getInstance().getAdConfig().getPosition(),
                positionCode);
        int result = 0;
        if (position != null) {
            if (channel != null) {
                int style;
                int percent;
                if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getCsjStyle();
                    percent = position.getOriginalities().getCsj();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getGdtStyle();
                    percent = position.getOriginalities().getGdt();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getDkStyle();
                    percent = position.getOriginalities().getDk();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getOfficialStyle();
                    percent = position.getOriginalities().getOfficial();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getToStyle();
                    percent = position.getOriginalities().getTo();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getKsStyle();
                    percent = position.getOriginalities().getKs();
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    style = position.getOriginalities().getOwStyle();
                    percent = position.getOriginalities().getOw();
                } else {
                    percent = 0;
                    style = 0;
                }

                // use the style with the configured percentage chance
                if (percent > 0) {
                    // The roll is uniform over 0–99, so percent > roll holds for that percent of
                    // outcomes. A percent of 30 passes on rolls 0–29, 100 or more always passes,
                    // and 0 or less never reaches the roll.
                    int roll = (int) (Math.random() * 100.0);
                    if (percent > roll) {
                        result = style;
                    }
                }
            }
        }
        return result;
    }
}
