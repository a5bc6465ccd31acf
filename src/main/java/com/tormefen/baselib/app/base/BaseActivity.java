/*
 * Base for data-bound screens: onCreate binds the layout, gets a ViewModel of the subclass's
 * class, sets up the toolbar and a window that draws under the system bars, then lets the subclass
 * read its Intent and wire its LiveData. onStart subscribes to the ViewModel's message channels
 * and ldCommon, sending loading, error and notice text to the show methods, a close action to
 * finish(), and update signals to updateUI; onStop calls the ViewModel's removeObservers. The
 * first window insets received are cached in static fields, so views anywhere can be pushed clear
 * of the status bar, notch or navigation bar.
 */
package com.tormefen.baselib.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tormefen.baselib.app.constant.Constants;
import com.tormefen.baselib.data.util.network.NetStatus;
import com.tormefen.baselib.data.util.network.NetworkResource;

public abstract class BaseActivity<DB extends ViewDataBinding,VM extends BaseViewModel> extends CommonActivity implements View.OnClickListener {
     /**
      * Shared by every activity in the process; written once by the first inset callback and read
      * by the static notch helpers.
      */
     public static int TOP_INSETS;
     public static int BOTTOM_INSETS;
     /**
      * Once true, later activities and later inset callbacks leave both inset values untouched, so
      * the first measured values stay for the rest of the process.
      */
     public static boolean initedInsets = false;
     protected DB databinding;
     protected VM viewModel;
     /**
      * Makes registerBaseObserver subscribe at most once per activity instance, even though
      * onStart runs each time the screen returns to the foreground.
      */
     protected boolean bRegisterBaseObserver = false;

     protected abstract Class<VM> getViewModelClass();
     protected abstract int getLayoutRes();
     protected abstract View getRootView();
     protected abstract Toolbar getToolbar();
     protected abstract void proccessIntent(Intent intent);
     protected abstract void initLiveData();
     protected abstract void updateUI();


