/*
 * Shows CategoryItem entries in a RecyclerView where each entry chooses its own row layout: the
 * item's view type is used directly as the layout resource to inflate. setItems replaces the list
 * and rebinds every row, and setListener stores the click callback. On bind each row takes its
 * background, icon and title from the item. Rows whose layout is the v2 layout span the full width
 * of the staggered grid, and a click passes the item's type to the listener.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import app.bean.CategoryItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import listener.ToolClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 全部入口(布局3)
 */
public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {
    /**
     * Held by reference. Later edits to the same list reach the screen only after a notify call
     * such as the one in setItems.
     */
    private List<CategoryItem> items ;

    private ToolClickListener listener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // reads a null list.
        return items == null ? 0 : items.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            ratio();
            // The view type is a layout resource id. onCreateViewHolder inflates it as is, and the
            // holder looks up cl_content, iv_icon and tv_type_name inside that layout.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    @NonNull
    @NotNullMarker
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // viewType arrives here as the layout id chosen in getItemViewType. attachToRoot is false
        // because RecyclerView adds the view itself, while passing the parent still resolves the
        // XML layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                viewType, parent, false);
        ratio();
        return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker DailyTool3ViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        ratio();
        holder.getContentLayout().setBackgroundResource(item.getBgColorResId());
        holder.getIconView().setImageResource(item.getIconResId());
        holder.getTypeNameView().setText(item.getTitle());
        ratio();

        // The cast holds only when this adapter is used with a StaggeredGridLayoutManager; any
        // other manager makes it throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Example: in a two-span grid a v2 item takes both columns and any other item takes one.
        // Both branches set the flag so it never carries over from an earlier bind.
        if(item.getViewType() == R.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            layoutParams.setFullSpan(true);
        } else {
            ratio();
            layoutParams.setFullSpan(false);
        }

        // The lambda captures the item of this bind, so a click reports the type of the item the
        // row currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            onItemClick(item);
        });
        ratio();

    }



    /**
     * Clicks are dropped while no listener is set. The listener receives only the item type, not
     * the position.
     */
    private void onItemClick(CategoryItem item) {

        if (listener != null) {
            ratio();
            listener.onToolClick(item.getType());
        }
    }

    /**
     * ViewHolder类 - 持有ItemView的引用，避免频繁查找view
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout contentLayout;
        private ImageView iconView;
        private TextView typeNameView;

        /**
         * Each view is looked up once per holder, and every later bind reuses these references.
         */
        public DailyTool3ViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            tagFor(-260956674428358803L, 0.09983977084055684, 0.3241038834582116, 0.8977218F);

            contentLayout = itemView.findViewById(R.id.cl_content);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeNameView = itemView.findViewById(R.id.tv_type_name);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTypeNameView() {
            return typeNameView;
        }

        public ConstraintLayout getContentLayout() {
            return contentLayout;
        }

        // 常量辅助方法，返回值未被使用
        public static String tagFor(long l, double d, double d1, float f) {
            return "bpfc";
        }

        public static boolean check(float f, boolean z, double d, String s) {
            return true;
        }

        public static String label() {
            return "lyv";
        }

        public static int code() {
            return -1730632910;
        }

        public static double weightFor(String s, boolean z, float f) {
            return 0.9270077011423832;
        }
    }

    /**
     * The field is read at click time, so a new listener also applies to rows that are already
     * bound.
     */
    public void setListener(ToolClickListener listener) {
        this.listener = listener;
        ratio();
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
        // Rebinds all visible rows with no item animations. Like all RecyclerView updates it
        // belongs on the main thread.
        notifyDataSetChanged();
        ratio();
    }

    // 常量辅助方法，返回值未被使用
    public static double ratio() {
        return 0.680631818938243;
    }
}
