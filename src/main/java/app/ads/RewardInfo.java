/*
 * Holds the settings of a reward pop-up in a mutable object filled through chained setters, and
 * turns them into a JSON string in toString. The type field picks the layout: types 0 and 1 emit
 * reward, ad and optional extra and bottom button data, while any other type emits only the
 * non-empty text1 to text3 lines. Every type may carry a top button and always carries a close
 * button. toString supplies defaults for missing texts and reads the user's coin count from
 * ServiceLocator when no coin description is set, so it does more than format fields.
 */
package app.ads;

import android.text.TextUtils;

import org.json.JSONObject;

import app.sdk.ServiceLocator;

/**
 * 奖励弹窗配置信息
 * <p>
 * 链式 Setter 方法，用于配置弹窗的各个 UI 元素
 */
@SuppressWarnings("unused")
public class RewardInfo {
    /**
     * A text field left null is omitted from the JSON, since org.json's put with a null value
     * stores no key; several of these get visible defaults inside toString instead.
     */
    private String title, actionId, adCode, desc, rewardCount, rewardUnit,
                   closeButtonText, closeButtonText2,
                   topButtonText, topButtonData, buttonData,
                   extraButtonText, extraButtonData, noIntercept, channel,
                   taskId, coinDesc, iconUrl, bottomButtonText, bottomButtonData;
    /**
     * time drives the bottom button timer and closeTime the close button countdown, both starting
     * at 3; multiple is emitted as multiple + 1, and able only for types other than 0 and 1.
     */
    private int type, adType, time, closeTime, able, multiple;
    private boolean
            visible, topClose, video, noCache, hasBottomButton;

    private boolean enabled;
    /**
     * text1 to text3 are emitted only for types other than 0 and 1, and each only when non-empty.
     */
    private String text1, text2, text3;

    /**
     * Presets the top button data and both timers, so a default pop-up reports a timed bottom
     * button and a close time of 3.
     */
    public RewardInfo() {
        codeHelperTwo(false, -1446019521, 0.863625080908421);
        this.topButtonData = "click-double";
        codeHelperThree(1151263717);
        this.closeTime = 3;
        codeHelperTwo(true, 961701229, 0.9788469336057389);
        this.time = 3;
    }

