/*
 * Shows a row of selectable logo icons in circular backgrounds, with one background for the
 * selected item and another for the rest. Tapping an unselected logo passes its position to
 * SelectListener; the adapter never changes selection itself, so the caller must update the
 * LogoItem flags and notify. A partial bind carrying the string payload "更新背景" redraws only the
 * background from the current flag, leaving the icon and the click listener as they were.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.LogoItem;

import annotations.NotNullMarker;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    /**
     * Stored as given, not copied; each bind reads isSelect from these items, so the caller's
     * selection changes appear only after a notify.
     */
    private List<LogoItem> items;
    private Context context;
    private QrCodeLogoAdapter.SelectListener listener;

    public QrCodeLogoAdapter(List<LogoItem> items, Context context, QrCodeLogoAdapter.SelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void handleClick(LogoItem item, int position, View view) {
        // Tapping the logo that is already selected is ignored, so the listener only hears about
        // changes.
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker QrCodeLogoViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        // With no payloads, the base class calls the full two-argument bind, which redraws the
        // icon and the background and sets the click listener again.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only this string payload is handled and any other payload is ignored; a
                    // repeated copy just redraws the same background again.
                    if (payloads.get(i).equals("更新背景")) {
                        LogoItem item = items.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                holder.getLogoView()
                                        .setBackground(context.getResources()
                                                .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.getLogoView()
                                        .setBackground(context.getResources()
                                                .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker QrCodeLogoViewHolder holder, int position) {
        LogoItem item = items.get(position);
        if (item != null) {
            holder.getLogoView().setImageResource(item.getIconResId());
            // The background reflects the current flag, so a change made through a payload bind
            // and a change made through a full bind end up looking the same.
            if (item.isSelect()) {
                holder.getLogoView()
                        .setBackground(context.getResources()
                                .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.getLogoView()
                        .setBackground(context.getResources()
                                .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The listener captures the position from this full bind; payload binds do not replace
            // it.
            holder.itemView.setOnClickListener(view -> handleClick(item, position, view));
        }
    }

    @NonNull
    @NotNullMarker
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);

        return new QrCodeLogoViewHolder(view);
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {


        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_logo);
        }

        public ImageView getLogoView() {
            return logoView;
        }

    }

    public interface SelectListener {
        void onSelect(int position);
    }
}
