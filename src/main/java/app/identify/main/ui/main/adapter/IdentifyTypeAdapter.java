/*
 * Shows a list of home cards, one `HomeCardBean` each, in a layout chosen per item and styled by a
 * style number fixed at construction. `getItemViewType` returns each item's `getViewType()`, and
 * `onCreateViewHolder` inflates that value as a layout resource. Each holder clones its
 * `ConstraintLayout` into a `ConstraintSet` once. Later binds edit that set and apply it back to
 * the same layout. Tapping a card passes the item's type to the listener, and in a
 * `GridLayoutManager` each item's `getSpan()` sets its width in spans.
 */
package app.identify.main.ui.main.adapter;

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
import app.core.model.bean.HomeCardBean;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    private List<HomeCardBean> items;
    private TypeClickListener listener;
    /**
     * Selects the styling branch in `onBindViewHolder`. The constructor overwrites the default,
     * and only 2, 3, 5 and 6 have branches. For any other value, binding runs only the shared
     * label, icon, text and click steps.
     */
    private int style = 1;
    /**
     * Fragment held weakly; styles 3 and 5 read title colors from its resources through `get()` at
     * bind time.
     */
    private WeakReference<Fragment> fragmentRef;

    public interface TypeClickListener {
        void onTypeSelected(int type);

    }

    public IdentifyTypeAdapter(Fragment fragment, int style, TypeClickListener listener) {
        fragmentRef = new WeakReference<>(fragment);
        this.style = style;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds everything; view types and span sizes are also read
     * from whichever list is current.
     */
    public void setItems(List<HomeCardBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here `viewType` is a layout resource id, not a small enum, so every item's
        // `getViewType()` must name an inflatable layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        // Binding runs the style branch first, then sets the new-label visibility and applies the
        // constraint set, then fills icon, title and description and wires the click.
        HomeCardBean item = items.get(position);

        //样式3:标题用白色,背景取条目的背景资源
        if (style == 3) {
            if (null != holder.titleView) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (null != holder.parentLayout) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (style == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // The "w," prefix makes ConstraintLayout derive the icon's width from its height.
                // Type 7 gets 349:199 and every other type gets 236:208, and the set is applied
                // immediately.
                if (holder.getConstraintSet() != null) {
                    if (item.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else if (style == 5) {
            // Types 11, 8 and 7 get white titles in style 5; every other type gets the dark color.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if(null != holder.titleView){
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if(null != holder.titleView){
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            // Image backgrounds go into `bgView`, and the title image gets its width percent and
            // aspect ratio from the item. Those constraint edits only take effect when the set is
            // applied below.
            if (item.isImgBg()) {
                if (holder.getBgView() != null) {
                    holder.getBgView().setImageResource(item.getBgResId());
                }
                if (holder.getTitleImage() != null) {
                    holder.getTitleImage().setImageResource(item.getImgTitleResId());
                    if(null != holder.getConstraintSet()){
                        holder.getConstraintSet().constrainPercentWidth(holder.getTitleImage().getId(), item.getTitleWidthPercent());
                        holder.getConstraintSet().setDimensionRatio(holder.getTitleImage().getId(), item.getTitleAspectRatio());
                    }

                }
            } else {
                //背景不用图片,设置为布局背景
                if (null != holder.parentLayout) {
                    // A background id of 0 leaves the layout's current background untouched
                    // instead of clearing it.
                    if (item.getBgResId() != 0) {
                        holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            }
        } else if (style == 6) {
            if (null != holder.parentLayout) {
                if (item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }

        // The label is toggled through the constraint set because `applyTo` sets each child's
        // visibility from the set, which would override a direct `setVisibility`. Both branches
        // set it, so a recycled holder never keeps a stale label.
        if (item.getType() == 11) {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }

        // Applies every constraint edit made in this bind, including the style 5 title image
        // sizing and the label visibility.
        if(holder.getConstraintSet() != null){
            holder.getConstraintSet().applyTo(holder.parentLayout);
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
        // The whole item view is the click target; the tap resolves to this item's type via
        // `onTypeClick`.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onTypeClick(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the default type 0 is returned, which is harmless because no position is
        // bound then.
        if (items == null || items.size() <= 0) {
            return super.getItemViewType(position);
        }
        return items.get(position).getViewType();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span lookup only applies when a `GridLayoutManager` is already set at attach time. For
        // example, in a 2-span grid an item with `getSpan()` 2 fills a row and one with 1 takes
        // half.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }


    }

    private void onTypeClick(HomeCardBean item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }

    }

    /**
     * Layouts differ per view type, so any of these views can be null when the inflated layout
     * lacks that id; every use in binding is null-checked.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView descView;
        private TextView newLabelView;
        public ConstraintLayout parentLayout;
        private ConstraintSet constraintSet;
        private ImageView bgView;
        private ImageView titleImageView;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);

            newLabelView = itemView.findViewById(R.id.tv_new_label);

            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView=itemView.findViewById(R.id.iv_title);
            // The set is cloned once here, and the same instance is edited on each bind. Ratios
            // and visibilities therefore carry over to later items unless a bind overwrites them.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabel() {
            return newLabelView;
        }

        public ImageView getTitleImage(){
            return titleImageView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
