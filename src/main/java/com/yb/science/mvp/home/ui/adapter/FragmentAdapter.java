/*
 * Pages a ViewPager from a list of Fragment classes. getItem instantiates the class at a position
 * and gives it an empty Bundle. refreshFragments swaps the list and notifies the pager so pages
 * are asked for again.
 */
package com.yb.science.mvp.home.ui.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Class> mFragmentList;

    public FragmentAdapter(FragmentManager fm, List<Class> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // 这里不使用缓存的Fragment，每次创建新实例
        try {
            // newInstance needs an accessible no-argument constructor. If either reflection
            // exception is thrown, the stack trace is printed and null is returned.
            final Fragment fragment = (Fragment) mFragmentList.get(position).newInstance();
            fragment.setArguments(new Bundle());

            return fragment;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds its fragment tag from this id, so the same class always maps
        // to the same tag.
        return mFragmentList.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager remove that page and request it again after
        // notifyDataSetChanged.
        return mFragmentList.indexOf(object) == -1 ? PagerAdapter.POSITION_NONE : mFragmentList.indexOf(object);
    }

    public void refreshFragments(List<Class> fragmentList) {
        mFragmentList = fragmentList;
        // 这里刷新适配器
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
