/*
 * Collects a description, an optional phone or duration and picked pictures, then hands them to
 * the presenter for submission. The type string received with the intent is both the toolbar title
 * and the switch between the two forms, so it must be passed exactly. Picking, previewing and
 * deleting pictures go through the image adapter's callbacks. Picked images come back through
 * onActivityResult into mImgData. On submit, the presence of pictures decides the path: with any,
 * the presenter gets the adapter's image URLs and all fields; with none, the matching request is
 * sent directly with an empty image argument.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.R;
import com.yb.science.mvp.home.contract.AddRecordsContract;
import com.yb.science.mvp.home.di.component.DaggerAddRecordsComponent;
import com.yb.science.mvp.home.presenter.AddRecordsPresenter;
import com.yb.science.mvp.home.ui.adapter.ImageAddAdapter;
import com.yb.science.utils.PicSelectUtils;
import com.yb.science.widget.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A fault report ("故障反馈", with a contact phone) or a maintenance record ("添加维护记录", with a
 * duration) for one device, with up to three pictures that are uploaded first.
 */
public class AddRecordsActivity extends BaseActivity<AddRecordsPresenter> implements AddRecordsContract.View {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.rlv_img)
    RecyclerView rlvImg;
    /**
     * Both come from the intent extras and are null if the screen was started without open.
     */
    private String type;
    private String deviceId;
    /**
     * Holds the picked pictures; the list is changed in place and the adapter is told after every
     * change.
     */
    private final List<LocalMedia> mImgData = new ArrayList<>();
    private ImageAddAdapter imageAddAdapter;

    /**
     * Starts the screen through ArmsUtils, so the context is used only to build the intent.
     */
    public static void open(Context context, String type, String deviceId) {
        Intent intent = new Intent(context, AddRecordsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("deviceId", deviceId);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddRecordsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        deviceId = getIntent().getStringExtra("deviceId");
        tvToolbarTitle.setText(type);
        // Any type other than the exact fault string shows the duration field instead of the phone
        // field, and a null type does too.
        boolean feedback = TextUtils.equals(type, "故障反馈");
        etPhone.setVisibility(feedback ? View.VISIBLE : View.GONE);
        etTime.setVisibility(feedback ? View.GONE : View.VISIBLE);
        // The adapter is built with the picture list and a limit of 3.
        imageAddAdapter = new ImageAddAdapter(this, mImgData, 3);
        imageAddAdapter.setOnListenerItem(new ImageAddAdapter.OnListenerItem() {
            @Override
            public void onAddImg() {
                PicSelectUtils.selectPic(AddRecordsActivity.this);
            }

            @Override
            public void onItem(int pos) {
                // Previews the whole picture list, starting at the tapped index.
                PictureSelector.create(AddRecordsActivity.this)
                        .themeStyle(R.style.WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(pos, mImgData);
            }

            @Override
            public void onDelete(int pos) {
                // Removes by index, so pos must be a valid index into mImgData.
                mImgData.remove(pos);
                imageAddAdapter.notifyDataSetChanged();
            }
        });
        // Lays the pictures out four to a row.
        rlvImg.setLayoutManager(new GridLayoutManager(this, 4));
        rlvImg.setAdapter(imageAddAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // New picks are appended after the pictures already chosen.
            mImgData.addAll(PictureSelector.obtainMultipleResult(data));
            imageAddAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            // An empty description shows the field's own hint as a toast and stops the submit.
            ArmsUtils.makeText(this, etContent.getHint().toString());
            return;
        }
        // Both optional fields are read whichever one is visible; an empty string is sent when
        // nothing was entered.
        String phone = etPhone.getText().toString().trim();
        String time = etTime.getText().toString().trim();
        if (!mImgData.isEmpty()) {
            mPresenter.requestUploadImages(imageAddAdapter.getImgUrl(), content, phone, deviceId, type, time);
        } else if (TextUtils.equals(type, "故障反馈")) {
            mPresenter.rqFeedBack("", content, phone, deviceId);
        } else {
            mPresenter.rqAddMaintain("", content, time, deviceId);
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
        finish();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
