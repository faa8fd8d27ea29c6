/*
 * Dagger component, scoped to ActivityScope, that injects the main activity using MainModule and
 * AppComponent. Both view and appComponent must be given to the builder before build; the view
 * becomes injectable as MainContract.View.
 */
package com.yb.science.mvp.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.main.contract.MainContract;
import com.yb.science.mvp.main.di.module.MainModule;
import com.yb.science.mvp.main.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
  void inject(MainActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    MainComponent.Builder view(MainContract.View view);

    MainComponent.Builder appComponent(AppComponent appComponent);

    MainComponent build();
  }
}
