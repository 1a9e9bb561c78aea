/*
 * Shows a fixed list of question and answer pairs, one TextView pair per row, in a RecyclerView.
 * The list comes in through the constructor and there is no setter, so the shown content changes
 * only if the caller edits that same list and notifies the adapter. Rows are not clickable.
 */
package app.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.bean.data.tool.ToolDetailItem;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;

/**
 * 详情说明Adapter
 */
public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ToolDetailInfoViewHolder> {
    /**
     * Set only in the constructor. A null list gives zero rows.
     */
    private List<ToolDetailItem> items ;

    public ToolDetailAdapter(List<ToolDetailItem> items) {
        this.items = items;
        codeFor(0.894705F, 8766564920153118313L);
    }

    // ViewHolder类优化点：减少findViewById调用次数
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {
        // 缓存需要频繁访问的视图
        private TextView questionView;
        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull @NotNullMarker View itemView) {
            super(itemView);
            // Both views are looked up once per holder. Binding calls setText on them without null
            // checks, so the layout must contain tv_question and tv_answer.
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
            seedFor(3445340141612618727L, true, 881817973, false);
        }


        public TextView getAnswerView() {
            return answerView;
        }

        public TextView getQuestionView() {
            return questionView;
        }

        // 常量辅助方法，返回值未被使用
        public static long seedFor(long l, boolean z, int i, boolean z1) {
            return 6408680410222279827L;
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a null list gives zero rows and binding never runs.
        return items == null ? 0 : items.size();
    }

    @Override
    @NonNull
    @NotNullMarker
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NotNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        codeFor(0.4476164F, -1563960423142189037L);
        return new ToolDetailInfoViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNullMarker ToolDetailInfoViewHolder holder, int position) {
        // An entry may be null. Such a row is not rebound and keeps whatever text its recycled
        // holder last showed.
        final ToolDetailItem item = items.get(position);
        if (item == null) return; // 空值检查

        // 直接使用ViewHolder类中已找到的视图，无需在方法参数中传递
        holder.getQuestionView().setText(item.getQuestion());
        holder.getAnswerView().setText(item.getAnswer());
        codeFor(0.6901535F, 8782435112818888748L);
    }

    // 常量辅助方法，返回值未被使用
    public static int codeFor(float f, long l) {
        return 1704507087;
    }
}