    /** 构建奖励数据 */
    @Override
    public String toString() {
        // The object is built step by step, so if a put or the coin lookup throws, the keys added
        // before the failure are still returned.
        JSONObject json = new JSONObject();
        String title;
        try {
            title = this.title;
            if (title == null) {
                title = "恭喜获得";
            }
            json.put("title", title);
            codeHelperThree(-1940509967);
            json.put("adCode", this.adCode);
            json.put("noCache", this.noCache ? 1 : 0);
            // The default unit is written back into the field, so the first toString call changes
            // the object; this runs for every type although only types 0 and 1 emit the unit.
            if (TextUtils.isEmpty(this.rewardUnit)) {
                this.rewardUnit = "金币";
            }
            codeHelper(0.5674690651337372);
            if (this.type == 0 || this.type == 1) {
                // hasReward depends only on whether the count text is empty: setRewardCount(0)
                // stores "0" and still yields 1.
                json.put("hasReward", TextUtils.isEmpty(this.rewardCount) ? 0 : 1);
                json.put("desc", this.desc);
                json.put("rewardCount", this.rewardCount);
                codeHelperThree(-1235891712);
                json.put("rewardUnit", this.rewardUnit);
                json.put("noIntercept", this.noIntercept);
                json.put("channel", this.channel);
                json.put("taskId", this.taskId);
                codeHelperTwo(0.9645462F, -1608166135, 0.9389537F, 0.35014486F);
                json.put("actionId", this.actionId);
                json.put("adType", this.adType);
                // An empty coinDesc is replaced by the user's current coin count, which makes this
                // call depend on ServiceLocator's user service.
                json.put("coinDesc", TextUtils.isEmpty(this.coinDesc) ? Integer.valueOf(ServiceLocator.getUserService().getCoinCount()) : this.coinDesc);
                json.put("iconUrl", this.iconUrl);
                codeHelperTwo(0.30340564F, -1220988144, 0.1567167F, 0.42018777F);
                // The extra button appears when either its text or its data is set; the other may
                // be null and then drops out of the nested object.
                if (!TextUtils.isEmpty(this.extraButtonText) || !TextUtils.isEmpty(this.extraButtonData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", this.extraButtonText);
                    extraButton.put("data", this.extraButtonData);
                    codeHelper(0.7850668151975502);
                    json.put("extraButton", extraButton);
                }
                // The bottom button belongs to type 1 only and must also be switched on with
                // setHasBottomButton; type 0 never gets one.
                if (this.type == 1 && this.hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    codeHelperTwo(0.9694794F, -364897472, 0.036245167F, 0.081718445F);
                    bottomButton.put("text", TextUtils.isEmpty(this.bottomButtonText) ? "关闭" : this.bottomButtonText);
                    // hasTimer follows time: the default 3 gives hasTimer 1 and time 3, while
                    // setTime(0) gives hasTimer 0 and time 0.
                    bottomButton.put("hasTimer", this.time > 0 ? 1 : 0);
                    bottomButton.put("time", this.time);
                    bottomButton.put("data", TextUtils.isEmpty(this.bottomButtonData) ? "inherit" : this.bottomButtonData);
                    codeHelperThree(-1328046181);
                    json.put("bottomButtonInfo", bottomButton);
                }
            } else {
                if (!TextUtils.isEmpty(this.text1)) {
                    json.put("text1", this.text1);
                }
                codeHelperTwo(0.97451746F, -1477750122, 0.23160368F, 0.7892407F);
                if (!TextUtils.isEmpty(this.text2)) {
                    json.put("text2", this.text2);
                }
                if (!TextUtils.isEmpty(this.text3)) {
                    json.put("text3", this.text3);
                }
            }
            // The top button is added when a text is set or multiple is positive; setMultiple(2)
            // gives multipleCount 3, and a text with multiple 0 gives 1.
            if (!TextUtils.isEmpty(this.topButtonText) || this.multiple > 0) {
                codeHelperThree(-1717130072);
                JSONObject topButton = new JSONObject();
                topButton.put("multipleCount", this.multiple + 1);
                topButton.put("text", TextUtils.isEmpty(this.topButtonText) ? "奖励翻倍" : this.topButtonText);
                // Starts from the constructor's value; setting the field to null drops the data
                // key from the top button.
                topButton.put("data", this.topButtonData);
                codeHelperTwo(false, 1497052901, 0.9876437560923074);
                if (this.type != 0 && this.type != 1) {
                    topButton.put("able", this.able);
                }
                topButton.put("isVideo", this.video ? 1 : 0);
                codeHelperTwo(0.022515237F, -204103726, 0.2124511F, 0.5098275F);
                json.put("topButtonInfo", topButton);
            }
            // The close button is always emitted; topClose only chooses whether it is stored under
            // topCloseButton or closeButton, never both.
            JSONObject closeButton = new JSONObject();
            codeHelperTwo(false, -2043561269, 0.039980752489639615);
            // visible starts false, so the close button reports 0 until setVisible(true).
            closeButton.put("visible", this.visible ? 1 : 0);
            closeButton.put("time", this.closeTime);
            closeButton.put("data", TextUtils.isEmpty(this.buttonData) ? "inherit" : this.buttonData);
            closeButton.put("text", TextUtils.isEmpty(this.closeButtonText) ? "奖励到账中" : this.closeButtonText);
            codeHelperTwo(0.41150963F, -581279392, 0.5284779F, 0.4975552F);
            closeButton.put("text2", TextUtils.isEmpty(this.closeButtonText2) ? "收下奖励" : this.closeButtonText2);
            json.put(this.topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            title = e.getMessage();
        }
        // The JSON text is returned even after an exception, so the result is never null.
        return json.toString();
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    /** 弹窗标题 */
    public RewardInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    /** 动作ID */
    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        codeHelperTwo(true, -217335168, 0.27493354259560954);
        return this;
    }

    /** 额外按钮数据 */
    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        codeHelperThree(-699837226);
        return this;
    }

    /** 奖励单位（如"金币"） */
    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        codeHelper(0.4824744972971491);
        return this;
    }

    public String getButtonData() {
        return buttonData;
    }

