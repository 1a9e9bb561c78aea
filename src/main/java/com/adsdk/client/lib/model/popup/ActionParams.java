package com.adsdk.client.lib.model.popup;

import java.io.Serializable;

/**
 * 推广应用的下载参数：下载地址、上报参数与回调参数
 */
public class ActionParams implements Serializable {

    private final String url;
    private final String eventParams;
    private final String callbackParams;
    private final String packageName;
    private final int type;

    public ActionParams(String url, String eventParams, String callbackParams, String packageName, int type) {
        this.url = url;
        this.eventParams = eventParams;
        this.callbackParams = callbackParams;
        this.packageName = packageName;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }
}
