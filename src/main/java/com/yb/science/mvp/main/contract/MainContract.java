/*
 * Declares empty main-screen view and model contracts that add nothing to IView and IModel.
 */
package com.yb.science.mvp.main.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {

  interface View extends IView {
  }

  interface Model extends IModel {

  }
}
