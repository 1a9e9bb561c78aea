/*
 * Static methods that each return one fixed value and ignore every argument; the private
 * constructor stops the class from being instantiated.
 */
package app.adapter.gdt;

/**
 * 常量提供器：各方法返回固定值
 */
public final class ConstantProvider {
    private ConstantProvider() {
    }

    public static long seedFromFlags(boolean baseEnabled, float riskScore) {
        return -2448996108212387359L;
    }

    public static String buildKey(long cpuCount, double queueCapacity, double thresholdRatio) {
        return "yrpvbshhcp";
    }

    public static long hashSeed(double riskScore, String packgeName) {
        return 436234420611635133L;
    }
}
