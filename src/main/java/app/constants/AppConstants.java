/*
 * Gathers the app's fixed string keys and integer codes in one class: string keys (most of them
 * spelled the same as their constant's name), request codes, statistic and event ids, delays,
 * sizes and limits. Several integers are built from others, so changing a base value such as
 * BUFFER_SIZE, DEFAULT_LEVEL, TEXT_MODE or STEP_COUNT also shifts every value derived from it. A
 * static initializer runs once when the class loads. It calls checkSignature, discards the result
 * and sets the mutable flag debugEnabled to false. The static methods ignore their arguments and
 * return fixed values.
 */
package app.constants;

public class AppConstants {

    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";

    //IMG_TOKEN_KEY
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";

    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";

    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";

    public static final String ocr_number_of_use = "ocr_number_of_use";

    public static final String count_number_of_use = "count_number_of_use";

    public static final String qr_code_number_of_use = "qr_code_number_of_use";

    public static final String special_effects_number_of_use = "special_effects_number_of_use";
    /**
     * Unlike most keys here, the stored string is not the constant's own name. It follows the
     * lowercase "_number_of_use" pattern of the four keys above, so search for that string when
     * tracing stored counts.
     */
    public static final String MEASURE_USE_COUNT_KEY = "measure_number_of_use";

    /**
     * As with MEASURE_USE_COUNT_KEY, the string value differs from the constant's name.
     */
    public static final String PIC_IDENTIFY_USE_COUNT_KEY = "pic_identify_number_of_use";

    public static final String OCR_IS_FIRST_PERMANENT_UNLOCK = "OCR_IS_FIRST_PERMANENT_UNLOCK";

    public static final String QR_CODE_IS_FIRST_PERMANENT_UNLOCK = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";

    public static final String SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";

    public static final String COUNT_IS_FIRST_PERMANENT_UNLOCK = "COUNT_IS_FIRST_PERMANENT_UNLOCK";

    public static final String MEASURE_IS_FIRST_PERMANENT_UNLOCK = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";

    public static final String PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";

    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";

    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";

    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";

    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";

    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";

    public static final String QFQ_INDEX = "QFQ_INDEX";

    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";

    /**
     * The request codes in this class are all distinct: 11, 12, 100, 101, 102, 103 and 106. A
     * result handler can therefore match on any one of them without clashing with another.
     */
    public static final int CAMERA_REQUEST_CODE = 101;

    /**
     * Differs from CAMERA_REQUEST_CODE, so a result handler can tell camera and gallery
     * apart by request code alone.
     */
    public static final int GALLERY_REQUEST_CODE = 103;

    /**
     * PRIORITY_LOW is computed from this value, so changing it moves PRIORITY_LOW too.
     */
    public static final int STEP_COUNT = 2;

    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";

    /**
     * The two counting types use distinct values 1 and 2, so one int stored under IDENTIFY_TYPE
     * can select either.
     */
    public static final int COUNT_STEEL_PIPE_TYPE = 1;

    public static final int COUNT_REINFORCED_TYPE = 2;

    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";

    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";

    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";

    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";

    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";

    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";

    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";

    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";

    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";

    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";

    public static final String IDENTIFY_IMG_DATA = "IDENTIFY_IMG_DATA";

    public static final String AUDIT_IDENTIFY_IMG_DATA = "AUDIT_IDENTIFY_IMG_DATA";

    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";

    public static final int PLANT_REQUEST_CODE = 12;

    public static final int ANIMAL_REQUEST_CODE = 11;

    /**
     * The value 102 sits between CAMERA_REQUEST_CODE (101) and GALLERY_REQUEST_CODE (103) and
     * collides with neither.
     */
    public static final int ID_CARD_REQUEST_CODE = 102;

    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";

    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";

    public static final String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";

    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";

    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";

    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";

    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";

    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";

    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";

    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";

    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";

    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";

    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";

    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";