     /**
      * Subclasses that override this should call super, or this activity never captures the
      * insets. When a display cutout is present, its safe top inset is used instead of the status
      * bar inset, so content clears the notch.
      */
     protected void initUI() {
         ViewCompat.setOnApplyWindowInsetsListener(getRootView(), (v, insets) -> {

             if (!initedInsets) {
                 initedInsets = true;
                 if (insets.getDisplayCutout() == null) {
                     TOP_INSETS = insets.getSystemWindowInsetTop();
                 } else {
                     TOP_INSETS = insets.getDisplayCutout().getSafeInsetTop();
                 }
                 BOTTOM_INSETS = getNavigationBarHeight(insets);
             }


             return insets.consumeStableInsets();
         });
     }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutRes());
        databinding = DataBindingUtil.setContentView(this, getLayoutRes());
        if (getViewModelClass() != null) {
            // The ViewModel is scoped to this activity, so fragments asking their activity for the
            // same class share this instance; its context field is set to this activity.
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
            viewModel.context = this;
        }

        // The toolbar is optional; when present it becomes the action bar with the up arrow and
        // built-in title hidden.
        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The window flags and insets listener are set before the subclass reads its Intent, and
        // initLiveData runs after proccessIntent.
        initStatusBar();
        initUI();
        proccessIntent(getIntent());
        initLiveData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        proccessIntent(intent);
        updateUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerBaseObserver();
    }


     /**
      * Observes with this activity as the lifecycle owner, so callbacks arrive only while it is
      * started. Returns early if already registered; with no ViewModel the flag stays false.
      */
     protected void registerBaseObserver() {
        if(bRegisterBaseObserver)return;
        if (viewModel != null) {
            bRegisterBaseObserver = true;
            viewModel.getErrorMessage().observe(this, s -> showError(s));
            viewModel.getNotifyMessage().observe(this, s -> showNotification(s));
            viewModel.getLoadingMessage().observe(this, s -> showLoading(s));
            // Only ACTION_CLOSE_VIEW (1) is acted on, by finishing the activity; any other integer
            // is ignored.
            viewModel.getCustomMessage().observe(this, integer -> {
                switch (integer) {
                    case BaseViewModel.ACTION_CLOSE_VIEW:
                        finish();
                        break;
                }
            });
            viewModel.getUpdateUiMessage().observe(this, o -> updateUI());
            viewModel.ldCommon.observe(this,updateObserver);
        }

     }

    /**
     * Created as a field initializer, so it exists before onCreate. It hides or shows loading
     * through updateNetworkResource first, then calls updateUI only on SUCCESS.
     */
    protected Observer<NetworkResource> updateObserver = resource -> {
        updateNetworkResource(resource);

        if(resource.status == NetStatus.SUCCESS) {
            updateUI();
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so updateUI has to cope with repeated calls and with data that has
        // not arrived yet.
        updateUI();
    }




    @Override
    protected void onStop() {
        super.onStop();
        if (viewModel != null)
            viewModel.removeObservers(this);
    }

    /**
     * Maps a request state to UI: ERROR hides loading and shows the message only when it is
     * non-empty, LOGIN_REQUEST closes the screen, and a status not listed here does nothing.
     */
    public void updateNetworkResource(NetworkResource resource) {
        switch (resource.status) {
            case LOADING:
                showLoading(resource.message);
                break;
            case ERROR:
                hideLoading();
                if (!TextUtils.isEmpty(resource.message)) {
                    showError(resource.message);
                }
                break;
            case SUCCESS:
                hideLoading();
                break;

            case LOGIN_REQUEST:
                finish();
                break;
        }
    }





    /**
     * Empty here, so LOADING states show nothing in an activity unless a subclass overrides this.
     */
    @Override
    public void showLoading(String message) {

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int iID = item.getItemId();
        switch (iID) {
            // The toolbar's home/up item closes the screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The target activity receives the int under the exact extra key "THEME".
     */
    public void startActivityPremiumPlan(int THEME, Class sTypeTarget) {
        Intent intent = new Intent(this, sTypeTarget);

        intent.putExtra("THEME", THEME);

        startActivity(intent);
    }

    /**
     * Changes the view's translation properties, so the view stays at the end offset and its touch
     * area moves with it.
     */
    protected void translateAnimation(View sView, float fTranslationX, float fTranslationY, long iDuration) {
        sView.animate().translationX(fTranslationX).translationY(fTranslationY).setDuration(iDuration).start();
    }

    /**
     * Endless slide: X goes from fStart to fEnd, both measured as fractions of the parent's width,
     * while Y stays at 0. Each pass lasts 50 s at constant speed and restarts at fStart. For
     * example, -1 to 1 carries the view from one parent-width left to one parent-width right. Only
     * the drawing moves; the layout position does not.
     */
    protected void translateAnimation(View sView, float fStart, float fEnd) {
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fStart,
                Animation.RELATIVE_TO_PARENT, fEnd,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0);
        translate.setDuration(50000);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setRepeatMode(Animation.RESTART);
        translate.setInterpolator(new LinearInterpolator());

        sView.startAnimation(translate);

    }

    /**
     * Spins endlessly about the view's centre (0.5 of its own width and height) at 4700 ms per
     * pass; for example, 0 to 360 makes one full turn every 4.7 s.
     */
    protected void rotateAnimation(View sView, float fStart, float fEnd) {
        rotateAnimation(sView,fStart,fEnd,4700);
    }
      protected void rotateAnimation(View sView, float fStart, float fEnd,long iDuration) {
        Animation rotate = new RotateAnimation(fStart, fEnd, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(iDuration);

        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());

        sView.startAnimation(rotate);

    }

    /**
     * fScale is an absolute scale on both axes, not one relative to the current scale, and the
     * view keeps that scale afterwards.
     */
    protected void scaleAnimation(View sView, float fScale,long iDuration) {

        sView.animate().scaleX(fScale).scaleY(fScale).setDuration(iDuration).start();

    }

     /**
      * Replaces any layout-defined margin with the cached inset, which is 0 until an inset
      * callback has run. The view's layout params must be MarginLayoutParams, or the cast throws.
      */
     public static void notchTopMargin(View view) {
         ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = TOP_INSETS;
     }


     public static void notchBottomMargin(View view) {

         ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = BOTTOM_INSETS;
     }


    /**
     * Adds the cached top inset to an extra margin; when bDP is false, iMarginN is first passed
     * through Constants.dp2px. For example, with TOP_INSETS 72, bDP true and iMarginN 16,
     * topMargin becomes 88.
     */
    public static void notchTopMargin(Context context,View view, int iMarginN, boolean bDP) {
        if (!bDP) {
            int iMarginPX = (int) Constants.dp2px(context, iMarginN);
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = iMarginPX + TOP_INSETS;
        } else {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = iMarginN + TOP_INSETS;
        }
    }

    /**
     * Only null and "" are rejected; a whitespace-only string counts as valid.
     */
    public static boolean isValidString(String sInput) {
        return sInput != null && !sInput.equalsIgnoreCase("");
    }


    /**
     * Blocks clicks on the view for one second. new Handler() binds to the calling thread's
     * Looper, so call this from a thread that has one, normally the main thread.
     */
    public static void preventMultipleClicks(View view) {
        view.setClickable(false);
        new Handler().postDelayed(() -> view.setClickable(true), 1000);
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars, and clearing
     * FLAG_FULLSCREEN keeps the status bar visible; content therefore starts under the bar, which
     * is what the notch helpers offset with TOP_INSETS.
     */
    private void initStatusBar() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


     /**
      * Shows the status bar, then hides it again one second later through hideSystemUI.
      */
     protected void showSystemUI() {
         getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                 | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
         new Handler().postDelayed(() -> {
             hideSystemUI();
         }, 1000);
     }

     protected void hideSystemUI() {
         getWindow().getDecorView().setSystemUiVisibility(
                 View.SYSTEM_UI_FLAG_IMMERSIVE
                         // Set the content to appear under the system bars so that the
                         // content doesn't resize when the system bars hide and show.
                         | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                         | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                         // Hide the status bar
                         | View.SYSTEM_UI_FLAG_FULLSCREEN
         );
     }


    /**
     * Public and overridable; by default it returns the bottom system window inset.
     */
    public int getNavigationBarHeight(WindowInsetsCompat insets) {
        return insets.getSystemWindowInsetBottom();
    }

}
