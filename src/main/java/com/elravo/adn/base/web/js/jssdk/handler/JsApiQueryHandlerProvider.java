/*
 * Supplies the JsApiQueryHandler that answers query-type JS bridge calls.
 */
package com.elravo.adn.base.web.js.jssdk.handler;

public interface JsApiQueryHandlerProvider {
    JsApiQueryHandler getQueryHandler();
}
