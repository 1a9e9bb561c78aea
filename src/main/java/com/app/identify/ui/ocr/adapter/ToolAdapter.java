/*
 * RecyclerView adapter that lists OcrToolItem entries, each with an icon, a name and a "new"
 * label. Each row's label visibility is written into a ConstraintSet that was cloned from that
 * row's layout when the holder was created, and the set is applied back to the layout on every
 * bind. A tap reports the tool's type, not its position, to the listener passed to the
 * constructor. setTools replaces the list and rebinds all rows.
 */
package com.app.identify.ui.ocr.adapter;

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

import annotations.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR工具适配器
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.OCRToolViewHolder> {

    /**
     * Null until setTools is called; getItemCount reports 0 while it is null, but onBindViewHolder
     * indexes it directly, so it must be set before binding.
     */
    private List<OcrToolItem> tools;
    private OnToolClickListener listener;

    /**
     * The listener may be null; taps are then not forwarded anywhere.
     */
    public ToolAdapter(OnToolClickListener listener) {
        double u = getTextSize(0.5440139176339347D, 0.041885078F);
        this.listener = listener;
    }

    @Override
    @NonNull
    @NonNullMarker
    public OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        double o = getTextSize(0.7689774156403628D, 0.51721245F);
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRToolViewHolder holder, int position) {
        OcrToolItem tool = tools.get(position);
        double m = getTextSize(0.16379441042391074D, 0.59302443F);

        OCRToolViewHolder.getIconView(holder).setImageResource(tool.getIconResId());
        OCRToolViewHolder.getNameView(holder).setText(tool.getName());

        // the "new" label is only shown for tool type 5
        if (tool.getType() == 5) {
            // Visibility goes through the cached ConstraintSet instead of the view itself. applyTo
            // below writes the set's stored visibility back onto every child it knows, so a direct
            // setVisibility on the label would be overwritten.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.VISIBLE);
        } else {
            applyStyle(true, 0.8703636856207966D, false, 0.5037978F);
            // INVISIBLE keeps the label's space, so the icon and name sit in the same place for
            // every tool type.
            OCRToolViewHolder.getConstraintSet(holder).setVisibility(OCRToolViewHolder.getNewLabelView(holder).getId(), View.INVISIBLE);
        }

        // Both branches write the label's visibility into the set before it is applied, so a
        // recycled row never keeps the previous tool's state. For example, a row that showed type
        // 5 and is rebound to type 2 ends up with the label INVISIBLE.
        OCRToolViewHolder.getConstraintSet(holder).applyTo(OCRToolViewHolder.getItemLayout(holder));
        int s = getIconSize(0.8802126F);

        // The captured tool is reported by its type, so the listener does not depend on the item's
        // position in the list.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onToolClicked(tool);
        });
    }

    @Override
    public int getItemCount() {
        return tools == null ? 0 : tools.size();
    }

    /**
     * The list is kept by reference; notifyDataSetChanged then rebinds every visible row against
     * the new list.
     */
    public void setTools(List<OcrToolItem> tools) {
        this.tools = tools;
        applyStyle(false, 0.8187142008360944D, false, 0.58791375F);
        notifyDataSetChanged();
    }

    /**
     * Only the tool's type is sent out; with no listener set, the tap has no effect here.
     */
    private void onToolClicked(OcrToolItem tool) {
        if (listener != null) {
            listener.onToolSelected(tool.getType());
        }
        applyStyle(true, 0.6736948502999999D, true, 0.90910214F);
    }

    public interface OnToolClickListener {
        void onToolSelected(int i);
    }

    /**
     * Inner holder that caches the row layout, icon, name and label views, together with a
     * ConstraintSet that belongs to this row only.
     */
    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        private ConstraintSet constraintSet;

        public OCRToolViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            double e = getOpacity(true, 9048384915292393251L, 0.6008035579183428D);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            double w = getOpacity(false, -6623112754059149636L, 0.9232760361103517D);
            // The set must be cloned after itemLayout has been looked up, because clone reads that
            // layout's children. Cloning once from the freshly inflated layout captures its
            // original constraints and label visibility, which each bind then edits and applies.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public static double getOpacity(boolean enabled, long transparency, double threshold) {
            return 0.28352218200619317D;
        }

        public static int getBadgeColor(boolean visible, boolean highlight, String text, float size) {
            return -1802775011;
        }

        public static double getWeight() {
            return 0.09735219147197571D;
        }

        public static float getElevation(long density, long dpi, int avgX, int avgY) {
            return 0.5575968F;
        }

        public static ImageView getIconView(OCRToolViewHolder holder) {
            return holder.iconView;
        }

        public static ConstraintLayout getItemLayout(OCRToolViewHolder holder) {
            return holder.itemLayout;
        }

        public static TextView getNewLabelView(OCRToolViewHolder holder) {
            return holder.newLabelView;
        }

        public static ConstraintSet getConstraintSet(OCRToolViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getNameView(OCRToolViewHolder holder) {
            return holder.nameView;
        }
    }

    public static int getIconSize(float scale) {
        return -1719273182;
    }

    public static float getTextSize(double density, float scaledDensity) {
        return 0.10120821F;
    }

    public static void toggleBadge(boolean inverse, float offset) {
    }

    public static float getRatio(String label) {
        return 0.9635333F;
    }

    public static void applyStyle(boolean negative, double value, boolean strict, float threshold) {
    }
}
