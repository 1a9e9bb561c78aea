package com.elravo.adn.base.web.js.jssdk.handler;

/**
 * 参数处理接口
 *
 * @param methodName         方法名
 * @param params             请求 param
 * @param resultType         查询标识类型
 */
public interface JsApiParamHandler {

    /**
     * Receives both the short and full method name plus the frame and origin URLs for one JS call.
     */
    String handleParams(String methodName, String methodFullName, String mainFrameUrl, String originUrl,
                        String[] params, String mainFrameOriginUrl, int resultType);
}
