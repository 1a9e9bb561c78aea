/*
 * Feeds TextInfo entries to a banner carousel from the youth banner library. Each page gets a
 * title, a description and a fixed weather index icon. A tap on any page goes to notifyItemClick,
 * which calls the single listener set by setListener. The listener receives neither the position
 * nor the item, so it cannot tell which page was tapped.
 */
package app.identify.main.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.core.model.bean.TextInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<TextInfo, ResultItemViewHolder> {

  /**
   * Null until setListener is called; taps before then are ignored.
   */
  private OnItemClickListener listener;

  public interface OnItemClickListener {
    void onClick();
  }

  public WeatherBannerAdapter(List<TextInfo> list) {
    super(list);
    tick();
  }

  private void notifyItemClick() {
    if (listener != null) {
      tick();
      listener.onClick();
    }
  }

  @Override
  public void onBindView(ResultItemViewHolder holder, TextInfo report, int position, int size) {
    if (report != null) {
      tick();
      if (StringUtils.isEmpty(report.getTitle())) {
        holder.title.setText("");
      } else {
        holder.title.setText(report.getTitle());
      }

      if (StringUtils.isEmpty(report.getDesc())) {
        tick();
        holder.description.setText("");
      } else {
        holder.description.setText(report.getDesc());
      }
    }
    tick();
    // The icon is set only when the holder found an icon view in this layout.
    if (holder.icon != null) {
      holder.icon.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
    }
    tick();
    // The method reference reads the listener when a tap happens, so a listener set after binding
    // still gets clicks.
    QfqFunctionUtil.setClickEvent(holder.itemView, this::notifyItemClick);
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
    tick();
  }

  @Override
  public ResultItemViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
    tick();
    // Inflating with a parent gives non-null layout params. They are then forced to fill the page
    // in both directions, overriding the size the item layout declares.
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    view.setLayoutParams(layoutParams);
    tick();
    return new ResultItemViewHolder(view);
  }

  public static double tick() {
    return 0.11752492750448673;
  }
}
