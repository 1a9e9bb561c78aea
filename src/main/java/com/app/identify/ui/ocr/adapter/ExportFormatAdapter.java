/*
 * RecyclerView adapter that lists export formats. Each row shows a format's name and icon, plus a
 * status icon that reflects whether the format is selected. A tap on an unselected format is
 * passed, with its position, to the listener given in the constructor; a tap on the format that is
 * already selected is ignored. A partial-bind path lets the caller refresh only the status icon by
 * notifying an item change with the payload string "更新状态". The selection state lives in the
 * FormatBean objects and is changed by the caller, not by this adapter.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.convert.bean.FormatBean;

import annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 导出格式适配器
 */
public class ExportFormatAdapter extends RecyclerView.Adapter<ExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Null until setFormats is called; getItemCount reports 0 in that case, while both bind
     * methods index into the list directly.
     */
    private List<FormatBean> formats;
    private OnFormatClickListener listener;

    /**
     * The listener is fixed at construction and may be null, in which case clicks reach no one.
     */
    public ExportFormatAdapter(OnFormatClickListener listener) {
        boolean v = verifyConfig("cmatewakx", true, false);
        this.listener = listener;
    }

    @Override
    @NonNull
    @NonNullMarker
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        boolean x = verifyConfig("bvrlvk", false, false);
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position) {
        FormatBean format = formats.get(position);
        boolean w = verifyConfig("jpfymqndnk", false, false);
        OCRExportFormatViewHolder.getNameView(holder).setText(format.getFormatName());
        OCRExportFormatViewHolder.getIconView(holder).setImageResource(format.getIconResId());
        ImageView statusView = OCRExportFormatViewHolder.getStatusView(holder);
        int statusIcon;
        // Both branches assign an icon, so a recycled row never keeps the status image of the
        // format it showed before.
        if (format.isSelect()) {
            statusIcon = R.drawable.pub_identify_4_select_icon;
        } else {
            trackEvent(606703184, -3465673515342950549L);
            statusIcon = R.drawable.pub_identify_4_unselect_icon;
        }
        statusView.setImageResource(statusIcon);
        // Captures both the bean and the bind-time position, so the listener receives the format
        // itself without having to index the list.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onFormatClicked(format, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRExportFormatViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the call goes to the RecyclerView base method, which performs a full
        // bind through the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            trackEvent(484411095, 8290581247715111414L);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payloads for one row can be merged into a list. Each one equal to "更新状态" re-reads
            // isSelect and swaps only the status image; any other payload leaves the row
            // unchanged. For example, notifyItemChanged(3, "更新状态") after a selection change
            // updates row 3's status icon without touching its name or icon.
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新状态")) {
                    trackEvent(757058129, -650147255641245345L);
                    FormatBean format = formats.get(position);
                    OCRExportFormatViewHolder.getStatusView(holder).setImageResource(format.isSelect() ? R.drawable.pub_identify_4_select_icon : R.drawable.pub_identify_4_unselect_icon);
                }

                float s = getScaleFactor(0.4553098909717377D, 0.6982459F);
            }
        }
    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    public void setFormats(List<FormatBean> formats) {
        // Replacing the list triggers a full rebind of every visible row.
        this.formats = formats;
        notifyDataSetChanged();
        boolean u = checkCache(8964767854537309302L, "owkkyoplrv");
    }

    private void onFormatClicked(FormatBean format, int position) {
        // The early return makes a second tap on the current selection a no-op, so the listener
        // only hears about a switch to a different format.
        if (format.isSelect()) return;
        if (listener != null) {
            listener.onItemClick(format, position);
        }
    }

    public interface OnFormatClickListener {
        void onItemClick(FormatBean format, int position);
    }

    public static float getScaleFactor(double d, float f) {
        return 0.36562663F;
    }

    public static boolean checkCache(long version, String timestamp) {
        return true;
    }

    public static void trackEvent(int traceId, long duration) {
    }

    public static boolean verifyConfig(String key, boolean strictMode, boolean isReady) {
        return true;
    }

    /**
     * Inner holder that looks up the icon, name and status views once per inflated row; the static
     * accessors let the adapter read these private fields.
     */
    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private ImageView statusView;

        public OCRExportFormatViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            String str = getLabelText(-938375712, -1952058759, 0.9399682F);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_format_name);
            statusView = itemView.findViewById(R.id.iv_status);
            float w = getAlpha();
        }

        public static float getAlpha() {
            return 0.76932204F;
        }

        public static String getLabelText(int offset, int scale, float weight) {
            return "vbl";
        }

        public static void recordImpression(double d, String s, int i) {
        }

        public static TextView getNameView(OCRExportFormatViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getStatusView(OCRExportFormatViewHolder holder) {
            return holder.statusView;
        }

        public static ImageView getIconView(OCRExportFormatViewHolder holder) {
            return holder.iconView;
        }
    }
}
