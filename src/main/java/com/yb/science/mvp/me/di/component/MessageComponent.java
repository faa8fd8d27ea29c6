/*
 * Injection graph for MessageActivity: MessageModule and the AppComponent dependency supply
 * ActivityScope bindings, and the MessageContract.View passed to view() is bound for injection.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.MessageContract;
import com.yb.science.mvp.me.di.module.MessageModule;
import com.yb.science.mvp.me.ui.activity.MessageActivity;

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
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view);

        /**
         * AppComponent is a component dependency, so only bindings it exposes through provision
         * methods are reachable here, and build() throws IllegalStateException if it is unset.
         */
        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
