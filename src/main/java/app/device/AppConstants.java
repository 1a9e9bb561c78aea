/*
 * Shared string constants: a base URL for the API and the keys under which values are put into
 * Intent extras; DeviceManager uses FEED_CODE, VIDEO_CODE, VIDEO_TYPE and REWARD_COIN when it
 * starts the RAM-scan and junk-clean screens.
 */
package app.device;

public interface AppConstants {

    String BASE_URL = "http://api.example/";

    interface IntentExtras {
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }
}
