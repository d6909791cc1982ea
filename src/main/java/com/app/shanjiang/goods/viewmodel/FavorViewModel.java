/*
 * Builds the three favourites pages, each given the screen's binding, and attaches them to the
 * pager and tab strip. Before the adapter is set, it removes any favourites fragments the fragment
 * manager still holds. It then opens the tab the caller asked for, using the enum's ordinal as the
 * page index.
 */
package com.app.shanjiang.goods.viewmodel;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.ActivityFavorBinding;
import com.app.shanjiang.main.FavorBrandFragment;
import com.app.shanjiang.main.LookHistoryFragment;
import com.app.shanjiang.main.frame.BaseFavorFragment;
import com.app.shanjiang.user.fragment.FavoriteGoodsFragment;
import com.app.shanjiang.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the favourites screen, in the order the pages rely on: 0 goods, 1 brands, 2 history.
 */
public class FavorViewModel extends BaseViewModel {

    /**
     * The tab a caller opens the screen on.
     */
    public enum FavorTypeEnume {
        FAVOR_GOODS, FAVOR_BRAND, LOOK_HISTORY
    }

    /**
     * Each index matches a FavorTypeEnume ordinal, so page order and enum order must change
     * together.
     */
    private final List<Fragment> fragmentList = new ArrayList<Fragment>();

    public FavorViewModel(Context context, ActivityFavorBinding binding, FragmentManager fragmentManager, FavorTypeEnume favorType) {
        fragmentList.add(new FavoriteGoodsFragment(binding));
        fragmentList.add(new FavorBrandFragment(binding));
        fragmentList.add(new LookHistoryFragment(binding));
        // Pages the system restored after a re-creation have no binding, so new ones replace them.
        FragmentTransaction restored = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof BaseFavorFragment) {
                restored.remove(fragment);
            }
        }
        // commitNow completes the removal at once. FragmentPagerAdapter reuses a fragment already
        // in the manager under its page's tag instead of calling getItem, so the stale pages would
        // otherwise be shown.
        restored.commitNow();
        // Titles are read by page index, so the array needs an entry for each of the three pages.
        final String[] titles = context.getResources().getStringArray(R.array.favor_tabs);
        binding.favorViewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // With no type, the pager stays on the first page.
        if (favorType != null) {
            binding.favorViewPager.setCurrentItem(favorType.ordinal());
        }
        binding.favorTabLayout.setViewPager(binding.favorViewPager);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
    }
}
