/*
 * Shows a row of selectable QR-code logo icons and draws a highlighted circular border around the
 * selected one. Tapping an unselected logo only reports its position to `LogoClickListener`; the
 * adapter changes no selection itself. The row redraws once the item's select flag changes and the
 * item is notified. A notify with a matching string payload re-runs only the border step, leaving
 * the icon and click handler as they were.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.IconSelectItem;

/**
 * 二维码设置logo适配器
 */
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {


    /**
     * Held by reference. Both bind paths read `isSelect()` from these objects, so selection lives
     * in the items themselves.
     */
    private List<IconSelectItem> logos;
    private LogoClickListener listener;
    private Context context;

    public QrCodeLogoAdapter(List<IconSelectItem> logos, Context context, LogoClickListener listener) {
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind, and the superclass forwards to the two-argument
        // `onBindViewHolder`.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads); // 如果payload为空，则调用完整的绑定逻辑
        } else {
            // 处理局部刷新
            for (int i = 0; i < payloads.size(); i++) {
                // Only `String` payloads equal to the literal below refresh the border; any other
                // payload is ignored. Several matching payloads just repeat the same idempotent
                // update.
                if (payloads.get(i) instanceof String) {
                    if (payloads.get(i).equals("更新背景")) {
                        IconSelectItem logoItem = logos.get(position);
                        if (logoItem != null) {
                            if (logoItem.isSelect()) {
                                holder.ivLogo.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.ivLogo.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }

            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {
        // A full bind sets the icon and the border, chosen by selection state, then attaches the
        // click handler. Null items are skipped and keep whatever the recycled view showed.
        IconSelectItem logoItem = logos.get(position);
        if (logoItem != null) {
            holder.ivLogo.setImageResource(logoItem.getIconResId());
            if (logoItem.isSelect()) {
                holder.ivLogo.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.ivLogo.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The lambda captures this bind's item and position; a payload-only rebind does not
            // replace it.
            holder.itemView.setOnClickListener(view -> handleClick(logoItem, position, view));

        }

    }

    private void handleClick(IconSelectItem logoItem, int position, View view) {
        // Tapping the already-selected logo does nothing, so the listener fires only on a change
        // of choice.
        if (logoItem.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onLogoClick(position);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return logos == null ? 0 : logos.size();
    }


    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivLogo;

        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }
    }

    public interface LogoClickListener {
        void onLogoClick(int position);
    }


}
