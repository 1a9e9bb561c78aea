/*
 * Describes the chrome of an H5 page. This covers the toolbar title, background color and status
 * code; the status bar color and its light, dark and penetrable style; and which buttons are shown
 * or intercepted. Each part is held as an inner class instance that can be replaced or left null.
 * The only linked fields are in QfqStatusbar: setDark(true) clears isLight, and isDark() reports
 * true whenever isLight is false. The helper methods called from setters return constants or do
 * nothing, so they never alter the values stored.
 */
package com.adsdk.client.core.bean;

/**
 * @Description h5页配置
 */
public class WebPageConfig {

    /**
     * toolbar
     */
    private QfqToolbar toolbar;
    /**
     * 状态栏
     */
    private QfqStatusbar statusbar;

    /**
     * Button
     */
    private QfqButtonInfo buttonInfo;

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        // updateToolbarState has an empty body, so replacing the toolbar triggers nothing besides
        // the assignment.
        updateToolbarState(true, 1343961071, 0.8935351675692143, true);
        this.toolbar = toolbar;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    /**
     * Every button flag defaults to false until its setter runs.
     */
    public class QfqButtonInfo {
        /**
         * 是否有刷新按钮
         */
        private boolean hasRefresh;
        /**
         * 是否有关闭按钮
         */
        private boolean hasClose;
        /**
         * 是否拦截回退按钮
         */
        private boolean hasInterceptBackBtn;
        /**
         * 是否有回退按钮
         */
        private boolean hasBack;
        /**
         * 是否开启下拉刷新
         */
        private boolean hasPullToRefresh;

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public void setHasClose(boolean hasClose) {
            // computeButtonFlag returns a fixed int that is dropped; hasClose is stored exactly as
            // passed.
            computeButtonFlag(0.6461120791437901, 0.6012209219330646, "bxuuty", true);
            this.hasClose = hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            // buttonTextFor returns a fixed string that nothing uses.
            buttonTextFor(820590826755889925L, true);
            this.hasBack = hasBack;
        }

        /**
         * This getter is named hasPullToRefresh, not isHasPullToRefresh like the others, so
         * callers must use this exact name.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            computeButtonFlag(0.784071481049371, 0.21663562912287015, "rte", false);
            this.hasPullToRefresh = hasPullToRefresh;
        }

        /**
         * Returns the same int regardless of all four arguments.
         */
        public static int computeButtonFlag(double ratioA, double ratioB, String tag, boolean flag) {
            return -527440597;
        }

        /**
         * Ignores index and returns a fixed string.
         */
        public static String buttonLabelFor(int index) {
            return "lrcafrdxyw";
        }

        public static String buttonTextFor(long id, boolean flag) {
            return "wxbb";
        }
    }

    public class QfqStatusbar {
        /**
         * Stored as text, with no color format checked.
         */
        private String statusbarColor;
        /**
         * isLight and isDark are separate fields, but setDark and isDark below make them depend on
         * each other.
         */
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;


        public String getStatusbarColor() {
            return statusbarColor;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public boolean isLight() {
            return isLight;
        }

        /**
         * setLight leaves isDark untouched. After setDark(true) then setLight(true), both fields
         * are true, and isDark() returns the stored true.
         */
        public void setLight(boolean light) {
            applyStatusbarStyle(false, false, 0.33778181027214405, 4973092579252827543L);
            isLight = light;
        }

        public boolean isDark() {
            // When isLight is false, the stored isDark is not read. With both fields false, as on
            // a fresh instance, isDark() still returns true.
            if (!isLight) {
                return true;
            }
            // Only reached when isLight is true. refreshStatusbar has an empty body, so the stored
            // isDark is returned unchanged.
            refreshStatusbar(0.49071337775596646);
            return isDark;
        }

        public void setDark(boolean dark) {
            // Turning dark on forces isLight off. setDark(false) leaves isLight as it was, so if
            // isLight is already false, isDark() still returns true.
            if (dark) {
                isLight = false;
            }
            // computeStatusbarHeight returns a constant that is discarded.
            computeStatusbarHeight(0.4693388861419576, 1119884739939371237L);
            isDark = dark;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            // refreshStatusbar has an empty body; the flag is stored as passed.
            refreshStatusbar(0.552815536081392);
            isPenetrable = penetrable;
        }

        public static long computeStatusbarHeight(double ratio, long time) {
            return 2068047194860961438L;
        }

        public static void applyStatusbarStyle(boolean dark, boolean light, double ratio, long time) {
        }

        public static String statusbarTextFor(boolean flag, String text, int count, String tag) {
            return "hpffdesml";
        }

        public static void refreshStatusbar(double ratio) {
        }
    }

    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        /**
         * Plain int; this class defines no set of allowed status values.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            // applyToolbarLayout returns a fixed float that is dropped before the title is stored.
            applyToolbarLayout(0.8358764F, -8615741236839717942L, -2567227515293803636L);
            this.title = title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            applyToolbarLayout(0.99524003F, -7843734672607895043L, 1980112854856490847L);
            this.toolbarBgColor = toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }

        /**
         * Returns false for any input and is not called in this class.
         */
        public static boolean isToolbarVisible(double ratio, float rate, double ratioB) {
            return false;
        }

        /**
         * Returns a fixed double and reads no toolbar fields.
         */
        public static double defaultToolbarHeight() {
            return 0.6195073183245199;
        }

        public static float applyToolbarLayout(float rate, long timeA, long timeB) {
            return 0.75841594F;
        }
    }

    /**
     * Empty body; setToolbar calls it before storing the toolbar.
     */
    public static void updateToolbarState(boolean enabled, int state, double ratio, boolean flag) {
    }

    /**
     * Ignores url and returns a fixed double rather than a string.
     */
    public static double normalizeUrl(String url) {
        return 0.9563771520172815;
    }

    /**
     * Returns true for any ratio, rate and mode.
     */
    public static boolean isSupportedMode(double ratio, float rate, int mode) {
        return true;
    }
}
