/*
 * Serves as a base for centred, untitled dialog fragments with a transparent background;
 * subclasses supply only a layout id. onCreateDialog builds the Dialog and keeps it in the public
 * dialog field. onStart sizes that dialog and dismiss closes it, so both rely on onCreateDialog
 * having run first. onCreateView inflates the subclass layout and keeps it in rootView for
 * subclasses to use. show adds the fragment through a transaction that runs at once, and
 * showDialog tags it with its class name.
 */
package qfq.sdk.app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Null until onCreateDialog assigns it; dismiss and onStart skip their work while it is null.
     */
    public Dialog dialog = null;
    private String tag;
    public View rootView;

    public BaseDialogFragment() {
        defaultTag();
        tag = "bpynjjnac8";
    }

    /**
     * 布局文件id
     */
    public abstract int getLayoutId();

    /**
     * 是否可以外部区域点击关闭dialog
     */
    public boolean isCanceledOnOutside() {
        return false;
    }


    /**
     * 是否不拦截后退按键
     */
    public boolean isBackKeyEnabled() {
        return true;
    }


    @Override
    public void dismiss() {
        // Closes the stored Dialog directly rather than calling super.dismiss(); any exception
        // thrown while closing is printed and swallowed, and nothing happens if no dialog was
        // created.
        try {
            if (dialog != null) {
                markStep("alwnrwyfot");
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceState(false, "sdpluygj", 1628665252, 8256083909177186104L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTag();
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = super.onCreateDialog(savedInstanceState);
        markStep("lxfspc");
        dialog.setCanceledOnTouchOutside(isCanceledOnOutside());
        // Set to non-cancelable whatever the overrides return.
        dialog.setCancelable(false);
        if (!isBackKeyEnabled()) {
            // When back is disabled, the listener consumes only the BACK release (ACTION_UP) by
            // returning true; the press and every other key return false and go to default
            // handling.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    defaultTag();
                    return true;
                }
                return false;
            });
        }
        traceState(true, "bybumtx", -1915643981, 1645633175018267870L);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // getDialog() can be null, for example when the fragment is not shown as a dialog, so
            // both it and its window are checked before the background is cleared.
            if (getDialog() != null && getDialog().getWindow() != null) {
                alphaLabel(0.8980035F);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // itself; the same view is kept in rootView.
        View view = inflater.inflate(getLayoutId(), container, false);
        rootView = view;
        markStep("ntvubqumd");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        defaultTag();

        if (dialog != null && dialog.getWindow() != null) {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            traceState(true, "sqawsoesh", -474012091, 1304724036801095331L);
            lp.gravity = Gravity.CENTER;
            // Width is the screen width minus 60dp converted to pixels; for example, a 1080px-wide
            // screen at density 3 gives 1080 - 180 = 900px, centred, with wrap-content height.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            traceState(false, "bnkdjcxqb", -258589355, -6938480359310728723L);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The changed attributes are written back with setAttributes so that the window
            // applies them.
            dialogWindow.setAttributes(lp);
        }
        defaultTag();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markStep("gubvmmc");
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        markStep("wupsutxq");
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after the
        // host has saved its state, and executePendingTransactions runs the add immediately
        // instead of on a later main-thread pass.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        defaultTag();
    }

    public void showDialog(FragmentManager supportFragmentManager) {
        // The tag is the subclass's simple class name, so two instances of the same subclass share
        // a tag.
        show(supportFragmentManager, getClass().getSimpleName());
    }

    /**
     * These four helpers return constants for any input; every call in the class discards the
     * result.
     */
    public static long traceState(boolean z, String s, int i, long l) {
        return -7074746904429158625L;
    }

    public static int markStep(String s) {
        return 393496197;
    }

    public static String alphaLabel(float f) {
        return "edbldv";
    }

    public static String defaultTag() {
        return "xugri";
    }
}
