package com.synerex.ivpn;

import android.app.Activity;
import android.view.View;

import com.synerex.ivpn.app.ui.main.MainActivity;
import com.synerex.ivpn.services.BaseService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start, not a test: the README's start command runs it. It launches MainActivity as the
 * launcher does, lets the app run, taps Next on the onboarding as a user would, and prints each
 * screen that comes to the front with its visible texts.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        show(screen);
        for (int second = 0; second < 30; second++) {
            Host.run(1000);
            Activity next = Host.next();
            if (next != null) show(screen = next);
            View nextButton = screen.findViewById(R.id.btn_next);
            if (nextButton != null && nextButton.isShown()) nextButton.performClick();
        }
        show(screen);
        System.out.println("[device] " + MainApplication.getAndroidId() + " " + MainApplication.getAccountType() + ", status of its password: "
                + BaseService.getBaseService().getAccountStatus(MainApplication.getAndroidId(), MainApplication.getPassword(), "0").execute().body().getStatus());
    }

    private static void show(Activity screen) {
        System.out.println("[screen] " + screen.getClass().getSimpleName()
                + Host.texts(screen.getWindow().getDecorView()));
    }
}
