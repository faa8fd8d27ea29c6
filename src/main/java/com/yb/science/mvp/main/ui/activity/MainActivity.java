/*
 * Hosts three fragments in a ViewPager with one text tab per page, keeps the selected tab in step
 * with the page and shows an unread marker on EventBus events. The order of the fragment classes
 * fixes the page indices 0, 1 and 2. Both the page listener and the tab clicks use those indices,
 * so all three places must change together. A tab click moves the pager, and the pager's page
 * listener then marks the tab, so the selected state has a single source.
 */
package com.yb.science.mvp.main.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.mvp.group.ui.fragment.GroupFragment;
import com.yb.science.mvp.home.ui.adapter.FragmentAdapter;
import com.yb.science.mvp.home.ui.fragment.HomeFragment;
import com.yb.science.mvp.main.contract.MainContract;
import com.yb.science.mvp.main.di.component.DaggerMainComponent;
import com.yb.science.mvp.main.presenter.MainPresenter;
import com.yb.science.mvp.me.ui.fragment.MeFragment;

import org.simple.eventbus.Subscriber;

import java.util.Arrays;

/**
 * The main screen: the Home, Group and Me tabs.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_group)
    TextView tvTabGroup;
    @BindView(R.id.tv_tab_me)
    TextView tvTabMe;
    @BindView(R.id.v_red)
    View vRed;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter gets the fragment classes in Home, Group, Me order, and that order is the
        // page index.
        vpMain.setAdapter(new FragmentAdapter(getSupportFragmentManager(), Arrays.asList(HomeFragment.class, GroupFragment.class, MeFragment.class)));
        // All three tabs stay loaded, so the Me tab's unread dot shows from the start.
        vpMain.setOffscreenPageLimit(2);
        // Swipes and tab clicks both end here, so the tab state follows the page either way.
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvTabHome.setSelected(position == 0);
                tvTabGroup.setSelected(position == 1);
                tvTabMe.setSelected(position == 2);
            }
        });
        // The listener does not fire for the first page, so the Home tab is marked by hand.
        tvTabHome.setSelected(true);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_group, R.id.tv_tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                // Jumps without the scroll animation; onPageSelected still updates the tabs.
                vpMain.setCurrentItem(0, false);
                break;
            case R.id.tv_tab_group:
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.tv_tab_me:
                vpMain.setCurrentItem(2, false);
                break;
        }
    }

    /**
     * MeFragment posts whether there are unread messages.
     */
    @Subscriber(tag = "show_red")
    public void showRed(boolean show) {
        // true shows the dot; false hides it so that it takes no space.
        vRed.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
