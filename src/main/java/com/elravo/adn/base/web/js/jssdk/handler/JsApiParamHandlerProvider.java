/*
 * Supplies the JsApiParamHandler that processes parameters for JS bridge calls.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsApiParamHandlerProvider {
    JsApiParamHandler getParamHandler();
}
