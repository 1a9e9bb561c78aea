/*
 * Shows CardItem entries in a RecyclerView as icon-and-title rows, where tapping any row reports
 * one scan action. The listener comes from the constructor or from setListener. Every row's click
 * goes through dispatchScanClick, which reads the current listener at click time, so a replaced or
 * null listener takes effect without rebinding. setItems replaces the list and forces a full
 * rebind.
 */
package app.audit.adapter;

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

public class ScanAuditAdapter extends RecyclerView.Adapter<ScanAuditAdapter.AuditScanViewHolder> {

    private List<CardItem> items;
    private OnScanAuditListener listener;

    public ScanAuditAdapter(OnScanAuditListener listener) {
        this.listener = listener;
    }

    /**
     * Passes no position or item, so every row triggers the same callback. It does nothing while
     * the listener is null.
     */
    private void dispatchScanClick() {
        if (listener != null) {
            listener.onScanClick();
        }
    }

    @Override
    public int getItemCount() {
        // A null list, the state before setItems, gives an empty list view.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnScanAuditListener listener) {
        this.listener = listener;
    }

    @NonNull
    @NotNullMarker
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker AuditScanViewHolder holder, int position) {
        CardItem item = items.get(position);
        // An empty or null title writes an empty string so that a recycled row does not keep the
        // previous title.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.getTitleText().setText("");
        } else {
            holder.getTitleText().setText(item.getTitle());
        }
        // An icon of 0 clears the image so recycled rows do not keep the old icon.
        if (item.getIconRes() != 0) {
            holder.getIconImage().setImageResource(item.getIconRes());
        } else {
            holder.getIconImage().setImageDrawable(null);
        }
        // The lambda captures nothing from the item, so rows with different content behave the
        // same on click.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchScanClick();
        });
    }

    /**
     * Keeps the given list object itself; a full notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage;
        private TextView titleText;

        public AuditScanViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_type);
        }

        public ImageView getIconImage() {
            return iconImage;
        }

        public TextView getTitleText() {
            return titleText;
        }
    }

    public interface OnScanAuditListener {
        void onScanClick();
    }
}
