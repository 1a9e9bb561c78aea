/*
 * Feeds weather index items to a banner carousel, where each page shows the item's title and
 * description next to a fixed icon. Tapping any page fires the single optional ClickCallback,
 * which is not told which item was tapped. The click lambda reads the callback field when the
 * click happens, so setCallback can be called before or after pages are bound.
 */
package app.identify.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.IndexItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天气指数轮播
 */
public class WeatherBannerAdapter extends BannerAdapter<IndexItem, IconTextViewHolder> {

    public interface ClickCallback {
        void onItemClick();
    }

    private ClickCallback callback;

    public WeatherBannerAdapter(List<IndexItem> mData) {
        super(mData);
    }

    private void fireCallback() {
        if (callback != null) {
            callback.onItemClick();
        }
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public IconTextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Forces each page to fill the banner in both directions, whatever sizes the layout
        // declares; inflating against the parent without attaching provides the layout params that
        // are changed here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new IconTextViewHolder(view);
    }

    @Override
    public void onBindView(IconTextViewHolder holder, IndexItem data, int position, int size) {
        if (data != null) {
            // Empty or null texts clear the view so a recycled page does not show the previous
            // item's text; a null item leaves both texts untouched.
            if (StringUtils.isEmpty(data.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }
        if (holder.descView != null){
            // The description is capped at two lines with a trailing ellipsis, and this is set
            // again on every bind.
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // fireCallback checks the callback at click time, so a callback set after binding still
        // receives taps.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> fireCallback());

    }
}
