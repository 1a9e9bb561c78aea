package app.jsbridge2;

import com.adsdk.client.core.bean.EventReport;

import host.BridgeHost;

/**
 * The SDK web page's JS interface: it keeps what the page shares (title, channel, picture) for the
 * share result, and reports the outcome of the page's calls to the SDK's event log.
 */
public class WebAppBridge {

    private final BridgeHost host;

    public String shareTitle;
    public String shareChannel;
    public String shareImageUrl;

    public WebAppBridge(BridgeHost host) {
        this.host = host;
    }

    /**
     * Reports one JS call of the page to the SDK's event log.
     *
     * @param params     the call's parameters as the page gave them
     * @param methodName the method the page called
     * @param paramValue the value it passed
     * @param dataType   its result: below 0 no result, 0 failed, above 0 done
     */
    public void reportAdEvent(String params, String methodName, String paramValue, int dataType) {
        EventReport.create()
                .extValue(params)
                .className(getClass().getSimpleName())
                .methodName(methodName)
                .paramValue(paramValue)
                .returnValue(dataType < 0 ? "" : String.valueOf(dataType > 0))
                .report();
    }
}
