package sdk.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scan.extraordinarymd.R;

import app.dialog.scan.BindAlipayDialog;

/**
 * The start registers the login service (and its Alipay provider); the rare-item screen's bind dialog reaches
 * Alipay through it, and the refusal of this machine's Alipay stand-in comes back to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceRegistrationTest {

    @Test
    public void bindingAlipayGoesThroughTheRegisteredLoginServiceAndReportsTheRefusal() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindAlipayDialog dialog = new BindAlipayDialog();
        dialog.show(host.getSupportFragmentManager(), "bind");
        shadowOf(Looper.getMainLooper()).idle();
        int toastsBefore = ShadowToast.shownToastCount();
        dialog.getDialog().findViewById(R.id.tv_bind).performClick();
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toastsBefore; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(ShadowToast.shownToastCount() > toastsBefore);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(message.getText().length() > 0);
        assertTrue(dialog.isAdded());
    }
}
