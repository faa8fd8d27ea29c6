/*
 * Dagger component that injects AddGroupDeviceActivity. It combines AppComponent's exposed
 * bindings, the view instance given to the builder, and the Model binding from
 * AddGroupDeviceModule. Bindings marked @ActivityScope are shared within one component instance.
 */
package com.yb.science.mvp.group.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.group.contract.AddGroupDeviceContract;
import com.yb.science.mvp.group.di.module.AddGroupDeviceModule;
import com.yb.science.mvp.group.ui.activity.AddGroupDeviceActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建产生一个Component的实现类 {@link DaggerAddGroupDeviceComponent}
 */
@ActivityScope
@Component(modules = AddGroupDeviceModule.class, dependencies = AppComponent.class)
public interface AddGroupDeviceComponent {

    void inject(AddGroupDeviceActivity activity);

    /**
     * Dagger's generated build() throws IllegalStateException if appComponent or view is missing,
     * so both must be called first.
     */
    @Component.Builder
    interface Builder {

        //将AppComponent依赖进来
        Builder appComponent(AppComponent appComponent);

        //将View的实现类传进来
        @BindsInstance
        Builder view(AddGroupDeviceContract.View view);

        //建造AddGroupDeviceComponent
        AddGroupDeviceComponent build();
    }
}
