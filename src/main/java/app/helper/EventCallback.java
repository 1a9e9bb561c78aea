/*
 * Listener for an ad's lifecycle: load, show, named events and errors reported as AdError2.
 */
package app.helper;

import ad.feed.view.app.error.AdError2;

public interface EventCallback {
    void onError(AdError2 adError2);

    void onEvent(String string);

    void onLoad();

    void onShow();
}
