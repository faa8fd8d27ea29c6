/*
 * Wires ChangePhoneActivity through Dagger: ChangePhoneModule and the AppComponent dependency
 * supply bindings in ActivityScope, and the ChangePhoneContract.View instance handed to the
 * builder is bound as-is.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.ChangePhoneContract;
import com.yb.science.mvp.me.di.module.ChangePhoneModule;
import com.yb.science.mvp.me.ui.activity.ChangePhoneActivity;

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
@Component(modules = ChangePhoneModule.class, dependencies = AppComponent.class)
public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangePhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChangePhoneComponent build();
    }
}
