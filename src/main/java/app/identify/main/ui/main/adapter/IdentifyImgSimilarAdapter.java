/*
 * Lists similar-result entries, each with a cover image, a name and a similarity line, and reports
 * taps to a listener. setItems swaps in a list and redraws every row. The context is held weakly
 * and is only used to fetch the similarity label. Each bind loads the entry's image URL, or the
 * default drawable when there is none, through the ue88 loader with placeholder options. It then
 * builds the label followed by a formatted percentage. A tap on the cover sends the image URL, and
 * a tap on the row sends the name and description. Both taps are dropped when the entry has no
 * baike info or no listener is set.
 */
package app.identify.main.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.CommonResultBean;
import app.scanner.main.feature.view.RoundImageView;

import u411d.u39bd;

import u812.ue88;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {

    private List<CommonResultBean> items;
    /**
     * Held weakly so the adapter does not keep the context alive. If it has been cleared, the
     * label text is left out of the similarity line.
     */
    private WeakReference<Context> contextRef;
    private SimilarItemListener listener;

    public IdentifyImgSimilarAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CommonResultBean> items) {
        // Stores the caller's list reference directly. A null list is allowed and gives zero rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullMarker
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker IdentifyImgSimilarViewHolder holder, int position) {
        CommonResultBean item = items.get(position);

        int defaultIcon = R.drawable.pub_identify_4_img_default_cover_2;
        // A new options object is built on every bind, with the default cover as placeholder and
        // centre cropping.
        u39bd requestOptions = new u39bd()
                .placeholder(defaultIcon)
                .centerCrop();

        // A missing baike info object or an empty URL loads the default drawable itself, so the
        // row shows the default cover instead of a failed request.
        if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            ue88.ᰙ(holder.cover.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(defaultIcon)
                    .into(holder.cover);
        } else {
            ue88.ᰙ(holder.cover.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.cover);
        }

        holder.name.setText(item.getName());
        StringBuilder sb = new StringBuilder();
        String content = null;
        // content stays null when the context is gone, and the check below then skips it.
        if (contextRef != null && contextRef.get() != null) {
            content = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        // For example, a score of 0.875 becomes "87.5%".
        String score = formatScore(item.getScore());

        // Each part is appended only if it is non-empty. With the context gone, the line reads
        // just "87.5%".
        if (!StringUtils.isEmpty(content)) {
            sb.append(content);
        }
        if (!StringUtils.isEmpty(score)) {
            sb.append(score);
        }

        holder.similarity.setText(sb);

        QfqFunctionUtil.setClickEvent(holder.cover, () -> {
            notifyImageClicked(item);
        });

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyDetailClicked(item);
        });
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView cover;
        public TextView name;
        public TextView similarity;

        public IdentifyImgSimilarViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            this.cover = (RoundImageView) itemView.findViewById(R.id.iv_cover);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.similarity = (TextView) itemView.findViewById(R.id.tv_similarity);
        }
    }

    /**
     * Needs baike info. The URL is passed on as is, even if it is null or empty.
     */
    private void notifyImageClicked(CommonResultBean item) {
        if(item.getBaike_info() != null) {
            if(listener != null) {
                listener.onImageClicked(item.getBaike_info().getImage_url());
            }
        }
    }

    /**
     * Needs baike info. The name and description are passed on unchecked.
     */
    private void notifyDetailClicked(CommonResultBean item) {
        if(item.getBaike_info() != null) {
            if(listener != null) {
                listener.onDetailClicked(item.getName(), item.getBaike_info().getDescription());
            }
        }
    }

    /**
     * A null listener is allowed, and taps are then ignored.
     */
    public void setListener(SimilarItemListener listener) {
        this.listener = listener;
    }

    public interface SimilarItemListener {
        void onImageClicked(String url);
        void onDetailClicked(String name, String description);
    }

    // Turns a 0..1 score into a percentage with up to two decimals.
    private String formatScore(double score) {
        // The "0.##" pattern drops trailing zeros, so 0.5 gives "50%" and not "50.00%".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(score * 100) + "%";
    }
}
