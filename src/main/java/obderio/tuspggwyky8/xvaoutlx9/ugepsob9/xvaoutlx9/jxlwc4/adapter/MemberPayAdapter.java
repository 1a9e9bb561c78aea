/*
 * Lists payment channels with a selection marker for each. The isFlipContact flag, fixed at
 * construction, chooses one of two row layouts and alternative icons for both the channel and the
 * selected state. A full bind sets the channel icon and label from the bean's channel key, sets
 * the status icon from isSelect, and installs a click handler that passes the row position to the
 * PayClickListener. A bind carrying the specific string payload matched in the switch redraws only
 * the status icon, so a selection change can be shown without rebinding the whole row.
 */
package obderio.tuspggwyky8.xvaoutlx9.ugepsob9.xvaoutlx9.jxlwc4.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.member.bean.PayChannelBean;

import pay.PayHandler;

import listener.PayClickListener;

import annotation.NonNullMarker;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {
    private List<PayChannelBean> items;
    /**
     * Read in onCreateViewHolder and in both binds, so every row in one adapter uses the same
     * variant.
     */
    private boolean isFlipContact;
    public MemberPayAdapter(boolean isFlipContact) {
    this.isFlipContact = isFlipContact;
    }

    @Override
    public int getItemCount() {
     return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every visible row.
     */
    public void setItems(List<PayChannelBean> items) {
     this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position, @NonNull @NonNullMarker List<Object> payloads) {
        // With no payloads, RecyclerView's default implementation forwards to the two-argument
        // onBindViewHolder, so the row gets a full bind.
        if (payloads.isEmpty()) {
           super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial update: only the selection icon is refreshed
            for (Object payload : payloads) {
                // Other payload objects, and strings other than the one matched below, change
                // nothing. Because the full bind is skipped on this path, the text, channel icon
                // and click handler keep their earlier values.
                if (payload instanceof String) {
                    switch ((String) payload) {
                        case "更新选中":
                            // The same three-way choice of status icon as in the full bind; the
                            // two must stay in step or a partial update will show a different icon
                            // from a full bind.
                            if (items.get(position).isSelect()) {
                         if (isFlipContact) {
                                    MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_select_status);
                                } else {
                                    MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_pay_select_status);
                                }
                            } else {
                                MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_unselect_status);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker MemberPayViewHolder holder, int position) {
        PayChannelBean item = items.get(position);
        // A null item leaves the holder exactly as it was last bound, including its click handler.
        if (item != null) {
         String payChannel = item.getPayChannel();
            // Compares against the PayHandler.Keys constants. An empty or unrecognised channel
            // leaves the icon and text from the holder's previous use.
            if (!StringUtils.isEmpty(payChannel)) {
                if (payChannel.equals(PayHandler.Keys.WECHAT_PAY)) {
                    if (isFlipContact) {
                        MemberPayViewHolder.getPayIcon(holder).setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        MemberPayViewHolder.getPayIcon(holder).setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    MemberPayViewHolder.getPayText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
                } else if (payChannel.equals(PayHandler.Keys.ALIPAY)) {
                    // Both Alipay branches set the same label; only the icon differs between the
                    // variants.
                    if (isFlipContact) {
                        MemberPayViewHolder.getPayIcon(holder).setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                        MemberPayViewHolder.getPayText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                    } else {
                        MemberPayViewHolder.getPayIcon(holder).setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                        MemberPayViewHolder.getPayText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                    }
                }
            }
            if (item.isSelect()) {
             if (isFlipContact) {
                MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                MemberPayViewHolder.getStatusIcon(holder).setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            // The lambda captures the position passed to this bind, so the listener gets the index
            // the row had when it was last fully bound.
            holder.itemView.setOnClickListener(v -> {
                onItemClicked(position, v);
            });
        }
    }

    @NonNull
    @Override
    @NonNullMarker
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view;
        if (isFlipContact) {
         view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(view);
    }
    /**
     * Optional; clicks are ignored while it is null.
     */
    private PayClickListener listener;

    public void setListener(PayClickListener listener) {
   this.listener = listener;
    }

    /**
     * Only the position reaches the listener; the clicked view is not passed on.
     */
    private void onItemClicked(int position, View view) {
        if (listener != null) {
         listener.onPayClick(position);
        }
    }
    /**
     * Views are looked up once per holder and exposed through the static accessors that the binds
     * use.
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
          payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }

        public static TextView getPayText(final MemberPayAdapter.MemberPayViewHolder holder) {
            return holder.payText;
        }

        public static ImageView getStatusIcon(final MemberPayAdapter.MemberPayViewHolder holder) {
            return holder.statusIcon;
        }

        public static ImageView getPayIcon(final MemberPayAdapter.MemberPayViewHolder holder) {
            return holder.payIcon;
        }
    }
}
