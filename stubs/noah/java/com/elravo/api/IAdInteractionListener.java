/*
 * Stand-in for the Noah ad SDK (com.elravo.api), which is not served here: the network behind the
 * GroMore custom adapter com.sdk.noah_adapter. It loads a plain placeholder ad on this machine and
 * calls back as the adapter expects; no network. Only the members the adapter calls.
 */
package com.elravo.api;

/** What happens to a shown native ad. */
public interface IAdInteractionListener {
    void onAdClicked();

    void onAdShown();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
