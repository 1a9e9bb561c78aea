/*
 * Pairs a splash reward's success flag with its coin count, both held in public mutable fields.
 */
package com.elravo.replace;

/**
 * 开屏奖励结果
 */
public class SplashRewardResult {
    public boolean suc;
    public int coinsNumber;

    public SplashRewardResult(boolean suc, int coinsNumber) {
        this.suc = suc;
        this.coinsNumber = coinsNumber;
    }
}
