/*
 * Empty marker interface that declares no methods; HttpBridge implements it.
 */
package app.jsbridge;

public interface JsObject {

}
