/*
 * Stand-in for the TopOn (AnyThink) ad SDK, which is not served here. It loads a plain
 * placeholder ad on this machine and calls back as the app expects; no network.
 */
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
