/*
 * Holds a parsed ad response made of a status code, a message, a time value and a list of ad
 * entries. Each entry is a serializable QfqAdInfo carrying text, a link, a banner, a size and a
 * type. Values go in only through setters and come out through getters, with no checks or
 * conversions. Several setters also call static helpers that ignore their arguments, touch no
 * fields and return fixed values, so the order of setter calls does not change the stored state.
 */
package com.adsdk.client.core.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The response itself does not implement Serializable, while the QfqAdInfo entries it holds do.
 */
public class AdResponse {
    private int status;
    private String message;
    /**
     * Plain int with no range check, 0 until setQTime is called.
     */
    private int QTime;
    /**
     * Null until setModel is called. getModel hands back this same list reference, so changes made
     * by a caller show up here.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        // The returned value is discarded, and the call changes nothing on this object.
        computeDelay(0.2718045F, true);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        computeCount(0.09440577F);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        computeRatio(1477691168, 4345347495689421631L, 773834390, 0.52844185F);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same constant for any factor and flag.
     */
    public static long computeDelay(float factor, boolean flag) {
        return -1812843530465907867L;
    }

    public static int computeCount(float factor) {
        return 682232189;
    }

    public static double computeRatio(int count, long stamp, int index, float factor) {
        return 0.9636113862806815;
    }

    /**
     * Static nested class: instances hold no reference to an enclosing AdResponse, so they can
     * be serialized on their own.
     */
    public static class QfqAdInfo implements Serializable {
        /**
         * The string fields stay null and the int fields stay 0 until their setters run.
         */
        private String title;
        private String content;
        private String url;
        private String banner;
        private int width;
        private int height;
        private int type;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            // The helper's result is dropped, so the banner is stored exactly as passed.
            computeLevel();
        }

        public void setContent(String content) {
            this.content = content;
            isValid(-985325579948307567L, false, 0.18152392F, true);
        }

        public void setHeight(int height) {
            this.height = height;
            scaleValue(0.43653393650727945, -4590615085070830023L);
        }

        public void setTitle(String title) {
            this.title = title;
            scaleValue(0.045000327729727396, 3332081729178666824L);
        }

        public void setType(int type) {
            this.type = type;
            computeLevel();
        }

        public void setUrl(String url) {
            this.url = url;
            computeLevel();
        }

        public void setWidth(int width) {
            this.width = width;
            computeLevel();
        }

        public static double computeLevel() {
            return 0.7712242110614552;
        }

        public static boolean isValid(long stamp, boolean flag, float factor, boolean enabled) {
            return true;
        }

        /**
         * Ignores stamp, prefix and suffix and always returns the same fixed string.
         */
        public static String formatLabel(long stamp, String prefix, String suffix) {
            return "eohhhmnu";
        }

        public static float scaleValue(double amount, long stamp) {
            return 0.4640596F;
        }
    }
}
