/*
 * Activity-scoped Dagger component that supplies the device detail screen's dependencies from
 * DeviceDetailInfoModule and the application's AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.DeviceDetailInfoContract;
import com.yb.science.mvp.home.di.module.DeviceDetailInfoModule;
import com.yb.science.mvp.home.ui.activity.DeviceDetailInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeviceDetailInfoModule.class)
public interface DeviceDetailInfoComponent {
    /**
     * Runs member injection on the activity, and must be called only after the builder has
     * produced this component.
     */
    void inject(DeviceDetailInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to DeviceDetailInfoModule's providers as
         * DeviceDetailInfoContract.View.
         */
        @BindsInstance
        Builder view(DeviceDetailInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeviceDetailInfoComponent build();
    }
}
