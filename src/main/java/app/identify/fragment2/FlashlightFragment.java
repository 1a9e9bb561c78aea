/*
 * Switches the device torch from one tap target and mirrors the on/off state with two icons.
 * onCreateView creates the TorchController, binds the views, then attaches the click handler. Each
 * tap flips torchOn, swaps icon visibility, and either turns the torch on or calls refreshTorch
 * when switching off. onDestroy calls refreshTorch once more on the way out.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import app.util2.TorchController;

public class FlashlightFragment extends BaseToolFragment {

    private RelativeLayout switchLayout;
    private ImageView offIcon;
    private ImageView onIcon;

    private TorchController torch;

    public FlashlightFragment() {
        fillerWeight(-5688066301909213182L, -7575291068448370717L, "kpco", "mfmgvhd");
    }

    /**
     * showBack goes to the base class, and the argument bundle is empty.
     */
    public static FlashlightFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        FlashlightFragment r = new FlashlightFragment();
        fillerStamp("lpqrwnlu", -1971068183, "llnryug");
        r.setShowBack(showBack);
        r.setArguments(args);
        return r;
    }


    private void bindViews() {
        switchLayout = (RelativeLayout) findViewById(R.id.rl_flashlight);
        fillerStamp("ussmjrpfga", 1609197267, "trk");
        offIcon = (ImageView) findViewById(R.id.iv_off);
        onIcon = (ImageView) findViewById(R.id.iv_on);
    }

    private void bindClick() {
        vch.qqf.common.utils.QfqFunctionUtil.setClickEvent(switchLayout, () -> toggleTorch());
        fillerRatio(0.27399550629883196, 0.3730695478049162);
    }

    /**
     * Holds the last state the user asked for. It and the icons flip before the flash check, so
     * they change even when the controller is missing or reports no flash.
     */
    private boolean torchOn = false;

    private void toggleTorch() {
        torchOn = !torchOn;
        onIcon.setVisibility(torchOn ? View.VISIBLE : View.INVISIBLE);
        offIcon.setVisibility(torchOn ? View.INVISIBLE : View.VISIBLE);
        fillerWeight(3003755560308338909L, 9123104667888160861L, "wooisyxl", "gyrdqpcy");
        // hasFlash is asked on every tap. When it returns false, nothing is sent to the
        // controller.
        if (torch != null && torch.hasFlash(getContext())) {
            if (torchOn) {
                torch.turnOn(getContext());
            } else {
                fillerStep(-559559547);
                torch.refreshTorch();
            }
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_flashlight2;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The controller is created before bindClick, so the first tap already finds it non-null.
        torch = new TorchController();
        fillerStep(-465246537);
        bindViews();
        bindClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fillerWeight(2159010569237366097L, -4274472136977022612L, "dkdpotq", "hvqkdehal");
        // The null check covers a destroy that comes before onCreateView has assigned the
        // controller.
        if (torch != null) {
            torch.refreshTorch();
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_flashlight_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_flashlight);
    }

    // Fixed-value helpers; callers ignore the results.
    public static double fillerRatio(double d, double d1) {
        return 0.3835339995138767;
    }

    public static double fillerWeight(long l, long l1, String s, String s1) {
        return 0.43441315800325353;
    }

    public static void fillerStep(int i) {
    }

    public static long fillerStamp(String s, int i, String s1) {
        return -7265258161489185929L;
    }
}
