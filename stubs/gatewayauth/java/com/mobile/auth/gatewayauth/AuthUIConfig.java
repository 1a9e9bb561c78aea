/*
 * Stand-in for the carrier one-tap login SDK: the look of its login page.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    private final int screenOrientation;
    private final int dialogHeight;

    public AuthUIConfig(int screenOrientation, int dialogHeight) {
        this.screenOrientation = screenOrientation;
        this.dialogHeight = dialogHeight;
    }
}
