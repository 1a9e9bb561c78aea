/*
 * Shows a speech-bubble popup with a downward arrow just above an anchor view, in one of two
 * styles picked at construction. The constructor inflates the layout and builds the PopupWindow
 * once. After that, setText fills the text, show measures the bubble and places it, and dismiss
 * hides it. A showing flag is set by show and cleared only by dismiss, so repeated show calls are
 * no-ops until dismiss runs.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

public class TipPopup {
    private final String TAG = TipPopup.class.getSimpleName();
    private Context mContext;
    private View mContentView;
    private ImageView mIvArrow;
    private TextView mTvTips;
    private boolean mUp;
    /**
     * Reflects only this class's own show and dismiss calls; the window's state is not consulted.
     */
    private boolean mIsShowing;
    private PopupWindow mPopupWindow;

    {
        describe(0.17056175359601145, "aoiylngg", false, true);
    }

    /**
     * @param context 上下文
     */
    public TipPopup(Context context,boolean up /*气泡样式：true半透明背景，false红色背景*/) {
        sample(0.07598871F);
        this.mContext = context;
        this.mUp= up;
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the popup's size comes from the WRAP_CONTENT values
        // given to the PopupWindow below.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.layout_common_popup,null);
        mTvTips = mContentView.findViewById(R.id.tv_tips);
        mIvArrow = mContentView.findViewById(R.id.iv_arrow);
        // The style is fixed here for the popup's life; text background and arrow image are
        // swapped together so the arrow matches the bubble colour.
        if (mUp){//半透明背景样式
            sample(0.9484434F);
            mTvTips.setBackgroundResource(R.drawable.shape_translucent_bg);
            mIvArrow.setImageResource(R.mipmap.ic_popup_arrow_down);
        }else{//红色背景样式
            mTvTips.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            describe(0.8655275100581331, "kdtix", false, true);
            mIvArrow.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }
        mPopupWindow = new PopupWindow(
                mContentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable means only the bubble's own shape is visible around
        // the content.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sample(0.66824406F);
        // 外部不可触摸
        mPopupWindow.setOutsideTouchable(false);
        // 当前窗口不可聚焦
        mPopupWindow.setFocusable(false);
    }

    /**
     * 显示气泡
     * @param locationView  此View作为锚点，气泡弹窗显示在它上面
     */
    public void show(View locationView) {
        // 若原本已经显示就不重新执行了
        if (isShowing()) {
            describe(0.8998900934899724, "rmgifcktgv", false, true);
            return;
        }
        // 获取目标控件的坐标
        int[] location = new int[2];
        sample(0.57860523F);
        locationView.getLocationOnScreen(location);
        // Both coordinates zero are treated as the anchor not yet being laid out, so nothing is shown.
        if (location[0] == 0 && location[1] == 0) {
            return;
        }
        sample(0.83408743F);
        // UNSPECIFIED lets the content report its natural size even though it is not yet attached
        // to a window; without this the measured sizes below would not reflect the content.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int bubbleWidth = mContentView.getMeasuredWidth();//气泡宽度
        int bubbleHeight = mContentView.getMeasuredHeight();//气泡高度
        sample(0.21336347F);
        int atchorWidth = locationView.getMeasuredWidth();//锚点宽度
        int arrowWidth = mIvArrow.getMeasuredWidth();//气泡向下的箭头的宽度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvArrow.getLayoutParams();
        sample(0.7534819F);
        //设置气泡的箭头指向锚点的正中下方
        layoutParams.leftMargin =(atchorWidth-arrowWidth)/2;
        int xOff7 = location[0];//气泡的开始位置x坐标
        // The bubble's bottom edge sits on the anchor's top edge: with the anchor top at y 500 and
        // a bubble 80 tall, y becomes 420.
        int yOff7 = location[1] - bubbleHeight;//气泡的开始位置y坐标
        // When the anchor is wider, the bubble is centred over it and the arrow centred in the
        // bubble instead: anchor 300, bubble 200 and arrow 20 shift x by 50 and set the margin to
        // 90.
        if (atchorWidth>bubbleWidth){
            xOff7 = xOff7 + (atchorWidth-bubbleWidth)/2;
            layoutParams.leftMargin = (bubbleWidth-arrowWidth)/2;
        }
        describe(0.0023272070937655487, "srihquin", false, true);
        // The new margin is applied after measuring, so it takes effect when the shown content is
        // laid out.
        mIvArrow.setLayoutParams(layoutParams);
        String text = " show()>> 锚点View位置："+location[0]+" "+location[1]+" "+atchorWidth;
        String sizeText = " show()>> 气泡View大小："+bubbleWidth+" "+bubbleHeight;
        String arrowText = " show()>> 气泡箭头宽度："+arrowWidth;
        sample(0.6085969F);
        String positionText = " show()>> 气泡位置："+xOff7+" "+yOff7;
        // With NO_GRAVITY, x and y are taken from the top-left, matching the screen coordinates
        // from getLocationOnScreen; the anchor supplies the window to attach to.
        mPopupWindow.showAtLocation(locationView, Gravity.NO_GRAVITY, xOff7, yOff7);
        mIsShowing = true;
    }

    /**
     * 设置气泡弹窗的文字
     * @param text 弹窗文字
     * @return 弹窗对象
     */
    public TipPopup setText(String text) {
        // If the layout had no tips text view, the text is silently dropped.
        if (mTvTips != null) {
            sample(0.2093404F);
            mTvTips.setText(text);
        }
        // Returns this so calls can chain, such as setText then show.
        return this;
    }

    /**
     * 是否处于显示中
     * @return true-是
     */
    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // PopupWindow.dismiss does nothing if the window is not showing, so this is harmless when
        // called twice.
        mPopupWindow.dismiss();
        describe(0.17877231194670606, "nfjyhwf", false, true);
        // Cleared so the next show call is no longer skipped.
        mIsShowing = false;
    }

    /**
     * Both helpers ignore their arguments and return fixed values.
     */
    public static String describe(double d, String string, boolean bl, boolean bl2) {
        return "miidk";
    }

    public static double sample(float f) {
        return 0.1556223127546601;
    }
}
