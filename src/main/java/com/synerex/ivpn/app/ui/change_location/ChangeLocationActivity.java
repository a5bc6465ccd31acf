/*
 * Lets the user pick a server location, or the optimal location, from the shared server list and
 * returns the choice to the calling screen. Both the list and the selection live in OnlineManager
 * static fields, which the adapter reads as well. A permitted pick stores the choice there and
 * finishes with RESULT_OK. A pick the account type blocks opens an upgrade dialog and records the
 * wanted location, so the close button of the reward dialog can replay the click later.
 */
package com.synerex.ivpn.app.ui.change_location;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.baselib.app.constant.Constants;
import com.synerex.ivpn.MainApplication;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.base.AdsActivity;
import com.synerex.ivpn.app.base.OnlineManager;
import com.synerex.ivpn.app.ui.setting.premium.PremiumPlanActivity;
import com.synerex.ivpn.databinding.ActivityChangeLocationBinding;

import java.util.ArrayList;

public class ChangeLocationActivity extends AdsActivity<ActivityChangeLocationBinding,
        ChangeLocationViewModel> {

    private LocationAdapter mRcvAdapter;
    // -9: no pending location, -1: optimal location, >= 0: server index
    private static int LOCATION_BEFORE = -9;

    @Override
    protected Class<ChangeLocationViewModel> getViewModelClass() {
        return ChangeLocationViewModel.class;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected View getRootView() {
        return databinding.rootView;
    }

    @Override
    protected void proccessIntent(Intent intent) {

    }

    @Override
    protected void initUI() {
        super.initUI();
        initRecyclerView();
    }

    @Override
    protected void updateUI() {
        notchTopMargin(databinding.title.getRoot());
        notchBottomMargin(databinding.btnPremiumFooter);
        databinding.title.title.setText(R.string.change_location);

        updateLocation();

        // Pro accounts never see the upgrade footer. Other accounts keep it and get light
        // navigation-bar styling instead.
        if (MainApplication.getAccountType() == MainApplication.AccountType.PRO) {
            databinding.btnPremiumFooter.setVisibility(View.GONE);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                           View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    protected void rewarded() {
        // Redraws the rows first, since their pro badges depend on the account type.
        super.rewarded();
        updateLocation();
        if (rewardedDialog != null) {
            rewardedDialog.setButton(R.id.btnClose, v -> {

                // Only a recorded location choice is replayed. A value of -1 re-clicks the optimal
                // row, and an index of 0 or more goes back through locationClick, which checks the
                // account again. Both fields are then reset, so the replay happens once. For
                // example, LOCATION_BEFORE 3 calls locationClick(3).
                if (ACTION_BEFORE == AdsActivity.ADS_ACTION.CHOOSE_LOCATION) {
                    if (LOCATION_BEFORE == -1) {
                        databinding.optimize.getRoot().performClick();
                    } else {
                        if (LOCATION_BEFORE > -1) {
                            locationClick(LOCATION_BEFORE);
                        }
                    }
                    ACTION_BEFORE = AdsActivity.ADS_ACTION.NONE;
                    LOCATION_BEFORE = -9;
                }
            });
        }
    }

    @Override
    protected void onGetRewardInfoSuccess() {

    }

    @Override
    protected void onGetRewardInfoFailed() {

    }

    @Override
    public void onClick(View v) {
        preventMultipleClicks(v);
        switch (v.getId()) {
            case R.id.btn_back:
                // Hands back the original intent as cancelled, so the caller's selection stays
                // unchanged.
                setResult(Activity.RESULT_CANCELED, getIntent());
                finish();
                break;
            case R.id.btn_premium_footer:
                startActivityPremiumPlan(MainApplication.PREMIUM_PLAN_THEME, PremiumPlanActivity.class);
                break;
            case R.id.optimize:
                // Free accounts cannot choose the optimal location directly. Any other account
                // type selects it as index 0 with the optimize flag set.
                if (MainApplication.getAccountType() == MainApplication.AccountType.FREE) {
                    showUpgradeToProDialog();
                    ACTION_BEFORE = AdsActivity.ADS_ACTION.CHOOSE_LOCATION;
                    LOCATION_BEFORE = -1;
                } else {
                    selectLocation(0, true);
                }
                break;
        }
    }

    private void initRecyclerView() {
        mRcvAdapter = new LocationAdapter(new ArrayList<>());
        // Passes the clicked view along so the row click is debounced like the buttons.
        mRcvAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> locationClick(view, i));

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // getDimension already returns pixels, and that value becomes the bottom gap under every
        // row.
        databinding.rcLocation.addItemDecoration(new VerticalSpaceItemDecoration((int)
                getResources().getDimension(R.dimen.space_normal)));
        databinding.rcLocation.setLayoutManager(linearLayoutManager);
        databinding.rcLocation.setAdapter(mRcvAdapter);
    }

    private void locationClick(View view, int i) {
        preventMultipleClicks(view);
        locationClick(i);
    }

    /**
     * The index i addresses the same OnlineManager server list that updateLocation gives the
     * adapter, so row positions and server indexes match. Trial accounts may pick only servers
     * whose premiumAccess is 0. Free accounts always get the upgrade dialog. Any other account
     * type selects directly.
     */
    private void locationClick(int i) {
        if (MainApplication.getAccountType() == MainApplication.AccountType.TRIAL) {
            if (OnlineManager.serverListResults.getServers().get(i).getPremiumAccess() == 0) {
                selectLocation(i, false);
            } else {
                showUpgradeToProDialog();
                ACTION_BEFORE = AdsActivity.ADS_ACTION.CHOOSE_LOCATION;
                LOCATION_BEFORE = i;
            }
        } else if (MainApplication.getAccountType() == MainApplication.AccountType.FREE) {
            showUpgradeToProDialog();
            ACTION_BEFORE = AdsActivity.ADS_ACTION.CHOOSE_LOCATION;
            LOCATION_BEFORE = i;
        } else {
            selectLocation(i, false);
        }
    }

    /**
     * Writes the choice into OnlineManager before the result goes back. It returns the activity's
     * own intent with command "change_location" and rewarded true.
     */
    private void selectLocation(int i, boolean optimize) {
        OnlineManager.serverIndex = i;
        OnlineManager.optimizeSelected = optimize;
        updateLocation();
        Intent intent = getIntent();
        intent.putExtra("command", "change_location");
        intent.putExtra("rewarded", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Posts the work to the UI thread, so any thread can call this. The optimal row always shows
     * the optimize icon and never a pro badge; only its check mark follows the optimize flag.
     */
    private void updateLocation() {
        runOnUiThread(() -> {
            if (OnlineManager.optimizeSelected) {
                databinding.optimize.checked.setVisibility(View.VISIBLE);
            } else {
                databinding.optimize.checked.setVisibility(View.GONE);
            }
            databinding.optimize.imgAvatar.setImageResource(R.drawable.ic_optimize);
            databinding.optimize.imgAvatar.setVisibility(View.GONE);
            databinding.optimize.imgOptimize.setVisibility(View.VISIBLE);
            databinding.optimize.tvName.setText(R.string.optimal_location);
            databinding.optimize.pro.setVisibility(View.GONE);

            // A null server list leaves the adapter with its previous data, which is empty at
            // first.
            if (OnlineManager.serverListResults.getServers() != null) {
                mRcvAdapter.setNewData(OnlineManager.serverListResults.getServers());
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_change_location;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * Adds a fixed pixel gap below each item, including the last one.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            Constants.dp2px(ChangeLocationActivity.this, verticalSpaceHeight);
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
