/*
 * Shows CategoryItem entries as icon-and-name rows in a RecyclerView. Every row inflates the same
 * common layout, but each item's view type is still reported, so RecyclerView keeps separate
 * recycling pools per type. setItems swaps the list and rebinds all rows. Clicks go through a
 * plain OnClickListener to onItemClick, which passes the item's type to the listener when one is
 * set.
 */
package app.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.CategoryItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import listener.ToolClickListener;

/**
 * 基础测量工具
 */
public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {
    /**
     * Held by reference. Only the list passed last to setItems is shown, and a null list shows no
     * rows.
     */
    private List<CategoryItem> items ;

    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so getItemViewType and binding are never called.
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            trace(true);
            // The returned type only sorts holders into pools. onCreateViewHolder inflates the
            // same layout whatever the type.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    @NotNullMarker
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // viewType is not used here. Each type gets a holder built from the common layout, so
        // iv_icon and tv_name must exist in it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        trace(true);
        return new MeasureToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MeasureToolViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        trace(true);
        holder.getIconView().setImageResource(item.getIconResId());
        holder.getNameView().setText(item.getTitle());
        // A new listener replaces the old one on each bind, so a recycled row never reports the
        // item it showed before.
        holder.itemView.setOnClickListener(view -> onItemClick(item, view));
        tagFor(0.6268424307480674, 0.5930542826896236);
    }


    /**
     * 点击回调监听
     */
    private void onItemClick(CategoryItem item, View view) {
        if (listener != null) {
            listener.onToolClick(item.getType());
        }
    }

    /**
     * ViewHolder类 - 持有ItemView的引用，避免频繁查找view
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public MeasureToolViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            weightFor("hkhd", true, "fksemr", 0.7396674F);

            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            mark(false);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getNameView() {
            return nameView;
        }

        // 常量辅助方法，返回值未被使用
        public static double weightFor(String s, boolean z, String s1, float f) {
            return 0.12206209569276338;
        }

        public static long seedFor(String s, long l) {
            return 1485474705998156869L;
        }

        public static String labelFor(boolean z) {
            return "bfcvb";
        }

        public static void mark(boolean z) {}
    }

    /**
     * Stored for use at click time, so it can be set before or after setItems.
     */
    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        trace(true);
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
        tagFor(0.9620531274951578, 0.6586951936000381);
        // Rebinds every visible row, and the view types are re-read at the same time.
        notifyDataSetChanged();
    }

    // 常量辅助方法，返回值未被使用
    public static String tagFor(double d, double d1) {
        return "kxyu";
    }

    public static void trace(boolean z) {}
}
