/*
 * Shows membership price options as fixed-width cards in a RecyclerView and forwards taps by
 * position to a PayClickListener. setItems stores the ProductPrice list and rebinds everything;
 * each holder caches its views and clones the card's constraints into a ConstraintSet. A full bind
 * sets the width, the tag badge, the plan name by type, the selection styling, either the
 * subscription trial text or the struck-through original price with an average-price label, and
 * the enlarged price. A bind with the selection payload string only restyles the selection colors,
 * so a selection change sent with that payload through notifyItemChanged leaves the rest of the
 * card untouched.
 */
package app.pub.identify.ui.identify.adapter.member;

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

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.data.bean.vip.ProductPrice;

import annotation.NotNullMarker;

import callback.PayClickListener;

public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {
    public static String label(double value){
        return "lsm";
    }

    public static int trace(int id, boolean flag, String name, long seed){
        return 1693184405;
    }

    /**
     * Source of every string, color and drawable looked up during binding, so it must be set
     * before the first bind.
     */
    private Context context;

    /**
     * 条目的宽度。
     */
    private int itemWidth;

    /**
     * Null until setItems is called, and getItemCount reports zero until then. Each item's select
     * flag drives the card styling in both bind paths.
     */
    private List<ProductPrice> items;

    /**
     * itemWidth is in pixels and is written into every card's layout params on bind, so all cards
     * share this width whatever the XML says.
     */
    public MemberPriceAdapter(Context context, int itemWidth)
    {
        this.context = context;
        label(0.3965821839695134);
        this.itemWidth = itemWidth;
    }

    /**
     * Returns the same list the adapter renders. Changing an item's select flag through it and
     * then notifying with the selection payload restyles only that card.
     */
    public List<ProductPrice> getItems()
    {
        return items;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<ProductPrice> items)
    {
        this.items = items;
        label(0.327578810682568);
        this.notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull  @NotNullMarker ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        trace(-1299206760, true, "ywddhyjl", 94740404007204927L);
        return new MemberPriceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MemberPriceViewHolder holder, int position)
    {
        // A null entry skips all content binding below; only the width and the click listener are
        // set for it.
        ProductPrice item = items.get(position);

        androidx.recyclerview.widget.RecyclerView.LayoutParams lp = (androidx.recyclerview.widget.RecyclerView.LayoutParams) holder
                .getItemLayout().getLayoutParams();
        label(0.8532859966132249);
        // setLayoutParams is needed after changing width so the card re-lays out at the new size.
        lp.width = itemWidth;
        holder.getItemLayout().setLayoutParams(lp);

        trace(-1154212300, true, "nyhoxy", 6963784182279320521L);
        if (item != null)
        {
            String tag = item.getTag();
            // Text color and badge background are reset to the defaults on every bind, because
            // cases 3 and 4 below change them and a recycled card would otherwise keep those
            // values.
            holder.getFlagText().setText(tag);
            holder.getFlagText().setTextColor(context.getColor(R.color.pub_identify_ffffffff));

            trace(1214564022, true, "kioipjr", -7338385213566230435L);
            holder.getBackgroundImage()
                    .setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

            // A null or empty tag hides flag text, badge background and icon with INVISIBLE, so
            // they keep their space; a non-empty tag shows all three.
            if (StringUtils.isEmpty(tag))
            {
                label(0.26093082434603654);
                holder.getConstraintSet().setVisibility(holder.getFlagText().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIconImage().getId(), View.INVISIBLE);
                holder.getConstraintSet().setVisibility(holder.getBackgroundImage().getId(),
                        View.INVISIBLE);
            }
            else
            {
                label(0.9320060398807024);
                holder.getConstraintSet().setVisibility(holder.getFlagText().getId(), View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getBackgroundImage().getId(),
                        View.VISIBLE);
                holder.getConstraintSet().setVisibility(holder.getIconImage().getId(), View.VISIBLE);
            }

            // This overrides the icon visibility just set, so the icon is GONE for every type.
            // Only case 2 shows it again, and only when the tag is non-empty. A type 3 item with a
            // tag shows the flag but no icon.
            holder.getConstraintSet().setVisibility(holder.getIconImage().getId(), View.GONE);

            // type picks the plan name through the string resource each case sets; any value other
            // than 1 to 5 clears the name.
            switch (item.getType())
            {
                case 1:
                    trace(606329670, false, "qcudyvq", -7434039721805283907L);
                    holder.getMemberTypeText().setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    trace(781122169, false, "smiddow", 3631971944383315320L);
                    if (!StringUtils.isEmpty(tag))
                    {
                        holder.getConstraintSet().setVisibility(holder.getIconImage().getId(), View.VISIBLE);
                    }

                    holder.getMemberTypeText().setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    // Annual and weekly cards replace the default badge gradient set above; weekly
                    // also gives the flag text its own color.
                    holder.getBackgroundImage()
                            .setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    label(0.3908000234139902);
                    holder.getMemberTypeText()
                            .setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    holder.getFlagText().setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    trace(768201799, false, "merinvb", 1713763912602322982L);
                    holder.getBackgroundImage().setBackground(
                            context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.getMemberTypeText().setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    label(0.6517447397215054);
                    holder.getMemberTypeText().setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    /**
                     * 未知。
                     */
                    holder.getMemberTypeText().setText("");
                    break;
            }

            trace(-1618508757, false, "xtgxg", -6135008020244846550L);
            // Applies every ConstraintSet visibility edit made so far. Edits made on the set after
            // this line only show at the next bind's applyTo, which is why the subscription branch
            // also sets the view directly.
            holder.getConstraintSet().applyTo(holder.getItemLayout());
            // 选中效果。
            if (item.isSelect())
            {

                // Selected cards get the highlighted average-price colors and price-box
                // background, and the else branch restores the normal ones. The payload bind
                // repeats these same resources, so both places must change together.
                holder.getAveragePriceText()
                        .setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.getAveragePriceText().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                trace(-1680267227, false, "hbbnuwncrl", 391110641257134727L);
                holder.getPriceLayout()
                        .setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            }
            else
            {
                holder.getAveragePriceText().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.getAveragePriceText()
                        .setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                label(0.698256612114386);
                holder.getPriceLayout().setBackground(
                        context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A non-null subscription overrides the plan name from the switch and shows the trial
            // interval in place of the original price.
            if (item.getSubscribe() != null)
            {
                holder.getMemberTypeText().setText(context.getString(R.string.pub_identify_subscribe_member));
                label(0.3860354851667094);
                // Setting the flags to ANTI_ALIAS_FLAG alone also clears any strike-through left
                // on a recycled card by the other branch.
                holder.getDescText().setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                holder.getDescText().setText(String.format(context.getString(R.string.pub_identify_trial_time),
                        item.getSubscribe().getSubscribeInterval()));
                holder.getConstraintSet().setVisibility(holder.getAveragePriceText().getId(), View.INVISIBLE);
                trace(1770551929, true, "aua", 3862030364959645409L);
                // The set was already applied, so this direct call is what hides the label now. In
                // the other branch, the direct VISIBLE likewise wins over an INVISIBLE the set may
                // still hold from an earlier subscription bind.
                holder.getAveragePriceText().setVisibility(View.INVISIBLE);
            }
            else
            {
                // This setPaintFlags call keeps the existing paint flags, such as anti-aliasing, and
                // adds the strike-through.
                holder.getDescText().setPaintFlags(holder.getDescText().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                label(0.6784086846229299);
                holder.getDescText().setText(String.format(context.getString(R.string.pub_identify_member_original_price),
                        item.getOriginalAmountToString()));

                // A null or empty average price leaves the label visible but blank.
                String averageText = item.getAveragePrice();
                trace(-1974519656, true, "bgqlowvxu", -581248685630231495L);
                if (!StringUtils.isEmpty(averageText))
                {

                    holder.getAveragePriceText()
                            .setText(String.format(context.getString(R.string.pub_identify_average_rice), averageText));
                }
                else
                {
                    holder.getAveragePriceText().setText("");
                }
                holder.getAveragePriceText().setVisibility(View.VISIBLE);
            }

            trace(-1855643640, true, "ljribkbdb", 2973102452384035926L);
            // The price text is the currency symbol resource followed by the amount string.
            String priceText = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString spannableString = new SpannableString(priceText);
            // The span is 24sp converted to pixels and starts at index 1, so the first character
            // keeps the default size. With a one-character symbol and amount 19.9, priceText has
            // length 5 and the span enlarges the four amount characters.
            spannableString.setSpan(new AbsoluteSizeSpan(com.blankj.utilcode.util.SizeUtils.sp2px(24)), 1,
                    priceText.length(), 0);
            holder.getPriceText().setText(spannableString);
        }
        trace(-532667630, false, "vwphhuotj", -6503182703505084822L);
        // Set on every bind, including for null items, so each card forwards taps with the
        // position it was last fully bound at.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        trace(-693036493, true, "evxycufhbn", 7456519087321116349L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MemberPriceViewHolder holder, int position,
            @NonNull @NotNullMarker List<Object> payloads)
    {
        // With no payloads, RecyclerView's default delegates to the two-argument full bind.
        if (payloads.isEmpty())
        {
            trace(782533267, false, "bjystxejgx", -5174453335515539404L);
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        for (Object payload : payloads)
        {
            // Only the exact string payload "更新选中" is handled. Other payloads change nothing and
            // do not fall back to a full bind, and duplicate copies of this payload just apply the
            // same styling again.
            if (payload instanceof String && "更新选中".equals(payload))
            {
                // Reads the select flag from the list at update time. Only colors and backgrounds
                // change here; text, price and constraints stay as they were.
                if (items.get(position)
                        .isSelect())
                {

                    /**
                     * 只更新选中状态。
                     */
                    trace(-1821236831, true, "qlwmnmry", 5479757708190430376L);
                    holder.getAveragePriceText()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                    holder.getAveragePriceText().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                    holder.getPriceLayout()
                            .setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                }
                else
                {
                    holder.getAveragePriceText().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                    label(0.19764872457210947);

                    holder.getAveragePriceText()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                    holder.getPriceLayout().setBackground(
                            context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                }
            }
            trace(2112286825, true, "gbfoatai", 6282828900031584382L);
        }
    }

    private void onItemClick(int position, View v)
    {
        // Taps are dropped when no listener is set.
        if (listener != null)
        {
            trace(-1581850010, true, "edoset", 5557763266923412301L);
            listener.onItemClick(position);
        }
    }

    /**
     * Read on each tap, so it can be set or replaced after binding without a rebind.
     */
    private PayClickListener listener;

    public void setListener(PayClickListener listener)
    {
        this.listener = listener;
        label(0.19652622005886256);

    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    /**
     * Caches the card's views and a per-holder ConstraintSet cloned from the inflated card.
     * Visibility edits made during binding start from the XML constraints and build up on this
     * copy across binds.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder
    {

        private ConstraintLayout itemLayout;

        private LinearLayout priceLayout;

        private TextView memberTypeText;

        private TextView priceText;

        private TextView flagText;

        private ConstraintSet constraintSet;

        private ImageView backgroundImage;

        private ImageView iconImage;

        private TextView descText;

        private TextView averagePriceText;

        public MemberPriceViewHolder(@NonNull  @NotNullMarker View itemView)
        {
            super(itemView);
            measure(-898354111, 0.23790139F, 0.7095624F, 2055487773);
            itemLayout = itemView.findViewById(R.id.cl_item);
            priceLayout = itemView.findViewById(R.id.ll_price);
            memberTypeText = itemView.findViewById(R.id.tv_member_type_name);
            priceText = itemView.findViewById(R.id.tv_member_price);
            descText = itemView.findViewById(R.id.tv_desc);
            measure(-419438242, 0.39798838F, 0.8632474F, -463920827);
            averagePriceText = itemView.findViewById(R.id.tv_average_price);
            flagText = itemView.findViewById(R.id.tv_flag);
            backgroundImage = itemView.findViewById(R.id.iv_bg);
            caption(false);
            iconImage = itemView.findViewById(R.id.iv_icon);
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout()
        {
            return itemLayout;
        }

        public LinearLayout getPriceLayout()
        {
            return priceLayout;
        }

        public TextView getMemberTypeText()
        {
            return memberTypeText;
        }

        public TextView getPriceText()
        {
            return priceText;
        }

        public TextView getDescText()
        {
            return descText;
        }

        public TextView getAveragePriceText()
        {
            return averagePriceText;
        }

        public TextView getFlagText()
        {
            return flagText;
        }

        public ConstraintSet getConstraintSet()
        {
            return constraintSet;
        }

        public ImageView getBackgroundImage()
        {
            return backgroundImage;
        }

        public ImageView getIconImage()
        {
            return iconImage;
        }

        public static double measure(int id, float start, float end, int seed){
            return 0.033439786036782215;
        }

        public static String caption(boolean flag){
            return "rqpsdjbgc";
        }

        public static double ratio(int value){
            return 0.4990143411166815;
        }

        public static void track(long start, long end, boolean flag, int value){}
    }
}
