/*
 * Settings screen whose rows open account, profile and agreement screens, show the app version,
 * clear caches and log out. open passes an avatar URL and a user name as extras; initData reads
 * them into fields used only when the profile row is tapped, and fills in the cache-size and
 * version labels. Every row click arrives at onViewClicked, which branches on the view id. Cache
 * clearing moves to a background thread and then back to the UI thread to refresh its label, while
 * logout asks for confirmation before clearing preferences and returning to the login screen.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.mvp.main.ui.activity.LoginActivity;
import com.yb.science.mvp.me.contract.SettingContract;
import com.yb.science.mvp.me.di.component.DaggerSettingComponent;
import com.yb.science.mvp.me.presenter.SettingPresenter;
import com.yb.science.utils.CacheDataManager;
import com.yb.science.widget.CommonDialog;
import com.yb.science.widget.OptingView;
import com.yb.science.widget.dialog.BaseDialog;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ov_about)
    OptingView ovAbout;
    @BindView(R.id.ov_update)
    OptingView ovUpdate;
    @BindView(R.id.ov_clean)
    OptingView ovClean;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R.id.ov_user_agreement)
    OptingView ovUserAgreement;
    @BindView(R.id.ov_privacy_agreement)
    OptingView ovPrivacyAgreement;
    @BindView(R.id.ov_user_info)
    OptingView ovUserInfo;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }


    /**
     * The "imgUrl" and "userName" keys must match the ones initData reads back.
     */
    public static void open(Context context, String type, String imgUrl, String userName) {
        Intent intent=new Intent(context, SettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("userName", userName);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("设置");
        // getStringExtra returns null when the launching intent lacks the key, so these fields can
        // be null and are forwarded unchanged.
        imgUrl=getIntent().getStringExtra("imgUrl");
        userName=getIntent().getStringExtra("userName");
        // The cache size is measured on the UI thread here when the screen opens, and again after
        // each clean.
        ovClean.setRightText(CacheDataManager.getTotalCacheSize(this));
        ovUpdate.setRightText(DeviceUtils.getVersionName(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    /**
     * Profile data taken from the launching intent in initData and forwarded to
     * AccountSecurityActivity.openData.
     */
    private String imgUrl;
    private String userName;

    /**
     * Every id listed here needs its own case in the switch below; an id without one would fall
     * through to default and do nothing.
     */
    @OnClick({R.id.ov_about, R.id.ov_update, R.id.ov_clean, R.id.tv_exit_login,
            R.id.ov_user_agreement,R.id.ov_privacy_agreement, R.id.ov_user_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ov_about:
                AccountSecurityActivity.open(this, "账号与安全");
                break;
            case R.id.ov_update:
                // Shows a fixed message; the version number itself was already written onto this
                // row in initData.
                showMessage("当前为最新版本");
                break;
            case R.id.ov_clean:
                cleanCache();
                break;
            case R.id.tv_exit_login:
                exitLogin();
                break;
            case R.id.ov_user_agreement:
                // AboutActivity receives a title and an id string: "1" for this row and "3" for
                // the privacy row, the same slot QuestionActivity fills with a problem id.
                AboutActivity.open(this, "用户协议","1");
                break;
            case R.id.ov_privacy_agreement:
                AboutActivity.open(this, "隐私政策", "3");
                break;
            case R.id.ov_user_info:
                AccountSecurityActivity.openData(this, "个人资料", imgUrl, userName);
                break;
            default:
                break;
        }
    }

    private void exitLogin() {
        // Confirm and cancel buttons are coloured by their view ids, so those ids must exist in
        // the dialog's layout.
        new CommonDialog.Builder<>(this)
                .setTitle("确定要退出吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setTextColor(R.id.tv_ui_confirm,Color.parseColor("#FE4731"))
                .setTextColor(R.id.tv_ui_cancel,Color.parseColor("#798094"))
                .setOnClickListener(R.id.tv_ui_confirm, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // Preferences are cleared first, then every open activity is closed, and
                        // only then is the login screen started, so no screen from the logged-in
                        // session is left behind it.
                        DataHelper.clearShareprefrence(SettingActivity.this);
                        ArmsUtils.killAll();
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                }).setOnClickListener(R.id.tv_ui_cancel, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // Cancel only closes the dialog and changes no state.
                dialog.dismiss();
            }
        }).create().show();
    }


    /**
     * 清除缓存
     */
    private void cleanCache() {
        // Glide requires memory clearing on the main thread, so it runs here before the worker
        // thread starts.
        GlideArms.get(this).clearMemory();
        // Glide forbids clearDiskCache on the main thread, and file deletion can be slow, so both
        // the disk and app cache work run on this thread.
        new Thread() {
            @Override
            public void run() {
                CacheDataManager.clearAllCache(SettingActivity.this);
                GlideArms.get(SettingActivity.this).clearDiskCache();
                // Views can only be updated and toasts shown on the UI thread, so the recomputed
                // size and the confirmation are posted back there.
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ovClean.setRightText(CacheDataManager.getTotalCacheSize(SettingActivity.this));
                        ArmsUtils.makeText(SettingActivity.this,"缓存已清理");
                    }
                });
            }
        }.start();
    }
}
