package splashevents;

/**
 * 广告预加载结果回调
 */
public interface AdContainerView {

    void onSuccess();

    void onError(int code, String msg);
}
