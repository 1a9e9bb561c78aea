package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

/**
 * Confirm dialog with a message and cancel / confirm buttons. Subclasses give the layout, fill the
 * message in onBind each time the dialog shows, and handle the two buttons; either button closes
 * the dialog first.
 */
public abstract class AdManager2 extends Dialog {
    public TextView messageText;
    public TextView permissionText;

    public AdManager2(Activity activity) {
        super(activity);
    }

    public abstract int getLayoutId();

    public abstract void onBind();

    public abstract void onConfirm();

    public abstract void onCancel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        messageText = findViewById(R.id.tv_message);
        permissionText = messageText;
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            onCancel();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        onBind();
    }
}
