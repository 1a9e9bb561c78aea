/*
 * Shows `HomeCardBean` entries as a title and an icon in one fixed item layout, and hands the
 * whole tapped item to a listener. `setItems` swaps the list and redraws all rows, and a null list
 * shows no rows.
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

import com.scan.extraordinarymd.R;
import app.core.model.bean.HomeCardBean;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 内容列表适配器
 */
public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    private Context context;
    private List<HomeCardBean> items;
    private ContentClickListener listener;

    public interface ContentClickListener {
        void onContentClick(HomeCardBean item);
    }

    public LimitContentAdapter(Context context, ContentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and rebinds all rows; `getItemCount` treats null as empty.
     */
    public void setItems(List<HomeCardBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever `viewType` is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LimitContentViewHolder holder, int position) {
        HomeCardBean item = items.get(position);
        // Empty or null titles are set to "" explicitly so a recycled row never shows a previous
        // item's title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.tvTitle.setText(item.getTitle());
        }else {
            holder.tvTitle.setText("");
        }
        // An icon id of 0 clears the image view.
        if (item.getIconRes() != 0) {
            holder.ivIcon.setImageResource(item.getIconRes());
        }else {
            holder.ivIcon.setImageDrawable(null);
        }
        // Tapping anywhere on the row passes the bound item object, not its position, to
        // `onItemClick`.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Without a listener, taps are ignored.
     */
    private void onItemClick(HomeCardBean item) {
        if (listener != null) {
            listener.onContentClick(item);
        }
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

}
