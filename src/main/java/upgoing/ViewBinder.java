package upgoing;

import android.view.View;
import android.widget.TextView;

/** The up-SMS page's views and its callback, handed to the app's page hook. */
public class ViewBinder {
    private View titleLayout;
    private View backView;
    private TextView titleText;
    private View remindLayout;
    private TextView hintText;
    private View smsContentLayout;
    private TextView contentText;
    private View receiveNumLayout;
    private TextView numberText;
    private TextView sendSmsButton;
    private TextView hadSendSmsButton;
    private AdDatabaseHelper listener;

    public void setTitleLayout(View titleLayout) {
        this.titleLayout = titleLayout;
    }

    public void setBackView(View backView) {
        this.backView = backView;
    }

    public void setTitleText(TextView titleText) {
        this.titleText = titleText;
    }

    public void setRemindLayout(View remindLayout) {
        this.remindLayout = remindLayout;
    }

    public void setHintText(TextView hintText) {
        this.hintText = hintText;
    }

    public void setSmsContentLayout(View smsContentLayout) {
        this.smsContentLayout = smsContentLayout;
    }

    public void setContentText(TextView contentText) {
        this.contentText = contentText;
    }

    public void setReceiveNumLayout(View receiveNumLayout) {
        this.receiveNumLayout = receiveNumLayout;
    }

    public void setNumberText(TextView numberText) {
        this.numberText = numberText;
    }

    public void setSendSmsButton(TextView sendSmsButton) {
        this.sendSmsButton = sendSmsButton;
    }

    public void setHadSendSmsButton(TextView hadSendSmsButton) {
        this.hadSendSmsButton = hadSendSmsButton;
    }

    public void setListener(AdDatabaseHelper listener) {
        this.listener = listener;
    }
}
