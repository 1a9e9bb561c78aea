/*
 * Shows the selectable recognition types, each drawn with a background that reflects its selected
 * flag, an icon and a name. A tap only reports the item's position to an optional listener; the
 * adapter never changes the selection itself. After the caller updates the flags, it can notify a
 * change with the payload "更新背景" so that only the background is redrawn and the icon and text are
 * left as they are.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bean.TypeItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：识别类型适配器
 */
public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyImgTypeViewHolder> {

    /**
     * The list belongs to the caller, and the selection state lives in each TypeItem rather than
     * in this adapter.
     */
    private List<TypeItem> types;

    public IdentifyTypeAdapter(List<TypeItem> types) {
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    /**
     * 功能：识别类型选择监听器
     */
    public interface OnTypeSelectListener {
        /**
         * Receives the position the tapped holder had when it was last bound.
         */
        void onTypeSelected(int position);
    }

    private OnTypeSelectListener listener;

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 功能：处理类型项点击
     */
    private void onTypeClicked(int position) {
        // Without a listener, taps do nothing.
        if (listener != null) {
            listener.onTypeSelected(position);
        }
    }

    @NonNull
    @NotNullMarker
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IdentifyImgTypeViewHolder holder, int position) {
        TypeItem typeItem = types.get(position);
        //切换识别类型背景
        if (typeItem.isSelected()) {
            // Selected items get the highlighted stroke background and all others the plain one.
            // The payload bind below repeats this choice, so the two must be kept in step.
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        //切换识别类型图标
        holder.getTypeIcon().setImageResource(typeItem.getTypeIconResId());
        //设置识别类型文字
        holder.getTypeName().setText(typeItem.getTypeName());
        //设置识别类型点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // The lambda captures the position from this bind, so the index reported is the one
            // from the holder's most recent full bind.
            this.onTypeClicked(position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IdentifyImgTypeViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        // With no payload, the base class handles the call and falls through to the full
        // two-argument bind above.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Each payload is checked. Any payload other than the string "更新背景" is ignored, which
            // leaves the view unchanged.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新背景")) {
                    //切换识别类型背景
                    if (types.get(position).isSelected()) {
                        holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.getItemLayout().setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        }
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView typeIcon;
        private TextView typeName;

        public IdentifyImgTypeViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            //Item组件绑定
            itemLayout = itemView.findViewById(R.id.cl_item);
            typeIcon = itemView.findViewById(R.id.iv_type_icon);
            typeName = itemView.findViewById(R.id.tv_type_name);
        }

        public ImageView getTypeIcon() {
            return typeIcon;
        }

        public TextView getTypeName() {
            return typeName;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }
    }
}
