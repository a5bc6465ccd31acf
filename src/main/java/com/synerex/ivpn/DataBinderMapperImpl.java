/*
 * Maps Android layout resource ids and layout tag strings to the binding class for each of 28
 * layouts. The static INTERNAL_LAYOUT_ID_LOOKUP table turns an R.layout id into an internal number
 * from 1 to 28. getDataBinder switches on that number and builds the binding object only when the
 * view's tag equals the matching "layout/<name>_0" string. getLayoutId runs the other way, from a
 * tag string to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards, and
 * collectDependencies returns the mappers of three other packages.
 */
package com.synerex.ivpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synerex.ivpn.databinding.ActivityAboutUsBindingImpl;
import com.synerex.ivpn.databinding.ActivityChangeLocationBindingImpl;
import com.synerex.ivpn.databinding.ActivityFeaturesBindingImpl;
import com.synerex.ivpn.databinding.ActivityHome2BindingImpl;
import com.synerex.ivpn.databinding.ActivityHomeBindingImpl;
import com.synerex.ivpn.databinding.ActivityMainBindingImpl;
import com.synerex.ivpn.databinding.ActivityPolicyBindingImpl;
import com.synerex.ivpn.databinding.ActivityPremiumPlanBindingImpl;
import com.synerex.ivpn.databinding.ActivitySettingBindingImpl;
import com.synerex.ivpn.databinding.ActivityTermBindingImpl;
import com.synerex.ivpn.databinding.ActivityYourSessionBindingImpl;
import com.synerex.ivpn.databinding.DefaultMatrixBindingImpl;
import com.synerex.ivpn.databinding.FragmentEasyToUseBindingImpl;
import com.synerex.ivpn.databinding.FragmentHighSpeedBindingImpl;
import com.synerex.ivpn.databinding.FragmentUltraSecureBindingImpl;
import com.synerex.ivpn.databinding.ItemLocationBindingImpl;
import com.synerex.ivpn.databinding.LayoutBlueLockBindingImpl;
import com.synerex.ivpn.databinding.LayoutCircleMatrixBindingImpl;
import com.synerex.ivpn.databinding.LayoutDefaultTitleBindingImpl;
import com.synerex.ivpn.databinding.LayoutGreenLockBindingImpl;
import com.synerex.ivpn.databinding.LayoutHtmlDialogBindingImpl;
import com.synerex.ivpn.databinding.LayoutNoImageAlertDialogBindingImpl;
import com.synerex.ivpn.databinding.LayoutNoImageDialogBindingImpl;
import com.synerex.ivpn.databinding.LayoutPremiumPlanPricesBindingImpl;
import com.synerex.ivpn.databinding.LayoutPremiumPlanServicesBindingImpl;
import com.synerex.ivpn.databinding.LayoutRateAppDialogBindingImpl;
import com.synerex.ivpn.databinding.LayoutTrialExpiredAlertDialogBindingImpl;
import com.synerex.ivpn.databinding.LayoutTrialExpiredHalfAlertDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers a lookup for this package's 28 layouts and returns null or 0 when the id
 * or tag is not one of them, instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps to 28. Zero is never used because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as a layout this
   * class does not handle. A new layout needs the next unused positive number, a put in the static
   * block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCHANGELOCATION = 2;

  private static final int LAYOUT_ACTIVITYFEATURES = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYHOME2 = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYPREMIUMPLAN = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYTERM = 10;

  private static final int LAYOUT_ACTIVITYYOURSESSION = 11;

  private static final int LAYOUT_DEFAULTMATRIX = 12;

  private static final int LAYOUT_FRAGMENTEASYTOUSE = 13;

  private static final int LAYOUT_FRAGMENTHIGHSPEED = 14;

  private static final int LAYOUT_FRAGMENTULTRASECURE = 15;

  private static final int LAYOUT_ITEMLOCATION = 16;

  private static final int LAYOUT_LAYOUTBLUELOCK = 17;

  private static final int LAYOUT_LAYOUTCIRCLEMATRIX = 18;

  private static final int LAYOUT_LAYOUTDEFAULTTITLE = 19;

  private static final int LAYOUT_LAYOUTGREENLOCK = 20;

  private static final int LAYOUT_LAYOUTHTMLDIALOG = 21;

  private static final int LAYOUT_LAYOUTNOIMAGEALERTDIALOG = 22;

  private static final int LAYOUT_LAYOUTNOIMAGEDIALOG = 23;

  private static final int LAYOUT_LAYOUTPREMIUMPLANPRICES = 24;

  private static final int LAYOUT_LAYOUTPREMIUMPLANSERVICES = 25;

  private static final int LAYOUT_LAYOUTRATEAPPDIALOG = 26;

  private static final int LAYOUT_LAYOUTTRIALEXPIREDALERTDIALOG = 27;

  /**
   * The highest number, 28, equals the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only starting sizes, and both collections
   * grow, so adding a layout cannot overflow them.
   */
  private static final int LAYOUT_LAYOUTTRIALEXPIREDHALFALERTDIALOG = 28;

  /**
   * Keyed by R.layout resource id, valued by the internal numbers above. It is the gate that
   * decides whether getDataBinder handles a layout at all.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each layout must get its own number here. If two layouts shared a number, the switch would
    // check every view against one layout's tag string. Correctly tagged views of the other layout
    // would then fail with IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_location, LAYOUT_ACTIVITYCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_features, LAYOUT_ACTIVITYFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home2, LAYOUT_ACTIVITYHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_premium_plan, LAYOUT_ACTIVITYPREMIUMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term, LAYOUT_ACTIVITYTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_session, LAYOUT_ACTIVITYYOURSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_matrix, LAYOUT_DEFAULTMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_to_use, LAYOUT_FRAGMENTEASYTOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_speed, LAYOUT_FRAGMENTHIGHSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ultra_secure, LAYOUT_FRAGMENTULTRASECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blue_lock, LAYOUT_LAYOUTBLUELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_matrix, LAYOUT_LAYOUTCIRCLEMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_title, LAYOUT_LAYOUTDEFAULTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_green_lock, LAYOUT_LAYOUTGREENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_html_dialog, LAYOUT_LAYOUTHTMLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_image_alert_dialog, LAYOUT_LAYOUTNOIMAGEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_image_dialog, LAYOUT_LAYOUTNOIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_plan_prices, LAYOUT_LAYOUTPREMIUMPLANPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_premium_plan_services, LAYOUT_LAYOUTPREMIUMPLANSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_app_dialog, LAYOUT_LAYOUTRATEAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trial_expired_alert_dialog, LAYOUT_LAYOUTTRIALEXPIREDALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_trial_expired_half_alert_dialog, LAYOUT_LAYOUTTRIALEXPIREDHALFALERTDIALOG);
  }

  /**
   * Builds the binding for one root view. Example: layoutId R.layout.activity_home looks up 4, the
   * tag must be the string "layout/activity_home_0", and an ActivityHomeBindingImpl is returned.
   * Any layoutId missing from the table looks up 0, and the method returns null without reading
   * the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test, so views of layouts not in the table need no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws here rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to a string literal with equals. A tag that is not a String,
      // names another layout or has a suffix other than _0 reaches that case's
      // IllegalArgumentException. No case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the expected layout and shows the received tag, which shows which
          // layout file the view came from.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELOCATION: {
          if ("layout/activity_change_location_0".equals(tag)) {
            return new ActivityChangeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATURES: {
          if ("layout/activity_features_0".equals(tag)) {
            return new ActivityFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME2: {
          if ("layout/activity_home2_0".equals(tag)) {
            return new ActivityHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREMIUMPLAN: {
          if ("layout/activity_premium_plan_0".equals(tag)) {
            return new ActivityPremiumPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERM: {
          if ("layout/activity_term_0".equals(tag)) {
            return new ActivityTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURSESSION: {
          if ("layout/activity_your_session_0".equals(tag)) {
            return new ActivityYourSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_session is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTMATRIX: {
          if ("layout/default_matrix_0".equals(tag)) {
            return new DefaultMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEASYTOUSE: {
          if ("layout/fragment_easy_to_use_0".equals(tag)) {
            return new FragmentEasyToUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_easy_to_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHSPEED: {
          if ("layout/fragment_high_speed_0".equals(tag)) {
            return new FragmentHighSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTULTRASECURE: {
          if ("layout/fragment_ultra_secure_0".equals(tag)) {
            return new FragmentUltraSecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ultra_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATION: {
          if ("layout/item_location_0".equals(tag)) {
            return new ItemLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLUELOCK: {
          if ("layout/layout_blue_lock_0".equals(tag)) {
            return new LayoutBlueLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blue_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLEMATRIX: {
          if ("layout/layout_circle_matrix_0".equals(tag)) {
            return new LayoutCircleMatrixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_matrix is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEFAULTTITLE: {
          if ("layout/layout_default_title_0".equals(tag)) {
            return new LayoutDefaultTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGREENLOCK: {
          if ("layout/layout_green_lock_0".equals(tag)) {
            return new LayoutGreenLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_green_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHTMLDIALOG: {
          if ("layout/layout_html_dialog_0".equals(tag)) {
            return new LayoutHtmlDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_html_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOIMAGEALERTDIALOG: {
          if ("layout/layout_no_image_alert_dialog_0".equals(tag)) {
            return new LayoutNoImageAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_image_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOIMAGEDIALOG: {
          if ("layout/layout_no_image_dialog_0".equals(tag)) {
            return new LayoutNoImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREMIUMPLANPRICES: {
          if ("layout/layout_premium_plan_prices_0".equals(tag)) {
            return new LayoutPremiumPlanPricesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_premium_plan_prices is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREMIUMPLANSERVICES: {
          if ("layout/layout_premium_plan_services_0".equals(tag)) {
            return new LayoutPremiumPlanServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_premium_plan_services is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEAPPDIALOG: {
          if ("layout/layout_rate_app_dialog_0".equals(tag)) {
            return new LayoutRateAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRIALEXPIREDALERTDIALOG: {
          if ("layout/layout_trial_expired_alert_dialog_0".equals(tag)) {
            return new LayoutTrialExpiredAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trial_expired_alert_dialog is invalid. Received: " + tag);
        }
        // This is the last of the 28 cases. The switch has no default, but every number stored in
        // the lookup table has a case, so for a known layout the method always returns a binding
        // or throws.
        case  LAYOUT_LAYOUTTRIALEXPIREDHALFALERTDIALOG: {
          if ("layout/layout_trial_expired_half_alert_dialog_0".equals(tag)) {
            return new LayoutTrialExpiredHalfAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trial_expired_half_alert_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of this class's layouts.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout with an untagged first view throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a tagged first view the method therefore
      // ends at the final return null, and no layout here is bound from a view array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses getDataBinder's tag check: "layout/activity_home_0" gives R.layout.activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0, the same answer as an unknown tag, so callers need only one check.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null test. An unknown tag therefore yields 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name. Example: 0 gives "_all", matching BR._all. Any
   * other id, such as 5, is absent from the SparseArray and returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of new mapper instances, one from the androidx base-adapters
   * package and one from each of two other packages. Capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tormefen.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class, it is initialized,
   * and its table filled, only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry. Key 0 and the name "_all" mirror the single constant in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, initialized on first access like InnerBrLookup. Its
   * keys are the same literals that getDataBinder compares against. A layout renamed in one place
   * must be renamed in both, or getLayoutId and getDataBinder will disagree about the tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key has the form "layout/" + layout name + "_0". Every value is an R.layout id that
      // is also a key of INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here always leads to a
      // switch case in getDataBinder.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_change_location_0", R.layout.activity_change_location);
      sKeys.put("layout/activity_features_0", R.layout.activity_features);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home2_0", R.layout.activity_home2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_premium_plan_0", R.layout.activity_premium_plan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_term_0", R.layout.activity_term);
      sKeys.put("layout/activity_your_session_0", R.layout.activity_your_session);
      sKeys.put("layout/default_matrix_0", R.layout.default_matrix);
      sKeys.put("layout/fragment_easy_to_use_0", R.layout.fragment_easy_to_use);
      sKeys.put("layout/fragment_high_speed_0", R.layout.fragment_high_speed);
      sKeys.put("layout/fragment_ultra_secure_0", R.layout.fragment_ultra_secure);
      sKeys.put("layout/item_location_0", R.layout.item_location);
      sKeys.put("layout/layout_blue_lock_0", R.layout.layout_blue_lock);
      sKeys.put("layout/layout_circle_matrix_0", R.layout.layout_circle_matrix);
      sKeys.put("layout/layout_default_title_0", R.layout.layout_default_title);
      sKeys.put("layout/layout_green_lock_0", R.layout.layout_green_lock);
      sKeys.put("layout/layout_html_dialog_0", R.layout.layout_html_dialog);
      sKeys.put("layout/layout_no_image_alert_dialog_0", R.layout.layout_no_image_alert_dialog);
      sKeys.put("layout/layout_no_image_dialog_0", R.layout.layout_no_image_dialog);
      sKeys.put("layout/layout_premium_plan_prices_0", R.layout.layout_premium_plan_prices);
      sKeys.put("layout/layout_premium_plan_services_0", R.layout.layout_premium_plan_services);
      sKeys.put("layout/layout_rate_app_dialog_0", R.layout.layout_rate_app_dialog);
      sKeys.put("layout/layout_trial_expired_alert_dialog_0", R.layout.layout_trial_expired_alert_dialog);
      // Both tables hold 28 entries. A layout added to one table but not the other makes
      // getLayoutId and getDataBinder disagree about it.
      sKeys.put("layout/layout_trial_expired_half_alert_dialog_0", R.layout.layout_trial_expired_half_alert_dialog);
    }
  }
}
