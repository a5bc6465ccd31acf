/*
 * Shared constants and helpers: a splash delay, an ISO-code-to-country-name map, a dp-to-pixel
 * conversion, and a touch listener that dims a view while it is pressed.
 */
package com.tormefen.baselib.app.constant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Constants {
    /**
     * Splash delay in ms.
     */
    public static final int TIME_OUT = 2000;

    /**
     * ISO country code to English country name, filled by initCountryNames.
     */
    public static final Map<String, String> COUNTRY_NAMES = new HashMap<>();

    public enum STATUS {
        CHUA_LAM_GI
    }

    public static void initCountryNames() {
        // The map stays empty until this runs, and repeated calls overwrite the same keys; for
        // example, "DE" maps to "Germany".
        for (String code : Locale.getISOCountries()) {
            COUNTRY_NAMES.put(code, new Locale("", code).getDisplayCountry(Locale.ENGLISH));
        }
    }

    public static float dp2px(Context context, float dp) {
        // Scales by the device density; for example, 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Fades the touched view while pressed. Returns false so the click still fires.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static final View.OnTouchListener fadeTextAnimation = (v, event) -> {
        // Other actions, such as moves, leave the alpha unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
        }
        return false;
    };
}
