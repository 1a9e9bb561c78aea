package sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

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

    /** One service per key: a null service is dropped, a later one replaces the earlier, a null key finds none. */
    @Test
    public void registrationRules() {
        AppContext registry = new AppContext();
        Runnable first = () -> { };
        Runnable second = () -> { };
        registry.registerService(Runnable.class, first);
        registry.registerService(Runnable.class, null);
        assertSame(first, registry.getService(Runnable.class));
        registry.registerService(Runnable.class, second);
        assertSame(second, registry.getService(Runnable.class));
        assertNull(registry.getService(null));
    }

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
