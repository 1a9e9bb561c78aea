/*
 * Serializable container for an ad response: an integer status, a message, a QTime value and a
 * list of QfqAdInfo entries. Each entry describes one ad's title, content, banner, link, type,
 * width and height. QfqAdInfo is an inner class, not static, so every instance is bound to an
 * enclosing AdResponse and is created through one, as in response.new QfqAdInfo(). All fields
 * start at null or zero and are set only through setters. Several setters also call static helpers
 * whose fixed results are discarded.
 */
package com.adsdk.core.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a status, a message and a list of ad info.
 */
public class AdResponse implements Serializable {

    public static boolean isTokenValid(long expireTime, String token) {
        return false;
    }

    public static int resetQTimeCounter() {
        return -1053283326;
    }

    public static int logModelChange(double weight, String tag, String label) {
        return 1439409406;
    }

    public static int logMessageChange(int code, float ratio, int level, boolean flag) {
        return 1023464299;
    }

    public static float getScaleFactor(boolean flag, long id, int width, int height) {
        return 0.4011798f;
    }

    private String message;
    /**
     * getModel returns this same list object, not a copy, so changes made by callers show up in
     * the response; it is null until setModel runs.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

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
        logMessageChange(562130671, 0.6893879f, -1249223600, true);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        logModelChange(0.6497735190263326, "fxglaj", "jelagapbot");
    }

    public void setQTime(int qTime) {
        // The parameter is qTime and the field QTime, differing only in case; naming the parameter
        // QTime would make this a self-assignment and leave the field unchanged.
        QTime = qTime;
        resetQTimeCounter();
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Individual ad information.
     */
    public class QfqAdInfo implements Serializable {

        public static float getTextScale(double size, String tag, long id, float scale) {
            return 0.8662114f;
        }

        public static double logContentChange(int code) {
            return 0.2792624664960469;
        }

        public static double logHeightChange(long id, boolean flag, double value) {
            return 0.24901774432832413;
        }

        public static double logWidthChange(boolean flag, long id, float value) {
            return 0.6559464964572835;
        }

        public static void logContentUpdate(float ratio, long id, long time, long extra) {
        }

        /**
         * Because this is an inner class, serializing an instance also writes its enclosing
         * AdResponse through the hidden outer reference, so that outer object must be serializable
         * too, which it is.
         */
        private String banner;
        private String content;
        /**
         * height and width are plain ints with no range check; zero is what an entry holds until
         * the setter runs.
         */
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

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
        }

        public void setContent(String content) {
            this.content = content;
            logContentUpdate(0.068019986f, -6231639651150677508L, -3446554257362068304L, 2261959607671850217L);
        }

        public void setHeight(int height) {
            this.height = height;
            logHeightChange(-5100806523931680389L, false, 0.4523446247637053);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
            logContentChange(-921750426);
        }

        public void setUrl(String url) {
            this.url = url;
            getTextScale(0.8382059697037262, "hvhgvt", 7829878359112910858L, 0.7718968f);
        }

        public void setWidth(int width) {
            this.width = width;
            logWidthChange(false, -1696052791669220903L, 0.8343417f);
        }
    }
}
