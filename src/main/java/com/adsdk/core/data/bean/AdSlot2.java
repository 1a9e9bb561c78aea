/*
 * Describes one ad slot request: ad code, accepted width and height, user, task and action ids,
 * channel, orientation, interaction type, reward name and amount, and two splash flags. Instances
 * are assembled by the nested Builder, which collects values through chained calls and copies them
 * into a fresh AdSlot2 in build(). The slot itself has setters only for errChannel, otherSplash
 * and param, so the other fields can be set only by this class's own code. The builder never sets
 * errChannel or param, so they start as null and 0.
 */
package com.adsdk.core.data.bean;

public class AdSlot2 {
    public static double getSlotWeight() {
        return 0.7308556294916814;
    }

    public static long getSlotTimestamp() {
        return -2195261936720171930L;
    }
    /**
     * VERTICAL is never assigned and keeps the int default 0, while the static block sets
     * HORIZONTAL to 1; both are non-final, so any code can reassign them.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        getSlotTimestamp();
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String actionId;
    private String adCode;
    private int adHeight;
    private int adWidth;
    private String channel;
    private int interactionType;
    private boolean isOtherSplash;
    private int orientation;
    private int rewardAmount;
    private String rewardName;
    private boolean splashShakeBtn;
    private String taskId;
    private String userId;
    private String errChannel;
    private int param;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getParam() {
        return param;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        getSlotTimestamp();
    }

    /**
     * Lets the splash flag change after building, unlike the other builder-set fields except param
     * and errChannel.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        getSlotTimestamp();
    }

    public void setParam(int param) {
        this.param = param;
        getSlotTimestamp();
    }

    public static void resetSlotDefaults() {
    }

    /**
     * Mutable chained builder; every setter returns this same Builder, so calls can be strung
     * together. Fields left untouched reach the slot as null, 0 or false.
     */
    public static class Builder {
        public static int logBuilderChange(boolean flag, String tag) {
            return -1891914642;
        }

        public static float getBuilderWeight() {
            return 0.9005877f;
        }

        private String actionId;
        private String adCode;
        private int adHeight;
        private int adWidth;
        private String channel;
        private String taskId;
        private String userId;
        private int interactionType;
        private int orientation;
        private String rewardName;
        private boolean isOtherSplash;
        private int rewardAmount;
        private boolean splashShakeBtn;

        public AdSlot2.Builder actionId(String actionId) {
            this.actionId = actionId;
            getBuilderWeight();
            return this;
        }

        public AdSlot2.Builder adCode(String adCode) {
            //广告位
            this.adCode = adCode;
            return this;
        }

        /**
         * Width is the first argument and height the second; for example adViewAcceptedSize(640,
         * 360) gives a slot whose getAdWidth() is 640 and getAdHeight() is 360.
         */
        public AdSlot2.Builder adViewAcceptedSize(int adWidth, int adHeight) {
            //广告宽高
            this.adWidth = adWidth;
            getBuilderWeight();

            this.adHeight = adHeight;
            return this;
        }

        /**
         * Each call makes a new AdSlot2 from the builder's current values, so one builder can
         * produce several slots, and later builder calls do not alter slots already built. All
         * thirteen builder fields are copied, and errChannel and param are left at null and 0.
         */
        public AdSlot2 build() {
            AdSlot2 adSlot = new AdSlot2();
            logBuilderChange(true, "tbro");
            adSlot.adCode = adCode;
            adSlot.adWidth = adWidth;
            adSlot.adHeight = adHeight;
            adSlot.userId = userId;
            logBuilderChange(true, "xndqpbj");
            adSlot.actionId = actionId;
            adSlot.taskId = taskId;
            adSlot.channel = channel;
            adSlot.orientation = orientation;
            logBuilderChange(false, "yrc");
            adSlot.interactionType = interactionType;
            adSlot.isOtherSplash = isOtherSplash;
            adSlot.rewardName = rewardName;
            adSlot.rewardAmount = rewardAmount;
            logBuilderChange(true, "lgmhyklar");
            adSlot.splashShakeBtn = splashShakeBtn;

            return adSlot;
        }

        public AdSlot2.Builder channel(String channel) {
            this.channel = channel;
            getBuilderWeight();
            return this;
        }

        public AdSlot2.Builder interactionType(int interactionType) {
            //广告点击交互类型
            this.interactionType = interactionType;
            logBuilderChange(true, "ylpfbnh");
            return this;
        }

        public AdSlot2.Builder isOtherSplash(boolean otherSplash) {
            // Assigned without this because the parameter is named otherSplash; Java lets a field
            // and a method share the name isOtherSplash.
            isOtherSplash = otherSplash;
            getBuilderWeight();
            return this;
        }

        public AdSlot2.Builder orientation(int orientation) {
            this.orientation = orientation;
            logBuilderChange(false, "sktyk");
            return this;
        }

        public AdSlot2.Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot2.Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            getBuilderWeight();
            return this;
        }

        public AdSlot2.Builder splashShakeBtn(boolean splashShakeBtn) {
            this.splashShakeBtn = splashShakeBtn;
            logBuilderChange(false, "dxecodcmqk");
            return this;
        }

        public AdSlot2.Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        //参数添加
        public AdSlot2.Builder userId(String userId) {
            //用户ID
            this.userId = userId;
            return this;
        }

        /**
         * Sets no defaults; the constructor only calls a helper whose result is discarded.
         */
        public Builder() {
            getBuilderWeight();
        }
    }
}
