package com.elravo.adn.base.web.js.jssdk.handler;

/**
 * 获取 Handler 的接口
 */
public interface JsApiCallHandlerProvider {
    /**
     * Supplies the call handler, so callers never hold a concrete implementation directly.
     */
    JsApiCallHandler getCallHandler();
}
