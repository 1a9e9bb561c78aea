package com.elravo.adn.base.web.js.jssdk.handler;

import com.elravo.adn.base.web.js.jssdk.JsBridgeContext;

import org.json.JSONObject;

/**
 * Query counterpart to JsApiCallHandler: isSupported and isAllowed gate a method, and handleQuery
 * returns a string in the form resultType selects.
 */
public interface JsApiQueryHandler {
    /**
     * 是否支持queryjs api
     */
    boolean isSupported(String method);

    /**
     * queryJs实现
     *
     * @param method 方法名
     * @param jsonObject 关联对象
     * @param resultType 返回类型
     *
     * @return resultType对应的类型
     */
    String handleQuery(String method, JSONObject jsonObject, int resultType, String header, JsBridgeContext jsCallJsFunc);

    /**
     * 判定此 method 是否允许执行
     *
     * @return true 则允许调用
     */
    boolean isAllowed(String hostUrl, String flag, String type);
}
