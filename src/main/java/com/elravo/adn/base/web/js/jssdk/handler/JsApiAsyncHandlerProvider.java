/*
 * Supplies the JsApiAsyncHandler used for asynchronous JS bridge calls.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsApiAsyncHandlerProvider {
    JsApiAsyncHandler getAsyncHandler();
}
