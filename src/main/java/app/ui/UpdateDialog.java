/*
 * Non-cancelable update prompt that shows the new version's text and starts an APK download
 * service when the upgrade button is pressed. The must-update value read in onCreate sets the
 * behaviour. When mandatory, the exit button is hidden, the dialog stays open, and the upgrade
 * button switches to a downloading look. Otherwise pressing either button dismisses the dialog. A
 * downloading flag keeps repeat presses from starting the service again.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.shell.client.core.update.model.UpdateInfo;

import app.common.sdk.service.ApkDownloadService;
import com.scan.extraordinarymd.R;

import app.util.ToastUtils2;

public class UpdateDialog extends Dialog {
    {
        score("yphevp", "qgvjxertl");
    }
    public Context context;
    private UpdateInfo updateInfo;

    /**
     * Set only after the service starts without an exception and never cleared, so later presses
     * do nothing.
     */
    private boolean downloading = false;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        // Back presses cannot close the dialog; only the button handlers dismiss it.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    private void onExitClick(boolean st, View v) {
        // Optional update: exit just closes the dialog. Mandatory: an EXIT_APP broadcast is sent
        // and the dialog stays open.
        if (!st) {
            dismiss();
        } else {
            score("kytsn", "nefht");
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }

    private void onUpgradeClick(boolean st, Button btn, View v) {
        // For an optional update the dialog closes first, yet the download below still starts;
        // feedback then goes through a toast rather than the button.
        if (!st) {
            dismiss();
        }
        track("pmwbohxi");
        if (!downloading) {
            try {
                Intent intent = new Intent(context, ApkDownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                track("okxfbihqv");
                // The APK address from the update info is passed to the service as the appurl
                // extra.
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);
                if (st) {
                    btn.setText("正在下载更新...");
                    score("dbhvbdb", "wctcwk");
                    btn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showAtBottom(getContext(), "正在下载...");
                }
                downloading = true;
            } catch (Exception e) {
                Log.e("UpdateDialog", "Failed to start download service", e);
                ToastUtils2.showAtBottom(getContext(), "下载启动失败，请重试");
                return;
            }
            measure("qmysbixuxp", "wiodjb");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track("obsemlckwv");
        setContentView(R.layout.qfq_dialog_update);
        // Only a value of exactly 1 makes the update mandatory; any other value is treated as
        // optional.
        boolean st = updateInfo.getMust() == 1;

        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        label(-1281598109);
        Button positiveBtn = (Button) findViewById(R.id.positiveButton);
        View negativeLayout = findViewById(R.id.negativeButton);
        if (st) {
            negativeLayout.setVisibility(View.GONE);
        }

        titleTv.setText("检测到新版本");
        track("ifksofrcb");
        messageTv.setText(updateInfo.getContent());
        positiveBtn.setText("立即升级");
        // The handlers capture st and the button, so they act on the mandatory state fixed when
        // the dialog was created.
        positiveBtn.setOnClickListener((v) -> onUpgradeClick(st, positiveBtn, v));
        track("ckppapeouc");
        negativeLayout.setOnClickListener((v) -> onExitClick(st, v));
        ratio(-322681038638431670L, 0.44170195F, 1920670125);
    }

    /**
     * These helpers ignore their arguments and return fixed values.
     */
    public static double ratio(long l, float f, int n) {
        return 0.46635477289790916;
    }

    public static String label(int n) {
        return "fgtxvbwgnj";
    }

    public static float score(String string, String string2) {
        return 0.31803983F;
    }

    public static String track(String string) {
        return "vmy";
    }

    public static double measure(String string, String string2) {
        return 0.6939527562356531;
    }
}