    public final static int STAT_ID_OCR = 2000;
    public final static int STAT_ID_HISTORY = 2001;
    public final static int STAT_ID_MEASURE = 9010;
    /**
     * Derived as 9010 + 1 = 9011, so it follows STAT_ID_MEASURE if that base changes.
     */
    public final static int STAT_ID_QR = STAT_ID_MEASURE + 1;
    public final static int STAT_ID_MISC = 9020;
    public final static int STAT_ID_TEXT = 9001;
    public final static int STAT_ID_PLANT = 1201;
    public final static int STAT_ID_ANIMAL = 1202;
    public final static int STAT_ID_FRUIT = 1203;
    public final static int STAT_ID_CAR = 1204;
    /**
     * Derived as 9020 + 1 = 9021 from STAT_ID_MISC.
     */
    public final static int STAT_ID_TEMP = STAT_ID_MISC + 1;
    public final static int STAT_ID_SCAN = 9000;
    public final static int EVENT_ID_PROGRESS = 2000;

    public final static int EVENT_ID_START = 3000;
    public final static int STEEL_PIPE_EVENT_ID = 30001;
    public final static int EVENT_ID_SAVE = 3001;
    public final static int EVENT_ID_SUBMIT = 3001;
    public final static int EVENT_ID_RETRY = 4000;
    public final static int EVENT_ID_CANCEL = 4001;

    public final static int FRAME_DELAY_MS = 700;
    public final static int SPLASH_DELAY_MS = 3000;
    public final static int LONG_DELAY_MS = 5000;
    public final static int SIZE_SMALL = 13;
    public final static int SIZE_LARGE = 14;
    public final static int TIMEOUT_LIMIT = 100;
    public final static int TOP_MARGIN = 15;
    public final static int STATE_READY = 1;
    /**
     * Chained from STATE_READY: ACTIVE is 2 and PAUSED is 3, so the three states keep consecutive
     * values if READY changes.
     */
    public final static int STATE_ACTIVE = STATE_READY + 1;
    public final static int STATE_PAUSED = STATE_ACTIVE + 1;
    public final static int LEVEL_INFO = 1;
    public final static int LEVEL_ERROR = 2;
    /**
     * Evaluates to 3, one above LEVEL_ERROR (2), so a numeric comparison of levels places WARN
     * after ERROR.
     */
    public final static int LEVEL_WARN = LEVEL_ERROR + 1;
    public final static int ERROR_CODE_SERVER = 6000;
    public final static int ERROR_CODE_NETWORK = 7002;
    public final static int ERROR_CODE_PARSE = 7001;
    public final static int ERROR_CODE_IO = 701;
    /**
     * Evaluates to 701 + 1 = 702.
     */
    public static final int ERROR_CODE_AUTH = ERROR_CODE_IO + 1;
    public static final int ERROR_CODE_SIZE = 4;
    public static final int DISPLAY_MODE = 5;
    public static final int TEXT_MODE = 4;
    public static final int LIST_LIMIT = 10;

    public static final int WIDTH_LIMIT = 800;
    public static final int SPAN_SMALL = 2;
    public static final int PROGRESS_STEP = 50;

