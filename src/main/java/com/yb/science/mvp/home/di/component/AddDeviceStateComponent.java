/*
 * Dagger component, scoped to one activity, that builds the add-device-state screen's dependencies
 * from the app-wide AppComponent and AddDeviceStateModule.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.AddDeviceStateContract;
import com.yb.science.mvp.home.di.module.AddDeviceStateModule;
import com.yb.science.mvp.home.ui.activity.AddDeviceStateActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddDeviceStateModule.class)
public interface AddDeviceStateComponent {
    /**
     * Fills the activity's injected fields, and can only be called after build().
     */
    void inject(AddDeviceStateActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers take AddDeviceStateContract.View as a
         * parameter.
         */
        @BindsInstance
        Builder view(AddDeviceStateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build() throws IllegalStateException if view or appComponent was not
         * set.
         */
        AddDeviceStateComponent build();
    }
}
