/*
 * Walks the onboarding screen from its first page to Home. It builds FeaturesActivity and checks
 * that it has three tabs. On each page it gets the current fragment from the pager's adapter,
 * checks the page's leading text and taps its Next button. After the third tap, the activity must
 * be finishing and must have started HomeActivity.
 */
package com.synerex.ivpn.app.ui.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.synerex.ivpn.AppTest;
import com.synerex.ivpn.Host;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** the onboarding pager shows three feature pages with tabs; Next moves on and, on the last page, opens Home. */
public class OnboardingTest extends AppTest {
    @Test
    public void nextThroughThePagesToHome() {
        FeaturesActivity a = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals(3, ((TabLayout) a.findViewById(R.id.tabs)).getTabCount());
        int[] titles = {R.string.high_speed, R.string.easy_to_use, R.string.ultra_secure};
        for (int i = 0; i < 3; i++) {
            // This is checked at the top of every pass, so no tap before the last may start an
            // activity.
            assertNull(shadowOf(a).getNextStartedActivity());
            Host.run(300);
            Fragment page = ((FeaturesAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            // The page's texts must begin with its title, in the order high speed, easy to use,
            // ultra secure; the " | " marks are the shape Host.texts gives, as the expected prefix
            // shows.
            assertTrue(Host.texts(page.getView()).startsWith(" | " + a.getString(titles[i]) + " | "));
            page.getView().findViewById(R.id.btn_next).performClick();
        }
        // Only the third tap ends onboarding, which finishes this activity and opens Home.
        assertTrue(a.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
