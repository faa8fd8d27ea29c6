/*
 * Wires MeFragment rather than an activity, so it is marked FragmentScope; bindings come from
 * MeModule and the AppComponent dependency, and the MeContract.View is bound from the builder.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.yb.science.mvp.me.contract.MeContract;
import com.yb.science.mvp.me.di.module.MeModule;
import com.yb.science.mvp.me.ui.fragment.MeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 这是 简单的 {@link Component} 使用示例
 *
 *
 * ================================================
 */
@FragmentScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    void inject(MeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeComponent build();
    }
}
