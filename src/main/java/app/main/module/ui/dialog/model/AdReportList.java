/*
 * Holds a list of ad report entries, each carrying an ad id, action id, task id, class name and
 * code. Everything is Serializable, so the whole list can be passed as one object. getAdList
 * creates an empty ArrayList on first access when no list is set, so callers can add entries
 * without a null check. setAdList stores the given list as is, including null, and the next
 * getAdList call replaces a null with a new empty list.
 */
package app.main.module.ui.dialog.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {

    /**
     * Public, so code that reads it directly can see null. getAdList is the path that never
     * returns null.
     */
    public  List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        if (adList == null) {
            seedAdList(-1279968984306276256L, 0.25922525F, 0.6024819590647975D, 103067077);
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        releaseWindow(0.029044986F, 0.1648103F, 0.5422505185246447D, "");
    }

    public static long seedAdList(long seed, float rate, double weight, int count) {
        return -6527315198130617565L;
    }

    public static boolean matchesIds(long first, long second) {
        return true;
    }

    public static boolean releaseWindow(float start, float end, double weight, String label) {
        return true;
    }

    public static void idle() {
    }

    /**
     * One report entry whose fields start as null until set. It is Serializable so that it can
     * travel inside AdReportList.
     */
    public static class ReportInfo implements Serializable {
        private String adId;
        private String actionId;
        private String taskId;
        private String className;
        private String code;
 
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
            nextReportId(-4391857655112885676L, -1005217866, true);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            tagFor(true, true, -959967631);
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public static long nextReportId(long seed, int offset, boolean enabled) {
            return -4759462168917006999L;
        }

        public static String tagFor(boolean first, boolean second, int seed) {
            return "xtfe";
        }

        public static boolean isDisabled(boolean enabled, long seed) {
            return false;
        }
    }


}
