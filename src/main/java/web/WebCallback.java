package web;

import advert.AdvertParams;

/**
 * What the app's JS bridge (bridge.JsBridge) asks of the web page that hosts it: run a script in the
 * page, place or take off an ad over it, and take over or give back the back key.
 */
public interface WebCallback {

    void evaluateJs(String js);

    void showAdvertView(AdvertParams params);

    void registerBackListener();

    void onBackPressed();
}
