/*
 * Activity-scoped Dagger component that builds the device info screen's graph from
 * DeviceInfoModule, with AppComponent as a dependency.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.DeviceInfoContract;
import com.yb.science.mvp.home.di.module.DeviceInfoModule;
import com.yb.science.mvp.home.ui.activity.DeviceInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeviceInfoModule.class)
public interface DeviceInfoComponent {
    /**
     * Injects the activity's annotated fields from this graph.
     */
    void inject(DeviceInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's instance as DeviceInfoContract.View; Dagger rejects null here unless
         * the parameter is marked nullable.
         */
        @BindsInstance
        Builder view(DeviceInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeviceInfoComponent build();
    }
}
