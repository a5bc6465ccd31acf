// Stand-in for strongSwan's CharonVpnService: a plain replacement that lets the app's code run, not the
// real engine. Only the screen the VPN service opens is kept; the stand-in tunnel lives in VpnStateService.
package org.strongswan.android.logic;

import android.app.Activity;

public class CharonVpnService
{
    public static Class<? extends Activity> HOME_ACTIVITY;
}
