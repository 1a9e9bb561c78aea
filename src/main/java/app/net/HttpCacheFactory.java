/*
 * Builds HTTP response caches that keep their data in a file under the app's cache directory and
 * fetch through an HTTP stack picked from the caller's argument or the platform level. Each public
 * factory wraps the chosen stack in HttpStackWrapper and ends in createDiskCache, which
 * initializes the cache before returning it. Private helpers chain loadCertificate into
 * loadKeyStore, and then into a TLS socket factory or an Apache HttpClient that trusts only the
 * certificate read from a raw resource.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

import app.cache.CacheStorage;
import app.cache.HttpResponseCache;
import app.config.StringDecryptor;

public class HttpCacheFactory {
    // 缓存文件名
    private static final String cacheFileName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The cache file sits in context.getCacheDir() under the fixed name cacheFileName, so every
     * cache made here uses the same path. initialize() runs before the cache is returned, so
     * callers always get a cache that has had its setup call.
     */
    private static HttpResponseCache createDiskCache(Context context, CacheStorage cacheStorage) {
        // 磁盘缓存
        File cache_path = new File(context.getCacheDir(), cacheFileName);
        HttpResponseCache cache_manager = new HttpResponseCache(new DiskCacheFile(cache_path), cacheStorage);
        cache_manager.initialize();
        return cache_manager;
    }

    /**
     * Any of the four checked exceptions from loadKeyStore is printed and leaves trustStore null,
     * which makes the method return null. Otherwise the trust managers are built from that one
     * store alone, so the resulting factory trusts only the certificate loaded from rawResId. The
     * protocol name for SSLContext comes from StringDecryptor.
     */
    private static SSLSocketFactory createSslSocketFactory(Context context, int rawResId) {
        KeyStore trustStore = null;
        try {
            // 从raw资源中的证书创建KeyStore
            trustStore = loadKeyStore(context, rawResId);
        } catch (KeyStoreException keyStoreException) {
            // 发生密匙库的问题
            keyStoreException.printStackTrace();
        } catch (CertificateException certificateException) {
            // 发生证书的问题
            certificateException.printStackTrace();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // 密匙算法的异常
            noSuchAlgorithmException.printStackTrace();
        } catch (IOException ioException) {
            // 输入输出的异常
            ioException.printStackTrace();
        }
        if (trustStore == null) {
            // 证书没有载入: 不退回系统默认的信任库
            return null;
        }
        // Uses the platform's default trust manager algorithm rather than naming one, so the code
        // follows whatever the device provides.
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = null;
        try {
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // 输入Keystore (Java输入安全用的蜜匙容器)
            tmf.init(trustStore);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // 密匙算法的异常
            noSuchAlgorithmException.printStackTrace();
        } catch (KeyStoreException keyStoreException) {
            // 发生密匙库的问题
            keyStoreException.printStackTrace();
        }
        SSLContext sslContext = null;
        try {
            // 取得SSLContext
            sslContext = SSLContext.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            // 密匙算法的异常
            noSuchAlgorithmException.printStackTrace();
        }
        // No key managers are supplied, so no client certificate is offered, and the null
        // SecureRandom lets the provider use its default randomness source.
        try {
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (KeyManagementException keyManagementException) {
            keyManagementException.printStackTrace();
            return sslContext.getSocketFactory();
        }
        // 为SSL通信取得SSLSocketFactory
        return sslContext.getSocketFactory();
    }

    /**
     * Loads the trust store the same way as createSslSocketFactory and returns null when loading
     * fails. The Apache SSLSocketFactory built from that store trusts just the pinned certificate,
     * and it is registered for port 443 beside a plain socket factory on port 80.
     */
    private static HttpClient createPinnedHttpClient(Context context, int rawResId) {
        KeyStore trustStore = null;
        try {
            trustStore = loadKeyStore(context, rawResId);
        } catch (KeyStoreException keyStoreException) {
            keyStoreException.printStackTrace();
        } catch (CertificateException certificateException) {
            certificateException.printStackTrace();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        } catch (IOException ioException) {
            // 输入输出的异常
            ioException.printStackTrace();
        }
        if (trustStore == null) {
            // 证书没有载入: 不退回系统默认的信任库
            return null;
        }
        org.apache.http.conn.ssl.SSLSocketFactory sf = null;
        try {
            sf = new org.apache.http.conn.ssl.SSLSocketFactory(trustStore);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        } catch (KeyManagementException keyManagementException) {
            keyManagementException.printStackTrace();
        } catch (KeyStoreException keyStoreException) {
            keyStoreException.printStackTrace();
        } catch (UnrecoverableKeyException unrecoverableKeyException) {
            unrecoverableKeyException.printStackTrace();
        }
        // The same params object goes to both the connection manager and the client, so they share
        // one configuration.
        BasicHttpParams params = new BasicHttpParams();
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), PlainSocketFactory.getSocketFactory(), 80));
        schemeRegistry.register(new Scheme(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sf, 443));
        // A thread-safe pooling manager lets the one returned client be used from several threads
        // at once.
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);
        return new DefaultHttpClient(cm, params);
    }

    /**
     * Picks the stack in three cases. A non-null stack is wrapped as given. On a null stack with
     * SDK_INT 10, the check 10 >= GINGERBREAD (9) passes, so HurlStack is used. With SDK_INT 8 the
     * check fails, so an AndroidHttpClient-based stack is built instead.
     */
    public static HttpResponseCache createCache(Context context, HttpStack stack) {
        HttpStackWrapper httpStackWrapper = null;

        // 创建Http堆栈
        if (stack == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                httpStackWrapper = new HttpStackWrapper(new HurlStack());
            } else {
                // Gingerbread 之前使用 AndroidHttpClient
                String userAgent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    // The agent is the package name, a separator string, and the integer
                    // versionCode. For versionCode 12, it ends in "12".
                    userAgent = packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                httpStackWrapper = new HttpStackWrapper(new AndroidHttpStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            // A caller-supplied stack is used whatever the SDK level, so the version check only
            // applies when stack is null.
            httpStackWrapper = new HttpStackWrapper(stack);
        }
        return createDiskCache(context, httpStackWrapper);
    }

    /**
     * Same as createCache with a null stack, so the platform-chosen stack applies.
     */
    public static HttpResponseCache createDefaultCache(Context context) {
        return createCache(context, null);
    }

    /**
     * Creates an empty, in-memory key store of the platform default type. load(null, null) must
     * run first, because a KeyStore rejects setCertificateEntry until it has been loaded. The
     * store then holds exactly one entry, under a fixed alias, taken from loadCertificate.
     */
    private static KeyStore loadKeyStore(Context context, int rawResId) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        // 取得默认的类型
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore trustStore = KeyStore.getInstance(keyStoreType);
        trustStore.load(null, null);

        Certificate cert = loadCertificate(context, rawResId);

        trustStore.setCertificateEntry(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cert);

        return trustStore;
    }

    /**
     * A null legacy stack falls through to createCacheOrFallback with null, so the platform-chosen
     * stack is used. Otherwise the legacy stack is wrapped and handed straight to createDiskCache.
     */
    @Deprecated
    public static HttpResponseCache createCacheFromLegacy(Context context, LegacyHttpStack stack) {
        if (stack == null) {
            return createCacheOrFallback(context, null);
        }
        return createDiskCache(context, new HttpStackWrapper(stack));
    }

    /**
     * Reads one certificate from the raw resource stream, using a certificate type name from
     * StringDecryptor. A CertificateException is printed and yields null instead of propagating.
     */
    private static Certificate loadCertificate(Context context, int rawResId) {
        InputStream in = context.getResources().openRawResource(rawResId);
        Certificate cert = null;
        try {
            // CertificateFactory 取得
            CertificateFactory cf = CertificateFactory.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cert = cf.generateCertificate(in);
        } catch (CertificateException certificateException) {
            certificateException.printStackTrace();
            return null;
        }
        return cert;
    }

    /**
     * Chooses the stack with the same rule as createCache: a given stack is wrapped, HurlStack is
     * used from GINGERBREAD on, and an AndroidHttpClient stack with a package-based user agent is
     * used below it.
     */
    public static HttpResponseCache createCacheOrFallback(Context context, HttpStack stack) {
        HttpStackWrapper httpStackWrapper = null;

        // 创建Http堆栈
        if (stack == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                httpStackWrapper = new HttpStackWrapper(new HurlStack());
            } else {
                // Gingerbread 之前使用 AndroidHttpClient
                String userAgent = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                try {
                    String packageName = context.getPackageName();
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }
                httpStackWrapper = new HttpStackWrapper(new AndroidHttpStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            httpStackWrapper = new HttpStackWrapper(stack);
        }
        return createDiskCache(context, httpStackWrapper);
    }

    /**
     * Same as createCacheOrFallback with a null stack, so the stack comes from the SDK check
     * alone.
     */
    public static HttpResponseCache createFallbackCache(Context context) {
        return createCacheOrFallback(context, null);
    }

}
