/*
 * Checks VpnConfig.getTrialExpiredString over ranges of remaining time, and
 * Rewarded.getRewardedExpiredString for its mm:ss output. The trial helper fixes the server time
 * at one constant instant and sets the expiry secondsLeft later, so only the difference matters.
 */
package com.synerex.ivpn.model;

import com.synerex.ivpn.AppTest;
import static org.junit.Assert.*;

import android.content.Context;

import com.synerex.ivpn.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** The trial countdown text and the reward countdown. */
public class CountdownTest extends AppTest {
    /**
     * Closing text expected at the end of each countdown message, and alone when the trial is a
     * year away.
     */
    static final String UP = "Upgrade to pro version now to\nunlock full pro features. You won't be billed after trial ends";
    Context c = RuntimeEnvironment.getApplication();

    String trial(long secondsLeft, int expired) {
        VpnConfig v = new VpnConfig();
        v.setServerTime(new Date(1_000_000_000L));
        v.setExpiresDate(new Date(1_000_000_000L + secondsLeft * 1000));
        v.setTrialExpired(expired);
        return v.getTrialExpiredString(c);
    }

    @Test
    public void trialExpiredStringAcrossRanges() {
        String y = c.getString(R.string.your_trial_will_expire);
        assertEquals(y + " 30 seconds.\n" + UP, trial(30, 0));
        // 150 seconds reads "2 minutes", so a partial minute is dropped.
        assertEquals(y + " 2 minutes.\n" + UP, trial(150, 0));
        assertEquals(y + "\n1 hours and 30 minutes.\n" + UP, trial(5400, 0));
        // 90061 = 86400 + 3600 + 60 + 1 reads as 1 day, 1 hour and 1 minute, with the second
        // dropped.
        assertEquals(y + "\n1 days, 1 hours and 1 minutes.\n" + UP, trial(90061, 0));
        assertEquals(UP, trial(365L * 86400, 0));
        // No time left, the expired flag, or a config with no dates each give an empty string.
        assertEquals("", trial(0, 0));
        assertEquals("", trial(3600, 1));
        assertEquals("", new VpnConfig().getTrialExpiredString(c));
    }

    @Test
    public void rewardedExpiredString() {
        long now = new Date().getTime();
        Rewarded r = new Rewarded();
        r.setStart(new Date(now - 1000));
        r.setExpires(new Date(now + 30_900));
        assertEquals("00:30", r.getRewardedExpiredString());
        r.setExpires(new Date(now + 3_700_900));
        // 3,700,900 ms is 3700 whole seconds, shown as 61:40: minutes go past 60 and leftover
        // milliseconds are dropped.
        assertEquals("61:40", r.getRewardedExpiredString());
        r.setStart(new Date(now + 3_600_000));
        r.setExpires(new Date(now + 3_725_000));
        // With the start an hour ahead, 02:05 is expires minus start (125 s), so here the count
        // runs from start rather than from now.
        assertEquals("02:05", r.getRewardedExpiredString());
    }
}
