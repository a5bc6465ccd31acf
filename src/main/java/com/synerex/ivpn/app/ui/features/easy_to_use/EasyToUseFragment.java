/*
 * One page of the features pager. newInstance builds it with no arguments, getViewModelClass and
 * getLayoutRes supply its view model class and layout, and its UI and LiveData hooks are empty.
 */
package com.synerex.ivpn.app.ui.features.easy_to_use;

import com.tormefen.baselib.app.base.BaseFragment;
import com.synerex.ivpn.R;
import com.synerex.ivpn.databinding.FragmentEasyToUseBinding;

public class EasyToUseFragment extends BaseFragment<FragmentEasyToUseBinding, EasyToUseViewModel> {

    public static EasyToUseFragment newInstance() {
        return new EasyToUseFragment();
    }

    @Override
    protected Class<EasyToUseViewModel> getViewModelClass() {
        return EasyToUseViewModel.class;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_easy_to_use;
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
