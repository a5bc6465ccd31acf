// Stand-in for strongSwan's VpnProfileControlActivity: a plain replacement that lets the app's code run,
// not the real engine. It starts a stored profile after asking for VPN permission, or disconnects, through
// VpnStateService.
package org.strongswan.android.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.logic.VpnStateService;

import java.util.UUID;

public class VpnProfileControlActivity extends Activity
{
    private static final String START_PROFILE = "org.strongswan.android.action.START_PROFILE";
    private static final String DISCONNECT = "org.strongswan.android.action.DISCONNECT";
    private static final String EXTRA_VPN_PROFILE_ID = "org.strongswan.android.VPN_PROFILE_ID";
    /* the result the caller gets when VPN permission is refused */
    private static final int RESULT_PERMISSION_DENIED = -9999;
    private static final int PREPARE_VPN_SERVICE = 0;

    private VpnProfile mProfile;
    private boolean mBound;

    private final ServiceConnection mServiceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            VpnStateService stateService = ((VpnStateService.LocalBinder) service).getService();
            if (mProfile != null)
            {
                stateService.connect(mProfile);
            }
            else
            {
                stateService.disconnect();
            }
            finish();
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            return;
        }
        String action = getIntent().getAction();
        if (START_PROFILE.equals(action))
        {
            startVpnProfile(getIntent().getStringExtra(EXTRA_VPN_PROFILE_ID));
        }
        else if (DISCONNECT.equals(action))
        {
            bindStateService();
        }
        else
        {
            finish();
        }
    }

    private void startVpnProfile(String profileId)
    {
        VpnProfileDataSource dataSource = new VpnProfileDataSource(this).open();
        mProfile = profileId != null ? dataSource.getVpnProfile(UUID.fromString(profileId)) : null;
        dataSource.close();
        if (mProfile == null)
        {
            finish();
            return;
        }
        // Unlike strongSwan's activity, which asks for a missing password in a login dialog before
        // connecting, this stub goes straight to the VPN permission step with the stored profile
        // as it is, and leaves an empty password to VpnStateService.
        Intent prepare = VpnService.prepare(this);
        if (prepare != null)
        {
            startActivityForResult(prepare, PREPARE_VPN_SERVICE);
        }
        else
        {
            onActivityResult(PREPARE_VPN_SERVICE, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PREPARE_VPN_SERVICE)
        {
            return;
        }
        if (resultCode == RESULT_OK)
        {
            bindStateService();
        }
        else
        {
            setResult(RESULT_PERMISSION_DENIED);
            finish();
        }
    }

    private void bindStateService()
    {
        mBound = bindService(new Intent(this, VpnStateService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mBound)
        {
            unbindService(mServiceConnection);
        }
    }
}
