package web;

/**
 * 网页请求打开或提交的地址
 */
public interface ResultCallback {

    void openUrl(String url);

    void postUrl(String url);
}
