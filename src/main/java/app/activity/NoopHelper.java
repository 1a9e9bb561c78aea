/*
 * Holds one static method that takes two ints and a double and does nothing.
 */
package app.activity;

/**
 * 空方法集合，跟业务没有关系
 */

public final class NoopHelper {
    public static void logic(int a, int b, double c) {
    }
}
