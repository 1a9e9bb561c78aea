/*
 * Holds shared int and String constants plus three helpers that ignore their arguments. The ints
 * are plain literals, several repeating the same value under different names. Each String is
 * computed by StringDecryptor.decrypt when the class is first initialized.
 */
package app.util6;

import app.config.StringDecryptor;

/**
 * 应用常量类.
 */
public class AppConstants {
    /**
     * These ints are compile-time constants, so javac copies their values into every class that
     * reads them. Changing one means rebuilding those classes too.
     */
    public static final int CONST_0A = 0;
    public static final int CONST_0B = 0;
    public static final int CONST_1A = 1;
    public static final int CONST_1B = 1;
    public static final int CONST_1C = 1;
    public static final int CONST_2 = 2;
    public static final int CONST_3 = 3;
    public static final int CONST_4 = 4;
    public static final int CONST_5 = 5;
    public static final int CONST_6A = 6;
    public static final int CONST_6B = 6;
    public static final int CONST_7 = 7;
    public static final int CONST_8 = 8;
    public static final int CONST_15 = 15;
    public static final int CONST_22 = 22;
    public static final int CONST_28 = 28;

    /**
     * Each String comes from a method call, so it is not a compile-time constant. Callers read the
     * field at run time, and all sixteen are computed together the first time the class is
     * initialized.
     */
    public static final String STRING_01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String STRING_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String STRING_16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns the same fixed value whatever active is.
     */
    public static double getWeight(boolean active) {
        return 0.5879122720288944;
    }

    /**
     * Always returns true, whatever threshold is.
     */
    public static boolean checkValue(float threshold) {
        return true;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void logRecord(float threshold, String reason, boolean success, float value) {
    }
}
