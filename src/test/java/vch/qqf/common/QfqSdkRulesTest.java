package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.splash.StartChainTest;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The rules of the common SDK that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initializersHearOfTheSdkInfoAndAdsFollowAppOpen() {
        StartChainTest.freshProcess(); // other tests in this JVM may have run the SDK's init already: start from before it
        List<QfqSdkInfo> heard = new ArrayList<>();
        QfqBaseInitializer<Void> before = new QfqBaseInitializer<Void>() {
            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
                heard.add(sdkInfo);
            }
        };
        before.create(context);
        QfqSdkInfo info = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(info);
        assertTrue(AdManager.getInstance().isIgnoreAd("splash2_interaction"));
        info.setAppOpen(true);
        assertFalse(AdManager.getInstance().isIgnoreAd("splash2_interaction"));
        new QfqBaseInitializer<Void>() {
            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
                heard.add(sdkInfo);
            }
        }.create(context);
        assertEquals(2, heard.size());
        assertSame(info, heard.get(1));
        assertSame(info, QfqService.getInstance().getSdkInfo());
        StartChainTest.freshProcess();
    }
}
