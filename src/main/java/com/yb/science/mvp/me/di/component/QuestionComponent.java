/*
 * Dagger component for QuestionActivity combining QuestionModule with the AppComponent dependency
 * under ActivityScope; the QuestionContract.View instance from the builder is bound so the graph
 * can hand it out.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.QuestionContract;
import com.yb.science.mvp.me.di.module.QuestionModule;
import com.yb.science.mvp.me.ui.activity.QuestionActivity;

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
@Component(modules = QuestionModule.class, dependencies = AppComponent.class)
public interface QuestionComponent {
    void inject(QuestionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(QuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call only after view and appComponent are set; otherwise Dagger's generated builder
         * throws IllegalStateException.
         */
        QuestionComponent build();
    }
}
