/*
 * Lists CardItem rows, each with a title and an icon, inflated from a single layout. The click
 * listener comes in through the constructor. Each row's tap goes through dispatchItemClick, which
 * checks the listener for null when the tap happens. The items list starts as null and is supplied
 * by setItems, which redraws all rows. Until then the adapter reports no rows.
 */
package app.identify.adapter;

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

import app.bean.CardItem;

import annotation.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {
    private List<CardItem> items;
    private Context context;
    private ItemClickListener listener;

    public interface ItemClickListener {
        /**
         * item点击回调
         *
         * @param item 某一位置的item
         */
        void onItemClick(CardItem item);
    }

    public LimitContentAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * item点击事件处理
     */
    private void dispatchItemClick(CardItem cardItem) {
        // A null listener turns taps into no-ops instead of throwing.
        if (listener != null) {
            listener.onItemClick(cardItem);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker LimitContentViewHolder holder, int position) {
        CardItem item = items.get(position);

        // title
        if (!StringUtils.isEmpty(item.getTitle())) {
            // An empty title is written as "" rather than skipped, so a recycled row does not keep
            // showing the previous row's title.
            LimitContentViewHolder.getTitleView(holder).setText(item.getTitle());
        } else {
            LimitContentViewHolder.getTitleView(holder).setText("");
        }

        // icon
        if (item.getIconRes() != 0) {
            // A non-zero value is treated as a drawable resource id. Zero means no icon, and the
            // image is cleared so the previous row's icon does not remain on screen.
            LimitContentViewHolder.getIcon(holder).setImageResource(item.getIconRes());
        } else {
            LimitContentViewHolder.getIcon(holder).setImageDrawable(null);
        }

        // The lambda captures this bind's item, so a tap reports the item that was bound to the
        // row at that time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchItemClick(item));
    }

    @NonNull
    @NotNullMarker
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        /**
         * Static accessors that read the holder's private views. onBindViewHolder reaches the
         * views only through these.
         */
        public static ImageView getIcon(LimitContentViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTitleView(LimitContentViewHolder holder) {
            return holder.titleView;
        }
    }

    public void setItems(List<CardItem> items) {
        // Kept by reference, not copied, and every row is redrawn.
        this.items = items;
        notifyDataSetChanged();
    }
}
