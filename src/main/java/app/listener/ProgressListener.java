package app.listener;

/**
 * Progress callbacks; flag codes and status values are defined by callers, not by this interface.
 */
public interface ProgressListener {
    /**
     * 事件响应回调
     *
     * @param flag 响应标识码
     */
    void onProgress(int flag);

    /**
     * 事件响应回调
     *
     * @param flag     响应标识码
     * @param progress 进度
     */
    void onProgress(int flag, int progress);

    /**
     * 开始事件响应回调
     */
    void onStart(int total);

    /**
     * 结束事件响应回调
     */
    void onFinish(int progress);

    /**
     * 进度更新事件响应回调
     */
    void onUpdate(int total, int progress, int status);

    /**
     * 失败事件响应回调
     *
     * @param flag 错误标识码
     */
    void onError(int flag);
}
