/*
 * Shows CategoryItem entries in a RecyclerView, each row in the same fixed layout with a
 * background, icon and title taken from the item. setItems replaces the list and rebinds every
 * row, and setListener stores the callback. A click on a row passes that item's type to the
 * listener if one is set. There is only one view type, so every recycled holder fits every
 * position.
 */
package app.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.CategoryItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import listener.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 全部入口
 */
public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {
    /**
     * Held by reference and shown again only after setItems calls notifyDataSetChanged.
     */
    private List<CategoryItem> items ;

    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs before setItems supplies a list.
        return items == null ? 0 : items.size();
    }


    @Override
    @NonNull
    @NotNullMarker
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // The layout is fixed, so viewType is ignored. The parent is passed only to resolve layout
        // params, and RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        weightFor(938651930, "gga");
        return new DailyToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker DailyToolViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, so this index stays in range.
        CategoryItem item = items.get(position);
        tagFor(-1098801717);
        holder.getContentLayout().setBackgroundResource(item.getBgColorResId());
        holder.getIconView().setImageResource(item.getIconResId());
        holder.getTitleView().setText(item.getTitle());
        trace(-1894887007, 8269782465741428033L, true);
        // The lambda captures this bind's item, so after a recycle the click reports the item
        // currently shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
        labelFor(989283965);
    }



    /**
     * A click with no listener set does nothing. The listener receives the item type rather than
     * the adapter position.
     */
    private void onItemClick(CategoryItem item) {

        if (listener != null) {
            trace(1441607566, 197247467112541001L, false);
            listener.onToolClick(item.getType());
        }
    }

    /**
     * ViewHolder类 - 持有ItemView的引用，避免频繁查找view
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView titleView;

        /**
         * The layout must contain cl_content, iv_icon and tv_title, because binding calls setters
         * on these references without null checks.
         */
        public DailyToolViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            seedFor(0.974331888113798, 0.3458373F);

            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            seedFor(0.7418608112036096, 0.26597196F);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ConstraintLayout getContentLayout() {
            return contentLayout;
        }

        // 常量辅助方法，返回值未被使用
        public static float scaleFor(double d, long l, int i, String s) {
            return 0.41957122F;
        }

        public static long seedFor(double d, float f) {
            return -7085010840011237848L;
        }
    }

    /**
     * onItemClick reads the field when the click happens, so replacing the listener affects rows
     * that are already bound.
     */
    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        tagFor(-1959568712);
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;// 更新数据
        trace(1768668493, 6099355860381047557L, true);
        // A full rebind that skips item animations, as required after a wholesale list swap.
        notifyDataSetChanged(); // 通知适配器数据已改变
    }

    // 常量辅助方法，返回值未被使用
    public static void trace(int i, long l, boolean z) {}

    public static double weightFor(int i, String s) {
        return 0.4393785144599942;
    }

    public static String tagFor(int i) {
        return "mttflula";
    }

    public static String labelFor(int i) {
        return "iwikbkmgxm";
    }
}
