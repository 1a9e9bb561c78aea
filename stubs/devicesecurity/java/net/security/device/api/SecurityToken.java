/*
 * Stand-in for the device-security SDK's token, which is not served here. The app only reads its
 * token; nothing on this machine issues one.
 */
package net.security.device.api;

public class SecurityToken {
    public String token;
}
