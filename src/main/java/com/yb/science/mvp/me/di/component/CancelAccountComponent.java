/*
 * Assembles injection for CancelAccountActivity from CancelAccountModule and the AppComponent
 * dependency in ActivityScope, with the screen's View bound directly through the builder.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.CancelAccountContract;
import com.yb.science.mvp.me.di.module.CancelAccountModule;
import com.yb.science.mvp.me.ui.activity.CancelAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是 简单的 {@link Component} 使用示例
 *
 *
 * ================================================
 */
@ActivityScope
@Component(modules = CancelAccountModule.class, dependencies = AppComponent.class)
public interface CancelAccountComponent {
    void inject(CancelAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CancelAccountContract.View view);

        /**
         * Required: without this call build() throws IllegalStateException, since AppComponent is
         * a declared dependency rather than a module.
         */
        Builder appComponent(AppComponent appComponent);

        CancelAccountComponent build();
    }
}
