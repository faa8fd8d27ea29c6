/*
 * Supplies the register activity's dependencies from RegisterModule and AppComponent, with
 * ActivityScope bindings shared within one built component. The builder takes the
 * RegisterContract.View as a bound instance plus the AppComponent, and both are required before
 * build.
 */
package com.yb.science.mvp.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.main.contract.RegisterContract;
import com.yb.science.mvp.main.di.module.RegisterModule;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
  void inject(RegisterActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    RegisterComponent.Builder view(RegisterContract.View view);

    RegisterComponent.Builder appComponent(AppComponent appComponent);

    RegisterComponent build();
  }
}
