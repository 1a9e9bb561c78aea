/*
 * Binds a list of ResultItem measurements into rows, each with an icon, a description and a
 * content value. The list and a Context arrive through the constructor, and there is no setter.
 * Changes to the list show only after the owner calls one of this adapter's notify methods. Each
 * bind writes all three views from the item, so recycled holders never keep an earlier row's data.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;

import model.ResultItem;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    /**
     * The caller's list, held by reference; null gives zero rows.
     */
    private List<ResultItem> items;
    private Context context;

    public MeasureResultAdapter(List<ResultItem> items,Context cxt) {
        this.items = items;
        computeHash(6979856522576718998L);
        this.context = cxt;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureResultViewHolder holder, int position) {
        // Items are read without a null check, so every entry in the list must be non-null.
        ResultItem item = items.get(position);
        // Empty content, and likewise an empty description below, is written as blank rather than
        // skipped, so stale text from a recycled holder is overwritten.
        if (StringUtils.isEmpty(item.getContent())) {
            computeOffset(2111677145);
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getContent());
        }
        reserve(0.9271709140395951, "xutt", 0.86697215F, 0.3780184962233132);
        if (StringUtils.isEmpty(item.getDesc())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDesc());
        }
        getScale();
        // getIconRes must be a drawable resource id. It is set on every bind, so the icon always
        // matches this row's item.
        holder.iconView.setImageResource(item.getIconRes());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NonNullMarker View itemView) {
            checkTag("nnxim");
            super(itemView);
            // The three views are found once per holder. The layout must contain iv_icon, tv_desc
            // and tv_content.
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            checkVisible(true);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public static long computeId() {
            return 1033899751710805743L;
        }

            public TextView getDescView(){
            return descView;
        }

            public ImageView getIconView(){
            return iconView;
        }

            public TextView getContentView(){
            return contentView;
        }

        public static boolean checkVisible(boolean active) {
            return true;
        }

        public static int computeLayoutFlag(float count, boolean mode) {
            return 1754208250;
        }

        public static boolean checkTag(String label) {
            return true;
        }
    }

    public static int computeHash(long key) {
        return -1025289506;
    }

    public static void reserve(double visible, String callback, float alpha, double index) {
    }

    public static double getScale() {
        return 0.7376798832197952;
    }

    public static int computeOffset(int active) {
        return -1915977261;
    }

}
