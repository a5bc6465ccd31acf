/*
 * Shows the about screen: the version name, an app name that switches to the pro label for PRO
 * accounts, and buttons that open the policy and terms screens. Long-pressing the app name toggles
 * a hidden panel with the Android id, password and a live log view fed by MainApplication.logs.
 * Taps on the app name feed a static counter that can clear the app's user data and end the
 * process.
 */
package com.synerex.ivpn.app.ui.setting.about_us;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.tormefen.baselib.app.base.BaseActivity;
import com.synerex.ivpn.BuildConfig;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.setting.about_us.privacy_policy.PolicyActivity;
import com.synerex.ivpn.app.ui.setting.about_us.term_condition.TermActivity;
import com.synerex.ivpn.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, AboutUsViewModel> {


    @Override
    protected Class<AboutUsViewModel> getViewModelClass() {
        return AboutUsViewModel.class;
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void initUI() {
        super.initUI();
        databinding.version.setText(BuildConfig.VERSION_NAME);
        // Long press on the app name toggles the hidden profile and log panel
        databinding.appName.setOnLongClickListener(view -> {
            databinding.androidId.setText(MainApplication.getAndroidId());
            databinding.password.setText(MainApplication.getPassword());
            if (databinding.llProfile.getVisibility() == View.GONE) {
                databinding.llProfile.setVisibility(View.VISIBLE);
                databinding.edtLogs.setVisibility(View.VISIBLE);
            } else {
                databinding.llProfile.setVisibility(View.GONE);
                databinding.edtLogs.setVisibility(View.GONE);
            }
            // Returning false leaves the long press unconsumed, so lifting the finger can still
            // deliver a click that counts toward onAppNamePressed.
            return false;
        });
        databinding.appName.setOnClickListener(view -> onAppNamePressed());
        databinding.androidId.setOnLongClickListener(view -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("AndroidId", MainApplication.getAndroidId());
            // The password goes along as a second item, so the id stays the one that is pasted.
            clip.addItem(new ClipData.Item(MainApplication.getPassword()));
            clipboard.setPrimaryClip(clip);
            return false;
        });
        // With the activity as owner, updates arrive only while it is started, and each value
        // replaces the whole log text.
        MainApplication.logs.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                databinding.edtLogs.setText(s);
            }
        });
    }

    @Override
    protected void proccessIntent(Intent intent) {
    }

    @Override
    protected void initLiveData() {
    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        databinding.title.title.setText(R.string.about_us);
        if (MainApplication.getAccountType()== MainApplication.AccountType.PRO) {
            databinding.appName.setText(R.string.app_name_pro);
        }
    }

    /**
     * Static, so the count is shared by every instance and outlives the activity until the process
     * ends.
     */
    static int numPress = 0;

    // Seven presses within the decay window wipe the app data and exit
    public void onAppNamePressed() {
        // The check runs before the increment, so the wipe needs eight presses: seven quick
        // presses raise the count to 7, and the eighth, if it comes before the first decrement,
        // finds 7 and wipes.
        if (numPress == 7) {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            mActivityManager.clearApplicationUserData();
            finishAffinity();
            System.exit(0);
            return;
        }
        numPress++;
        // Each press schedules its own decrement 5000 ms later on this thread's looper, so the
        // count holds only the presses of the last five seconds.
        new Handler().postDelayed(() -> numPress--, 5000);
    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_privacy_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
            case R.id.btn_term_conditions:
                startActivity(new Intent(this, TermActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }
}
