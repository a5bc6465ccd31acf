// Stand-in for strongSwan's VpnType: a plain replacement that lets the app's code run, not the real engine.
package org.strongswan.android.data;

public enum VpnType
{
    IKEV2_EAP,
}
