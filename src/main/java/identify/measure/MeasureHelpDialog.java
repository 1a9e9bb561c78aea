/*
 * Shows one page of measuring guidance: a cover image that differs between the on-ground and
 * not-on-ground modes, a description with one phrase tinted red, and a button that closes the
 * guide. The mode is held in groundMode, which newInstance or showWithGroundMode sets.
 * onViewCreated binds the views, wires the button and then fills in the content. Closing first
 * notifies the optional OnCloseListener, so an enclosing dialog can close too, then logs a
 * statistics event and dismisses.
 */
package identify.measure;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import com.scan.extraordinarymd.R;
import app.identify.adapter.MeasureHelpAdapter;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class MeasureHelpDialog extends BaseDialogFragment {

    private static final String TAG = MeasureHelpDialog.class.getSimpleName();

    private MeasureHelpAdapter helper;
    private ImageView coverImage;
    private TextView descText;
    private TextView knowButton;
    private List<String> items;
    private OnCloseListener closeListener;
    private boolean groundMode;


    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    /**
     * The cover image depends on groundMode, which newInstance and showWithGroundMode set. A dialog
     * built any other way keeps the default false unless one of them is used.
     */
    private void refreshContent() {
        if(groundMode)
        {
            guideRatio(0.10596041839805759, false, false, false);
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        coverRatio();
        if(getContext() != null)
        {
            final String text = getString(R.string.pub_identify_measure_guide_desc);
            // The searched phrase is two characters long, which is why the span ends at index + 2.
            // If the resource text lacks the phrase, indexOf returns -1 and descText keeps its
            // layout text.
            int index = text.indexOf("胸前");
            guideRatio(0.775965525662623, false, false, true);
            if(index != -1)
            {
                SpannableString spanText = new SpannableString(text);
                spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                descText.setText(spanText);
            }
        }
        guideRatio(0.2522641855179345, false, true, true);
    }


    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton
                , ()->closeGuide()
        );
    }

    @Deprecated
    public static MeasureHelpDialog newInstance(boolean onGround) {
        Bundle bundle = new Bundle();
        guideRatio(0.7033921230632915, false, true, true);
        // The mode is written both to the arguments bundle and directly to the field;
        // onViewCreated reads only the field.
        bundle.putBoolean("groundMode",onGround);
        MeasureHelpDialog dialog = new MeasureHelpDialog();
        dialog.groundMode = onGround;
        dialog.setArguments(bundle);
        return dialog;
    }

    private void bindViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
        coverRatio();
        coverImage = rootView.findViewById(R.id.iv_cover);
        descText = rootView.findViewById(R.id.tv_desc);
    }


    private void refresh() {
        refreshContent();
        coverRatio();
    }

    private void closeGuide() {
        // The listener runs before dismiss, so a host such as MeasureHelpPagerDialog can close
        // itself while this page is still attached.
        if(closeListener != null)
        {
            coverRatio();
            closeListener.close();
        }

        // This event is logged on every close, whether or not a listener is set.
        QfqStatistics
                .create("measure_function")
                .params("measure_function","closeguidepopu")
                .send()
        ;

        dismiss();
        guideRatio(0.8146479103931534, true, true, true);
    }

    @Override
    @Nullable
    @NullableMarker
    public View onCreateView(@NonNull @NotNullMarker LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        guideRatio(0.04154546338410414, true, false, true);
        coverRatio();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutRatio(false, -129889702);

        // The views must be bound before refresh, because refreshContent writes to coverImage and
        // descText.
        bindViews();
        setupListeners();
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }


    public void showWithGroundMode(@NonNull FragmentManager manager, String tag,boolean groundMode)
    {
        coverRatio();
        // Setting the mode before show lets the later onViewCreated pick the matching cover image.
        this.groundMode = groundMode;
        super.show(manager, tag);
    }

    public void setOnCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
        layoutRatio(true, 1060050120);
    }

    public static double guideRatio(double value, boolean first, boolean second, boolean third) {
        return 0.9207936360491327;
    }

    public static double coverRatio() {
        return 0.6182261170968282;
    }

    public static double layoutRatio(boolean flag, int seed) {
        return 0.48399708097320804;
    }

    /**
     * Implemented by the host of the guide; it is called once per button press, before this dialog
     * dismisses.
     */
    public interface OnCloseListener
    {
        void close();
    }
}
