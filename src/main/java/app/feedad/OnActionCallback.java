package app.feedad;

/**
 * 弹窗按钮的结果：广告 code，关闭时为空
 */
public interface OnActionCallback {

    void onAction(String adCode);
}
