/*
 * Shows either a first-run agreement popup or, after a delay, the next screen. initData reads the
 * "first_install" integer preference: any value but 1 asks the presenter for agreement "3", and
 * rqAgreementSuccess builds the popup from the result. A value of 1 schedules a forward to
 * MainActivity or LoginActivity, chosen by "is_login". Accepting the popup writes first_install =
 * 1, so later launches take the delayed path. The one Handler is shared by the delayed forward and
 * onDestroy, which clears what it has pending.
 */
package com.yb.science.mvp.main.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.yb.science.R;
import com.yb.science.bean.AgreementBean;
import com.yb.science.mvp.main.contract.WelcomeContract;
import com.yb.science.mvp.main.di.component.DaggerWelcomeComponent;
import com.yb.science.mvp.main.presenter.WelcomePresenter;
import com.yb.science.widget.OnMultiClickListener;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {
    /**
     * Created with the activity, so it posts to the thread that builds the activity.
     */
    private final Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWelcomeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any stored value other than 1 counts as a first run and shows the agreement.
        if (DataHelper.getIntergerSF(getApplicationContext(), "first_install") != 1) {
            mPresenter.rqAgreement("3");
        } else {
            // Read once here, so the choice follows the login flag as it was at initData, not when
            // the post fires.
            int isLogin = DataHelper.getIntergerSF(getApplicationContext(), "is_login");
            // Posted to the main looper. This screen finishes after forwarding, and leaving it
            // earlier removes the forward (onDestroy).
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLogin == 1) {
                        ArmsUtils.startActivity(MainActivity.class);
                    } else {
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                    killMyself();
                }
            }, 3000);
        }
    }

    @Override
    public void rqAgreementSuccess(AgreementBean bean) {
        // Built and shown each time the presenter delivers the agreement.
        CustomPopupWindow.builder()
                .contentView(CustomPopupWindow.inflateView(this, R.layout.diaglo_agreement))
                .customListener(new CustomPopupWindow.CustomPopupWindowListener() {
                    @Override
                    public void initPopupView(View contentView) {
                        TextView tvContent = contentView.findViewById(R.id.tv_content);
                        TextView tvGo = contentView.findViewById(R.id.tv_go);
                        TextView tvExit = contentView.findViewById(R.id.tv_exit);
                        // The bean's getUrl() text is rendered as HTML into the dialog body.
                        tvContent.setText(Html.fromHtml(bean.getUrl()));
                        tvGo.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Written before leaving, so the next launch skips the popup and
                                // takes the delayed path.
                                DataHelper.setIntergerSF(WelcomeActivity.this, "first_install", 1);
                                ArmsUtils.startActivity(LoginActivity.class);
                                killMyself();
                            }
                        });
                        tvExit.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Exit finishes without writing first_install, so the popup
                                // appears again on the next launch.
                                finish();
                            }
                        });
                    }
                }).backgroundDrawable(new ColorDrawable(0x05000000))
                .isOutsideTouch(false)
                .isFocus(false)
                .build()
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token matches every callback and message on this handler, not just the forward.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
