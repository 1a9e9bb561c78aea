/*
 * Draws a sequence of numbered step markers joined by connector lines, one row per TextContent
 * step. Each marker shows its 1-based number and a filled or outlined circle depending on
 * isFinish. The connectors around a marker are colored from the finish state of neighbouring steps
 * and hidden at the outer ends. Visibility goes through a ConstraintSet that each holder clones
 * from its root when created, and the end of every bind applies it back. setSteps replaces the
 * list and rebinds everything.
 */
package com.obnevia.pub.ui.pub.adapter.measure;

import android.content.Context;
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
import app.dialog.TextContent;

import annotation.NonNullMarker;

public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {


    /**
     * Used only for the connector colors; marker drawables come from the text view's own context
     * instead.
     */
    private Context context;

    private List<TextContent> steps;



    public MeasureStepAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Null steps count as an empty list, so no row is bound before setSteps is called.
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MeasureStepViewHolder holder, int position) {
        TextContent item = steps.get(position);

        // The marker text is the index plus one, so position 0 shows 1 and position 3 shows 4.
        MeasureStepViewHolder.getContentText(holder).setText((position + 1) + "");


        // A null step keeps the number but leaves the marker background unchanged from the
        // previous bind.
        if (item != null) {
            MeasureStepViewHolder.getContentText(holder).setBackground(item.isFinish()?MeasureStepViewHolder.getContentText(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg):MeasureStepViewHolder.getContentText(holder).getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }


        // 根据当前的步骤序号设置高亮
        if (steps.size() > 2) {
            // The right line of a step is highlighted when the next step is finished; a middle
            // step's left line is highlighted when it is itself finished; the last step's left
            // line needs both it and the previous one finished. With steps finished, finished,
            // open, open: position 0 has a blue right line, position 1 a blue left and white right
            // line, position 2 white on both sides, and position 3 a white left line. This
            // coloring only runs for more than two steps.
            if (position == 0) {
                //第一个
                if (steps.get(position + 1) != null && steps.get(position + 1).isFinish()) {
                    //下一个已经完成
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    // White is written explicitly so a recycled row does not keep the blue of an
                    // earlier bind.
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == steps.size() - 1) {
                //最后一个
                if (steps.get(position - 1) != null && steps.get(position - 1).isFinish() && item != null && item.isFinish()) {
                    //上一个已经完成，当前的步骤也完成
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }

            } else {
                //中间
                if (item != null && item.isFinish()) {
                    //当前的步骤显示为已完成状态
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getLeftLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }

                if (steps.get(position + 1) != null && steps.get(position + 1).isFinish()) {
                    //下一个步骤已经完成
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    MeasureStepViewHolder.getRightLine(holder).setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }

            }
        }


        // The outer ends have no connector: the first step hides its left line and the last step
        // hides its right line. With a single step, position 0 is also the last, and this first
        // branch hides both lines.
        if (position == 0) {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.INVISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), position == steps.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        } else if (position == steps.size() - 1) {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.INVISIBLE);
        } else {
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getLeftLine(holder).getId(), View.VISIBLE);
            MeasureStepViewHolder.getConstraints(holder).setVisibility(MeasureStepViewHolder.getRightLine(holder).getId(), View.VISIBLE);
        }


        // setVisibility on a ConstraintSet only changes the set; applying it to the root is what
        // changes the views on screen.
        MeasureStepViewHolder.getConstraints(holder).applyTo(MeasureStepViewHolder.getRoot(holder));
    }

    /**
     * Every row's connector colors depend on its neighbours, so a full refresh is needed rather
     * than a single-row update.
     */
    public void setSteps(List<TextContent> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout root;
        private TextView contentText;
        private View leftLine;
        private View rightLine;

        /**
         * Cloned from the inflated layout once, so each applyTo restores that layout's constraints
         * plus the visibility chosen in the latest bind.
         */
        private ConstraintSet constraints;

        public MeasureStepViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            root = (ConstraintLayout) itemView.findViewById(R.id.cl_parent);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            leftLine =  itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraints = new ConstraintSet();
            // The clone must happen after root is found, since it copies that layout's current
            // constraints.
            constraints.clone(root);
        }

        public static View getRightLine(MeasureStepViewHolder holder) {
            return holder.rightLine;
        }

        public static ConstraintSet getConstraints(MeasureStepViewHolder holder) {
            return holder.constraints;
        }

        public static View getLeftLine(MeasureStepViewHolder holder) {
            return holder.leftLine;
        }

        public static ConstraintLayout getRoot(MeasureStepViewHolder holder) {
            return holder.root;
        }

        public static TextView getContentText(MeasureStepViewHolder holder) {
            return holder.contentText;
        }
    }

}
