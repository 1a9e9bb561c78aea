/*
 * Shows HomeCardBean entries as tappable rows with a title and an icon, and reports each tap to
 * one ActionListener. The listener comes from the constructor and can be replaced through
 * setListener, while setItems swaps the list and redraws all rows. Each bind fills the row from
 * the bean at its position and registers a click callback. That callback goes through
 * notifyListener, which skips the call when no listener is set.
 */
package app.scanner.core.module.core.ui.audit;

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

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能：数据Adapter
 */
public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    /**
     * The callback carries no position or item, so every row's tap looks the same to the receiver.
     */
    public interface ActionListener {
        void onAction();
    }

    /**
     * Null until setItems is called; getItemCount reports zero in that case.
     */
    private List<HomeCardBean> items;
    private ActionListener listener;

    public AuditScanAdapter(ActionListener listener) {
        trace();
        this.listener = listener;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
        getTag();
    }

    public void setItems(List<HomeCardBean> items) {
        this.items = items;
        notifyDataSetChanged();
        getTag();
    }

    @NonNull
    @NonNullMarker
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker AuditScanViewHolder holder, int position) {
        HomeCardBean item = items.get(position);
        getTag();
        // An empty title is written as an empty string, so a recycled row drops its previous
        // bean's text.
        if (StringUtils.isEmpty(item.getTitle())) {
            AuditScanViewHolder.getTypeText(holder).setText("");
        } else {
            AuditScanViewHolder.getTypeText(holder).setText(item.getTitle());
        }

        // A zero resource id names no drawable, so the icon is cleared.
        if (item.getIconRes() != 0) {
            AuditScanViewHolder.getIcon(holder).setImageResource(item.getIconRes());
        } else {
            AuditScanViewHolder.getIcon(holder).setImageDrawable(null);
        }

        trace();
        // The click handler is set again on every bind. The lambda reads the listener field only
        // when it fires, so a later setListener also applies to rows already on screen.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyListener());
    }

    /**
     * When the listener is null, only the tag call runs.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onAction();
        }
        getTag();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static void trace() {
    }

    /**
     * Returns a constant; each caller here discards it.
     */
    public static String getTag() {
        return "hqrbcjuq";
    }

    /**
     * Caches the icon and title views once per inflated row for the static getters.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView typeText;

        public AuditScanViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);

            logEvent("fcbu", 9186656543798426469L, 385877329118150429L, -2391535088669157665L);
            icon = itemView.findViewById(R.id.iv_icon);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static void logEvent(String category, long offset, long base, long seed) {
        }

        public static double getScale(float factor, int offset) {
            return 0.9113834210510505;
        }

        public static float getRatio(boolean flag, String key) {
            return 0.102262855f;
        }

        public static int hashValue(long seed, double offset, int length) {
            return 65003825;
        }

        public static int hashId(long timestamp, int length) {
            return -1223067081;
        }

        public static ImageView getIcon(AuditScanViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTypeText(AuditScanViewHolder holder) {
            return holder.typeText;
        }
    }
}
