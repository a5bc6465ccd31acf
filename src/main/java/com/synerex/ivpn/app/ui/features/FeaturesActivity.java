/*
 * Hosts a three-page swipeable introduction and, from its last page, moves on to the home screen.
 * initUI fills a pager with three feature fragments and binds the tab strip to that pager, so
 * selecting a tab scrolls the pager. A click on btn_next goes through onClick to next(), which
 * advances one tab or, on the final tab, starts HomeActivity and closes this activity.
 */
package com.synerex.ivpn.app.ui.features;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tormefen.baselib.app.base.BaseActivity;
import com.synerex.ivpn.R;
import com.synerex.ivpn.app.ui.features.easy_to_use.EasyToUseFragment;
import com.synerex.ivpn.app.ui.features.high_speed.HighSpeedFragment;
import com.synerex.ivpn.app.ui.features.ultra_secure.UltraSecureFragment;
import com.synerex.ivpn.app.ui.home.HomeActivity;
import com.synerex.ivpn.databinding.ActivityFeaturesBinding;

public class FeaturesActivity extends BaseActivity<ActivityFeaturesBinding, FeaturesViewModel> {

    @Override
    protected Class<FeaturesViewModel> getViewModelClass() {
        return FeaturesViewModel.class;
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

        setupViewPager();
        databinding.tabs.setupWithViewPager(databinding.viewpager);
    }

    private void setupViewPager() {
        FeaturesAdapter adapter = new FeaturesAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);

        // Insertion order fixes the page indices: 0 high speed, 1 easy to use, 2 ultra secure.
        // next() treats index 2 as the last page, so adding or reordering pages means updating
        // that check.
        adapter.addFragment(HighSpeedFragment.newInstance());
        adapter.addFragment(EasyToUseFragment.newInstance());
        adapter.addFragment(UltraSecureFragment.newInstance());

        databinding.viewpager.setAdapter(adapter);
        databinding.viewpager.setOnClickListener(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_features;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initLiveData() {

    }

    @Override
    protected void updateUI() {
        notchBottomMargin(databinding.tabs);
    }

    @Override
    public void onClick(View view) {
        preventMultipleClicks(view);

        if (view.getId() == R.id.btn_next) {
            next();
        }
    }

    private void next() {
        // On tab 1 this selects tab 2, and on tab 2 it opens home instead. If no tab is selected,
        // TabLayout returns -1 and tab 0 gets selected.
        int position = databinding.tabs.getSelectedTabPosition();
        if (position >= 2) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            databinding.tabs.getTabAt(position + 1).select();
        }
    }

}
