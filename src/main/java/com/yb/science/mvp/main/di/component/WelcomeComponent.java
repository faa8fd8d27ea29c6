/*
 * Builds the welcome activity's injection graph from WelcomeModule and AppComponent under
 * ActivityScope. The WelcomeContract.View passed to the builder becomes injectable as that type;
 * both it and the AppComponent must be set before build, after which inject fills the activity.
 */
package com.yb.science.mvp.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.yb.science.mvp.main.contract.WelcomeContract;
import com.yb.science.mvp.main.di.module.WelcomeModule;
import com.yb.science.mvp.main.ui.activity.WelcomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
  void inject(WelcomeActivity activity);

  @Component.Builder
  interface Builder {
    @BindsInstance
    WelcomeComponent.Builder view(WelcomeContract.View view);

    WelcomeComponent.Builder appComponent(AppComponent appComponent);

    WelcomeComponent build();
  }
}
