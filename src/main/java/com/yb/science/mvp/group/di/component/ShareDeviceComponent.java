/*
 * Dagger component that injects ShareDeviceActivity, combining AppComponent, the view passed to
 * the builder and ShareDeviceModule's Model binding. Scoped bindings are shared within one
 * component instance.
 */
package com.yb.science.mvp.group.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.group.contract.ShareDeviceContract;
import com.yb.science.mvp.group.di.module.ShareDeviceModule;
import com.yb.science.mvp.group.ui.activity.ShareDeviceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建产生一个Component的实现类 {@link DaggerShareDeviceComponent}
 */
@ActivityScope
@Component(modules = ShareDeviceModule.class, dependencies = AppComponent.class)
public interface ShareDeviceComponent {

    void inject(ShareDeviceActivity activity);

    /**
     * The generated build() throws IllegalStateException when appComponent or view has not been
     * supplied.
     */
    @Component.Builder
    interface Builder {

        //将AppComponent依赖进来
        Builder appComponent(AppComponent appComponent);

        //将View的实现类传进来
        @BindsInstance
        Builder view(ShareDeviceContract.View view);

        //建造ShareDeviceComponent
        ShareDeviceComponent build();
    }
}
