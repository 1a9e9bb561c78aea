/*
 * Displays rows of a feature table from a list of FunctionBean in a RecyclerView. Each row holds a
 * function label, a member-column text and a normal-column text or icon. setItems stores the list
 * and requests a full rebind. onCreateViewHolder inflates a row, and the holder looks up its views
 * and clones the row's ConstraintSet once. onBindViewHolder then either fills the row with column
 * titles or with a feature description, switches which of the normal text and the icon is visible
 * through that ConstraintSet, applies it, and stripes the background by position.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter;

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

import com.scan.extraordinarymd.R;
import app.member.bean.FunctionBean;

import annotation.NonNullMarker;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionContentViewHolder> {
    /**
     * Held weakly, so onBindViewHolder binds nothing once the context has been cleared.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null until setItems is first called; getItemCount reports 0 while it is null, so
     * onBindViewHolder is never reached with a null list.
     */
    private List<FunctionBean> items;

    public FunctionListAdapter(Context context) {
      contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
     return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker FunctionContentViewHolder holder, int position) {
        // Position indexes straight into the list, so the list must not shrink unless setItems is
        // called again, because only setItems notifies the RecyclerView.
        FunctionBean bean = items.get(position);
        Context context = contextRef.get();
        // Returning here leaves a recycled row showing whatever it was last bound to.
        if (context == null) {
            return;
        }
        // Both branches set the colour, the texts and both visibilities because holders are
        // recycled; a row last bound as the head would otherwise keep the grey colour and the
        // visible normal text.
        if (bean.isHead()) {
           // The head row shows the column titles
           FunctionContentViewHolder.getMemberText(holder).setTextColor(context.getColor(R.color.pub_identify_ff666666));
           FunctionContentViewHolder.getFunctionText(holder).setText(context.getString(R.string.pub_identify_function_privilege));
           FunctionContentViewHolder.getMemberText(holder).setText(context.getString(R.string.pub_identify_member_user));
           FunctionContentViewHolder.getNormalText(holder).setText(context.getString(R.string.pub_identify_normal_user));
           // Visibility is changed on the ConstraintSet rather than on the views, so it only takes
           // effect when applyTo runs after the branch.
           FunctionContentViewHolder.getConstraintSet(holder).setVisibility(FunctionContentViewHolder.getNormalText(holder).getId(), View.VISIBLE);
           FunctionContentViewHolder.getConstraintSet(holder).setVisibility(FunctionContentViewHolder.getNotIcon(holder).getId(), View.INVISIBLE);
        } else {
            FunctionContentViewHolder.getMemberText(holder).setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
            FunctionContentViewHolder.getMemberText(holder).setText(context.getString(R.string.pub_identify_un_limit_ad));
            FunctionContentViewHolder.getFunctionText(holder).setText(bean.getFunctionDesc());
              FunctionContentViewHolder.getConstraintSet(holder).setVisibility(FunctionContentViewHolder.getNormalText(holder).getId(), View.INVISIBLE);
            FunctionContentViewHolder.getConstraintSet(holder).setVisibility(FunctionContentViewHolder.getNotIcon(holder).getId(), View.VISIBLE);
        }
        // Pushes the whole cloned set, including the two visibility settings just made, onto the
        // row layout; without it the visibility changes above are never shown.
        FunctionContentViewHolder.getConstraintSet(holder).applyTo(FunctionContentViewHolder.getParentLayout(holder));
        // Rows alternate between two background colors
        if (position % 2 == 0) {
         FunctionContentViewHolder.getParentLayout(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
        } else {
            FunctionContentViewHolder.getParentLayout(holder).setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
        }
    }

    @NonNull
    @Override
    @NonNullMarker
    public FunctionContentViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false);
        return new FunctionContentViewHolder(view);
    }

    /**
     * Keeps the caller's list reference; later edits to that list show up on the next bind but are
     * not announced to the RecyclerView.
     */
    public void setItems(List<FunctionBean> beans) {
      this.items = beans;
        // Full refresh with no diffing: every visible row is rebound.
        this.notifyDataSetChanged();
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraintSet;

        public FunctionContentViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);
            // Cloned from the inflated layout once per holder and reused on every bind. This works
            // because each bind sets both visibilities before applying.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }

        /**
         * Static accessors take the holder explicitly; the adapter reaches every holder view
         * through them.
         */
        public static ConstraintLayout getParentLayout(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.parentLayout;
        }

        public static TextView getFunctionText(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.functionText;
        }

        public static ConstraintSet getConstraintSet(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.constraintSet;
        }

        public static TextView getMemberText(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.memberText;
        }

        public static TextView getNormalText(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.normalText;
        }

        public static ImageView getNotIcon(final FunctionListAdapter.FunctionContentViewHolder holder) {
            return holder.notIcon;
        }
    }
}
