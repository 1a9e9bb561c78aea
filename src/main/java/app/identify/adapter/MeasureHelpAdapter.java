/*
 * Lists measurement help lines. Each line gets a red highlight on a short run of characters
 * starting at index 8 and ends with a check icon. The icon is placed by appending a " img"
 * placeholder to the text and covering its last three characters with a DrawableSpan. Texts and
 * the highlight mode are always set together through setHelpTexts, which redraws the whole list.
 */
package app.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import span.DrawableSpan;

/**
 * 功能：测量帮助适配器
 */
public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private Context context;
    /**
     * When false, the first row highlights four characters instead of two.
     */
    private boolean highlightFirst;
    private List<String> helpTexts;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return helpTexts == null ? 0 : helpTexts.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MeasureHelpViewHolder holder, int position) {
        // The appended placeholder supplies the last three characters that the icon span later
        // covers.
        String helpText = helpTexts.get(position) + " img";
        if (StringUtils.isEmpty(helpText)) {
            holder.contentText.setText("");
        } else {
            //高亮字符数（从索引8起）
            int highlightTo = 2;
            // Only row 0, and only when highlightFirst is false, colors four characters, indices 8
            // to 11.
            if (!highlightFirst && position == 0) {
                highlightTo = 4;
            }

            try {
                SpannableString spannableStr = new SpannableString(helpText);
                ForegroundColorSpan highlightSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                // Text shorter than 8 plus the highlight count is shown without the highlight.
                if (helpText.length() >= 8 + highlightTo) {
                    spannableStr.setSpan(highlightSpan, 8, 8 + highlightTo, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // 用图标替换文字尾部的 img 占位文字
                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // The icon is sized to a 16dp square before it is wrapped in the span.
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));

                DrawableSpan drawableSpan = new DrawableSpan(drawable);
                // For "abc img", with length 7, the span covers indices 4 to 7, exactly the "img"
                // from the placeholder.
                spannableStr.setSpan(drawableSpan, helpText.length() - 3, helpText.length(), 1);
                holder.contentText.setText(spannableStr);
            } catch (Exception e) {
                // On failure the text view keeps whatever text its previous binding set.
                e.printStackTrace();
            }
        }
    }

    /**
     * 功能：设置提示文字
     */
    public void setHelpTexts(List<String> helpTexts, boolean highlightFirst) {
        // The mode is stored before the redraw, so every row is rebound under the new highlight
        // rule.
        this.highlightFirst = highlightFirst;
        this.helpTexts = helpTexts;
        notifyDataSetChanged();
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            //Item组件绑定
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
