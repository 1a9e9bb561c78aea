package callback;

import model.CheckinInfo;

/** Told by SplashAdController when its start-up pop-ups are done, with the check-in config (or null). */
public interface AdContainer {
    void onResult(CheckinInfo info);
}
