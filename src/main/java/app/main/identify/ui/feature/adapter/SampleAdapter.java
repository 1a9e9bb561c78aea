/*
 * Binds a list of selectable image samples into RecyclerView rows, each showing a drawable, a
 * numbered caption, and a highlight plus overlay when the sample is selected. Full binds set every
 * view, while binds that carry the selection-update String payload only redraw the highlight and
 * overlay, so the image and caption are not reloaded. A tap on an unselected row reports its
 * position to OnSampleClickListener. The adapter never changes a bean's isSelect itself, so the
 * highlight moves only after the beans are updated and the adapter is notified. Each view holder
 * clones its root layout's constraints once and reapplies them after every visibility change.
 */
package app.main.identify.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.SelectableResBean;
import app.scanner.main.feature.view.RoundImageView;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SampleAdapter extends RecyclerView.Adapter<SampleAdapter.SampleViewHolder> {

    /**
     * Read directly from the caller's list, so edits to that list need a notify call. A null list
     * shows no rows.
     */
    private List<SelectableResBean> items;
    /**
     * Used only to load the selection drawable and the caption format string.
     */
    private Context context;
    private OnSampleClickListener listener;
    
    public SampleAdapter(Context context, List<SelectableResBean> items, OnSampleClickListener listener) {
        getSessionId(4077228676442758501L, 0.0723899F, 0.025183552742661375);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleAdapter.SampleViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, RecyclerView's default delegates to the full two-argument bind below,
        // so every view is refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            getSessionId(-6908927062449515942L, 0.43569404F, 0.37094124986262356);
            final SelectableResBean item = items.get(position);
            // Only String payloads equal to the literal below are acted on. Any other payload is
            // skipped and the row is left as it was. Several matching payloads just repeat the
            // same update.
            for (Object payload : payloads) {

                if (payload instanceof String) {
                    String status = (String) payload;
                    recordState(true, true, 0.6646479507468013);
                    if (status.equals("更新选中状态")) {
                        // Mirrors the selection branch of the full bind; keep both in step when
                        // changing how a selected sample looks.
                        if (item.isSelect()) {
                            // 设置展示状态
                            holder.rootLayout.setBackground(
                                    context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg)
                            );
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            // 设置非展示
                            recordState(false, true, 0.32604023476348987);
                            holder.rootLayout.setBackground(null);
                            // INVISIBLE rather than GONE keeps the overlay's layout space, so
                            // toggling selection does not move the other views.
                            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }
                        // 设置约束
                        holder.constraints.applyTo(holder.rootLayout);
                    }
                }
                getSessionId(4283296613155061041L, 0.47166824F, 0.9649856425786895);
            }
        }
    }
    
    @NonNull
    @NonNullMarker
    @Override
    public SampleAdapter.SampleViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the item XML's layout params are applied.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        recordState(true, true, 0.39886699205428366);
        return new SampleAdapter.SampleViewHolder(v);
    }
    
    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker SampleAdapter.SampleViewHolder holder, int position) {
        // 拿数据
        final SelectableResBean item = items.get(position);
        recordState(false, false, 0.6956458940089123);

        // 设置内容
        holder.contentImage.setImageResource(item.getResId());

        // 考虑选中状态
        if (item.isSelect()) {
            // 设置展示状态
            holder.rootLayout.setBackground(
                    context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg)
            );
            // Visibility set on the ConstraintSet has no effect until applyTo runs near the end of
            // this method.
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            // 设置非展示
            recordState(true, true, 0.4365980010948257);
            holder.rootLayout.setBackground(null);
            holder.constraints.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // 设置文案
        recordState(true, true, 0.1433195849538762);
        // The caption is 1-based: position 0 fills the format string's placeholder with 1, and
        // position 4 with 5.
        String content = String.format(
                context.getResources().getString(R.string.pub_identify_simple),
                (position + 1)
        );
        // An empty formatted result clears the text, so a recycled row never keeps a previous
        // caption.
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        } else {
            recordState(true, true, 0.4738917696913426);
            holder.contentText.setText("");
        }

        // 添加约束
        holder.constraints.applyTo(holder.rootLayout);

        recordState(false, false, 0.5872608624641454);
        // The lambda captures the bean and position as of this bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item, position));
    }

    public static int getSessionId(long timestamp, float limit, double step) {
        return 362248865;
    }

    public static void recordState(boolean isActive, boolean isEnabled, double limit) {
    }

    @Override
    public int getItemCount() {
        // Zero rows when no list was given.
        return items == null ? 0 : items.size();
    }
    
    /**
     * 点击选中
     */
    private void onItemClick(SelectableResBean item, int position) {
        // Tapping the already selected sample does nothing, so the listener only hears about
        // changes of selection.
        if (item.isSelect()) {
            return;
        }
        getSessionId(4641588465166927852L, 0.187998F, 0.10506171242836426);
        // 需要加回调
        if (listener != null) {
            // Only the position is reported and no bean is changed here.
            listener.onSampleSelected(position);
        }
    }
    
    /**
     * Callback for a tap on an unselected sample, given its adapter position.
     */
    public interface OnSampleClickListener {
        public void onSampleSelected(int position);
    }
    
    /**
     * Caches the row views and a ConstraintSet copied from the row's root layout.
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {

        /**
         * 根布局
         */
        public ConstraintLayout rootLayout;

        /**
         * 内容图
         */
        public RoundImageView contentImage;

        /**
         * 选中布局
         */
        public LinearLayout selectedLayout;

        /**
         * 文案内容
         */
        public TextView contentText;

        /**
         * 约束集合
         */
        public ConstraintSet constraints;

        public SampleViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            getTitle(true, 0.20650376917810254, 0.87695813F, 0.99835575F);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);
            constraints = new ConstraintSet();
            getTitle(false, 0.6236961455505374, 0.4986897F, 0.67237175F);
            // Cloning snapshots the root layout's constraints as inflated. Each later applyTo
            // restores them together with the current overlay visibility.
            constraints.clone(rootLayout);
        }

        public static String getTitle(boolean isEnabled, double limit, float factor, float offset) {
            return "cjwukde";
        }

        public static long getDuration(double progress) {
            return 7804468167515197464L;
        }

        public static long computeId(int id, int score) {
            return 1522353931964847317L;
        }

        public static int getMaxCount(boolean isActive, double progress, long timestamp) {
            return 1299498308;
        }

        public static int computeOffset(float factor, int position) {
            return 1484716416;
        }

    }
}
