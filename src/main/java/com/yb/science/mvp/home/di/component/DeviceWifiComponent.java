/*
 * Activity-scoped Dagger component that wires the device Wi-Fi binding screen from
 * DeviceWifiModule and the shared AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.DeviceWifiContract;
import com.yb.science.mvp.home.di.module.DeviceWifiModule;
import com.yb.science.mvp.home.ui.activity.DeviceWifiActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeviceWifiModule.class)
public interface DeviceWifiComponent {
    /**
     * Performs member injection on the activity once the component has been built.
     */
    void inject(DeviceWifiActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DeviceWifiContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException unless both the view and the AppComponent were supplied
         * first.
         */
        DeviceWifiComponent build();
    }
}
