/*
 * Dagger component behind DeleteMsgActivity, sourcing bindings from DeleteMsgModule and the
 * AppComponent it depends on under ActivityScope, and binding the DeleteMsgContract.View given to
 * its builder.
 */
package com.yb.science.mvp.me.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.me.contract.DeleteMsgContract;
import com.yb.science.mvp.me.di.module.DeleteMsgModule;
import com.yb.science.mvp.me.ui.activity.DeleteMsgActivity;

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
@Component(modules = DeleteMsgModule.class, dependencies = AppComponent.class)
public interface DeleteMsgComponent {
    void inject(DeleteMsgActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be set before build(); a missing one makes build() throw
         * IllegalStateException.
         */
        @BindsInstance
        Builder view(DeleteMsgContract.View view);

        Builder appComponent(AppComponent appComponent);

        DeleteMsgComponent build();
    }
}
