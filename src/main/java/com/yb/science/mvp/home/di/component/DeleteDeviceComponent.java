/*
 * Activity-scoped Dagger component for the delete-device screen, whose graph draws on
 * DeleteDeviceModule and the shared AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.DeleteDeviceContract;
import com.yb.science.mvp.home.di.module.DeleteDeviceModule;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DeleteDeviceModule.class)
public interface DeleteDeviceComponent {
    /**
     * Objects marked ActivityScope are created once per component instance, so each built
     * component shares them with this activity only.
     */
    void inject(DeleteDeviceActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DeleteDeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both builder setters must be called before this; otherwise Dagger's build() fails with
         * IllegalStateException.
         */
        DeleteDeviceComponent build();
    }
}
