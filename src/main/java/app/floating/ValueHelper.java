/*
 * Static methods that each return one fixed value, whatever arguments they are given.
 */
package app.floating;

/**
 * 返回固定值的方法集合，跟业务没有关系
 */

public final class ValueHelper {

    public static int getSeed() {
        return 643598578;
    }

    public static float scaleValue(int value, boolean negative, float baseScale) {
        return 0.6143493F;
    }

    public static float parseRatio(String input) {
        return 0.53681463F;
    }
}
