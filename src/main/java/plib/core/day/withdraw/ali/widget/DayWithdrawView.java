/*
 * Renders one day cell of the daily withdraw list from a DayWithdrawItemModel. The layout and
 * styling are chosen by the model's state value. bindItem inflates a layout into this view and
 * then calls one of three bind helpers. Each helper sets the background and fills the title,
 * amount, unit and description views found in that layout. All colours are fixed ARGB values
 * passed to the setters.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import com.scan.extraordinarymd.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;

/**
 * 天天赚 组件
 */
public class DayWithdrawView extends FrameLayout {

    public DayWithdrawView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawView(@NonNull Context context,
                           @Nullable AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * view binding method
     *
     * @param turn 当前进行中日期
     */
    public void bindItem(boolean turn, String title, DayWithdrawItemModel model) {
        // States 1 and 2 both use the day layout in the passed style and differ only in icon: 1
        // shows the claimed icon, 2 the missed icon. State 3 is the claimable or upcoming day. Any
        // other value uses the day7 layout as an upcoming day.
        switch (model.alipayEveryDayWithdrawEnum) {
            case 1:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassDay(title, false);
                break;
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day, this);
                bindPassDay(title, true);
                break;
            case 3:
                // 是否为当前日期,按模板layout显示
                LayoutInflater.from(getContext()).inflate(turn ? R.layout.pub_day_withdraw_4_view_day : R.layout.pub_day_withdraw_4_view_day7, this);
                // For the current day, the fixed claimable label replaces the title argument. The
                // amount goes through BigDecimal: 1.50 becomes "1.5", and 20 becomes 2E+1 after
                // stripping, which toPlainString prints as "20".
                if (turn) {
                    // 可领取状态
                    bindCurrentDay("可领取", BigDecimal.valueOf(model.coin).stripTrailingZeros().toPlainString());
                } else {
                    // 默认模板7
                    bindNextDay(title, String.valueOf(model.viewCoin));
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_day_withdraw_4_view_day7, this);
                // viewCoin is printed with String.valueOf, so it keeps its own default formatting
                // rather than the stripped form used for coin.
                bindNextDay(title, String.valueOf(model.viewCoin));
                break;
        }
    }

    private void bindPassDay(String title, boolean never) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_pass);
        setTitle(title, 0xFFFFFFFF);
        // Only the passed style uses iv_state, so the day layout inflated for states 1 and 2 must
        // contain it.
        ImageView imageView = findViewById(R.id.iv_state);
        // 已错过与已领取显示不同的状态图标
        imageView.setImageResource(never ? R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_miss : R.mipmap.pub_day_withdraw_4_view_day_withdraw_day_get);
        imageView.setVisibility(VISIBLE);
    }

    private void bindCurrentDay(String desc, String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_curr);
        setTitle(desc, 0xFFFFFFFF);
        setInfo(info, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void bindNextDay(String title, String info) {
        setBackgroundResource(R.drawable.pub_day_withdraw_4_view_day_next);
        setTitle(title, 0xFFA0703E);
        setInfo(info, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * tv_title must exist in every layout bindItem inflates, because the result is used without a
     * null check.
     */
    private void setTitle(String text, @ColorInt int color) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(text);
        textView.setTextColor(color);
    }

    /**
     * The unit view always shows 元 in the same colour as the amount, so the two read as one value.
     */
    private void setInfo(String text, @ColorInt int color) {
        TextView textView = findViewById(R.id.tv_info);
        textView.setText(text);
        textView.setTextColor(color);
        TextView unitView = findViewById(R.id.tv_unit);
        unitView.setTextColor(color);
        unitView.setText("元");
    }

    private void setDescTv(@ColorInt int color) {
        // Unlike the other setters, this one accepts a layout without tv_desc and then does
        // nothing.
        TextView textView = findViewById(R.id.tv_desc);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }
}
