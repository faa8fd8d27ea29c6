/*
 * Dagger component that injects GroupFragment, combining AppComponent, the supplied view and
 * GroupModule's Model binding. @FragmentScope bindings live as long as this component instance.
 */
package com.yb.science.mvp.group.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.yb.science.mvp.group.contract.GroupContract;
import com.yb.science.mvp.group.di.module.GroupModule;
import com.yb.science.mvp.group.ui.fragment.GroupFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过此接口可以创建产生一个Component的实现类 {@link DaggerGroupComponent}
 */
@FragmentScope
@Component(modules = GroupModule.class, dependencies = AppComponent.class)
public interface GroupComponent {

    void inject(GroupFragment fragment);

    /**
     * build() fails with IllegalStateException unless both appComponent and view have been set.
     */
    @Component.Builder
    interface Builder {

        //将AppComponent依赖进来
        Builder appComponent(AppComponent appComponent);

        //将View的实现类传进来
        @BindsInstance
        Builder view(GroupContract.View view);

        //建造GroupComponent
        GroupComponent build();
    }
}
