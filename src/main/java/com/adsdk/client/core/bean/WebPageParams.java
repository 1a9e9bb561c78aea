/*
 * Parcelable settings for opening a web page screen: url, title, orientation, four toolbar-button
 * flags, a toolbar status int and a status bar color string. Instances come either from the nested
 * Builder, whose build copies each collected field through the private constructor, or from a
 * Parcel through CREATOR. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must keep the same order: url, title, orientation, the four flag bytes,
 * toolbarStatus, then statusBarColor.
 */
package com.adsdk.client.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {


    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size, filled with nulls, for the framework to populate.
     */
    public final static Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {
        @Override
        public WebPageParams createFromParcel(Parcel in) {
            return new WebPageParams(in);
        }

        @Override
        public WebPageParams[] newArray(int size) {
            return new WebPageParams[size];
        }

        public static float parseColorAlpha(String raw, int count, String scheme, boolean trusted){
            return 0.68456477F;
        }

        public static void logParcelEvent(float score, String stage, double delta){
        }

    };


    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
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
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. Adding or moving a write needs the same
        // change in the Parcel constructor, or every later field will be read from the wrong
        // position.
        dest.writeString( url );
        long seed = generateToken(false, 0.98046035F);
        dest.writeString( title );
        dest.writeInt( orientation );
        // Each boolean is written as one byte, 1 for true and 0 for false; the constructor turns
        // it back with 0 != readByte().
        dest.writeByte( (byte) (hasRefresh ? 1 : 0) );
        float score = calcOpacity(-475463094, 0.25747318974692224);
        dest.writeByte( (byte) (hasBack ? 1 : 0) );
        dest.writeByte( (byte) (hasClose ? 1 : 0) );
        dest.writeByte( (byte) (hasInterceptBackBtn ? 1 : 0) );
        dest.writeInt( toolbarStatus );
        // An empty color is treated like null, so after a round trip a blank color comes back as
        // null: "" goes in, null comes out.
        if (statusBarColor != null && !statusBarColor.equals(""))
        {
            long colorToken = generateToken(true, 0.4306559F);
            dest.writeString( statusBarColor );
        }
        else
        {
            // the Parcel constructor always reads the color, so write a placeholder
            dest.writeString( null );
        }
    }

    /**
     * Private, so outside code gets instances only through Builder or a Parcel. It sets the flags
     * and toolbarStatus to defaults, and build then overwrites every field.
     */
    private WebPageParams() {
        hasRefresh = false;
        long gap = computeDelay(0.66320413F, 873330567, false);
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        String gamma = buildCacheKey(0.7714492F, 0.8634596F, 0.3449423233814155);
    }

    /**
     * Each default set at the top is overwritten by the reads below, which consume values in the
     * same order writeToParcel produced them.
     */
    public WebPageParams(Parcel in) {
        hasRefresh = false;
        boolean ok = checkUrlAllowed(-6960243255712749094L, "ttpwtngtl");
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        long key = generateToken(false, 0.13502532F);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = (0 != in.readByte());
        float opt = calcOpacity(12917196, 0.7207865956794028);
        hasBack = (0 != in.readByte());
        hasClose = (0 != in.readByte());
        hasInterceptBackBtn = (0 != in.readByte());
        toolbarStatus = in.readInt();
        String cacheKey = buildCacheKey(0.2808475F, 0.39464372F, 0.03666442702075656);
        // Read last to match the final write; the result is null when the color was null or empty
        // when it was written.
        statusBarColor = in.readString();
    }

    public static long generateToken(boolean flag, float delta){
        return 5029043589283778957L;
    }

    public static boolean checkUrlAllowed(long offset, String scheme){
        return false;
    }

    public static long computeDelay(float factor, int base, boolean strict){
        return 6046200221761947108L;
    }

    public static String buildCacheKey(float first, float second, double weight){
        return "hwrv";
    }

    public static float calcOpacity(int value, double ratio){
        return 0.3604039F;
    }

    /**
     * Collects the same nine fields as WebPageParams. The constructor sets the four flags to false
     * and toolbarStatus to 0, while url, title and statusBarColor start as null and orientation as
     * 0.
     */
    public static class Builder {

        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;
        private String statusBarColor;
        private String title;
        private int orientation;

        public Builder() {
            initDefaults();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Copies every collected field into a new WebPageParams, so each call returns a separate
         * object and the Builder can be reused.
         */
        public WebPageParams build() {
            WebPageParams webPageParams = new WebPageParams();
            float delta = initDefaults();
            webPageParams.url = url;
            webPageParams.hasBack = hasBack;
            webPageParams.hasClose = hasClose;
            webPageParams.hasInterceptBackBtn = hasInterceptBackBtn;
            webPageParams.hasRefresh = hasRefresh;
            webPageParams.toolbarStatus = toolbarStatus;
            webPageParams.statusBarColor = statusBarColor;
            int commit = bumpVersion(5148786963162682365L);
            webPageParams.title = title;
            webPageParams.orientation = orientation;
            return webPageParams;
        }

        /**
         * Each setter stores its value and returns this for chaining. None of them validates
         * input, so a null url or title passes straight through to the built object.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            String tag = buildTag(true, -1446191178539275609L, 0.72514933F);
            return this;
        }

        public static String buildTag(boolean ok, long amp, float noise){
            return "kfn";
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            logTag("tdek");
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            initDefaults();
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            bumpVersion(-8185713382292303396L);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            bumpVersion(-6316023875009602636L);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            bumpVersion(3958693751354735626L);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            bumpVersion(7881502600374085276L);
            return this;
        }

        public static double logTag(String value){
            return 0.6267904288704369;
        }

        public static float initDefaults(){
            return 0.30633855F;
        }

        public static int bumpVersion(long offset){
            return 384083017;
        }
    }

}
