// Replacement for MVPArms (com.jess.arms) BasePresenter: holds model and view, drops both on destroy.
package com.jess.arms.mvp;

/**
 * MVPArms's BasePresenter also registers itself with the event bus and as a lifecycle observer of
 * the view; this stub does neither.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        mModel = model;
        mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        mModel = null;
        mRootView = null;
    }
}
