/*
 * Shows the export formats as rows of icon, name and a selected or unselected status image taken
 * from FormatItem.isSelect. The listener comes from the constructor and the data from setFormats.
 * Tapping an unselected row reports the item and its position, while tapping the selected row is
 * ignored. The adapter never flips selection itself: the owner changes the flags and can notify
 * with the "更新状态" payload, which redraws only the status icons.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.FormatItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出格式列表适配器
 */
public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.OCRExportFormatViewHolder> {

    private List<FormatItem> formats;
    private OnFormatSelectListener listener;

    /**
     * 构造函数
     * @param listener 点击事件监听器
     */
    public ExportFormatAdapter(OnFormatSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position) {
        FormatItem item = formats.get(position);
        
        holder.nameView.setText(item.getFormatName());
        holder.iconView.setImageResource(item.getIconResId());
        // The same selected/unselected choice is repeated in the payload branch, so both paths
        // must pick the same drawables.
        holder.statusView.setImageResource(item.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Re-tapping the current choice returns early, so the listener only hears about a
            // change of format.
            if (item.isSelect()) {
                return;
            }
            if (listener != null) {
                listener.onFormatSelected(item, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, super hands off to the two-argument onBindViewHolder, which rebinds
        // name, icon, status and the click handler.
        if (payloads.isEmpty()) {
            // 如果没有payloads，说明是初次绑定或需要全量更新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // payloads不为空，说明可能只需要更新部分内容
            for (Object payload : payloads) {
                // Only this exact string triggers the partial update. Any other payload leaves the
                // row untouched, including the click handler from the last full bind.
                if (payload instanceof String && ((String) payload).equals("更新状态")) {
                    // 只更新状态图标
                    FormatItem item = formats.get(position);
                    // The flag is read again from formats, so the item must already hold its new
                    // selection before the notify call.
                    holder.statusView.setImageResource(item.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    /**
     * 设置导出格式列表
     * @param formats 格式列表
     */
    public void setFormats(List<FormatItem> formats) {
        // The list is held by reference, so later edits to it show up only after a notify call.
        this.formats = formats;
        notifyDataSetChanged();
    }

    /**
     * 格式选择点击事件监听器
     */
    public interface OnFormatSelectListener {
        void onFormatSelected(FormatItem format, int position);
    }

    /**
     * OCR导出格式ViewHolder
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
        }
    }
}
