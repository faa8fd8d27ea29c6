/*
 * Unlike the other components here, this one is fragment-scoped; it builds the home fragment's
 * graph from HomeModule and AppComponent.
 */
package com.yb.science.mvp.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.yb.science.mvp.home.contract.HomeContract;
import com.yb.science.mvp.home.di.module.HomeModule;
import com.yb.science.mvp.home.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    /**
     * Fills the fragment's injected fields from this graph.
     */
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's instance as HomeContract.View so that HomeModule's providers can use
         * it.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
