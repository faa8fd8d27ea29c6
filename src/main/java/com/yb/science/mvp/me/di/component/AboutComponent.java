/*
 * Builds the Dagger graph for AboutActivity, combining AboutModule with bindings exposed by
 * AppComponent under ActivityScope; the screen's AboutContract.View is supplied to the builder as
 * an instance.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.AboutContract;
import com.yb.science.mvp.me.di.module.AboutModule;
import com.yb.science.mvp.me.ui.activity.AboutActivity;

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
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
