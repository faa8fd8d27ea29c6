/*
 * Activity-scoped Dagger component that wires the add-records screen, combining AddRecordsModule
 * with bindings exported by AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.home.contract.AddRecordsContract;
import com.yb.science.mvp.home.di.module.AddRecordsModule;
import com.yb.science.mvp.home.ui.activity.AddRecordsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddRecordsModule.class)
public interface AddRecordsComponent {
    /**
     * Injects into the given activity every field that this graph can provide.
     */
    void inject(AddRecordsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity itself is usually passed here as the view, since this component binds the
         * instance as given.
         */
        @BindsInstance
        Builder view(AddRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddRecordsComponent build();
    }
}
