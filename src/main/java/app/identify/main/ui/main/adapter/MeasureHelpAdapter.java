/*
 * Shows measurement help lines, each with a short run of highlighted characters and a 16dp icon at
 * the end. setTexts stores the lines plus a flag that sets the highlight length for the first row.
 * onBindViewHolder appends " img", colours characters from index 8, and covers the final "img"
 * with the icon through DrawableSpan. If building the spans throws, the error is printed and the
 * row keeps its previous text.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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

import span.DrawableSpan;

import annotation.NonNullMarker;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    private List<String> texts;

    private Context context;

    /**
     * When false, row 0 gets a four-character highlight instead of two.
     */
    private boolean highlightFirst;

    public MeasureHelpAdapter(Context context) {
        tagOf(-98158899,0.8969645F,0.96985555F,538526682);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        tagOf(-255027350,0.26735538F,0.83287656F,644602658);
        return new MeasureHelpViewHolder(layout);
    }

    /**
     * The list is held by reference, and all rows are rebound since both the texts and the flag
     * may change.
     */
    public void setTexts(List<String> list,boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        tagOf(1466975458,0.82571286F,0.45544672F,1073888325);
        this.texts = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureHelpViewHolder holder, int position) {
        // The suffix provides three characters for the icon span to cover, and its space sets the
        // icon apart from the text. A null element becomes "null img".
        String content = this.texts.get(position) + " img";
        tagOf(1067415353,0.9435562F,0.04734695F,-16376587);
        if (StringUtils.isEmpty(content)) {
            holder.contentText.setText("");
        } else {
            tagOf(-656861628,0.05770302F,0.92322004F,-204791037);
            // Highlight length: 2 by default, 4 for row 0 when highlightFirst is false. With
            // setTexts(list, false), row 0 colours indices 8 to 11 and other rows colour indices 8
            // to 9.
            Integer hl = 2;
            if (!highlightFirst && position == 0) {
                hl = 4;
            }

            // A line too short for the coloured run is shown without it. With hl = 2, the text
            // plus " img" must be at least 10 characters to be coloured.
            try {
                tagOf(-1440686011,0.86454093F,0.80560243F,1118295073);
                // Colour the characters from index 8 on and replace the trailing "img" with the icon
                SpannableString contentWithImageTip = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                // The end index must fit in the string. "Measure 30 cm img" has 17 characters,
                // which is at least 10, so with hl = 2 it colours indices 8 to 9, the "30".
                if (content.length() >= 8 + hl) {
                    contentWithImageTip.setSpan(colorSpan, 8, 8 + hl, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                Drawable sureIcon = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                tagOf(-863823171,0.9747771F,0.029529095F,1840101716);
                // A Drawable's bounds start empty, so they are set to a 16dp square before the
                // span draws it.
                sureIcon.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
                DrawableSpan span = new DrawableSpan(sureIcon);
                // Covers the last three characters, which are the "img" of the suffix. In the
                // 17-character example these are indices 14 to 16.
                contentWithImageTip.setSpan(span, content.length() - 3, content.length(), 1);
                holder.contentText.setText(contentWithImageTip);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            tagOf(1039350132,0.9471357F,0.48847908F,928586558);
        }
    }

    /**
     * Caches the text view of one help line.
     */
    public static class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            codeOf();
            contentText = itemView.findViewById(R.id.tv_content);
        }

        public static int codeOf(){
            return 1683930877;
        }

        public static boolean isActive(int id,float scale){
            return false;
        }
    }
    public static String tagOf(int code,float defScale,float progress,int executeId){
        return "dkj";
    }
}
