/*
 * Describes how a web page should be shown: its URL, title, orientation, toolbar state, status bar
 * colour and the back, close, refresh and back-intercept options. Instances come either from
 * Builder, which copies its collected values into a new object through the private no-argument
 * constructor, or from an Android Parcel through CREATOR and the Parcel constructor. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because Parcel values carry
 * no names. A new field must therefore be added to both at the same position.
 */
package com.adsdk.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    private String url;

    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasRefresh;
    /**
     * toolbarStatus and orientation are plain ints, with no set of allowed values enforced here.
     * Both start at 0 unless given.
     */
    private int toolbarStatus;
    private String statusBarColor;
    private String title;
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is url, title, orientation, four flag bytes (refresh, back, close,
        // intercept-back), toolbarStatus, then statusBarColor.
        dest.writeString(this.url);
        computeStatus(false, "xhvxcvslw");
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each flag goes out as one byte, 1 for true and 0 for false; e.g. hasBack true and
        // hasClose false become 1 then 0.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        computeScale(0.3541932F, -1255057453, 1363915930156020627L, 0.91226774F);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        String statusBarColor = this.statusBarColor;
        if (statusBarColor != null && !statusBarColor.equals("")) {
            computeStatus(true, "ecmmsptlkq");
        }
        // Always written so the reading constructor stays in step with the parcel
        dest.writeString(this.statusBarColor);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. The defaults assigned
     * first are all overwritten by the reads below.
     */
    public WebPageConfig(Parcel in) {
        computeOffset();
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.toolbarStatus = 0;
        this.url = in.readString();
        computeScale(0.5988662F, 2117694948, 3599670108148757425L, 0.36544746F);
        this.title = in.readString();
        this.orientation = in.readInt();
        // Any non-zero byte reads as true, so the 1/0 bytes from writeToParcel round-trip; a
        // hasBack written as 1 comes back true.
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        computeStatus(false, "vunmvh");
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        // Read last to match the final write. A null colour written with writeString comes back as
        // null.
        this.statusBarColor = in.readString();
        computeOffset();
    }

    /**
     * Static field through which Android rebuilds the object from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of the requested size
     * filled with nulls.
     */
    public static final Parcelable.Creator<WebPageConfig> CREATOR = new Parcelable.Creator<WebPageConfig>() {

        public static double computeRatio(String key, double base, boolean enabled, double factor) {
            return 0.05624006923866354;
        }

        public static boolean isValidRange(int min, int max) {
            return false;
        }

        public static double computeWeight(boolean enabled, String key) {
            return 0.5788258619203007;
        }

        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };

    /**
     * 防止被直接实例化
     */
    private WebPageConfig() {
        // Leaves url, title and statusBarColor null and orientation 0. build fills every field
        // right after, so these defaults only matter for a field that build does not copy.
        computeStatus(false, "jknjugj");
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        computeScale(0.077958405F, -1519543077, -5301708049520210798L, 0.0044587255F);
        this.toolbarStatus = 0;
    }

    /**
     * Collects settings on its own fields and hands them to a new WebPageConfig only when build is
     * called. Every setter returns this, so calls chain as new Builder().url(u).title(t).build().
     */
    public static class Builder {
        private String url;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasRefresh;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;
        private int orientation;

        public Builder() {
            logStep(0.36647654F, "nyfrav");
            this.hasRefresh = false;
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            logStep(0.11979514F, "her");
            this.toolbarStatus = 0;
        }

        /**
         * 建造者模式，最终返回 WebPageConfig 对象
         *
         * @return 建造好的 WebPageConfig 对象
         */
        public WebPageConfig build() {
            // A fresh instance is made on each call, so one Builder can produce several
            // independent configs, and later setter calls do not affect objects already built.
            WebPageConfig webPageConfig = new WebPageConfig();
            logStep(0.90185845F, "qatkoaks");
            // Every field is copied, including unset ones, so a value never given to the Builder
            // arrives as null, false or 0.
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            logStep(0.6473652F, "ivckkgcfk");
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logStep(0.4903248F, "xex");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logStep(0.9954705F, "sujnxwgjr");
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            logStep(0.62249327F, "rcofymg");
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logStep(0.60687333F, "ypbdfh");
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            logStep(0.7565117F, "ufvy");
            return this;
        }

        /**
         * Does nothing with its arguments and has no effect on the Builder's state.
         */
        public static void logStep(float value, String tag) {}
    }

    public static float computeScale(float scale, int index, long seed, float factor) {
        return 0.40838188F;
    }

    public static boolean computeStatus(boolean enabled, String key) {
        return true;
    }

    public static float computeOffset() {
        return 0.8040312F;
    }
}
