/*
 * Shows a list of ErrorInfo entries, each row with a title and a caption. Tapping the caption
 * passes that entry's picture resource id to the OnPicResClickListener given to setListener.
 * setItems replaces the list and rebinds every row, and no Context is kept because views are
 * inflated from the parent's own context.
 */
package com.obnevia.pub.ui.pub.adapter.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import ui.state.ErrorInfo;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorInfo> items;

    /**
     * Optional; while null, caption taps do nothing.
     */
    private OnPicResClickListener listener;

    public interface OnPicResClickListener {
        /**
         * Receives the resource id read from the tapped ErrorInfo, not the row position.
         */
        void onPicClick(int picResId);
    }


    public void setListener(OnPicResClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureErrorViewHolder holder, int position) {
        ErrorInfo item = items.get(position);
        // A null entry is skipped, so its row keeps the title and click handler from whatever it
        // was last bound to.
        if (item != null) {
            MeasureErrorViewHolder.getTitleText(holder).setText(item.getErrorTitle());
            // Only the caption reacts to taps; the title and the rest of the row do not.
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaptionText(holder), () -> {
                handleClick(item);
            });
        }
    }

    private void handleClick(ErrorInfo model) {
        if (listener != null) {
            listener.onPicClick(model.getPicResId());
        }
    }

    /**
     * Stored by reference; later changes to the list need a fresh notify from the caller.
     */
    public void setItems(List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    /**
     * Holds the title and caption views, found once when the row is inflated.
     */
    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView captionText;

        public MeasureErrorViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_content);
            captionText = (TextView) itemView.findViewById(R.id.tv_caption);
        }

        public static TextView getCaptionText(MeasureErrorViewHolder holder) {
            return holder.captionText;
        }

        public static TextView getTitleText(MeasureErrorViewHolder holder) {
            return holder.titleText;
        }
    }


}
