/*
 * Shows membership price cards in a RecyclerView, each forced to the width given to the
 * constructor. setItems stores the product list and rebinds every card. A full bind sets the tag
 * badge, the plan name chosen by the product type, and the selected or unselected colours. It also
 * shows either a trial line or a struck-through original price with an average price, followed by
 * the large price text. A rebind with the selection payload string redraws only the selection
 * colours, and clicks go to the PayClickListener, which is read at click time so it may be set
 * after binding.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.member.bean.ProductBean;

import callback.PayClickListener;

import annotation.NonNullMarker;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder>{

    /**
     * Source of every colour, drawable and string lookup in the binds.
     */
    private Context context;
    private List<ProductBean> items;

    /**
     * Applied as the layout width of every card on each bind, in the pixel units LayoutParams
     * uses.
     */
    private int itemWidth = 0;

    public MemberPriceAdapter(Context context, int width) {
        this.context = context;
        this.itemWidth = width;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullMarker
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position) {
        ProductBean item = items.get(position);
        // 设置itemView的宽度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.getItemLayout().getLayoutParams();
        // The cast holds only because cl_item is the inflated root, whose params RecyclerView
        // supplies; setting them again on each bind keeps reused cards at the fixed width.
        params.width = itemWidth;
        holder.getItemLayout().setLayoutParams(params);

        // A null product leaves every view as the reused holder last showed it, apart from the
        // width and the click listener.
        if (item != null) {
            // 标签
            String tag = item.getTag();
            holder.getFlag().setText(tag);
            // Badge colour and background are reset to the defaults here because types 3 and 4
            // replace them below and holders are reused.
            holder.getFlag().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.getBg().setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

            // An empty tag hides the badge, icon and background as INVISIBLE, so they keep their
            // space in the layout.
            if (StringUtils.isEmpty(tag)) {
                holder.getConstraintSet().setVisibility(holder.getFlag().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIcon().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getBg().getId(), View.INVISIBLE);
            } else {
                holder.getConstraintSet().setVisibility(holder.getFlag().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getBg().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIcon().getId(), View.VISIBLE);
            }

            // The icon is then hidden again as GONE for every type; only case 2 with a non-empty
            // tag turns it back on. For example, type 3 with a tag present ends with the badge and
            // background visible and the icon gone.
            holder.getConstraintSet().setVisibility(holder.getIcon().getId(), View.GONE);

            // 会员类型
            switch (item.getType()) {
                case 1:
                    // 天
                    holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 5:
                    // 3天
                    holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                case 2:
                    // 月
                    if (!StringUtils.isEmpty(tag)) {
                        holder.getConstraintSet().setVisibility(holder.getIcon().getId(), View.VISIBLE);
                    }
                    holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    // 年
                    holder.getBg().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    // 周
                    holder.getFlag().setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.getBg().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_week_member));
                    break;
                default:
                    holder.getMemberTypeName().setText("");
                    break;
            }

            // 应用约束
            holder.getConstraintSet().applyTo(holder.getItemLayout());

            // These selection colours are repeated in the payload bind below, so the two copies
            // must change together.
            if (item.isSelect()) {
                holder.getAveragePrice().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.getAveragePrice().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.getLlPrice().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.getAveragePrice().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.getAveragePrice().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.getLlPrice().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A subscription product replaces whatever plan name the switch set and shows its
            // trial interval instead of an original price.
            if (item.getSubscribe() != null) {
                holder.getMemberTypeName().setText(context.getString(R.string.pub_identify_subscribe_member));
                // Setting the flags to anti-aliasing alone clears any strike-through left over
                // from an earlier non-subscription bind of this holder.
                holder.getDesc().setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                holder.getDesc().setText(String.format(context.getString(R.string.pub_identify_trial_time), item.getSubscribe().getSubscribeInterval()));

                // The set was already applied above, so the view is also hidden directly for the
                // change to show in this bind.
                holder.getConstraintSet().setVisibility(holder.getAveragePrice().getId(), View.INVISIBLE);
                holder.getAveragePrice().setVisibility(View.INVISIBLE);
            } else {
                // The original price is shown struck through; the other paint flags, such as
                // anti-aliasing, stay.
                holder.getDesc().setPaintFlags(holder.getDesc().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.getDesc().setText(String.format(context.getString(R.string.pub_identify_member_original_price), item.getOriginalAmountToString()));
                String averagePrice = item.getAveragePrice();
                // Without an average price the label is emptied but stays visible.
                if (!StringUtils.isEmpty(averagePrice)) {
                    holder.getAveragePrice().setText(String.format(context.getString(R.string.pub_identify_average_rice), averagePrice));
                } else {
                    holder.getAveragePrice().setText("");
                }
                // Set directly so that a holder hidden by a subscription bind shows the label
                // again.
                holder.getAveragePrice().setVisibility(View.VISIBLE);
            }

            String price = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString spannableString = new SpannableString(price);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(SizeUtils.sp2px(24f));
            // The span runs from index 1 to the end, so only the first character keeps the
            // TextView's own size and the rest is enlarged to 24sp converted to pixels. With a
            // one-character symbol and the amount "29.9", indices 1 to 4 are enlarged.
            spannableString.setSpan(ass, 1, price.length(), 0);
            holder.getPrice().setText(spannableString);

        }

        // The lambda keeps the position from this bind, and the listener is read when the click
        // happens, so a null listener makes clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPriceViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, the superclass call runs the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string payload is handled. It re-reads the product's selection
                // flag and redraws the average-price label and price box, leaving the rest of the
                // card and its click listener as they were. Other payloads change nothing.
                if (payload instanceof String && "更新选中".equals(payload)) {
                    ProductBean bean = items.get(position);
                    if (bean.isSelect()) {
                        holder.getAveragePrice().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                        holder.getAveragePrice().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        holder.getLlPrice().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    } else {
                        holder.getAveragePrice().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                        holder.getAveragePrice().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        holder.getLlPrice().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                    }
                }
            }

        }
    }

    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {
        private TextView memberTypeName;
        private TextView memberPrice;
        private TextView desc;
        private TextView averagePrice;
        private ImageView icon;
        private ImageView bg;
        private TextView flag;
        private LinearLayout llPrice;
        private ConstraintLayout itemLayout;

        public MemberPriceViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            llPrice = itemView.findViewById(R.id.ll_price);
            memberTypeName = itemView.findViewById(R.id.tv_member_type_name);
            memberPrice = itemView.findViewById(R.id.tv_member_price);
            desc = itemView.findViewById(R.id.tv_desc);
            averagePrice = itemView.findViewById(R.id.tv_average_price);
            flag = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);
            bg = itemView.findViewById(R.id.iv_bg);
            icon = itemView.findViewById(R.id.iv_icon);

            // Each holder owns a set copied from the layout as inflated, and binds change
            // visibilities in it and apply it. A visibility set in one bind stays in the set until
            // a later bind changes it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getDesc() {
            return desc;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getBg() {
            return bg;
        }

        private ConstraintSet constraintSet;

        public TextView getFlag() {
            return flag;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public TextView getPrice() {
            return memberPrice;
        }

        public TextView getAveragePrice() {
            return averagePrice;
        }

        public LinearLayout getLlPrice() {
            return llPrice;
        }

        public TextView getMemberTypeName() {
            return memberTypeName;
        }
    }

    private PayClickListener listener;
    public void setOnItemClickListener(PayClickListener listener) {
        this.listener = listener;
    }
    /**
     * Returns the stored list itself, so changes made through it show only after a notify call.
     */
    public List<ProductBean> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and rebinds every card; a null list yields zero cards.
     */
    public void setItems(List<ProductBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }



}
