/*
 * Draws a numbered step indicator. Each row shows its 1-based number in a circle, filled when its
 * ContentState is finished and outlined when it is not, with a left and a right connector line.
 * Line colours follow the finish state of the step and its neighbours, and line visibility follows
 * position, so the first row has no left line and the last has no right line. Visibility is
 * changed through a ConstraintSet that each holder clones from its own layout when it is created
 * and applies at the end of every bind.
 */
package app.identify.measure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import ui.state.ContentState;

import annotations.NotNullMarker;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder>{

    /**
     * Null until setItems is called; getItemCount then reports zero rows, so onBindViewHolder is
     * never reached with a null list.
     */
    private List<ContentState> items;
    /**
     * Used only for the line colours; the circle drawables come from the row view's own context.
     */
    private Context context;

    public MeasureStepAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MeasureStepViewHolder holder, int position) {
        ContentState contentState = items.get(position);
        // Java evaluates this left to right, adding the integers first and then joining the
        // string, so position 2 shows "3" rather than "21".
        holder.contentView.setText(position + 1 + "");
        if (contentState != null){
            // For a null entry this is skipped, so the recycled view keeps whatever circle it had
            // before.
            Drawable background = contentState.isFinish() ? holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) :
                    holder.contentView.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            holder.contentView.setBackground(background);
        }
        // Line colours are only set for two or more steps; with one, the lines keep
        // whatever colour they last had.
        if (items.size() > 1){
            // The first row colours only its right line, and it is blue when the next step is
            // finished.
            if (position == 0){
                if (items.get(position + 1) != null && items.get(position + 1).isFinish()){
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }else if (position == items.size() - 1){
                // The last step's left line is highlighted only when both it and the step before
                // it are finished; a null entry counts as not finished.
                if (items.get(position - 1) != null && items.get(position - 1).isFinish() && contentState != null && contentState.isFinish()){
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }else {
                // A middle row's left line follows its own state and its right line follows the
                // next step. For example, with [finished, finished, unfinished], row 1 gets a blue
                // left line and a white right line, and row 0's right line is blue, so each gap is
                // coloured the same on both sides.
                if (contentState != null && contentState.isFinish()){
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else {
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if (items.get(position + 1) != null && items.get(position + 1).isFinish()){
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                }else {
                    holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        // first step hides its left line, last step hides its right line
        if (position == 0){
            // With a single step, position 0 is also the last, and this branch is checked first,
            // so both lines are hidden.
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }else if (position == items.size() - 1){
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        }else {
            holder.constraintSet.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }
        // Visibility set on the ConstraintSet has no effect on screen until it is applied to the
        // row's layout.
        holder.constraintSet.applyTo(holder.parentLayout);
    }

    public void setItems(List<ContentState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(itemView);
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private ConstraintLayout parentLayout;
        private View leftLine;
        private View rightLine;
        /**
         * One set per holder, reused across binds; this is safe because every bind sets the
         * visibility of both lines before applying it.
         */
        private ConstraintSet constraintSet;

        public MeasureStepViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            // Copies the constraints of the freshly inflated layout, so each later applyTo keeps
            // them and changes only visibility.
            constraintSet.clone(parentLayout);
        }
    }
}
