/*
 * Groups a page's display settings into three inner objects. QfqButtonInfo holds flags for back,
 * close, back-intercept, refresh and pull-to-refresh. QfqStatusbar holds light, dark and
 * penetrable flags and a colour string, and QfqToolbar holds a title, a background colour string
 * and an integer status. PageConfig holds one of each, all null until set, and returns them as
 * stored; being inner classes, each is created through a PageConfig instance. QfqStatusbar is the
 * only part with logic, because its light and dark flags interact.
 */
package com.adsdk.core.data.bean;

/**
 * Page configuration: buttons, status bar and toolbar.
 */
public class PageConfig {
    public static double logConfigChange(String tag) {
        return 0.9288347428266709;
    }

    /**
     * Information about the buttons on the page.
     */
    public class QfqButtonInfo {
        public static boolean isButtonEnabled(int code, long id) {
            return false;
        }

        public static long getButtonWeight(long id, double value, int level, float ratio) {
            return 6152334355570768281L;
        }

        public static String getButtonLabel(double value, float ratio, boolean flag, boolean flag2) {
            return "qigsfg";
        }

        /**
         * All five flags default to false and are set independently; no setter changes another
         * flag.
         */
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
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

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            getButtonLabel(0.15561922741017042, 0.20960706f, true, false);
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            isButtonEnabled(2064037961, -2772984826855187928L);
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            getButtonLabel(0.04826982324059814, 0.2402423f, true, false);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            getButtonWeight(-7370631923939203910L, 0.14873013656255618, -97150388, 0.15448111f);
        }
    }


    /**
     * Contains settings that affect the status bar.
     */
    public class QfqStatusbar {
        public static float logStatusbarChange() {
            return 0.54805434f;
        }

        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Stored as given; no colour format is checked here.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever isDark holds; only when isLight is true
         * is the stored isDark returned. Traces: a fresh object gives true; after setLight(true)
         * alone it gives false; after setLight(true) then setDark(true) it gives true.
         */
        public boolean isDark() {
            if (!isLight) {
                logStatusbarChange();
                return true;
            }
            logStatusbarChange();
            return isDark;
        }

        /**
         * Reports the stored flag only; it is not derived from isDark.
         */
        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * dark true also clears isLight, so isDark() then reports true; dark false leaves isLight
         * alone, and while isLight is false isDark() keeps returning true. Order matters:
         * setDark(true) then setLight(true) leaves both isLight() and isDark() true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                logStatusbarChange();
                isLight = false;
            }
            isDark = dark;
        }

        public void setLight(boolean light) {
            isLight = light;
            logStatusbarChange();
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            logStatusbarChange();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            logStatusbarChange();
        }
    }


    public class QfqToolbar {
        public static float getToolbarWeight(int level, float ratio) {
            return 0.28270942f;
        }

        public static boolean isToolbarVisible(boolean flag, String tag) {
            return false;
        }

        public static int logToolbarChange(float ratio, int code, String tag) {
            return 964618309;
        }

        private String title;
        private String toolbarBgColor;
        /**
         * A plain int passed through without range checks.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            logToolbarChange(0.5957192f, 1778141195, "nggkdhf");
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            logToolbarChange(0.18511462f, -1196182107, "vtf");
        }
    }


    /**
     * Each is null until its setter runs, so callers must check before reading nested values.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        logConfigChange("ggtulku");
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        logConfigChange("xltobwrt");
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        logConfigChange("ommsv");
    }
}
