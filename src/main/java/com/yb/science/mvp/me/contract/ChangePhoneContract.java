package com.yb.science.mvp.me.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * <p>
 * ================================================
 */
public interface ChangePhoneContract {

    /**
     * View and Model are both empty and add nothing beyond IView and IModel.
     */
    interface View extends IView {
    }

    interface Model extends IModel {

    }
}
