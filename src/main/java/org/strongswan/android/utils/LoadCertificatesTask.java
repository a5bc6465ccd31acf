/*
 * Loads the trusted certificate manager on an AsyncTask background thread and passes the loaded
 * manager to the task's result callback.
 */
package org.strongswan.android.utils;

import android.os.AsyncTask;

import org.strongswan.android.logic.TrustedCertificateManager;

public class LoadCertificatesTask extends AsyncTask<Void, Void, TrustedCertificateManager>
{
    @Override
    protected TrustedCertificateManager doInBackground(Void... params)
    {
        return TrustedCertificateManager.getInstance().load();
    }
}
