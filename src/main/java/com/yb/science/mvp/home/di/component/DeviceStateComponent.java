/*
 * Activity-scoped Dagger component that supplies the device state screen's dependencies through
 * DeviceStateModule and the app-wide AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.DeviceStateContract;
import com.yb.science.mvp.home.di.module.DeviceStateModule;
import com.yb.science.mvp.home.ui.activity.DeviceStateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeviceStateModule.class)
public interface DeviceStateComponent {
    /**
     * Fills the activity's injected members, and each call reuses this component's scoped
     * instances.
     */
    void inject(DeviceStateActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DeviceStateContract.View view);

        /**
         * The required AppComponent dependency exposes the app-level objects that this narrower
         * scope can use.
         */
        Builder appComponent(AppComponent appComponent);

        DeviceStateComponent build();
    }
}
