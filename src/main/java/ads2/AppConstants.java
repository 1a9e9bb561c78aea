/*
 * Collects string keys and integer codes shared across the package. StringDecoder builds the
 * sixteen KEY_ fields when the class is first initialized, so they are not compile-time constants.
 * The int codes are compile-time constants and get inlined into the classes that read them, so
 * changing one needs those readers recompiled.
 */
package ads2;

import text.StringDecoder;

public class AppConstants {

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FIVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EIGHT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_NINE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ELEVEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWELVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THIRTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FOURTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FIFTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SIXTEEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Codes with the same value cannot be told apart in a comparison. CODE_ONE_A and CODE_ONE_B
     * are both 1, and both groups start with 0 and 1.
     */
    public static final int CODE_ZERO_A = 0;
    public static final int CODE_ONE_A = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_ONE_B = 1;

    public static final int CODE_ZERO_B = 0;
    public static final int CODE_ONE_C = 1;
    public static final int CODE_SIX_B = 6;
    public static final int CODE_FIFTEEN = 15;
    public static final int CODE_TWENTY_TWO = 22;
    public static final int CODE_TWENTY_EIGHT = 28;

    /**
     * Returns true whatever its arguments are.
     */
    public static boolean checkFlag(double value, boolean enabled, double threshold) {
        return true;
    }

    /**
     * Returns the same fixed value on every call.
     */
    public static long getFixedTimestamp() {
        return -5344966294078545995L;
    }

    /**
     * Ignores both arguments and returns a fixed value.
     */
    public static long computeSeed(double scale, float factor) {
        return 7012522407160317204L;
    }

}
