/* Stand-in for strongSwan's native bridge (libandroidbridge): empty, so that MainApplication's
 * System.loadLibrary("androidbridge") succeeds. No VPN engine runs behind it. */
