/*
 * Supplies the pages of a fragment pager from a list filled through addFragment, so page positions
 * follow insertion order. getItem and getCount read the same list, and addFragment does not notify
 * the pager, so fragments should be added before the adapter is attached; getItem throws
 * IndexOutOfBoundsException for a position past the list.
 */
package com.synerex.ivpn.app.ui.features;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the features pager, in the order they are added.
 */
public class FeaturesAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public FeaturesAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
