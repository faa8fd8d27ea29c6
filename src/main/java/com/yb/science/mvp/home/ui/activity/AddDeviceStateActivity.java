/*
 * A screen with no logic of its own: it injects its presenter through its Dagger component,
 * inflates the provisioning-state layout and implements the view contract with plain delegations.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.mvp.home.contract.AddDeviceStateContract;
import com.yb.science.mvp.home.di.component.DaggerAddDeviceStateComponent;
import com.yb.science.mvp.home.presenter.AddDeviceStatePresenter;

/**
 * The provisioning-in-progress screen; DeviceWifiActivity shows the same layout as its popup.
 */
public class AddDeviceStateActivity extends BaseActivity<AddDeviceStatePresenter> implements AddDeviceStateContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddDeviceStateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returning the layout id lets the base activity inflate it; initData then has nothing to
        // fill in.
        return R.layout.activity_add_device_state;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Messages from the presenter are shown as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends only this screen; no result is set for the caller.
        finish();
    }

    /**
     * Loading is not shown on this screen, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
