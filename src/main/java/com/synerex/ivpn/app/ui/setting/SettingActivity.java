/*
 * Settings screen whose header icon and premium entry depend on the account type. Taps on its
 * buttons lead back, to the premium plan, to the about screen, to a share sheet, to a support
 * email, or to an account-status dialog. updateUI sets the title and picks the artwork. onClick
 * dispatches each tap by view id. The two trial dialogs are built lazily and kept in fields, so
 * repeated taps reuse one instance each.
 */
package com.synerex.ivpn.app.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tormefen.baselib.app.base.BaseActivity;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.dialog.BaseDialog;
import com.synerex.ivpn.app.base.dialog.NoImageAlertDialog;
import com.synerex.ivpn.app.base.dialog.NoImageDialog;
import com.synerex.ivpn.app.ui.setting.about_us.AboutUsActivity;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * Both dialogs stay null until first use and are then kept for the life of the activity.
     */
    private NoImageDialog yourTrialExpiredDialog = null;
    private NoImageDialog yourTrialWillExpireDialog = null;

    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initLiveData() {

    }

    @Override
    protected void proccessIntent(Intent intent) {

    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        databinding.title.title.setText(R.string.settings);

        // REWARDED shares the trial artwork, and PRO is the only type that hides the go-premium
        // row.
        switch (MainApplication.getAccountType()) {
            case REWARDED:
            case TRIAL:
                databinding.icon.setImageResource(R.drawable.img_settings_trial);
                break;

            case PRO:
                databinding.icon.setImageResource(R.drawable.img_settings_pro);
                databinding.rlGoPremium.setVisibility(View.GONE);
                break;

            case FREE:
                databinding.icon.setImageResource(R.drawable.img_settings_free);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);
        switch (view.getId()) {
            case R.id.btn_back: {
                finish();
                break;
            }
            case R.id.btn_go_premium: {
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                break;
            }
            case R.id.btn_about_us: {
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            }
            case R.id.btn_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.synerex.ivpn\n\n");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.btn_contact_support:
                Intent email = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type limits the chooser to apps that handle email messages.
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "(iVPN for Android) Feedback of version 1.26");
                // The body carries the Android id as the token, plus the device model and the SDK
                // level.
                email.putExtra(Intent.EXTRA_TEXT, String.format("\n\n\nToken: %s\nModel: %s\nVersion: %d\n", MainApplication.getAndroidId(), Build.MODEL, Build.VERSION.SDK_INT));
                startActivity(email);
                break;
            case R.id.icon:
                // Tapping the header icon explains the account state. FREE gets the expired-trial
                // prompt, TRIAL and REWARDED get the remaining-trial prompt, and PRO gets a
                // thank-you alert.
                switch (MainApplication.getAccountType()) {
                    case FREE:
                        showTrialExpiredDialog();
                        break;
                    case REWARDED:
                    case TRIAL:
                        showTrialWillExpireDialog();
                        break;
                    case PRO:
                        new NoImageAlertDialog(this, getString(R.string.pro_version), getString(R.string.thank_you_for));
                        break;
                }
                break;
        }
    }

    private void showTrialWillExpireDialog() {
        // The first call builds the dialog and wires its OK button, reading the trial text from
        // the VPN config at that moment.
        if (null == yourTrialWillExpireDialog) {
            yourTrialWillExpireDialog = new NoImageDialog(this, getString(R.string.trial_mode), MainApplication.getVpnConfig().getTrialExpiredString(this));
            // The button handler opens the premium plan screen and then dismisses the dialog,
            // which it takes from the clicked view's tag.
            yourTrialWillExpireDialog.setButton(R.id.btnOk, (view -> {
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                ((BaseDialog) view.getTag()).dismiss();
            }));
        } else {
            // Later calls reload the content from the config before showing it, so the text
            // matches the time of the tap; a dialog already on screen is left alone.
            if (!yourTrialWillExpireDialog.isShowing()) {
                yourTrialWillExpireDialog.setContent(MainApplication.getVpnConfig().getTrialExpiredString(this));
                yourTrialWillExpireDialog.show();
            }
        }
    }

    private void showTrialExpiredDialog() {
        // Unlike the trial-mode dialog, this one has fixed text, so reusing it only means showing
        // it again when it is not already visible.
        if (null == yourTrialExpiredDialog) {
            yourTrialExpiredDialog = new NoImageDialog(this, getString(R.string.trial_expired), getString(R.string.please_upgrade));
            yourTrialExpiredDialog.setButton(R.id.btnOk, (view -> {
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                ((BaseDialog) view.getTag()).dismiss();
            }));

        } else {
            if (!yourTrialExpiredDialog.isShowing()) {
                yourTrialExpiredDialog.show();
            }
        }
    }
}
