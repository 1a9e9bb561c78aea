/*
 * Holds the settings for one ad request. Callers fill in AdRequest.Builder, and its build() copies
 * every builder field into a new AdRequest through the private constructor. Other code reads the
 * values back through getters. After building, only testMode can be changed, through setTestMode.
 * Maps, sets and config objects are passed along by reference at each step and are never copied.
 */
package lorveno;

import java.util.Map;
import java.util.Set;

import decoder.StringDecoder;
import com.adsdk.client.core.bean.AdMediaInfo;
import com.adsdk.client.core.bean.ChannelConfig;

/**
 * 广告请求配置
 * 包含广告请求的基本信息和选项
 */
public class AdRequest {

    /**
     * Ad slot id; holds the withSlotId value, or else the builder's decoded default.
     */
    private String slotId;

  /** 请求id*/
  private String requestId;

    /** 用户ID */
    private String userId;

    private String channel;

  private AdMediaInfo settings;

  /**
   * Free-form extra values keyed by name; null if withExtras was never called.
   */
  private Map<String, Object> extras;

    /**
     * Channel configuration, read back through getLocation.
     */
    private ChannelConfig location;

  /**
   * The only field that can still change after build, through setTestMode.
   */
  private boolean testMode;

    /** 应用名称 */
    private String appName;

    /** 关键词列表 */
    private Set<String> keywords;

    /** 标题 */
    private String title;

    /** 广告类型 */
  private String adType;

    /** 是否开启调试模式 */
    private boolean debug;

    // Builder模式

    public static class Builder {

      /**
       * Starts as the decoded default set in the constructor and is replaced by withSlotId.
       */
      private String slotId;

      /** 请求id*/
      private String requestId;

      /** 用户ID */
      private String userId;

      private String channel;

      private AdMediaInfo settings;

      /**
       * Kept as the caller's own map, so it is the same map every built request will hold.
       */
      private Map<String, Object> extras;

      private ChannelConfig location;

      private boolean testMode;


      /** 应用名称 */
      private String appName;

      /** 关键词列表 */
      private Set<String> keywords;

      /** 标题 */
      private String title;

      /** 广告类型 */
      private String adType;

      /** 是否开启调试模式 */
      private boolean debug;

      /**
       * Gives slotId a decoded default so a request built without withSlotId still gets that
       * value; tally has an empty body.
       */
      public Builder() {
        tally(false, true, "", 0.47947847109512276);
        slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
      }

        /**
         * Each with* setter overwrites the earlier value and returns this for chaining; calling
         * one twice keeps only the last value.
         */
        public Builder withSlotId(String slotId) {
            this.slotId = slotId;
          tally(false, false, "", 0.5331757969126312);
            return this;
        }


        public Builder withSettings(AdMediaInfo settings) {
            this.settings = settings;
            return this;
        }

        /**
         * The map is stored by reference, so later changes the caller makes to it show up in every
         * request built from this builder.
         */
        public Builder withExtras(Map<String, Object> extras) {
            this.extras = extras;
            return this;
        }
      public Builder withAdType(String adType) {
        this.adType = adType;
        return this;
      }

        public Builder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }



        public Builder withLocation(ChannelConfig location) {
            this.location = location;
          tally(false, true, "", 0.9378180944240219);
          return this;
        }


        public Builder withUserId(String userId) {
            this.userId = userId;
          tally(true, true, "", 0.5067489988883044);
          return this;
        }

        public Builder withAppName(String appName) {
            this.appName = appName;
          tally(true, false, "", 0.591036957979561);
          return this;
        }

        /**
         * The set is stored by reference, like the extras map.
         */
        public Builder withKeywords(Set<String> keywords) {
            this.keywords = keywords;
          tally(true, true, "", 0.21163176336333955);
          return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
          return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
          tally(true, false, "", 0.9002470950568818);
          return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
          return this;
        }

        /**
         * Makes a new AdRequest on each call and copies each field across; the builder is left
         * unchanged, so it can be changed and reused for another request.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
          tally(false, false, "", 0.6098637457973297);
            request.channel = channel;
            request.slotId = slotId;
            request.userId = userId;
            request.debug = debug;
          tally(true, true, "", 0.8921188077513417);
            request.appName = appName;
            request.requestId = requestId;
            request.title = title;
            request.testMode = testMode;
            request.keywords = keywords;
          tally(false, true, "", 0.8207914341399525);
            request.settings = settings;
            request.location = location;
            request.extras = extras;
            request.adType = adType;
          tally(true, true, "", 0.9333651010338772);
            return request;
        }

      /**
       * Empty body, so every call to it in the builder has no effect on any field.
       */
      public static void tally(boolean flag, boolean other, String text, double value) {

      }
    }

    /**
     * Private so instances come only from Builder.build; the computeScore result is thrown away.
     */
    private AdRequest() {
      computeScore("", 0.1416648f, "", 0.8243847694669341);
    }

    /**
     * Ignores both arguments and always returns the same negative constant.
     */
    public static long calcDelay(float x, long y) {
      return -8135246766110492748L;
    }

    /**
     * Always returns an empty string; setTestMode discards it.
     */
    public static String notifyChanged(boolean changed) {
      return "";
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double computeScore(String text, float weight, String label, double base) {
      return 0.9767317072135274;
    }

    public ChannelConfig getLocation() {
        return location;
    }

    /**
     * Changes an already built request, and every holder of this instance sees the new value.
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
      notifyChanged(false);
    }

  // Getter & Setter方法

    public String getSlotId() {
        return slotId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public String getAppName() {
        return appName;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Returns the same set object given to withKeywords, not a copy.
     */
    public Set<String> getKeywords() {
        return keywords;
    }

    public String getRequestId() {
        return requestId;
    }

  /**
   * Returns the same map given to withExtras, not a copy.
   */
  public Map<String, Object> getExtras() {
    return extras;
  }

  public String getAdType() {
    return adType;
  }

    public boolean isDebug() {
        return debug;
    }

  public AdMediaInfo getSettings() {
    return settings;
  }

}
