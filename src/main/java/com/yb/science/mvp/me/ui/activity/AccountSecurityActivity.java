/*
 * Serves three account screens, chosen by the "type" extra. "账号与安全" shows the password, phone and
 * account-removal rows, "消息推送设置" shows a push switch backed by the "warning" preference, and any
 * other type shows profile editing for avatar and nickname. Row clicks route through onViewClicked
 * to other activities, dialogs or presenter requests. Avatar changes go from a bottom dialog to
 * the camera or gallery helper, return in onActivityResult, and reach the presenter with the
 * chosen path and ivHead. Nickname changes go from an input dialog to the presenter together with
 * the name row.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.R;
import com.yb.science.app.service.Api;
import com.yb.science.mvp.main.ui.activity.RegisterActivity;
import com.yb.science.mvp.me.contract.AccountSecurityContract;
import com.yb.science.mvp.me.di.component.DaggerAccountSecurityComponent;
import com.yb.science.mvp.me.presenter.AccountSecurityPresenter;
import com.yb.science.utils.PicSelectUtils;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.OptingView;
import com.yb.science.widget.dialog.BaseDialog;

import java.util.List;

import timber.log.Timber;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {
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
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ov_change_head)
    RelativeLayout ovChangeHead;
    @BindView(R.id.ov_change_name)
    OptingView ovChangeName;
    @BindView(R.id.ov_change_pwd)
    OptingView ovChangePwd;
    @BindView(R.id.ov_change_phone)
    OptingView ovChangePhone;
    @BindView(R.id.tv_clear_account)
    TextView tvClearAccount;
    @BindView(R.id.iv_off_msg)
    ImageView ivOffMsg;
    @BindView(R.id.ll_msg)
    FrameLayout llMsg;

    /**
     * Switch state as drawn: set from the "warning" preference in initData and flipped on each
     * click of the switch.
     */
    private boolean oppMsg;

    /**
     * Opens the screen with only a type, so imgUrl and userName stay unset; profile mode needs
     * openData.
     */
    public static void open(Context context, String type) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        intent.putExtra("type", type);

        ArmsUtils.startActivity(intent);
    }

    /**
     * Profile-mode entry: imgUrl is later appended to Api.APP_DOMAIN_IMG for the avatar, and
     * userName fills the name row.
     */
    public static void openData(Context context, String type, String imgUrl, String userName) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("userName", userName);

        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountSecurityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // TextUtils.equals is null-safe, so a missing type falls to the profile branch.
        String type = getIntent().getStringExtra("type");

        tvToolbarTitle.setText(type);

        if (TextUtils.equals(type, "账号与安全")) {

            ovChangePwd.setVisibility(View.VISIBLE);
            ovChangePhone.setVisibility(View.VISIBLE);
            tvClearAccount.setVisibility(View.VISIBLE);


        } else if (TextUtils.equals(type, "消息推送设置")) {
            llMsg.setVisibility(View.VISIBLE);

            // Only the stored value 1 shows the switch on; any other value shows it off.
            if (DataHelper.getIntergerSF(this, "warning") == 1) {
                oppMsg = true;
                ivOffMsg.setImageResource(R.drawable.ic_switch_on);
            } else {
                oppMsg = false;
                ivOffMsg.setImageResource(R.drawable.ic_switch_off);
            }

        } else {

            String imgUrl = getIntent().getStringExtra("imgUrl");
            String userName = getIntent().getStringExtra("userName");


            ovChangeHead.setVisibility(View.VISIBLE);
            ovChangeName.setVisibility(View.VISIBLE);
            // Name row shows userName, which is null when the screen was opened without it.
            ovChangeName.setRightText(userName);

            ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            // The avatar URL is Api.APP_DOMAIN_IMG followed by imgUrl. The head drawable is shown
            // while loading and again if the load fails.
            mImageLoader.loadImage(this,
                    ImageConfigImpl
                            .builder()
                            .errorPic(R.drawable.ic_head)
                            .placeholder(R.drawable.ic_head)
                            .url(Api.APP_DOMAIN_IMG+imgUrl)
                            .imageView(ivHead)
                            .isCircle(true)
                            .build());
        }


    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    @OnClick({R.id.ov_change_head, R.id.ov_change_name, R.id.ov_change_pwd, R.id.ov_change_phone, R.id.tv_clear_account, R.id.iv_off_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_off_msg:
                // The requested value inverts the stored preference, not oppMsg: stored 1 sends 0,
                // and anything else sends 1.
                int opp = DataHelper.getIntergerSF(this, "warning") == 1 ? 0 : 1;

                // The icon flips at once from the in-memory flag, before the presenter's request
                // has any result.
                if (oppMsg) {
                    oppMsg = false;
                    ivOffMsg.setImageResource(R.drawable.ic_switch_off );
                } else {
                    oppMsg = true;
                    ivOffMsg.setImageResource(R.drawable.ic_switch_on );
                }


                // The preference is not written here; it is read afresh on each click.
                mPresenter.rqMsgSet(opp);

                break;

            case R.id.ov_change_head://更改头像
                showSelectHeadTypeDialog();
                break;
            case R.id.ov_change_name://更改名称
                showChangeNameDialog();
                break;
            case R.id.ov_change_pwd://更改密码
                // Reuses the registration screen, opened with the change-password title.
                RegisterActivity.open(this,"修改登录密码");

                break;
            case R.id.ov_change_phone://更改手机号
                ChangePhoneActivity.open(this, "");
                break;
            case R.id.tv_clear_account://清除账户
                CancelAccountActivity.open(this, "");
                break;
        }
    }

    /**
     * Path of the most recently picked image, set in onActivityResult and handed to the avatar
     * upload.
     */
    private String compressPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code and are ignored.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                // 选择照片
                case PictureConfig.CHOOSE_REQUEST:
                    // The loop keeps only the last item's path, preferring the compressed copy
                    // when the picker made one. With an empty list the field keeps its previous
                    // value (null on the first result), and the upload call below still runs.
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : localMediaList) {

                        // 是否开启了压缩
                        if (media.isCompressed()) {
                            compressPath = media.getCompressPath();
                        } else {
                            compressPath = media.getPath();
                        }


                    }
                    Timber.e("图片路径》》》》》" + compressPath);
                    // The presenter gets the image view along with the path.
                    mPresenter.requestUploadAvatar(compressPath,ivHead);

                    break;
            }
        }
    }

    /**
     * Bottom dialog with camera, gallery and cancel entries; each entry dismisses the dialog after
     * starting its helper, and touches outside the dialog do not close it.
     */
    private void showSelectHeadTypeDialog() {

        new BaseDialog.Builder<>(this)
                .setContentView(R.layout.select_pic_dialog)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setGravity(Gravity.BOTTOM)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_take_pic, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        PicSelectUtils.takeCamera(AccountSecurityActivity.this);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_select_pic, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        PicSelectUtils.selectPic(AccountSecurityActivity.this);
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnCreateListener(dialog -> Timber.e("Dialog 创建了"))
                .addOnShowListener(dialog -> Timber.e("Dialog 显示了"))
                .addOnCancelListener(dialog -> Timber.e("Dialog 取消了"))
                .addOnDismissListener(dialog -> Timber.e("Dialog 销毁了"))
                .setOnKeyListener((dialog, event) -> {
                    // Returning false leaves every key unconsumed, so the dialog's normal key
                    // handling still runs.
                    Timber.e("按键代码：" + event.getKeyCode());
                    return false;
                })
                .show();
    }

    /**
     * Input dialog prefilled with the current name from the name row. Empty input shows a prompt
     * and returns without a request. Otherwise the text goes to rqChangeName together with the row
     * view, and cancel dismisses the dialog.
     */
    private void showChangeNameDialog() {
        InputDialog.Builder dialog = new InputDialog.Builder(this)
                .setTitle("请输入昵称")
                .setHint("昵称")
                .setConfirm(getString(R.string.common_submit))
                .setCancel(getString(R.string.common_cancel))
                .setText(R.id.tv_input_message, ovChangeName.getRightText())
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"));

        dialog.setListener(new InputDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog, String content) {

                // TextUtils.isEmpty treats null and "" alike, but a name made only of spaces
                // passes through.
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入昵称");
                    return;
                }
                mPresenter.rqChangeName(content,ovChangeName);

            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
