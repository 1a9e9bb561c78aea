package com.dorsarix.fusion.auth;

/** The app's answer to a node verified half way: whether the scene may go on. */
public interface HalfWayVerifyResult {
    void verifyResult(boolean success);
}