    public static final String APP_WIDGET_KEY = "appWidget";
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    public static final String SHORTCUT_KEY = "shortcut";
    public static final String SOURCE_KEY = "source";
    public static final int PERMISSION_REQUEST_CODE = 106;
    /**
     * 1024 shifted right by 7 is 1024 / 128 = 8. MAX_VALUE_LIMIT is built from this.
     */
    public static final int BUFFER_SIZE = 1024 >> 7;
    public static final int SCAN_REQUEST_CODE = 100;
    public static final int SCAN_INTERVAL_SEC = 30;
    /**
     * 2 - 1 = 1, so FLAG_LOCKED is 1 and FLAG_ENABLED is 2. Both move if SPAN_SMALL changes.
     */
    public static final int FLAG_LOCKED = SPAN_SMALL - 1;
    public static final int FLAG_ENABLED = FLAG_LOCKED + 1;
    /**
     * Evaluates to 1, the same value as FLAG_LOCKED and FLAG_VISIBLE.
     */
    public static final int FLAG_SHOWN = 2 - 1;
    public static final int COLUMN_COUNT = 6;
    public static final int VIEW_TYPE = 7;
    public static final int TAB_INDEX = 9;
    public static final int DEFAULT_MODE = 1;
    public static final int LAYOUT_MODE = 2;
    /**
     * 14 - 4 = 10, tied to SIZE_LARGE and TEXT_MODE.
     */
    public static final int MIN_COUNT = SIZE_LARGE - TEXT_MODE;
    /**
     * 8 * 12 + 3 = 99, with 8 coming from BUFFER_SIZE.
     */
    public static final int MAX_VALUE_LIMIT = BUFFER_SIZE * 12 + 3;
    public static final int GRID_ROWS = 0x5;
    /**
     * Hex 0x28 is 40.
     */
    public static final int GRID_COLUMNS = 0x28;
    public static final int MAX_THREADS = 0x8;
    public static final int CHILD_COUNT = 7;
    public static final int MAX_BATCH = 0x5;
    /**
     * Masking with 5 (binary 101) keeps only bits 0 and 2. With MAX_BATCH at 5 the result is 5. It
     * matches MAX_BATCH only while that value uses no other bits: for example, a MAX_BATCH of 6
     * would give 4.
     */
    public static final int RETRY_LIMIT = (int) ((long) MAX_BATCH & 0x5L);
    /**
     * 7 - 1 = 6, tied to CHILD_COUNT.
     */
    public static final int MAX_PAGES = CHILD_COUNT - 1;
    public static final int DEFAULT_LEVEL = 0x3;
    public static final int PRIORITY_HIGH = DEFAULT_LEVEL;
    /**
     * 3 + 2 - 1 = 4. It depends on both DEFAULT_LEVEL and STEP_COUNT, while PRIORITY_HIGH equals
     * DEFAULT_LEVEL (3).
     */
    public static final int PRIORITY_LOW = DEFAULT_LEVEL + STEP_COUNT - 1;
    /**
     * 3 + 1 = 4, the same value as PRIORITY_LOW while STEP_COUNT stays 2.
     */
    public static final int DEPTH_LIMIT = DEFAULT_LEVEL + 1;
    public static final int TAB_COUNT = 3;
    public static final int FLAG_VISIBLE = 1;
    public static final int SPAN_COUNT = 0x6;
    /**
     * 6 shifted right by 2 is 6 / 4 rounded down, which is 1. The remainder is dropped.
     */
    public static final int STEP_SIZE = SPAN_COUNT >> 0x2;
    public static final int SORT_ORDER = 0x2;
    /**
     * Hex 0x14 is 20.
     */
    public static final int MAX_ITEMS = 0x14;
    /**
     * 4 * 15 = 60. The result is built from TEXT_MODE, so changing TEXT_MODE changes this too.
     */
    public static final int SECONDS_PER_MIN = TEXT_MODE * 15;
    public static final int MAX_LEVEL = 0x3;
    public static final int DEFAULT_INDEX = 1;
    public static final int DEFAULT_SPAN = 2;
    /**
     * Public, static and not final, so any class can change it at run time. The static initializer
     * sets it to false.
     */
    public static boolean debugEnabled;
    /**
     * Nothing in this class assigns it, so it holds Java's default false until other code sets it.
     */
    public static boolean initialized;

    static {
        // The return value is discarded, and checkSignature returns false whatever its arguments,
        // so this call has no effect on state.
        checkSignature("gneefdepqh", 0.38961360962951674, 0.5909768471850716);
        debugEnabled = false;
    }

    /**
     * The body is empty, so the duration is ignored.
     */
    public static void setDeadline(long duration) {}

    /**
     * Returns false for every key and seed pair.
     */
    public static boolean checkSignature(String key, double seedA, double seedB) {
        return false;
    }

    /**
     * Returns the same fixed literal for any value. The argument is never read.
     */
    public static String formatScore(float value) {
        return "bpmhx";
    }

    /**
     * Returns the same long constant on every call.
     */
    public static long getSeedValue() {
        return -4214476735586012047L;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean checkState(int tag, String value, double seed, boolean complete) {
        return true;
    }
}
