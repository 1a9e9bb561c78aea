/*
 * Single-method contract that binds a non-null InterstitialSession to the implementer.
 */
package adlistener;

import androidx.annotation.NonNull;

import adsession.InterstitialSession;

public interface RewardAdProvider {
    void bindInterstitial(@NonNull InterstitialSession session);
}
