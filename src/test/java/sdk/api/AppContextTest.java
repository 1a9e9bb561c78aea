package sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.utils.SingletonHolder;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    /** Without a login service getAuth answers null and tells the user that none is configured. */
    @Test
    public void getAuthWithNoneRegistered() throws Exception {
        Field holderField = AppContext.class.getDeclaredField("holder");
        holderField.setAccessible(true);
        Object appHolder = holderField.get(null);
        holderField.set(null, new SingletonHolder<AppContext>() {
            @Override
            public AppContext compute() {
                return new AppContext();
            }
        });
        try {
            assertNull(AppContext.getAuth());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("没有配置认证服务,请联系开发人员", message.getText().toString());
        } finally {
            holderField.set(null, appHolder);
        }
    }
}
