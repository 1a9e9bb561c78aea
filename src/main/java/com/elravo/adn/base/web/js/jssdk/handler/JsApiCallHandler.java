package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.IJsApiInterface;

/**
 * WebView JSBridge 中 JS API 的调用实现
 */
public interface JsApiCallHandler {

    /**
     * method实现
     *
     * @param method          方法名
     * @param params          参数数组
     * @param callbackId      回调 id
     * @param callbackFormat  返回类型
     * @param jsApiInterface  支持JSBridge的WebView相关操作接口
     *
     * @return 调用结果
     */
    String handleJsCall(String method, String[] params, String callbackId, int callbackFormat, IJsApiInterface jsApiInterface);

    /**
     * 权限判定：判定method是否允许被js调用
     *
     * @param origin js文件host
     * @param method 方法名
     * @return true 则允许调用
     */
    boolean checkPermission(String origin, String method);
}
