/*
 * Shows a read-only detail screen for one maintenance record. open() passes the record id in the
 * Intent. initData builds a four-column image grid, then asks the presenter for the record. The
 * presenter replies through rqMaintainDetailSuccess, which fills the duration and fault-cause text
 * and rebuilds mData, the image list the adapter also holds. Tapping an image opens a
 * PictureSelector preview over the adapter's current list. initData calls mPresenter, so it relies
 * on setupActivityComponent having injected the presenter first.
 */
package com.yb.science.mvp.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.R;
import com.yb.science.app.service.Api;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.mvp.me.contract.DeleteMsgContract;
import com.yb.science.mvp.me.di.component.DaggerDeleteMsgComponent;
import com.yb.science.mvp.me.presenter.DeleteMsgPresenter;
import com.yb.science.mvp.me.ui.adapter.ImgShowAdapter;
import com.yb.science.widget.GlideEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeleteMsgActivity extends BaseActivity<DeleteMsgPresenter> implements DeleteMsgContract.View {

    /**
     * The id goes into the Intent as is; a null id is read back as null in initData and handed
     * straight to the presenter.
     */
    public static void open(Context context, String maintainId) {
        Intent intent = new Intent(context, DeleteMsgActivity.class);
        intent.putExtra("maintainId", maintainId);
        ArmsUtils.startActivity(intent);
    }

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
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_input_time)
    TextView etInputTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.rlv_img)
    RecyclerView rlvImg;

    /**
     * Created in initData over mData, so it must exist before rqMaintainDetailSuccess runs.
     */
    private ImgShowAdapter imgShowAdapter;
    /**
     * The same list object the adapter was built with, so rqMaintainDetailSuccess refills the
     * adapter's backing list in place.
     */
    private List<LocalMedia> mData;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeleteMsgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_delete_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvToolbarTitle.setText("详情");
        // Null if the screen was started without the extra.
        String maintainId = getIntent().getStringExtra("maintainId");

        mData = new ArrayList<>();
        imgShowAdapter = new ImgShowAdapter(R.layout.list_img, mData);
        // Four images per row; for example, six images give one full row of four and a second row
        // of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvImg.setLayoutManager(gridLayoutManager);
        rlvImg.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's data, whose entries already hold the full image
                // URLs, so the preview opens on the tapped image and can page through the rest.
                PictureSelector.create(DeleteMsgActivity.this)
                        .themeStyle(R.style.WeChat_style) // xml设置主题
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .openExternalPreview(position, imgShowAdapter.getData()); // 查看多张图片
            }
        });
        // Issued last, after the adapter and listener exist, so the success callback always has a
        // list to fill.
        mPresenter.rqMaintainDetail(maintainId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on a null message rather than showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void rqMaintainDetailSuccess(DeviceRecordsBean bean) {
        // The text fields are filled before the image check, so they still show when the record
        // has no images.
        etInputTime.setText(bean.getDuration());
        etInput.setText(bean.getFaultCause());
        String maintainImg = bean.getMaintainImg();
        // A null or empty image string returns early and leaves the grid as it was, which is empty
        // on the first call.
        if (TextUtils.isEmpty(maintainImg)) {
            return;
        }
        // The field is a comma-separated list of image names; Java's split drops trailing empty
        // strings, so "a.jpg,b.jpg," yields two names.
        List<String> strings = Arrays.asList(maintainImg.split(","));
        // Clearing first means a repeated callback replaces the images instead of appending
        // duplicates.
        mData.clear();
        for (int i = 0; i < strings.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // Each stored name is relative; for example, "a.jpg" becomes Api.APP_DOMAIN_IMG
            // followed by "a.jpg".
            localMedia.setPath(Api.APP_DOMAIN_IMG + strings.get(i));
            mData.add(localMedia);
        }
        imgShowAdapter.setList(mData);
    }
}
