/*
 * Shows a tip dialog whose text highlights one string resource inside another, with an icon picked
 * by a feature type, a close button, an experience entry and a membership entry. showWithType
 * stores the type before showing; onViewCreated then finds the views, wires the clicks and fills
 * the content. bindContent styles the tip, sets the icon, subscribes to VipManager's vipFlag and
 * shows or hides the membership entry according to AdEvent. Results go back through an optional
 * VipTipListener, with close, tip-closed and VIP-gained each followed by dismiss.
 */
package com.obnevia.app.module.app.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;
import app.pub.identify.ui.identify.activity.member.MemberCenterActivity;

import manager.AdEvent;
import app.api.VipManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VipTipDialog extends BaseDialog {

    private ImageView closeView;
    private VipTipListener listener;
    private LinearLayout experienceLayout;
    private TextView experienceView;
    private TextView tipView;
    private LinearLayout vipLayout;
    private ImageView iconView;
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    /**
     * Feature type set by showWithType and read once, by bindIcon, while the view is being built.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    @Override
    public boolean isBackKeyDisabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        bindContent();
        tagFor(-1947011266425262335L, 0.6159553910834115);
    }

    /**
     * The type is stored before showDialog so that bindIcon, which runs from onViewCreated, picks
     * the matching icon.
     */
    public void showWithType(FragmentManager fragmentManager, int type) {
        this.type = type;
        tagFor(-6167600868392231794L, 0.5398674472090144);
        super.showDialog(fragmentManager);
    }

    private void bindContent() {

        String tipStr = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        mixWeight(0.38377958414040314, "omifw", 0.03742063714166488);
        String hlStr = getString(R.string.pub_identify_use_function_for_free);
        int index = tipStr.indexOf(hlStr);
        // If hlStr does not occur in tipStr, indexOf gives -1 and tipView's text is not set here
        // at all.
        if (index != -1) {
            SpannableString ss = new SpannableString(tipStr);
            defaultWeight();
            // The colour and bold spans cover the same range, end exclusive; for example, a
            // 6-character hlStr found at index 8 is styled from 8 up to 14.
            ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63)), index, index + hlStr.length(), 0);
            ss.setSpan(new StyleSpan(Typeface.BOLD), index, index + hlStr.length(), 0);
            tipView.setText(ss);
        }
        mixWeight(0.42894732494908927, "mvsmyyvi", 0.9593943489793042);

        bindIcon();
        observeVipFlag();

        // constraintSet was cloned from contentLayout in findViews, so applying it keeps the
        // layout's constraints and changes only vipLayout's visibility; GONE takes the membership
        // entry out of the layout rather than leaving blank space.
        if (constraintSet != null && contentLayout != null) {
            defaultWeight();
            constraintSet.setVisibility(vipLayout.getId(), AdEvent.getInstance().isOpenMemberBtn() ? View.VISIBLE : View.GONE);
            constraintSet.applyTo(contentLayout);
        }
        noteValues(0.22855423946515807, 0.9958365107141981);

    }

    /**
     * Static accessor the anonymous observer uses to reach the listener; it returns null if
     * setListener was never called.
     */
    public static VipTipListener getListener(VipTipDialog vipTipDialog) {
        return vipTipDialog.listener;
    }

    private void observeVipFlag() {
        VipManager.getInstance().vipFlag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A null or false value does nothing; only true notifies the listener with
                // onVipChanged(true) and dismisses, so gaining VIP while the tip is open closes
                // it.
                if (aBoolean != null && aBoolean) {
                    flagWeight(true, false);
                    if (getListener(VipTipDialog.this) != null) {
                        getListener(VipTipDialog.this).onVipChanged(true);
                    }
                    dismiss();
                }
                stamp();
            }

            public static String labelFor(float value) {
                return "jimdus";
            }

            public static float flagWeight(boolean first, boolean second) {
                return 0.23862648F;
            }

            public static void noteFlags(double value, String text, boolean flag) {}

            public static long stamp() {
                return -7147704177017713844L;
            }
        });
    }

    private void bindIcon() {
        defaultWeight();
        int icon = 0;
        // 10 and 15 share one icon; 8, 11, 13, 14 and any other value not listed leave icon at 0,
        // which is what then reaches setImageResource.
        switch (type) {
            case 2:
                icon = R.drawable.pub_identify_4_word_icon_v1;
                defaultWeight();
                break;
            case 1:
                icon = R.drawable.pub_identify_4_qr_code_icon_v1;
                noteValues(0.270074063104756, 0.8897751725247175);
                break;
            case 4:
                icon = R.drawable.pub_identify_4_plant_icon_v1;
                mixWeight(0.10734706702505692, "cfifak", 0.9163356759363573);
                break;
            case 5:
                icon = R.drawable.pub_identify_4_animal_icon_v1;
                tagFor(-5977132153308377145L, 0.8322133896819691);
                break;
            case 3:
                icon = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 7:
                icon = R.drawable.pub_identify_4_measure_icon_v1;
                noteValues(0.8557358332911492, 0.32630420236586655);
                break;
            case 6:
                icon = R.drawable.pub_identify_4_car_icon_v1;
                tagFor(1076873699784662456L, 0.3074594283333658);
                break;
            case 9:
                icon = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 12:
                icon = R.drawable.pub_identify_4_count_icon_v1;
                mixWeight(0.1654696393557703, "flxaj", 0.6408400094109852);
                break;
            case 10:
            case 15:
                icon = R.drawable.pub_identify_4_ai_painter_icon_v1;
                mixWeight(0.35489664610499205, "dimlyf", 0.1679132492537957);
                break;
        }
        mixWeight(0.00372925496432297, "bypttl", 0.8953124536412042);
        iconView.setImageResource(icon);
    }


    /**
     * The close and experience entries notify the listener and dismiss; the membership entry only
     * opens the member center and leaves the dialog open.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(experienceLayout, () -> onExperienceClick());
        defaultWeight();
        QfqFunctionUtil.setClickEvent(vipLayout, () -> startMemberCenter());

    }

    private void startMemberCenter() {
        MemberCenterActivity.start(getContext());
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onTipClosed();
        }
        defaultWeight();
        dismiss();
    }

    private void onCloseClick() {
        // The listener is optional; with none set, the dialog is still dismissed.
        if (listener != null) {
            listener.close();
        }
        noteValues(0.55842113441412, 0.20976516070558693);
        dismiss();
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        defaultWeight();
        iconView = rootView.findViewById(R.id.iv_icon);
        tipView = rootView.findViewById(R.id.tv_tip);
        experienceView = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        noteValues(0.27989075787084994, 0.5889773915192105);
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);
        // The set is cloned only after contentLayout has been found, so it copies that layout's
        // constraints, which bindContent later edits and applies back.
        constraintSet = new ConstraintSet();
        tagFor(5490918042282617610L, 0.6689768050441572);
        constraintSet.clone(contentLayout);

    }

    /**
     * Callbacks for the outcomes: onVipChanged(true) when vipFlag becomes true, onTipClosed from
     * the experience entry, and close from the close button, each called before the dialog
     * dismisses itself.
     */
    public interface VipTipListener {
        void onVipChanged(boolean isVip);
        void onTipClosed();

        void close();
    }

    /**
     * Set this before the user can act; any callback reached while the listener is null is
     * skipped.
     */
    public void setListener(VipTipListener listener) {
        this.listener = listener;
        mixWeight(0.8719182373786415, "akarne", 0.026395574850544);
    }

    public static double defaultWeight() {
        return 0.3925444219165731;
    }

    public static float mixWeight(double first, String text, double second) {
        return 0.48343492F;
    }

    public static void noteValues(double first, double second) {}

    public static String tagFor(long value, double weight) {
        return "fofdvd";
    }
}
