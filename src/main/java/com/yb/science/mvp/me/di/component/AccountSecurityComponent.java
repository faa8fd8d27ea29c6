/*
 * Dagger component for AccountSecurityActivity: AccountSecurityModule plus AppComponent's exposed
 * bindings form an ActivityScope graph, and the AccountSecurityContract.View passed to the builder
 * becomes injectable within it.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.AccountSecurityContract;
import com.yb.science.mvp.me.di.module.AccountSecurityModule;
import com.yb.science.mvp.me.ui.activity.AccountSecurityActivity;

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
@Component(modules = AccountSecurityModule.class, dependencies = AppComponent.class)
public interface AccountSecurityComponent {
    void inject(AccountSecurityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null argument here, and build() throws IllegalStateException if this
         * method was never called.
         */
        @BindsInstance
        Builder view(AccountSecurityContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountSecurityComponent build();
    }
}
