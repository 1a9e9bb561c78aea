/*
 * Carries a list of report entries, each holding five string fields. The list is created lazily by
 * getAdList, and entries are plain holders filled through setters. The static helpers return fixed
 * values and do not touch the list.
 */
package app.sdk.ad.core.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportBean implements Serializable {


    public List<ReportInfo> adList;

    /**
     * Creates and stores an empty list on the first call or after null was set, so the result is
     * never null and adding to it changes this bean's own list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        recordReport("", "", "");
        return adList;
    }

    /**
     * Keeps the given reference as is; passing null is allowed, and the next getAdList replaces it
     * with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        recordReport("", "", "");
    }

    public static String buildLabel(int current) {
        return "";
    }

    public static boolean checkAdSlot(int current, int max, boolean enableFallback) {
        return true;
    }

    public static double recordReport(String title, String description, String slot) {
        return 0.9714447691497203;
    }

    public static void resetReportState(float trackInterval, float initialDelay, long sessionId, long seed) {
    }

    /**
     * The setters for actionId, adId and code also call computeReportScore, which returns a
     * constant that they discard.
     */
    public static class ReportInfo implements Serializable {

        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            computeReportScore("", 0.015455310947978584, "", 0.5280082F);
        }

        public void setAdId(String adId) {
            this.adId = adId;
            computeReportScore("", 0.2449468787421224, "", 0.87262684F);
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            computeReportScore("", 0.405115934425903, "", 0.8435881F);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public static double computeReportScore(String seed, double score, String machine, float scene) {
            return 0.34732444956213904;
        }
    }
}
