/*
 * Shows a grid of card items where each item chooses its own layout and column span, and tapping a
 * card reports its type through TypeSelectListener. getItemViewType returns the item's view type,
 * which onCreateViewHolder inflates directly as a layout resource, so the view type is really a
 * layout id. When the RecyclerView already has a GridLayoutManager, onAttachedToRecyclerView
 * installs a span lookup that reads each item's span. The layoutType fixed at construction picks
 * the styling branch in onBindViewHolder, and each holder keeps a ConstraintSet cloned from its
 * own layout that binds edit and then apply.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.CardItem;

import annotations.NotNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别类型
 */
public class IdentifyTypeAdapter2 extends RecyclerView.Adapter<IdentifyTypeAdapter2.IdentifyTypeViewHolder> {
    /**
     * Receives the tapped item's type code, not its adapter position.
     */
    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }


    /**
     * Held weakly so the adapter does not keep the fragment alive; binds in layouts 3 and 5 read
     * it to get title colours.
     */
    private WeakReference<Fragment> fragmentRef;
    private TypeSelectListener listener;
    private List<CardItem> items;
    /**
     * Styling mode: the bind has branches for 2, 3, 5 and 6, and any other value gets only the
     * common steps (new label, icon, texts and click).
     */
    private int layoutType = 1;

    public IdentifyTypeAdapter2(Fragment fragment, int layoutType, TypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.layoutType = layoutType;
        this.listener = listener;
    }

    private void dispatchSelect(CardItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // The returned value is passed to onCreateViewHolder as a layout resource to inflate.
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager set before the adapter is attached gets this lookup; any other
        // layout manager keeps its own sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each item's span is the number of grid columns it takes, so an item with
                    // span 2 fills two columns while one with span 1 fills one.
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IdentifyTypeViewHolder holder, int position) {
        CardItem item = items.get(position);

        // Layout 3 draws white title text on the item's own background drawable.
        if (layoutType == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().
                        getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (layoutType == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if (holder.getConstraints() != null) {
                    // Type 7 gets a wider icon shape, 349:199, while every other type uses
                    // 236:208; the ratio is stored in the holder's ConstraintSet and only takes
                    // effect when the set is applied.
                    if (item.getType() == 7) {
                        holder.getConstraints().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraints().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    // Applied here and again after the new-label step, and the second apply also
                    // carries that label's visibility.
                    holder.getConstraints().applyTo(holder.parentLayout);
                }

            }

        } else {
            if (layoutType == 5) {
                // In layout 5, types 11, 8 and 7 get white titles and every other type gets dark
                // titles.
                if (item.getType() == 11 ||
                        item.getType() == 8 ||
                        item.getType() == 7) {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources()
                                .getColor(R.color.pub_identify_ffffffff));
                    }
                } else {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources()
                                .getColor(R.color.pub_identify_ff222222));
                    }
                }
                // Image-background items draw the background in a separate ImageView and size the
                // title image by a width percentage and aspect ratio taken from the item; these
                // constraint edits take effect at the applyTo below.
                if (item.isImgBg()) {
                    if (holder.getBgView() != null) {
                        holder.getBgView().setImageResource(item.getBgResId());
                    }
                    if (holder.getTitleImage() != null) {
                        holder.getTitleImage().setImageResource(item.getImgTitleResId());
                        if (holder.getConstraints() != null) {
                            holder.getConstraints().
                                    constrainPercentWidth(holder.getTitleImage().getId(), item.getTitleWidthPercent());
                            holder.getConstraints().setDimensionRatio(holder.getTitleImage().getId(), item.getTitleAspectRatio());
                        }
                    }
                } else {
                    if (holder.parentLayout != null) {
                        // A zero resource id means the item has no background, so the layout's
                        // current background is kept.
                        if(item.getBgResId() != 0){
                            holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                        }
                    }
                }

            } else if (layoutType == 6) {

                if (holder.parentLayout != null) {
                    if(item.getBgResId() != 0){
                        holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            }
        }
        // The label is shown only for type 11, and its visibility is set on the ConstraintSet
        // rather than on the view because applying the set also applies the visibility it stores
        // for the label.
        if (item.getType() == 11) {
            //显示new标签
            if (holder.getNewLabel() != null) {
                if (holder.getConstraints() != null) {
                    holder.getConstraints().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
                }
            }
        } else {
            //隐藏
            if (holder.getNewLabel() != null) {
                if (holder.getConstraints() != null) {
                    holder.getConstraints().setVisibility(holder.getNewLabel().getId(), View.GONE);
                }
            }
        }

        if (holder.getConstraints() != null) {
            // parentLayout is never null here, because the holder creates its ConstraintSet only
            // when it finds parentLayout.
            holder.getConstraints().applyTo(holder.parentLayout);
        }

        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }

        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }
        // The click captures the item from this bind, so the type reported always matches what the
        // row currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchSelect(item));

    }


    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType, so each card item picks its
        // own layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);

        return new IdentifyTypeViewHolder(view);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;

        private TextView newLabel;

        private ImageView bgView;
        private ImageView titleImage;

        /**
         * Cloned once from the inflated layout and kept for the holder's lifetime, so each bind
         * applies its own edits on top of those left by earlier binds.
         */
        private ConstraintSet constraints;

        public IdentifyTypeViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            // Each card layout may omit any of these views, in which case findViewById returns
            // null, which is why the bind checks every view before using it.
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);

            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImage = itemView.findViewById(R.id.iv_title);
            if (parentLayout != null) {
                constraints = new ConstraintSet();
                constraints.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ImageView getTitleImage() {
            return titleImage;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }
    }
}
