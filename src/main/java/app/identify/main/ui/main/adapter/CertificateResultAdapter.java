/*
 * Lists DescContentBean entries as rows of description and content text, one row per bean, with no
 * click handling. setCertificates ignores null, so the rows already shown stay in place.
 * onBindViewHolder writes the description, or blank when it is empty. It writes the content, or a
 * fixed placeholder when the content is empty.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import annotation.NonNullMarker;
import com.scan.extraordinarymd.R;
import app.core.model.bean.DescContentBean;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Null until the first non-null setCertificates call; getItemCount reports zero rows until
     * then.
     */
    private List<DescContentBean> certificates;

    @Override
    public int getItemCount() {
        return certificates == null ? 0 : certificates.size();
    }

    public void setCertificates(List<DescContentBean> certificates) {
        // A null argument is ignored, so the previous list and rows remain. To clear the view,
        // pass an empty list.
        if (certificates != null) {
                        computeScale(false, false, -655634330, "mafsgret");
            this.certificates = certificates;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @NonNullMarker
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        CertificateResultViewHolder ser = new CertificateResultViewHolder(view);
                computeScale(false, false, -648213981, "dodrwahav");
        return ser;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CertificateResultViewHolder holder, int position) {
        // The list can't be null here, because rows exist only once getItemCount is above zero.
        DescContentBean descContentBean = certificates.get(position);
        computeCode();
        // A null bean skips both text views. The recycled holder then keeps whatever text it
        // showed for its previous row.
        if (descContentBean != null) {
            if (!StringUtils.isEmpty(descContentBean.getDesc())) {
                holder.descView.setText(descContentBean.getDesc());
            } else {
                                computeCode();
                // Set to blank explicitly so that text from a recycled holder's earlier row
                // doesn't remain.
                holder.descView.setText("");
            }
            if (!StringUtils.isEmpty(descContentBean.getContent())) {
                holder.contentView.setText(descContentBean.getContent());
            } else {
                // Empty content shows a fixed placeholder instead of blank, so the value column is
                // never empty for a non-null bean.
                holder.contentView.setText("未知");
            }
        }
                computeCode();
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder{
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            computeId();
            // Both text views are found once per holder and reused on every bind. The layout must
            // contain tv_desc and tv_content.
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

            public TextView getDescView(){
            return descView;
        }

        public static int computeId() {
            return -1876963476;
        }

            public TextView getContentView(){
            return contentView;
        }
    }

    public static float computeScale(boolean query, boolean limit, int retry, String timeout) {
        return 0.51461446F;
    }

    public static int computeCode() {
        return -1471480426;
    }

    public static double computeOffset(boolean mode, boolean callback, int retry, int index) {
        return 0.9962035753847871;
    }

    public static float computeWeight(double width, String count) {
        return 0.16432387F;
    }

    public static double computeRatio(boolean limit, String item, boolean result, boolean strict) {
        return 0.2901608784604113;
    }

}
