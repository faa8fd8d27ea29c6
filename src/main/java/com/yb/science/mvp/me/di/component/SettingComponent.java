/*
 * Builds injection for SettingActivity from SettingModule and the AppComponent dependency under
 * ActivityScope, with SettingContract.View bound as an instance through the builder.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.SettingContract;
import com.yb.science.mvp.me.di.module.SettingModule;
import com.yb.science.mvp.me.ui.activity.SettingActivity;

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
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
