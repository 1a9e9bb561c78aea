/*
 * Fills a comparison table for a RecyclerView, turning each FunctionItem into either a header row
 * or a feature row. setFunctions stores the list and triggers a full rebind. Each view holder
 * copies its row's constraint layout into its own ConstraintSet once. Binding then changes
 * visibility on that set and applies it back, so a recycled row can switch between the two shapes.
 * Rows alternate background colours by position to give a striped look.
 */
package app.pub.identify.ui.identify.adapter.member;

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

import java.lang.ref.WeakReference;
import java.util.List;

import app.core.data.bean.vip.FunctionItem;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive; once it has been cleared,
     * binding does nothing and the row keeps whatever it showed before.
     */
    private WeakReference<Context> contextRef;
    private List<FunctionItem> functions;

    public FunctionAdapter(Context context){
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows, so no bind runs before setFunctions is
        // called.
        return functions == null ? 0 : functions.size();
    }

    public void setFunctions(List<FunctionItem> functions) {
        // The list is kept by reference and every row is redrawn; later changes to it show only
        // after another call or notify.
        this.functions = functions;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function,parent,false);
        return new FunctionContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker FunctionContentViewHolder holder, int position) {
        FunctionItem function = functions.get(position);
        Context context = contextRef.get();

        if (context != null){
            // Header rows fill all three text columns from fixed strings and show the normal-user
            // column, while feature rows take their text from the item and show the icon instead.
            if (function.isHead()){
                //表头数据
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.getFunctionText().setText(context.getString(R.string.pub_identify_function_privilege));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_member_user));
                holder.getNormalText().setText(context.getString(R.string.pub_identify_normal_user));
                // Both visibilities are set in each branch because a recycled holder may last have
                // shown the other row kind.
                holder.getConstraintSet().setVisibility(holder.getNormalText().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getNotIcon().getId(), View.INVISIBLE);
            }else {
                //功能数据
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_un_limit_ad));
                holder.getFunctionText().setText(function.getFunctionDesc());
                holder.getConstraintSet().setVisibility(holder.getNormalText().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getNotIcon().getId(), View.VISIBLE);
            }
            // Pushes the edited set onto the row, since the visibility changes above have no
            // effect on screen until applied. The stripe colour below follows position parity:
            // positions 0 and 2 get the first colour, and position 1 gets the second.
            holder.getConstraintSet().applyTo(holder.getRootLayout());
            //丝带效果数据
            if (position % 2 == 0){
                //偶数项
                holder.getRootLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            }else {
                //奇数项
                holder.getRootLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }

    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout rootLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            // The set starts as a copy of the inflated layout's constraints, so later edits change
            // only the two visibilities and keep everything else from the layout.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public TextView getFunctionText() {
            return functionText;
        }

        public TextView getMemberText() {
            return memberText;
        }

        public TextView getNormalText() {
            return normalText;
        }

        public ImageView getNotIcon() {
            return notIcon;
        }
    }
}
