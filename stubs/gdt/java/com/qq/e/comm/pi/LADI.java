/*
 * Stand-in for the Tencent GDT (Youlianghui) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.qq.e.comm.pi;

/** A loaded ad that can tell whether it may still be shown. */
public interface LADI {
    boolean isValid();
}
