package app.jsbridge3;

/**
 * H5 通信类
 */

public interface JsBridgeMarker {
}
