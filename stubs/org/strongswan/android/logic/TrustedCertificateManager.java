// Stand-in for strongSwan's TrustedCertificateManager: a plain replacement that lets the app's code run,
// not the real engine. It loads the CA certificates the platform trusts.
package org.strongswan.android.logic;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustedCertificateManager
{
    private static final TrustedCertificateManager INSTANCE = new TrustedCertificateManager();
    private final List<X509Certificate> mCACerts = new ArrayList<>();
    private boolean mLoaded;

    public static TrustedCertificateManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Unlike strongSwan, which reads the system and user CA stores and its own imported
     * certificates, this stub keeps only the accepted issuers of the platform's default trust
     * manager.
     */
    public synchronized TrustedCertificateManager load()
    {
        if (!mLoaded)
        {
            try
            {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers())
                {
                    if (manager instanceof X509TrustManager)
                    {
                        mCACerts.addAll(Arrays.asList(((X509TrustManager) manager).getAcceptedIssuers()));
                    }
                }
                mLoaded = true;
            }
            catch (GeneralSecurityException e)
            {
                Log.e("TrustedCertificateManager", "loading CA certificates failed", e);
            }
        }
        return this;
    }
}
