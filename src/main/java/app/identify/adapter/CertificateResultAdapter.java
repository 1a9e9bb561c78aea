/*
 * Lists CertificateItem entries as pairs of label and value text, with no click handling. setItems
 * swaps in a new list and redraws all rows, but it ignores null, so the previous list stays shown.
 * Each bind fills both text fields from the item and substitutes a fallback for empty values, so a
 * recycled row drops the text of an earlier row whenever the item is non-null.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.CertificateItem;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {


    private List<CertificateItem> items;

    public class  CertificateResultViewHolder extends RecyclerView.ViewHolder {

        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {

        CertificateItem item = items.get(position);

        // A null entry leaves the holder untouched, so a recycled row keeps whatever text it last
        // showed.
        if(item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());
            } else {
                holder.descView.setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                // An empty value shows a fixed placeholder string instead of a blank, while an
                // empty label stays blank.
                holder.contentView.setText("未知");
            }
        }

    }

    public void setItems(List<CertificateItem> items){
        // Passing null is ignored; an empty list is accepted and gives zero rows.
        if(items != null){
            this.items = items;
            notifyDataSetChanged();
        }
    }
}
