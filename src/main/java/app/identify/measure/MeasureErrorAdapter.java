/*
 * Shows a list of ErrorInfo entries as rows of title text and passes a tap on a row's caption view
 * to one PicClickListener, along with that entry's picture resource id. The caller hands over the
 * list with setItems, which swaps the reference and redraws every row. The listener is registered
 * with setListener, and the two calls may come in either order: a null list counts as zero rows,
 * and a null listener drops the event.
 */
package app.identify.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import ui.state.ErrorInfo;

import annotations.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder>{

    /**
     * Held by reference, so edits the caller makes to the list later reach the screen only after
     * setItems or another notify call.
     */
    private List<ErrorInfo> items;
    private PicClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<ErrorInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MeasureErrorViewHolder holder, int position) {
        ErrorInfo errorInfo = items.get(position);
        // A null entry leaves the recycled holder as it was, so it keeps the title and tap action
        // of whatever row it showed before.
        if (errorInfo != null){
            holder.contentView.setText(errorInfo.getErrorTitle());
            QfqFunctionUtil.setClickEvent(holder.captionView, () -> {
                onPicClicked(errorInfo);
            });
        }
    }

    private void onPicClicked(ErrorInfo errorInfo){
        // The listener is read at tap time, so one set after the rows are bound still gets the
        // event.
        if (listener != null){
            listener.onPicClick(errorInfo.getPicResId());
        }
    }

    @NonNull
    @NotNullMarker
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(itemView);
    }

    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            captionView = itemView.findViewById(R.id.tv_caption);
        }
    }

    public interface PicClickListener {

        void onPicClick(int picResId);

    }
}
