/*
 * Collects popup settings through chained setters and, in toString, turns them into a JSON object
 * describing the popup. The type field picks the layout: 0 and 1 write reward fields, and type 1
 * can add a timed bottom button, while any other value writes only the non-empty text1 to text3
 * lines. Every result carries title, adCode, noCache and one close-button block. A top-button
 * block is added when top text or a multiple count is set. Empty labels fall back to built-in
 * defaults, so callers set only what differs.
 */
package app.feedad;

import android.text.TextUtils;

import org.json.JSONObject;

public class PopupModel {
    private String title;
    private String adCode;
    private int able;
    private String secondaryText;
    private String data;
    private String description;
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionId;
    private int adType;
    private String coinDesc;
    private String iconUrl;
    private String topButtonText;
    private int multipleCount;
    /**
     * Also controls where able is written: only non-reward types put it into the top-button block.
     */
    private int type;// 0 and 1 use the reward layout, other values use text1..text3
    private String extraButtonText;
    private String extraButtonData;
    private boolean visible;
    /**
     * Countdown written into the close-button block; starts at 3 from the constructor.
     */
    private int time;
    private String closeText;
    /**
     * Bottom-button countdown, starting at 3; any value of 0 or less switches that button's timer
     * flag off.
     */
    private int timeLeft;
    private String bottomButtonData;
    private String rewardButtonText;
    private String text1;
    private String text2;
    private String text3;
    private boolean video;
    private boolean noCache;
    private boolean hasBottomButton;
    private boolean topClose;
    /**
     * Written as the top button's data; stays "click-double" unless setClickType replaces it.
     */
    private String clickType = "click-double";
    private  boolean enabled;

    /**
     * Gives both countdowns 3, so a popup shows timers even when no time setter is called.
     */
    public PopupModel() {
        time = 3;
        timeLeft = 3;
    }

    @Override
    public String toString() {
        // Every block is built into this one object, and its JSON text is the return value.
        JSONObject alertInfo = new JSONObject();
        try {
            // Only null falls back to the default title; an empty string is written as it stands,
            // unlike the isEmpty checks used for other labels.
            alertInfo.put("title", title == null ? "恭喜获得" : title);
            alertInfo.put("adCode", adCode);
            // Booleans are serialized as 1 or 0 rather than true or false, here and for visible
            // and video below.
            alertInfo.put("noCache", noCache ? 1 : 0);
            if (type == 0 || type == 1) {
                // hasReward depends on text, not value: setRewardCountInt(0) stores "0", which is
                // non-empty, so hasReward is 1.
                alertInfo.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                alertInfo.put("desc", description);
                alertInfo.put("rewardCount", rewardCount);
                alertInfo.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                alertInfo.put("noIntercept", noIntercept);
                alertInfo.put("channel", channel);
                alertInfo.put("taskId", taskId);
                alertInfo.put("actionId", actionId);
                alertInfo.put("adType", adType);
                alertInfo.put("coinDesc", coinDesc);
                alertInfo.put("iconUrl", iconUrl);
                // Either part alone is enough to add the extra button; the missing part is written
                // as it stands.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    alertInfo.put("extraButton", extraButton);
                }
                // The bottom button needs both type 1 and the flag; type 0 never gets one even
                // when hasBottomButton is set.
                if (type == 1 && hasBottomButton) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With the default timeLeft of 3 this gives hasTimer 1 and time 3;
                    // setTimeLeft(0) gives hasTimer 0 and time 0.
                    bottomButtonInfo.put("hasTimer", timeLeft > 0 ? 1 : 0);
                    bottomButtonInfo.put("time", timeLeft);
                    // "inherit" stands in for missing data here and in the close button.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    alertInfo.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Non-reward layouts keep only the non-empty text lines, so a popup with none of
                // them set has no text keys.
                if (!TextUtils.isEmpty(text1)) {
                    alertInfo.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    alertInfo.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    alertInfo.put("text3", text3);
                }
            }
            // A count alone is enough: multipleCount 2 with no text yields multipleCount 3 and the
            // default doubling label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // The stored count is written plus one, so 1 becomes 2.
                topButtonInfo.put("multipleCount", multipleCount + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                topButtonInfo.put("data", clickType);
                // able is skipped for types 0 and 1, so setAble only matters for the text layouts.
                if (type != 0 && type != 1)
                    topButtonInfo.put("able", able);
                topButtonInfo.put("isVideo", video ? 1 : 0);
                alertInfo.put("topButtonInfo", topButtonInfo);
            }

            // The close button is always written, whatever the type and whatever other blocks are
            // present.
            JSONObject closeButtonInfo = new JSONObject();
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", time);
            closeButtonInfo.put("data", !TextUtils.isEmpty(data) ? data : "inherit");
            closeButtonInfo.put("text", TextUtils.isEmpty(rewardButtonText) ? "奖励到账中" : rewardButtonText);
            closeButtonInfo.put("text2", TextUtils.isEmpty(secondaryText) ? "收下奖励" : secondaryText);
            // topClose changes only the key name; both keys hold the same block.
            alertInfo.put(topClose ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            e.getMessage();
        }
        return alertInfo.toString();
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the raw value without the "inherit" default that toString applies.
     */
    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Returns the raw value; toString adds it to the extra button only when it or the text is
     * non-empty.
     */
    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getClickType() {
        return clickType;
    }

    /**
     * Replaces the top button's data value; setters return this so calls can be chained.
     */
    public PopupModel setClickType(String clickType) {
        this.clickType = clickType;
        return this;
    }

    public PopupModel setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public PopupModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public PopupModel setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * Stores the decimal text, for example 100 becomes "100", which also makes hasReward 1.
     */
    public PopupModel setRewardCountInt(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public PopupModel setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public PopupModel setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * 0 or 1 selects the reward layout; any other value selects the text-line layout.
     */
    public PopupModel setType(int type) {
        this.type = type;
        return this;
    }

    public PopupModel setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public PopupModel setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public PopupModel setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public PopupModel setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public PopupModel setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public PopupModel setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public PopupModel setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public PopupModel setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    /**
     * Any value above zero forces the top button to appear, and toString writes it plus one.
     */
    public PopupModel setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public PopupModel setRewardButtonText(String rewardButtonText) {
        this.rewardButtonText = rewardButtonText;
        return this;
    }

    public PopupModel setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Only serialized when type is neither 0 nor 1 and the top button is present.
     */
    public PopupModel setAble(int able) {
        this.able = able;
        return this;
    }

    public PopupModel setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        return this;
    }

    /**
     * Close-button data; empty or null is written as "inherit".
     */
    public PopupModel setData(String data) {
        this.data = data;
        return this;
    }

    public PopupModel setTime(int time) {
        this.time = time;
        return this;
    }

    /**
     * Written as the close button's visible flag, 1 or 0.
     */
    public PopupModel setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PopupModel setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public PopupModel setText2(String text2) {
        this.text2 = text2;
        return this;
    }

    public PopupModel setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public PopupModel setVideo(boolean video) {
        this.video = video;
        return this;
    }

    /**
     * Chooses whether the close block is keyed topCloseButton or closeButton.
     */
    public PopupModel setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    /**
     * Bottom-button label, which falls back to a default when empty; used only for type 1 with
     * hasBottomButton.
     */
    public PopupModel setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    public PopupModel setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        return this;
    }

    public PopupModel setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public PopupModel setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public PopupModel setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    /**
     * Has effect only when type is 1.
     */
    public PopupModel setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }
}
