/*
 * Dagger component for the login activity that joins LoginModule's model binding with the app-wide
 * AppComponent under ActivityScope. Its builder must get the LoginContract.View and the
 * AppComponent before build, and inject fills the activity's injected members from that graph.
 */
package com.yb.science.mvp.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.main.contract.LoginContract;
import com.yb.science.mvp.main.di.module.LoginModule;
import com.yb.science.mvp.main.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
  void inject(LoginActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    LoginComponent.Builder view(LoginContract.View view);

    LoginComponent.Builder appComponent(AppComponent appComponent);

    LoginComponent build();
  }
}
