/*
 * Stand-in for the Baidu Mobads SDK, which is not served here: its content-feed view shows a plain
 * placeholder page on this machine and calls back as the app expects; no network.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
