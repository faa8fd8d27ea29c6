/*
 * Pairs an empty view role and an empty model role that add nothing beyond the base MVP
 * interfaces.
 */
package com.yb.science.mvp.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AddDeviceStateContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
