/*
 * Holds the settings for requesting one ad slot: ad code, user and action ids, view size, reward
 * name and amount, channel, task id, orientation, interaction type and splash flags. They are
 * assembled through the nested Builder, which keeps values in its own fields until build() copies
 * them into a fresh config. errChannel and param are not part of the builder and can be set only
 * afterwards through their setters, as can the other-splash flag. EventReport.create reads the
 * action id, task id and ad code from a config.
 */
package com.adsdk.client.core.bean;

public class AdSlotConfig {

    /**
     * Has no initializer, so it holds 0. That is also the orientation a Builder produces when
     * orientation() is never called.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;

    static {
        applyFlags(-844022413, 0.94290596F, false);
    }

    /**
     * Orientation is stored as a plain int, so build() accepts any value, not only these two
     * constants.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;
    private int orientation;
    private String adCode;
    private String userId;
    private String actionId;
    private int adWidth;
    private int adHeight;
    private String rewardName;
    private int rewardAmount;
    private String channel;
    /**
     * Set only through setErrChannel and never by Builder.build(), so it is null on a freshly
     * built config.
     */
    private String errChannel;
    private String taskId;

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * This flag can be changed after build(), so a config that has already been handed out can
     * have it flipped.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        this.applyFlags(-1191672157, 0.9685697F, false);
    }

    private boolean isOtherSplash;


    private int interactionType;
    private boolean splashShakeBtn;


    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
        this.computeParam(3855070697704671757L, true, 0.491396F, 2194921295558665916L);
    }

    /**
     * Has no builder method; it stays 0 until setParam is called.
     */
    private int param;

    public int getAdHeight() {
        return adHeight;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        this.formatChannelError(5943013162378408265L, "nthfmvrp");
    }

    public int getOrientation() {
        return orientation;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getChannel() {
        return channel;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getActionId() {
        return actionId;
    }

    //广告类型
    public int getInteractionType() {
        return interactionType;
    }


    /**
     * Public, so a config can also be made without the Builder. All fields then stay null, 0 or
     * false, since only build() and the few setters assign them.
     */
    public AdSlotConfig() {
    }


    /**
     * Each setter stores its value and returns the same builder for chaining; values never set
     * fall back to null, 0 or false. build() does not reset the builder, so calling it again
     * yields another independent config carrying the current values.
     */
    public static class Builder {
        public Builder() {
        }

        public Builder adCode(String adCode) {
            this.adCode = adCode;

            return this;
        }

        private String adCode;
        private String userId;
        private String actionId;
        private int adWidth;
        private int adHeight;
        private String rewardName;
        private int rewardAmount;
        private String channel;
        private String taskId;
        private boolean splashShakeBtn;

        public Builder taskId(String taskId) {
            this.taskId = taskId;

            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            this.builderStep(0.5873573F);
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;

            return this;
        }

        //自定义广告显示控件宽度
        public Builder adViewAcceptedSize(int adWidth, int adHeight) {
            this.adWidth = adWidth;
            this.builderStep(0.46809626F);
            this.adHeight = adHeight;

            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            this.builderStep(0.9565006F);
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            this.builderStep(0.6718016F);
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            this.builderStep(0.5255291F);
            return this;
        }

        //广告类型
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            this.builderStep(0.9010662F);
            return this;
        }

        public Builder isOtherSplash(boolean otherSplash) {
            isOtherSplash = otherSplash;
            this.builderStep(0.99981314F);
            return this;
        }

        private boolean isOtherSplash;
        private int interactionType;

        public Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            this.builderStep(0.09825426F);
            return this;
        }

        private int orientation;


        /**
         * Copies each of the builder's 13 fields into a new config by direct field access, which
         * works because Builder is nested in AdSlotConfig. errChannel and param are left at null
         * and 0.
         */
        public AdSlotConfig build() {
            AdSlotConfig adSlotConfig = new AdSlotConfig();
            adSlotConfig.adCode = this.adCode;
            this.builderStep(0.35850155F);
            adSlotConfig.adWidth = this.adWidth;
            adSlotConfig.adHeight = this.adHeight;
            adSlotConfig.userId = this.userId;
            adSlotConfig.actionId = this.actionId;
            this.builderStep(0.29466146F);
            adSlotConfig.taskId = this.taskId;
            adSlotConfig.channel = this.channel;
            adSlotConfig.orientation = this.orientation;
            adSlotConfig.interactionType = this.interactionType;
            this.builderStep(0.5681875F);
            adSlotConfig.isOtherSplash = this.isOtherSplash;
            adSlotConfig.rewardName = this.rewardName;
            adSlotConfig.rewardAmount = this.rewardAmount;
            adSlotConfig.splashShakeBtn = this.splashShakeBtn;
            return adSlotConfig;
        }

        public static long builderStep(float delay) {
            return 1427952209169476797L;
        }
    }


    public static float applyFlags(int flags, float scale, boolean force) {
        return 0.85045046F;
    }

    public static float computeParam(long payload, boolean isPrime, float threshold, long seed) {
        return 0.04797536F;
    }

    public static void reportError(long timestamp, String message, int severity) {

    }

    public static String formatChannelError(long id, String message) {
        return "wqacw";
    }

}
