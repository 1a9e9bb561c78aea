/*
 * Builds TLS helpers: an SSLSocketFactory backed by a certificate store read from the app's
 * assets, and a hostname verifier.
 */
package net.selladex;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import verify.CompatHostnameVerifier;

import tls.KeyStoreWrapper;
import tls.PinnedSocketFactory;

/**
 * ssl 加载获取
 */
public class SslUtils {
    public static SSLSocketFactory createSslSocketFactory(Context cxt) {
        try {
            // The asset path is whatever GrsApp's getBrand("/") returns; concatenating "" turns a
            // null result into the string "null".
            InputStream stream = cxt.getAssets().open(GrsApp.getInstance().getBrand("/") + "");
            KeyStoreWrapper caStore = new KeyStoreWrapper(stream, "");
            return new PinnedSocketFactory(caStore);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any failure to read the store or build the factory becomes an AssertionError, so
            // callers get an unchecked error rather than a null factory.
            throw new AssertionError(e);
        }
    }

    public static HostnameVerifier createHostnameVerifier() {
        return new CompatHostnameVerifier();
    }
}
