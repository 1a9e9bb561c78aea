/*
 * Lists payment channels for a RecyclerView, choosing phone or tablet layouts and icons from the
 * flag given at construction. setPayList stores the list and redraws all rows. Each full bind sets
 * the channel's icon and label and the selected or unselected status icon, and routes a row tap to
 * the registered PayClickListener by position. A partial bind carrying one specific string payload
 * updates only the status icon from the item's current selection, so selection can change without
 * rebinding the whole row.
 */
package app.pub.identify.ui.identify.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.core.data.bean.vip.PayChannel;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;

import pay.PayHandler;

import listener.PayClickListener;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * Fixed for the adapter's life; it picks the layout, the channel icons and the selected-status
     * icon, while the unselected icon is the same in both modes.
     */
    private boolean isPad;
    private List<PayChannel> payList;
    private PayClickListener payListener;

    public MemberPayAdapter(boolean isPad){
        this.isPad = isPad;
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows.
        return payList == null ? 0 : payList.size();
    }

    @NonNull
    @NotNullMarker
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view;
        if (isPad){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2,parent,false);
        }else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay,parent,false);
        }
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MemberPayViewHolder holder, int position) {
        PayChannel payItem = payList.get(position);
        // A null entry is skipped entirely, leaving the recycled row with its previous contents
        // and click listener.
        if (payItem != null){
            String payChannel = payItem.getPayChannel();
            // Only the two known channel keys set an icon and label; an empty key or any other
            // value leaves them as the previous binding of this holder set them.
            if (!StringUtils.isEmpty(payChannel)){
                if (payChannel.equals(PayHandler.Keys.WECHAT_PAY)){
                    //微信
                    if (isPad){
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    }else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
                }else if (payChannel.equals(PayHandler.Keys.ALIPAY)){
                    //支付宝
                    if (isPad){
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    }else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                }
            }
            if (payItem.isSelect()){
                //选中
                if (isPad){
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                }else {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            }else {
                //未选中
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
            }
            // The position is captured when the row is bound and is passed on as the index into
            // the list given to setPayList.
            holder.itemView.setOnClickListener(v -> onItemClick(position,v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker MemberPayViewHolder holder, int position, @NonNull @NotNullMarker List<Object> payloads) {
        // With no payload, the call to super falls through to the full bind above.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            //增量刷新
            for (Object payload : payloads) {
                if (payload instanceof  String){
                    // Any other string, and any non-String payload, is ignored, so this path never
                    // changes the channel icon or text.
                    if ("\u66f4\u65b0\u9009\u4e2d".equals(payload)){
                        // Reads the selection from the list at call time, so the item's flag must
                        // already be changed when this partial update is requested.
                        if (payList.get(position).isSelect()){
                            if (isPad){
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                            }else {
                                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                            }
                        }else {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
                        }
                    }
                }
            }
        }
    }

    private void onItemClick(int position, View v) {
        // Taps made before a listener is set are dropped.
        if (payListener != null){
            payListener.onPayClick(position);
        }
    }

    public void setOnPayClickListener(PayClickListener payListener) {
        this.payListener = payListener;
    }

    public void setPayList(List<PayChannel> payList) {
        // Stored by reference, with every row redrawn.
        this.payList = payList;
        notifyDataSetChanged();
    }


    /**
     * 支付方式列表item holder
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder{

        private TextView payText;
        private ImageView statusIcon;
        private ImageView payIcon;


        public MemberPayViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }

        public TextView getPayText() {
            return payText;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public ImageView getPayIcon() {
            return payIcon;
        }
    }

}
