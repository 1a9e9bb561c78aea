/*
 * SSLSocketFactory that builds a default-initialized TLS context, or an SSL one if TLS is
 * unavailable, and forwards every socket and cipher-suite call to that context's factory. Each
 * created socket passes through enableTls12, which rewrites the enabled protocols only on API
 * levels 17 to 20. The nested TrustAllManager wraps the platform's default X509 trust manager and
 * adds boolean trust checks on top of it.
 */
package net.zendezo;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import logging.Logger;

/**
 * tls配置工厂类
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Null when no context could be created or initialized; the cipher-suite and createSocket
     * methods dereference it, so callers should check isInitialized first.
     */
    private SSLSocketFactory delegate;

    /**
     * Set only after context.init succeeds and delegate is assigned.
     */
    private boolean initialized = false;

    public boolean isInitialized() {
        return initialized;
    }

    public TlsSocketFactory() {
        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            Logger.error("SSLContext get TLS failed, try SSL:" + e);
            e.printStackTrace();
        }
        // SSL is tried only when the TLS lookup failed.
        if (context == null) {
            try {
                context = SSLContext.getInstance("SSL");
            } catch (NoSuchAlgorithmException e) {
                Logger.error("SSLContext get SSL failed");
                e.printStackTrace();
            }
        }
        if (context == null) {
            return;
        }

        try {
            // generate the TLS SSLSocketFactory
            context.init(null, null, null);
            delegate = context.getSocketFactory();
            initialized = true;
        } catch (KeyManagementException e) {
            e.printStackTrace();
            Logger.debug("SSLContext init failed");
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTls12(Socket socket) {
        // API levels above 16 and below 21 only; other versions and non-SSL sockets are returned
        // untouched.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (socket != null && socket instanceof SSLSocket) {
                try {
                    ((SSLSocket) socket).setEnabledProtocols(new String[] {"", ""});
                } catch (IllegalArgumentException e) {
                    // If the platform rejects the protocol list, the socket keeps its existing
                    // protocols and is still returned.
                    e.printStackTrace();
                    Logger.warn("EnableTLSV12SocketFactory set v1.2 protocol failed");
                }
            }
        }
        return socket;
    }

    public static class TrustAllManager implements X509TrustManager {

        /**
         * Resolved once per instance; null when no default X509 manager could be obtained.
         */
        private final X509TrustManager platformManager = loadPlatformManager();

        private static X509TrustManager loadPlatformManager() {
            try {
                // Initializing with a null KeyStore makes the factory use the platform's default
                // trust store; the first X509TrustManager among its managers is kept.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                Logger.error("TrustManagerFactory init failed:" + e);
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Without a platform manager every chain is rejected rather than accepted.
            if (platformManager == null) {
                throw new CertificateException("no trust manager");
            }
            platformManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (platformManager == null) {
                throw new CertificateException("no trust manager");
            }
            platformManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array when no platform manager was loaded.
            return platformManager == null ? new X509Certificate[0] : platformManager.getAcceptedIssuers();
        }

        /**
         * Boolean form of checkClientTrusted: null or empty chains are false, and the auth type is
         * taken from the leaf certificate's key algorithm, e.g. RSA.
         */
        public boolean isClientTrusted(X509Certificate[] cert) {
            if (cert == null || cert.length == 0) {
                return false;
            }
            try {
                checkClientTrusted(cert, cert[0].getPublicKey().getAlgorithm());
                return true;
            } catch (CertificateException e) {
                return false;
            }
        }

        /**
         * Same as isClientTrusted, but validates the chain as a server chain.
         */
        public boolean isServerTrusted(X509Certificate[] cert) {
            if (cert == null || cert.length == 0) {
                return false;
            }
            try {
                checkServerTrusted(cert, cert[0].getPublicKey().getAlgorithm());
                return true;
            } catch (CertificateException e) {
                return false;
            }
        }

    }
}
