// Stand-in for strongSwan's quick-settings VpnTileService: a plain replacement that lets the app's code
// run, not the real engine. It keeps only the screen the tile opens.
package org.strongswan.android.ui;

import android.app.Activity;

public class VpnTileService
{
    public static Class<? extends Activity> HOME_ACTIVITY;
}
