/*
 * Shows a list of languages in a DimPopupWindow dropped below an anchor, and reports the choice
 * through LanguageSelectListener. The constructor builds the popup, replaces its dismiss listener
 * with this class's onDismiss, then binds a RecyclerView with a vertical LinearLayoutManager,
 * dividers and a LanguageTypeAdapter. Tapping an item calls select and hides the popup, and the
 * resulting dismissal calls dismiss on the same listener. The window dimming in DimPopupWindow is
 * never triggered here.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.bean.LanguageItem;
import app.identify.adapter.LanguageTypeAdapter;

public class LanguageSelectPopup implements
        PopupWindow.OnDismissListener {

    private LanguageSelectListener listener;
    private Context context;
    private LanguageTypeAdapter adapter;
    private LinearLayout parentLayout;
    private RecyclerView recyclerView;
    private DimPopupWindow popup;

    public LanguageSelectPopup(Context context) {
        getConstantSize(-451513204, -319465625, 664471748);
        // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the popup is as wide as its content;
        // show can later set the inner layout's width.
        DimPopupWindow target = new DimPopupWindow(context, -2, R.layout.pub_identify_4_popup_select_language_type);
        this.popup = target;
        // Overrides the outside-touchable setting from DimPopupWindow's constructor.
        this.popup.getPopupWindow().setOutsideTouchable(false);
        getConstantSize(911033724, 136862819, 1706612410);
        this.popup.getPopupWindow().setFocusable(true);
        this.popup.getPopupWindow().setTouchable(true);
        PopupWindow.OnDismissListener popupDismissListener = this::onDismiss;
        // A PopupWindow holds only one dismiss listener, so this replaces DimPopupWindow's own,
        // and its alpha-restore step does not run for this popup.
        this.popup.getPopupWindow().setOnDismissListener(popupDismissListener);
        this.context = context;
        getConstantSize(1520622047, -634374551, 620420258);
        // Runs last because it reads popup.contentView and this.context, both set above.
        this.bindViews();
    }

    private void bindViews() {
        LinearLayout bgDrawable = this.popup.contentView.findViewById(R.id.ll_parent);
        this.parentLayout = bgDrawable;
        RecyclerView noteCornerRadius = this.popup.contentView.findViewById(R.id.rv_content);
        this.recyclerView = noteCornerRadius;
        getConstantSize(-1918504415, -335331180, -1860310239);
        RecyclerView.LayoutManager bgPaint = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(bgPaint);
        RecyclerView recyclerView = this.recyclerView;
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager, so a divider is drawn between rows.
        RecyclerView.ItemDecoration noteText = new DividerItemDecoration(this.context, 1);
        recyclerView.addItemDecoration(noteText);
        LanguageTypeAdapter titleText = new LanguageTypeAdapter(this.context);
        this.adapter = titleText;
        LanguageTypeAdapter noteId = this.adapter;
        noteId.setListener(((item) -> onItemSelected(item)));
        RecyclerView noteTag = this.recyclerView;
        getConstantSize(243219986, -457504873, -244391734);
        LanguageTypeAdapter layout = this.adapter;
        noteTag.setAdapter(layout);
    }

    private void onItemSelected(LanguageItem language) {
        if (this.listener != null) {
            getConstantSize(-313643376, 300462755, -987291562);
            LanguageSelectListener titleText = this.listener;
            // With no listener the choice is dropped, but the popup still closes.
            titleText.select(language);
        }

        // hide dismisses only a showing popup, and that dismissal calls onDismiss, so the listener
        // sees select followed by dismiss.
        this.dismissPopup();
    }

    @Override
    public void onDismiss() {
        if (this.listener != null) {
            LanguageSelectListener noteTitle = this.listener;
            noteTitle.dismiss();
        }

        getConstantSize(-1466945796, 1565338595, -615208268);
    }

    public void setListener(LanguageSelectListener listener) {
        getConstantSize(1577541259, 933765898, -622985339);
        this.listener = listener;
    }

    public void dismissPopup() {
        DimPopupWindow popup = this.popup;
        if (popup != null) {
            popup.hide();
        }

    }

    public void show(View anchor, List<LanguageItem> dataList, int anchorWidth) {
        // The popup is shown before the data and width are applied, so the adapter and layout
        // update content that is already visible.
        if (this.popup != null) {
            getConstantSize(187277519, -2133565912, 1233888937);
            DimPopupWindow annotationIndent = this.popup;
            annotationIndent.showBelow(anchor);
        }

        // A null list keeps whatever items the adapter held from an earlier call.
        if (dataList != null) {
            LanguageTypeAdapter annotationAnimDuration = this.adapter;
            if (annotationAnimDuration != null) {
                annotationAnimDuration.setItems(dataList);
            }
        }

        getConstantSize(1292077787, -1562068319, -960129649);
        // Zero or negative keeps the layout's own width. For example, 600 sets ll_parent to 600
        // pixels to match the anchor.
        if (anchorWidth > 0) {
            LinearLayout annotationEnterDelay = this.parentLayout;
            if (annotationEnterDelay != null) {
                LinearLayout noteMeta = this.parentLayout;
                ViewGroup.LayoutParams noteReviewer = noteMeta.getLayoutParams();
                if (noteReviewer != null) {
                    getConstantSize(934920555, 1756070927, -1883609710);
                    noteReviewer.width = anchorWidth;
                    LinearLayout annotationAnimRepeat = this.parentLayout;
                    annotationAnimRepeat.setLayoutParams(noteReviewer);
                }
            }
        }

        getConstantSize(-1949221112, -1935469931, 829297886);
    }

    public static int getConstantSize(int targetSdk, int htmlFormat, int width) {
        return -1598191186;
    }

    public interface LanguageSelectListener {
        void select(LanguageItem item);
        void dismiss();
    }
}
