// Stand-in for strongSwan's VpnStateService: a plain replacement that lets the app's code run, not the
// real engine. It keeps the connection state and moves through it as a stand-in tunnel.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.synerex.ivpn.R;

import org.strongswan.android.data.VpnProfile;

import java.util.ArrayList;
import java.util.List;

public class VpnStateService extends Service
{
    private final List<VpnStateListener> mListeners = new ArrayList<>();
    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mConnectionID = 0;
    private VpnProfile mProfile;
    private State mState = State.DISABLED;
    private ErrorState mError = ErrorState.NO_ERROR;

    public enum State
    {
        DISABLED,
        LOADING,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
    }

    public enum ErrorState
    {
        NO_ERROR,
        GENERIC_ERROR,
        PASSWORD_MISSING,
    }

    public interface VpnStateListener
    {
        void stateChanged();
    }

    public class LocalBinder extends Binder
    {
        public VpnStateService getService()
        {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    public void registerListener(VpnStateListener listener)
    {
        if (!mListeners.contains(listener))
        {
            mListeners.add(listener);
        }
    }

    public void unregisterListener(VpnStateListener listener)
    {
        mListeners.remove(listener);
    }

    public State getState()
    {
        return mState;
    }

    public void setState(State state)
    {
        mState = state;
        for (VpnStateListener listener : new ArrayList<>(mListeners))
        {
            listener.stateChanged();
        }
    }

    public ErrorState getErrorState()
    {
        return mError;
    }

    public int getErrorText()
    {
        return mError == ErrorState.PASSWORD_MISSING ? R.string.vpn_error_password_missing : R.string.vpn_error_generic;
    }

    public long getConnectionID()
    {
        return mConnectionID;
    }

    public VpnProfile getProfile()
    {
        return mProfile;
    }

    /* the stand-in tunnel never retries a failed connection, so there is no retry timer */
    public int getRetryIn()
    {
        return 0;
    }

    public int getRetryTimeout()
    {
        return 0;
    }

    /**
     * Starts a new connection with the profile: CONNECTING now, then CONNECTED, or DISABLED with an
     * error when the profile lacks a gateway or its EAP credentials.
     */
    public void connect(VpnProfile profile)
    {
        final long id = ++mConnectionID;
        mProfile = profile;
        mError = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
        // Unlike strongSwan, which has CharonVpnService negotiate an IKEv2 tunnel with the
        // gateway, this stub opens no connection. After one main-thread hop it only checks the
        // profile's fields: an empty gateway gives GENERIC_ERROR, and an empty username or
        // password gives PASSWORD_MISSING.
        mHandler.post(() -> {
            if (id != mConnectionID || mState != State.CONNECTING)
            {
                return;
            }
            if (isEmpty(profile.getGateway()))
            {
                mError = ErrorState.GENERIC_ERROR;
            }
            else if (isEmpty(profile.getUsername()) || isEmpty(profile.getPassword()))
            {
                mError = ErrorState.PASSWORD_MISSING;
            }
            setState(mError == ErrorState.NO_ERROR ? State.CONNECTED : State.DISABLED);
        });
    }

    public void disconnect()
    {
        mError = ErrorState.NO_ERROR;
        if (mState == State.DISABLED)
        {
            setState(State.DISABLED);
            return;
        }
        setState(State.DISCONNECTING);
        mHandler.post(() -> {
            if (mState == State.DISCONNECTING)
            {
                setState(State.DISABLED);
            }
        });
    }

    private static boolean isEmpty(String value)
    {
        return value == null || value.isEmpty();
    }
}
