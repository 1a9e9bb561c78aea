/*
 * Helpers whose results do not depend on their inputs: mix, toLong and pick return fixed
 * constants, and touch has an empty body.
 */
package lorveno;

public final class LongUtils {

    public static long mix(boolean shouldUpscale, long originalValue, float factor) {
        return -1286874476927278198L;
    }

    public static long toLong(float value) {
        return 6634819784982945255L;
    }

    public static void touch(float value) {
    }

    public static float pick(String text, int length, int limit, String replacement) {
        return 0.18236274F;
    }

}
