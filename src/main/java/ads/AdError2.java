package ads;

/**
 * 广告加载与展示的错误码
 */
public enum AdError2 {
    SPLASH_LOAD_ERROR(2001, "splash load error"),
    SPLASH_RENDER_ERROR(2002, "splash render error"),
    SPLASH_UNKNOWN_ERROR(2003, "splash unknown error"),
    SPLASH_CONTAINER_INVISIBLE(2100, "splash container invisible"),
    FEED_LOAD_ERROR(3001, "feed load error"),
    FEED_EMPTY_AD(3002, "feed empty ad"),
    FEED_TYPE_ERROR(3003, "feed type error"),
    FEED_RENDER_FAILED(3004, "feed render failed"),
    FEED_UNKNOWN_ERROR(3005, "feed unknown error"),
    BANNER_LOAD_ERROR(4001, "banner load error"),
    BANNER_EMPTY_AD(4002, "banner empty ad"),
    BANNER_RENDER_FAILED(4003, "banner render failed"),
    INTERACTION_LOAD_ERROR(5001, "interaction load error"),
    INTERACTION_NOT_READY(5002, "interaction not ready"),
    INTERACTION_UNKNOWN_ERROR(5003, "interaction unknown error"),
    REWARD_VIDEO_LOAD_ERROR(6001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(6002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(6003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(6004, "reward video unknown error");

    private final int errorCode;
    private final String message;

    AdError2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
