/*
 * Dagger component that fills GroupDeviceInfoActivity's @Inject fields, combining AppComponent,
 * the supplied GroupDeviceInfoContract.View and GroupDeviceInfoModule's Model binding.
 * @ActivityScope bindings are shared within one component instance.
 */
package com.yb.science.mvp.group.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.group.contract.GroupDeviceInfoContract;
import com.yb.science.mvp.group.di.module.GroupDeviceInfoModule;
import com.yb.science.mvp.group.ui.activity.GroupDeviceInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建产生一个Component的实现类 {@link DaggerGroupDeviceInfoComponent}
 */
@ActivityScope
@Component(modules = GroupDeviceInfoModule.class, dependencies = AppComponent.class)
public interface GroupDeviceInfoComponent {

    void inject(GroupDeviceInfoActivity activity);

    @Component.Builder
    interface Builder {

        //将AppComponent依赖进来
        Builder appComponent(AppComponent appComponent);

        //将View的实现类传进来
        @BindsInstance
        Builder view(GroupDeviceInfoContract.View view);

        //建造GroupDeviceInfoComponent
        GroupDeviceInfoComponent build();
    }
}
