/*
 * A RelativeLayout that inflates the network-error layout into itself and exposes its reload
 * button, image and title as public fields for a host to fill. ErrorWebView.showErrorPage sets the
 * image and title this way.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

public class NetworkErrorView extends RelativeLayout {
    /**
     * No click listener is set here; wiring the reload action is left to the host.
     */
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public static boolean checkState(int state, double timeout) {
        return false;
    }

    public static int computeSize(float width) {
        return 538129860;
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeWeight("haprw", "", "asld");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views as children and returns
        // this, so the findViewById calls search those children.
        View view = inflater.inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) view.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) view.findViewById(R.id.qfq_net_error_title);

        checkState(882585281, 0.5718718667931237);
    }

    public static float computeWeight(String value, String unit, String metric) {
        return 0.34455186F;
    }

    public static long sessionId() {
        return -5048594924686194324L;
    }

    public static long nextSeed() {
        return -1746169939625177754L;
    }
}