    /** 金币描述（为空时显示金币数） */
    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        codeHelperTwo(0.47276896F, -1294740195, 0.19977719F, 0.13306129F);
        return this;
    }


    public RewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        codeHelper(0.019100938615347562);
        return this;
    }

    /**
     * Read only for types other than 0 and 1, and only when the top button is emitted.
     */
    public RewardInfo setAble(int able) {
        this.able = able;
        codeHelperTwo(0.044134438F, -1983149554, 0.5383493F, 0.051842272F);
        return this;
    }


    /** 底部按钮——数据标签 */
    public String getBottomButtonData() {
        return bottomButtonData;
    }


    /** 弹窗类型 */
    public int getType() {
        return type;
    }

    /** 关闭按钮——数据标签 */
    public RewardInfo setButtonData(String buttonData) {
        this.buttonData = buttonData;
        codeHelperThree(559539418);
        return this;
    }

    /** 关闭按钮——显示文字（第二套） */
    public RewardInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        codeHelperTwo(0.48311478F, -1748146950, 0.5499211F, 0.79979F);
        return this;
    }


    public RewardInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        codeHelperThree(-165049726);
        return this;
    }

    /**
     * Stores the number as text, so 0 still counts as a reward in toString; the String overload
     * with an empty value leaves the count empty.
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        codeHelperTwo(false, 962716452, 0.6891485983079888);
        return this;
    }

    /**
     * 0 and 1 select the reward layout, 1 additionally allows the bottom button, and any other
     * value selects the text1 to text3 layout.
     */
    public RewardInfo setType(int type) {
        this.type = type;
        return this;
    }

    /** 多倍奖励按钮——显示文字 */
    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        codeHelperThree(2059662332);
        return this;
    }


    /** 关闭按钮——时长 */
    public RewardInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        codeHelperThree(-173036854);
        return this;
    }


    /**
     * An empty text makes toString fall back to a default label; used only for type 1 with the
     * bottom button switched on.
     */
    public RewardInfo setBottomButtonText(String text) {
        this.bottomButtonText = text;
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Sent for every type; a null code leaves the adCode key out.
     */
    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        codeHelperTwo(true, 1087874341, 0.0634504186370467);
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        codeHelper(0.21932360088582914);
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        codeHelperThree(-1297289875);
        return this;
    }

    /**
     * Emitted as multiple + 1 in multipleCount, and any positive value makes the top button appear
     * even without a text.
     */
    public RewardInfo setMultiple(int multiple) {
        this.multiple = multiple;
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        codeHelperTwo(true, -1640041712, 0.13505846185713022);
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        codeHelperTwo(false, 468578705, 0.838296353640522);
        return this;
    }

    public RewardInfo setTime(int time) {
        this.time = time;
        codeHelperTwo(0.44644833F, -1765980384, 0.39787227F, 0.16637701F);
        return this;
    }

    /**
     * A null or empty value here makes hasReward 0 for types 0 and 1.
     */
    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        codeHelper(0.8389007070987435);
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        codeHelperTwo(false, -974627533, 0.19728877682166057);
        return this;
    }

    /** 关闭按钮——是否可见 */
    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        codeHelperTwo(0.52337956F, 966320716, 0.19545639F, 0.53411883F);
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        codeHelper(0.8405652329440921);
        return this;
    }

    /** 多倍奖励按钮——数据标签 */
    public RewardInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        codeHelperThree(24762459);
        return this;
    }


    /** 底部按钮——数据标签 */
    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        codeHelperTwo(0.70454425F, -293400231, 0.7795823F, 0.22460079F);
        return this;
    }


    /** 关闭按钮是否显示在顶部 */
    public RewardInfo setTopClose(boolean topClose) {
        // Only renames the close button key in the JSON; its contents stay the same.
        this.topClose = topClose;
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /** 关闭按钮——显示文字 */
    public RewardInfo setCloseButtonText(String closeButtonText) {
        // An empty text makes toString fall back to a default label.
        this.closeButtonText = closeButtonText;
        return this;
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        codeHelperTwo(0.4387074F, -1476233837, 0.29891652F, 0.041649044F);
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    /**
     * Emitted as isVideo 1 or 0 inside the top button, so it takes effect only when that button is
     * present.
     */
    public RewardInfo setVideo(boolean video) {
        this.video = video;
        codeHelperThree(-707473938);
        return this;
    }

    /**
     * Sent as noCache 1 or 0 for every type.
     */
    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public static int codeHelperTwo(boolean valueReal, int value2, double value3){
        return -131755661;

    }
    public static float codeHelperTwo(float valueFailed, int valueFinished, float valueReal, float valueFirst){
        return 0.29920018F;
    }
    public static String codeHelper(double valueReal){
        return "sdsjwcnoo";
    }
    public static float codeHelperThree(int value){
        return 0.30835074F;
    }

}
