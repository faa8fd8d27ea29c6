/*
 * Shows the user's profile page: name, phone, avatar, invitation code and unread message count,
 * plus entries that open the settings, account, about, question and message screens. initData asks
 * the presenter for user info, and the result arrives through rqUserInfoSuccess. That method fills
 * the views and keeps the avatar path and invitation code for later clicks. Pull-to-refresh and
 * the look_message and warning_msg events repeat the request, and hideLoading ends the refresh
 * spinner. The other event handlers patch a single field without a new request.
 */
package com.yb.science.mvp.me.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yb.science.R;
import com.yb.science.app.service.Api;
import com.yb.science.bean.LoginBean;
import com.yb.science.mvp.me.contract.MeContract;
import com.yb.science.mvp.me.di.component.DaggerMeComponent;
import com.yb.science.mvp.me.presenter.MePresenter;
import com.yb.science.mvp.me.ui.activity.AboutActivity;
import com.yb.science.mvp.me.ui.activity.AccountSecurityActivity;
import com.yb.science.mvp.me.ui.activity.MessageActivity;
import com.yb.science.mvp.me.ui.activity.QuestionActivity;
import com.yb.science.mvp.me.ui.activity.SettingActivity;
import com.yb.science.widget.OptingView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Desc: 我的
 */
public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_account_info)
    RelativeLayout rlAccountInfo;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_row)
    ImageView ivRow;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.ov_question)
    OptingView ovQuestion;
    @BindView(R.id.ov_about)
    OptingView ovAbout;
    @BindView(R.id.ov_setting)
    OptingView ovSetting;
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rl_invitation)
    RelativeLayout rlInvitation;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Taken from the app component in initData; rqUserInfoSuccess and getPic both use it, so they
     * rely on initData having run first.
     */
    private ImageLoader imageLoader;
    /**
     * Avatar path relative to Api.APP_DOMAIN_IMG, set by rqUserInfoSuccess or the pic event and
     * handed to the settings and account screens; it is null until one of those runs.
     */
    private String portrait;
    /** The code the invitation row shows, which tv_copy puts on the clipboard. */
    private String invitationCode;


    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Timber.e("Fragment>>>>>>initData");
        Timber.e("Fragment>>>>>>lazyLoadData");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        // Relies on mPresenter having been injected through setupFragmentComponent.
        mPresenter.rqUserInfo();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.rqUserInfo();
            }
        });
        // Only pull-down refresh applies; each refresh reruns the same user-info request and is
        // ended by hideLoading.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Guards against calls that arrive after unbind, which sets this field to null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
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

    }

    @OnClick({R.id.ov_setting, R.id.rl_account_info, R.id.ov_about, R.id.ov_question, R.id.rl_message, R.id.tv_copy})
    public void onViewClicked(View view) {
        // Settings gets the displayed name trimmed, the account screen gets it untrimmed; both get
        // portrait, which is null before user info has loaded.
        switch (view.getId()) {
            case R.id.ov_setting://设置
                SettingActivity.open(getActivity(), "设置", portrait, tvUserName.getText().toString().trim());
                break;
            case R.id.rl_account_info://账户信息
                AccountSecurityActivity.openData(getActivity(), "个人资料", portrait, tvUserName.getText().toString());
                break;
            case R.id.ov_about://关于
                AboutActivity.open(getActivity(), "关于我们", "2");
                break;
            case R.id.ov_question://常见问题
                QuestionActivity.open(getActivity(), "");
                break;
            case R.id.rl_message://消息
                MessageActivity.open(getActivity(), "");
                break;
            case R.id.tv_copy://复制邀请码
                // Copies the code kept from the last rqUserInfoSuccess; the "invitation_code"
                // label only names the clip.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("invitation_code", invitationCode));
                showMessage("复制成功");
                break;
        }
    }

    @Override
    public void rqUserInfoSuccess(LoginBean bean) {
        // Every field is overwritten on each response, so a refresh replaces whatever the
        // change_phone, chane_name or pic events set earlier.
        tvPhone.setText(bean.getPhone());
        invitationCode = bean.getInvitationCode();
        // The whole invitation row is hidden when the code is null or empty; otherwise it is shown
        // with a prefix label.
        if (TextUtils.isEmpty(bean.getInvitationCode())) {
            rlInvitation.setVisibility(View.GONE);
        } else {
            rlInvitation.setVisibility(View.VISIBLE);
            tvInvitationCode.setText("我的邀请码：" + bean.getInvitationCode());
        }
        // The badge and the show_red event carry the same state. For example, 3 shows "3" and
        // posts true, while 0 or less hides the badge and posts false for any subscriber of that
        // tag.
        if (bean.getMessageNum() > 0) {
            tvMessageNum.setText(bean.getMessageNum() + "");
            tvMessageNum.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(true, "show_red");
        } else {
            tvMessageNum.setVisibility(View.GONE);
            EventBus.getDefault().post(false, "show_red");
        }
        tvUserName.setText(bean.getNickName());
        portrait = bean.getPortrait();
        // An empty path leaves the current avatar in place; otherwise the image is loaded as a
        // circle from the image domain plus the path, with ic_head as placeholder and error image.
        if (!TextUtils.isEmpty(portrait)) {
            imageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                    .errorPic(R.drawable.ic_head)
                    .placeholder(R.drawable.ic_head)
                    .url(Api.APP_DOMAIN_IMG + portrait)
                    .imageView(ivHead)
                    .isCircle(true)
                    .build());
        }

        // Stores the warning value in shared preferences under the key "warning"; nothing in this
        // class reads it back.
        DataHelper.setIntergerSF(getContext(), "warning", bean.getWarning());
    }

    /**
     * Applies a phone number posted under change_phone; null or empty strings are ignored, so the
     * old number stays.
     */
    @Subscriber(tag = "change_phone")
    public void getEditPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }
    }

    /**
     * Same as getEditPhone but for the name, on the tag spelled chane_name, so a poster must use
     * that exact spelling.
     */
    @Subscriber(tag = "chane_name")
    public void getEditName(String name) {
        if (!TextUtils.isEmpty(name)) {
            tvUserName.setText(name);
        }
    }

    /**
     * Posting true under look_message reruns the user-info request, which also refreshes the
     * unread count; false does nothing.
     */
    @Subscriber(tag = "look_message")
    public void getRefresh(boolean refresh) {
        if (refresh) {
            mPresenter.rqUserInfo();
        }
    }

    /**
     * Same refresh as getRefresh, triggered by the warning_msg tag.
     */
    @Subscriber(tag = "warning_msg")
    public void getRefreshData(boolean refresh) {
        if (refresh) {
            mPresenter.rqUserInfo();
        }
    }

    /**
     * Updates the avatar without a server request. It keeps the new path in portrait so the
     * settings and account screens receive it when next opened.
     */
    @Subscriber(tag = "pic")
    public void getPic(String url) {
        if (!TextUtils.isEmpty(url)) {
            portrait = url;
            imageLoader.loadImage(getActivity(), ImageConfigImpl.builder()
                    .errorPic(R.drawable.ic_head)
                    .placeholder(R.drawable.ic_head)
                    .url(Api.APP_DOMAIN_IMG + url)
                    .imageView(ivHead)
                    .isCircle(true)
                    .build());
        }
    }

}
