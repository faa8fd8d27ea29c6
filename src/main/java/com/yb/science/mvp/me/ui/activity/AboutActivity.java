/*
 * Shows one of several text screens, chosen by the "type" extra: a question reply, a message
 * detail, an alarm detail, the about-us panel, or an agreement. initData reads the extras, sets
 * the toolbar title to the type, makes the matching container visible and asks the injected
 * presenter for the content. The presenter answers through the rq...Success callbacks. These fill
 * tvAgreement, or in about-us mode draw a QR code into ivShare. The type is kept in a field
 * because rqAgreementSuccess serves both the about-us and agreement screens and must tell them
 * apart.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.yb.science.R;
import com.yb.science.bean.AgreementBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.QuestionBean;
import com.yb.science.mvp.me.contract.AboutContract;
import com.yb.science.mvp.me.di.component.DaggerAboutComponent;
import com.yb.science.mvp.me.presenter.AboutPresenter;
import com.yb.science.utils.ScanCodeConfig;
import com.yb.science.widget.OnMultiClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.simple.eventbus.EventBus;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {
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
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.nv)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView btnShare;
    /**
     * Type from the launching intent, read again in rqAgreementSuccess to choose between drawing a
     * QR code and rendering agreement HTML; it is null if the extra was missing.
     */
    private String type;
    /**
     * QR code built in rqAgreementSuccess for about-us mode; it stays null until that response
     * arrives, so until then the share click returns before saving.
     */
    private Bitmap qRcodeWithLogo;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Starts this screen with the two extras initData reads; typeId is passed unchanged to
     * whichever presenter request the type selects, and the intent is started through ArmsUtils
     * rather than through the given context.
     */
    public static void open(Context context, String type, String typeId) {
        Intent intent = new Intent(context, AboutActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("typeId", typeId);

        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects; that injection
        // sets mPresenter, which initData calls straight away.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // TextUtils.equals is null-safe, so a missing type matches none of the named screens and
        // falls through to the agreement branch at the end.
        type = getIntent().getStringExtra("type");
        String typeId = getIntent().getStringExtra("typeId");

        tvToolbarTitle.setText(type);

        //问题详情
        if (TextUtils.equals("问题详情", type)) {
            nestedScrollView.setVisibility(View.VISIBLE);
            mPresenter.rqProblemDetail(typeId);

        } else if (TextUtils.equals("消息详情", type)) {//消息详情

            nestedScrollView.setVisibility(View.VISIBLE);
            mPresenter.rqMeesageDetail(typeId);
        }
        else if(TextUtils.equals("告警详情",type)){
            nestedScrollView.setVisibility(View.VISIBLE);
            mPresenter.rqMsgDetail(typeId);
        }
        else if (TextUtils.equals("关于我们", type)) {

            rlAbout.setVisibility(View.VISIBLE);
            // Version line is the app name, a tab, then the installed version name.
            tvVersion.setText(getResources().getString(R.string.app_name)+"\t"+DeviceUtils.getVersionName(this));

            tvUserAgreement.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Reopens this same activity in agreement mode: "用户协议" matches none of the
                    // named types, so it reaches the final else branch and requests agreement "1";
                    // the privacy link below does the same with "隐私政策" and "3".
                    AboutActivity.open(AboutActivity.this, "用户协议", "1");
                }
            });

            tvPrivacyAgreement.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    AboutActivity.open(AboutActivity.this, "隐私政策", "3");
                }
            });

            // The agreement request is reused here, but rqAgreementSuccess turns its URL into a QR
            // code instead of page text because type is "关于我们".
            mPresenter.rqAgreement(typeId);
            btnShare.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The message appears on every click, while the save below runs only once the
                    // QR code has loaded.
                    showMessage("功能开发中,尽请期待");


                    if (qRcodeWithLogo == null) return;
                    // Saves under the name "yb" on external storage, replacing any earlier file of
                    // that name.
                    saveToLocal(qRcodeWithLogo, "yb");

                }
            });

        } else {//协议

            // Default branch covers agreement screens, including the two opened from the about-us
            // links.
            nestedScrollView.setVisibility(View.VISIBLE);
            mPresenter.rqAgreement(typeId);
        }


    }

    /**
     * Writes the bitmap to the external storage root as name plus ".jpg", deleting any existing
     * file first. Only when compress reports success is the stream flushed and closed, the user
     * told, and a media-scan broadcast sent so gallery apps index the file. I/O failures are
     * printed to the log and no message is shown.
     */
    private void saveToLocal(Bitmap bitmap, String name) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + name + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush();
                fos.close();
                showMessage( "保存成功");
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent); //这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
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
    public void rqAgreementSuccess(AgreementBean bean) {
        // Same callback serves the about-us and agreement screens; the type saved in initData
        // picks the use.
        if (TextUtils.equals("关于我们", type)) {
            // Assumes the logo resource is a BitmapDrawable; any other drawable type would fail
            // this cast.
            Bitmap logo = ((BitmapDrawable)getResources().getDrawable(R.drawable.logo)).getBitmap();
            // The returned URL is encoded as a QR code with the logo placed in it, and kept in the
            // field for the share button.
            qRcodeWithLogo = ScanCodeConfig.createQRcodeWithLogo(bean.getUrl(), logo);

            ivShare.setImageBitmap(qRcodeWithLogo);
        } else {
            // Agreement responses carry their body in the url field, rendered here as HTML.
            tvAgreement.setText(Html.fromHtml(bean.getUrl()));
        }

    }

    @Override
    public void rqProblemDetailSuccess(QuestionBean bean) {
        tvAgreement.setText(Html.fromHtml(bean.getReply()));

    }

    @Override
    public void rqMessageDetailSuccess(MessageBean bean) {

        tvAgreement.setText(Html.fromHtml(bean.getContent()));

        // Posts true under the "look_message" tag so subscribers to that tag learn a message
        // detail was loaded.
        EventBus.getDefault().post(true,"look_message");

    }

    @Override
    public void rqMsgDetailSuccess(MessageBean bean) {
        // Warning cause is set as plain text, unlike the other detail screens, which parse HTML.
        tvAgreement.setText(bean.getWarningCause());
        // Posts true under the "warning_msg" tag once the alarm detail is shown.
        EventBus.getDefault().post(true,"warning_msg");
    }


}
