/*
 * Lists OCR tools as rows of icon and name, and reports the tapped tool's type code, not its
 * position, to the listener given at construction. Each holder copies its item layout's
 * constraints into a ConstraintSet once. Every bind then sets the "new" label's visibility in that
 * set and applies it again, so the label shows only for type 5. setTools supplies the list and
 * redraws all rows.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;

import tool.OcrToolItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR工具列表适配器
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    private List<OcrToolItem> tools;
    private OnToolClickListener listener;

    /**
     * 构造函数
     * @param listener 点击事件监听器
     */
    public OcrToolAdapter(OnToolClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public OcrToolAdapter.OCRToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRToolViewHolder holder, int position) {
        OcrToolItem tool = tools.get(position);
        
        holder.iconView.setImageResource(tool.getIconResId());
        holder.nameView.setText(tool.getName());

        // 标签显隐通过 ConstraintSet 应用到布局
        if (tool.getType() == 5) {
            // Visibility is written into the ConstraintSet, not onto the view, because applyTo
            // later pushes the set's stored visibility onto the layout.
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        // Applying the set is what makes the visibility change reach the label; without it the
        // change stays only in the set.
        holder.constraintSet.applyTo(holder.itemLayout);

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                // The type is sent instead of the position, so the listener can act on it without
                // knowing the order of the list.
                listener.onToolSelected(tool.getType());
            }

        });
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    /**
     * 设置工具列表
     * @param tools 工具列表
     */
    public void setTools(List<OcrToolItem> tools) {
        this.tools = tools;
        notifyDataSetChanged();
    }

    /**
     * OCR工具项点击事件监听器
     */
    public interface OnToolClickListener {
        void onToolSelected(int type);
    }

    /**
     * OCR工具项ViewHolder
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            // clone records the constraints of cl_item as inflated, so cl_item must exist in the
            // item layout before applyTo can use this set.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }
    }
}
