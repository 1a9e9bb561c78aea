/*
 * Declares an asynchronous JS bridge call that takes a method name, JSON arguments, callback id,
 * redirect URL, result type, filter and context.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsBridgeContext;

import org.json.JSONObject;

/**
 * 异步调用Handler接口
 */
public interface JsApiAsyncHandler {

    Boolean invokeAsync(String method, JSONObject jsonObject, String callbackId, String redirectUrl, int resultType, String filter, JsBridgeContext jsCallJsFunc);
}
