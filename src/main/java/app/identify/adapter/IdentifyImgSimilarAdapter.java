/*
 * Shows similar-image results as rows with a cover, a name and a similarity line, taken from the
 * CommonResultBean list given to setItems. Each bind loads the cover from the bean's baike image
 * url, or falls back to a default drawable. It then builds the similarity text from a string
 * resource followed by a percentage from formatScore. The Context is held weakly and only used to
 * read that resource. Taps on the cover and on the whole row go to a BaikeClickListener, and both
 * do nothing when the bean has no baike info.
 */
package app.identify.adapter;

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

import app.bean.CommonResultBean;

import app.identify.widget.RoundCornerImageView;

import annotation.NotNullMarker;

import image.ImageLoader;

import options.GlideOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识图的相似图片列表
 */
public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {
    private List<CommonResultBean> items;
    /**
     * 每条item 百科info or 图片点击事件
     */
    private BaikeClickListener listener;
    /**
     * Weakly held so the adapter does not keep the Context alive. Once it has been collected, rows
     * show the score without its label.
     */
    private WeakReference<Context> contextRef;

    public IdentifyImgSimilarAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    public interface BaikeClickListener {
        /**
         * @param url 相似图片的图片路径
         */
        void onImageClick(String url);

        /**
         * @param title      相似图片的名字
         * @param definition 相似图片的百科详情
         */
        void onInfoClick(String title, String definition);
    }

    public void setListener(BaikeClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CommonResultBean> items) {
        this.items = items;
        // Stores the list by reference and redraws all rows. Before the first call items is null
        // and getItemCount reports 0.
        notifyDataSetChanged();
    }

    @NonNull
    @NotNullMarker
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker IdentifyImgSimilarViewHolder holder, int position) {
        CommonResultBean bean = items.get(position);

        GlideOptions options = new GlideOptions();
        // The placeholder is shown while the url loads, and centerCrop fills the cover view.
        options = options.placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();

        // 加载相似的图片
        if (bean.getBaike_info() == null || StringUtils.isEmpty(bean.getBaike_info().getImage_url())) {
            // With no baike info or an empty url, the default cover drawable itself is loaded, so
            // a recycled row never keeps the previous row's picture.
            ImageLoader.with(holder.cover.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(holder.cover);
        } else {
            ImageLoader.with(holder.cover.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(bean.getBaike_info().getImage_url())
                    .into(holder.cover);
        }

        // 设置相似图片的文本信息
        holder.nameView.setText(bean.getName());

        // 名字+分数 拼接起来
        StringBuilder similarity = new StringBuilder();
        String title = null;
        // Both the reference and the Context it points to are checked, since the Context may be
        // gone by bind time. In that case title stays null and is skipped below.
        if (contextRef != null && contextRef.get() != null) {
            title = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        // For example, a score of 0.8567 becomes "85.67%", and the row shows the label text
        // followed by that percentage.
        String score = formatScore(bean.getScore());
        if (!StringUtils.isEmpty(title)) {
            similarity.append(title);
        }
        if (!StringUtils.isEmpty(score)) {
            similarity.append(score);
        }

        holder.similarityView.setText(similarity);

        // 设置相似图片的点击事件
        QfqFunctionUtil.setClickEvent(holder.cover, () -> {
            // Checked at tap time, so a bean without baike info makes a cover tap do nothing. The
            // url passed on may still be empty.
            if (bean.getBaike_info() != null) {
                if (listener != null) {
                    listener.onImageClick(bean.getBaike_info().getImage_url());
                }
            }
        });

        // 识别结果信息的点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (bean.getBaike_info() != null) {
                if (listener != null) {
                    // Row taps pass the bean's name as the title and the baike description as the
                    // definition, read from the bean captured at this bind.
                    listener.onInfoClick(bean.getName(), bean.getBaike_info().getDescription());
                }
            }
        });
    }


    /**
     * 返回一个[0,100]的分数
     */
    private String formatScore(double scoreRatio) {
        // The pattern 0.## drops trailing zeros and keeps at most two decimals: 0.5 gives "50%"
        // and 0.8567 gives "85.67%". Symbols follow the default locale, so the decimal separator
        // can differ.
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(100 * scoreRatio) + "%";
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        /**
         * 相似图片
         */
        public RoundCornerImageView cover;
        /**
         * 相似图片的名字
         */
        public TextView nameView;
        /**
         * 相似图片的分数
         */
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            similarityView = itemView.findViewById(R.id.tv_similarity);
        }
    }
}
