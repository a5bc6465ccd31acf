/*
 * One page of the features pager. newInstance builds it with no arguments, getViewModelClass and
 * getLayoutRes supply its view model class and layout, and its UI and LiveData hooks are all
 * empty.
 */
package com.synerex.ivpn.app.ui.features.ultra_secure;

import com.tormefen.baselib.app.base.BaseFragment;
import com.synerex.ivpn.R;
import com.synerex.ivpn.databinding.FragmentUltraSecureBinding;

public class UltraSecureFragment extends BaseFragment<FragmentUltraSecureBinding, UltraSecureViewModel> {
    public static UltraSecureFragment newInstance() {
        return new UltraSecureFragment();
    }

    @Override
    protected Class<UltraSecureViewModel> getViewModelClass() {
        return UltraSecureViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ultra_secure;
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
