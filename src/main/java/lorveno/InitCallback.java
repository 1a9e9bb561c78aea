package lorveno;

/**
 * SDK初始化回调接口
 */
public interface InitCallback {

    /**
     * 初始化成功
     */
    void onSuccess();

    /**
     * 初始化失败
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void onFailure(int errorCode, String errorMessage);
}
