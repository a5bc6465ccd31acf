/*
 * Holds the colour and drawable resource ids that the premium plan screen reads, as mutable static
 * fields shared by every reader in the process. setTheme switches all of them at once: theme id 1
 * loads the red event set through setRedEventStyle, and any other id restores the defaults through
 * resetTheme. Because the fields are static, a chosen theme stays in effect until setTheme is
 * called again, so a reader should call setTheme before it reads the fields.
 */
package com.synerex.ivpn.app.ui.setting.premium;

import com.synerex.ivpn.R;

public class PremiumPlanActivityStyle {
    /**
     * The declared values form the default set, and resetTheme assigns exactly the same ids, so
     * the fields hold the defaults whether or not setTheme has run yet.
     */
    protected static int background = R.color.colorPremiumPlanTitleBackground;
    /**
     * Holds a colour id by default but a drawable id in the red event set, so whatever applies it
     * must accept either kind of resource.
     */
    protected static int title_background = R.color.colorPremiumPlanTitleBackground;
    protected static int back_button_tint = R.color.Transparent;
    protected static int title_text = R.color.white;
    protected static int services_background = R.color.colorMainBackground;
    protected static int service_text = R.color.white;
    protected static int ic_ico_unlimit = R.drawable.ic_ico_unlimit;
    protected static int ic_ico_speed = R.drawable.ic_ico_speed;
    protected static int ic_ico_safe = R.drawable.ic_ico_safe;
    protected static int ic_ico_no_ad = R.drawable.ic_ico_no_ad;
    protected static int ic_ico_no_log = R.drawable.ic_ico_no_log;
    protected static int ic_ico_worldwide = R.drawable.ic_ico_worldwide;
    protected static int row_devider = R.color.row_devider_dark;
    /**
     * Each price element comes as a normal and a selected pair, so a price option is restyled by
     * switching to the other half of its pair when it becomes the chosen one.
     */
    protected static int price_background_normal = R.drawable.corner_premium_button_normal;
    protected static int price_background_selected = R.drawable.corner_premium_button_selected;
    protected static int price_title_normal = R.color.white;
    protected static int price_title_selected = R.color.white;
    protected static int price_content_normal = R.color.colorPremiumPlanTexviewPrice;
    protected static int price_content_selected = R.color.colorPremiumPlanTexviewPriceSelected;
    protected static int price_discount_normal = R.color.white;
    protected static int price_discount_selected = R.color.white;
    /**
     * The shadow is transparent in the normal state in both sets; only the selected state gets a
     * visible shadow colour.
     */
    protected static int price_discount_shadow_normal = R.color.Transparent;
    protected static int price_discount_shadow_selected = R.color.colorPremiumPlanDiscountShadow;
    protected static int oval_button = R.drawable.oval_light_background;
    protected static int mid_title = R.color.white;
    protected static int mid_sub_title = R.color.colorPremiumPlanTexviewPrice;
    protected static int mid_content = R.color.colorSubscriptionTerms;


    /**
     * Assigns all 27 fields the same ids as their declarations, undoing setRedEventStyle; a field
     * added above must be added here too, or it keeps its red value after a reset.
     */
    private static void resetTheme() {
        background = R.color.colorPremiumPlanTitleBackground;
        title_background = R.color.colorPremiumPlanTitleBackground;
        back_button_tint = R.color.Transparent;
        title_text = R.color.white;
        services_background = R.color.colorMainBackground;
        service_text = R.color.white;
        ic_ico_unlimit = R.drawable.ic_ico_unlimit;
        ic_ico_speed = R.drawable.ic_ico_speed;
        ic_ico_safe = R.drawable.ic_ico_safe;
        ic_ico_no_ad = R.drawable.ic_ico_no_ad;
        ic_ico_no_log = R.drawable.ic_ico_no_log;
        ic_ico_worldwide = R.drawable.ic_ico_worldwide;
        row_devider = R.color.row_devider_dark;
        price_background_normal = R.drawable.corner_premium_button_normal;
        price_background_selected = R.drawable.corner_premium_button_selected;
        price_title_normal = R.color.white;
        price_title_selected = R.color.white;
        price_content_normal = R.color.colorPremiumPlanTexviewPrice;
        price_content_selected = R.color.colorPremiumPlanTexviewPriceSelected;
        price_discount_normal = R.color.white;
        price_discount_selected = R.color.white;
        price_discount_shadow_normal = R.color.Transparent;
        price_discount_shadow_selected = R.color.colorPremiumPlanDiscountShadow;
        oval_button = R.drawable.oval_light_background;
        mid_title = R.color.white;
        mid_sub_title = R.color.colorPremiumPlanTexviewPrice;
        mid_content = R.color.colorSubscriptionTerms;
    }

    /**
     * For example, setTheme(1) applies the red event set, while setTheme(0), setTheme(2) or a
     * negative id fall back to the defaults, so an unknown id never leaves a partial theme.
     */
    protected static void setTheme(int theme_id) {
        if (theme_id == 1) {
            setRedEventStyle();
        } else {
            resetTheme();
        }
    }

    /**
     * Overwrites all 27 fields, so the result does not depend on what was applied before; several
     * ids, such as the price content colours and the mid-section subtitle and content colours,
     * match the default set.
     */
    protected static void setRedEventStyle() {
        background = R.color.web_background;
        title_background = R.drawable.bg_red_gradient;
        back_button_tint = R.color.white;
        title_text = R.color.white;
        services_background = R.color.white;
        service_text = R.color.colorEventTextDefault;
        ic_ico_unlimit = R.drawable.ic_ico_unlimit_red;
        ic_ico_speed = R.drawable.ic_ico_speed_red;
        ic_ico_safe = R.drawable.ic_ico_safe_red;
        ic_ico_no_ad = R.drawable.ic_ico_no_ad_red;
        ic_ico_no_log = R.drawable.ico_no_log_red;
        ic_ico_worldwide = R.drawable.ic_ico_worldwide_red;
        row_devider = R.color.row_devider_event;
        price_background_normal = R.drawable.corner_event_premium_button_normal;
        price_background_selected = R.drawable.corner_event_premium_button_selected;
        price_title_normal = R.color.colorEventTitleDefault;
        price_title_selected = R.color.white;
        price_content_normal = R.color.colorPremiumPlanTexviewPrice;
        price_content_selected = R.color.colorPremiumPlanTexviewPriceSelected;
        price_discount_normal = R.color.colorEventPremiumPlanTexviewDiscount;
        price_discount_selected = R.color.white;
        price_discount_shadow_normal = R.color.Transparent;
        price_discount_shadow_selected = R.color.colorEventPremiumPlanDiscountShadow;
        oval_button = R.drawable.oval_red_background;
        mid_title = R.color.colorEventTitleDefault;
        mid_sub_title = R.color.colorPremiumPlanTexviewPrice;
        mid_content = R.color.colorSubscriptionTerms;
    }
}
