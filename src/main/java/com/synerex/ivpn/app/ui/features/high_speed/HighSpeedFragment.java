/*
 * One page of the features pager. newInstance builds it with no arguments, getViewModelClass and
 * getLayoutRes supply its view model class and layout, and its UI and LiveData hooks are empty.
 */
package com.synerex.ivpn.app.ui.features.high_speed;

import com.tormefen.baselib.app.base.BaseFragment;
import com.synerex.ivpn.R;
import com.synerex.ivpn.databinding.FragmentHighSpeedBinding;

public class HighSpeedFragment extends BaseFragment<FragmentHighSpeedBinding, HighSpeedViewModel> {
    public static HighSpeedFragment newInstance() {
        return new HighSpeedFragment();
    }

    @Override
    protected Class<HighSpeedViewModel> getViewModelClass() {
        return HighSpeedViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_high_speed;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void proccessLiveData() {

    }

    @Override
    public void updateUI() {

    }
}
