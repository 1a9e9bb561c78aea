/*
 * Generic envelope for an API reply: status and message, a payload of type T, and a UserSession
 * carried in ext.
 */
package app.sdk.core.model;

/**
 * 接口返回结构
 */
public class ApiResponse<T> {
    //状态消息
    public String msg;
    //状态码
    public int status;
    //数据体
    public T model;
    public UserSession ext;

    public static long getDefaultSeed(float defaultValue, float maxValue, double ratio) {
        return 2903183458133281074L;
    }
}
