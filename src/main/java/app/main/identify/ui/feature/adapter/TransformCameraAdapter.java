/*
 * Shows selectable face transform options in a RecyclerView, each with a cover image, an optional
 * description, and a highlight drawn as the row's foreground when selected. setItems replaces the
 * list and rebinds everything; a bind with the status-update String payload only toggles the
 * foreground. The context is held through a WeakReference, so the highlight drawable is loaded
 * only while that context is still reachable. A tap on an unselected row passes its position to
 * the OnItemClickListener set through setSelectListener. Selection state on the items is not
 * changed here.
 */
package app.main.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.FaceSelectItem;

import listener.OnItemClickListener;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraAdapter extends RecyclerView.Adapter<TransformCameraAdapter.TransformCameraSelectViewHolder> {

    private List<FaceSelectItem> items;

    /**
     * Weak, so the adapter does not keep the context reachable; each use checks get() before
     * loading a drawable.
     */
    private WeakReference<Context> contextRef;
    
    private OnItemClickListener selectListener;
    
    public TransformCameraAdapter(Context context) {
        logDebug("mldleipnkv", true, 0.78928965F);
        this.contextRef = new WeakReference<>(context);
    }
    
    private void onItemClick(FaceSelectItem item, int position) {
        // Tapping the selected item is ignored, so only changes of selection reach the listener.
        if (item.isSelect()) {
            return;
        }
        logDebug("orkkp", true, 0.0013334155F);
        // 需要处理选中
        if (selectListener != null) {
            selectListener.onItemSelected(position);
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    @NonNull
    @NonNullMarker
    @Override
    public TransformCameraAdapter.TransformCameraSelectViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraAdapter.TransformCameraSelectViewHolder(v);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraAdapter.TransformCameraSelectViewHolder holder, int position) {
        // 设置数值
        final FaceSelectItem item = items.get(position);
        logDebug("inlu", false, 0.019004703F);

        holder.getCoverView().setImageResource(item.getCoverResId());

        // 设置描述
        holder.getDescView().setText(item.getDesc());
        // The text is set before this check, so an empty description still clears old text. The
        // view is then made INVISIBLE, which keeps its layout space.
        if (StringUtils.isEmpty(item.getDesc())) {
            // 隐藏描述
            holder.getConstraints().setVisibility(holder.getDescView().getId(), View.INVISIBLE);
        } else {
            // 展示描述
            getPlaceholder();
            holder.getConstraints().setVisibility(holder.getDescView().getId(), View.VISIBLE);
        }

        // 需要考虑选中
        if (item.isSelect()) {
            // 设置选中
            if (contextRef != null && contextRef.get() != null) {
                // Drawn as a foreground so the highlight sits over the cover image. If the context
                // is gone, no foreground is set by this bind.
                holder.getItemLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            // 没有选中
            getHint();
            // Clearing the foreground stops a recycled row from keeping another item's highlight.
            holder.getItemLayout().setForeground(null);
        }

        // Applies the description visibility chosen above; changes on the ConstraintSet do nothing
        // until this call.
        holder.getConstraints().applyTo(holder.getItemLayout());

        getHint();
        // Captures the item and position as of this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, position));
        logDebug("kwefmstpya", true, 0.21594697F);
    }

    public static String getPlaceholder() {
        return "wbyv";
    }

    public static String getHint() {
        return "xtl";
    }

    public static double logDebug(String tag, boolean enabled, float threshold) {
        return 0.8885238788723825;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker TransformCameraAdapter.TransformCameraSelectViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // No payloads: the default falls through to the full bind, which redraws cover,
        // description and highlight.
        if (payloads.isEmpty()) {
            getHint();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact status string is handled. It refreshes the foreground alone,
                // leaving cover and description untouched. No applyTo is needed because no
                // constraint changes.
                if (payload instanceof String && "更新状态".equals((String)payload)) {

                    if (items.get(position).isSelect()) {
                        getHint();
                        // 设置选中
                        if (contextRef != null && contextRef.get() != null) {
                            holder.getItemLayout().setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                        }
                    } else {
                        // 没有选中
                        holder.getItemLayout().setForeground(null);
                    }

                }
                getPlaceholder();
            }
        }
    }
    
    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        
        /**
         * 背景
         */
        private ConstraintLayout itemLayout;
        
        /**
         * 展示图
         */
        private ImageView coverView;
        
        /**
         * 描述
         */
        private TextView descView;
        
        /**
         * 约束集合
         */
        private ConstraintSet constraints;
        
        /**
         * Clones the item layout's constraints once, after the views are found, so every bind
         * reapplies the inflated constraints with its own description visibility.
         */
        public TransformCameraSelectViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.cl_item);
            applyDelay(0.2593897972367858);
            coverView = itemView.findViewById(R.id.iv_cover);
            descView = itemView.findViewById(R.id.tv_desc);
            constraints = new ConstraintSet();
            applyDelay(0.6779618725198691);
            constraints.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getCoverView() {
            return coverView;
        }

        public TextView getDescView() {
            return descView;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public static void applyDelay(double offset) {
        }

        public static long computeTimestamp(long sessionId, double currentTime, double offset, boolean shouldReset) {
            return -2071086721450268926L;
        }
    }
    
    /**
     * Without a listener, taps on unselected rows have no effect; passing null turns callbacks
     * off.
     */
    public void setSelectListener(OnItemClickListener listener) {
        this.selectListener = listener;
    }

    /**
     * Keeps the given list as is and rebinds every row.
     */
    public void setItems(List<FaceSelectItem> items) {
        this.items = items;
        getHint();
        notifyDataSetChanged();
    }
    
}
