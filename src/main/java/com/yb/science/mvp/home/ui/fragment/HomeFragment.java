/*
 * Home screen showing the user's device list with paging, the offline/online/switched-on device
 * counts, and the current weather and air quality for the device's location. Device data flows
 * from loadData through the injected presenter, which calls back into rqDeviceNumSuccess and
 * rqDeviceListSuccess, and hideLoading ends the pull gestures. Location fixes from the AMap client
 * are posted on the EventBus under the tag "map", and getMap receives them and queries QWeather.
 * Each query result fills the weather views. The location client is started in initData, stopped
 * in onPause, restarted in onResume and destroyed in onDestroyView.
 */
package com.yb.science.mvp.home.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.bean.DeviceBean;
import com.yb.science.mvp.home.contract.HomeContract;
import com.yb.science.mvp.home.di.component.DaggerHomeComponent;
import com.yb.science.mvp.home.presenter.HomePresenter;
import com.yb.science.mvp.home.ui.activity.DeleteDeviceActivity;
import com.yb.science.mvp.home.ui.activity.DeviceStateActivity;
import com.yb.science.mvp.home.ui.activity.DeviceWifiActivity;
import com.yb.science.mvp.home.ui.adapter.DeviceAdapter;
import com.yb.science.utils.MyUtils;
import com.yb.science.widget.CommonDialog;
import com.yb.science.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Every view update checks its bound view for null because the weather and count callbacks can
 * arrive after the views are gone.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.srf)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_device)
    RecyclerView rlvDevice;
    /**
     * Page number sent to the presenter; refresh resets it to 1 and load-more increments it before
     * the request is made.
     */
    private int page = 1;
    private DeviceAdapter deviceAdapter;
    /**
     * Backing list shared with deviceAdapter and read by the item click listeners by position, so
     * it must stay in the same order as the adapter's rows.
     */
    private List<DeviceBean> mData;
    @BindView(R.id.iv_add_device)
    ImageView ivAddDevice;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_weather_name)
    TextView tvWeatherName;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.tv_pm)
    TextView tvPm;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_oppen)
    TextView tvOppen;
    /**
     * Created in location() during initData; the lifecycle methods and the permission callbacks
     * only touch it after a null check.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * Built once by startAppSet and reused; it stays null until then, so the location listener
     * checks it before use.
     */
    private BaseDialog baseDialog;

    /**
     * 定位监听
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Called on every periodic fix. Success publishes the location and hides the settings
        // dialog; only the missing-permission error can show the dialog.
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    double latitude = location.getLatitude();//获取纬度
                    double longitude = location.getLongitude();//获取经度
                    Timber.e("latitude>>>>" + latitude + ">>>>longitude>>>>" + longitude);
                    // The plain post reaches subscribers already registered; the sticky post keeps
                    // the latest fix so a subscriber registering later still receives it.
                    EventBus.getDefault().post(location, "map");
                    EventBus.getDefault().postSticky(location, "map");
                    // A successful fix means system location now works, so a settings prompt left
                    // on screen is closed.
                    if (baseDialog!=null) {
                        if (baseDialog.isShowing()) {
                            baseDialog.dismiss();
                        }
                    }
                } else {
                    //定位失败
                    Timber.e("location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                    if (location.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                        if (baseDialog!=null) {
                            // The weather name still reads "定位中…" only while no weather result has
                            // replaced it. The prompt is therefore shown only before the first
                            // weather load, and only when MyUtils reports system location as off.
                            String status = tvWeatherName.getText().toString().trim();
                            if (TextUtils.equals("定位中…",status)) {
                                if (!MyUtils.isLocationEnabled(getActivity())) {
                                    baseDialog.show();
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view and injects mPresenter, which
        // loadData depends on.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }


    /**
     * Order matters here. The adapter and listeners are set up before the first loadData so
     * results have somewhere to land. location() creates mLocationClient before the permission
     * callbacks try to restart it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Timber.e("Fragment>>>>>>initData");
        mData = new ArrayList<>();
        deviceAdapter = new DeviceAdapter(R.layout.device_list, mData);
        rlvDevice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvDevice.setAdapter(deviceAdapter);
        // The empty view replaces the list when mData is empty and offers the same add-device flow
        // as the header icon.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        TextView tv_add_device = view.findViewById(R.id.tv_add_device);
        tv_add_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceWifiActivity.open(getActivity(), "");
            }
        });
        deviceAdapter.setEmptyView(view);

        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped device's tag is saved under a preference key that is itself the value
                // stored under "device_id". Then the state screen is opened with that item's name,
                // tag, user id, device id and operation status.
                DataHelper.setStringSF(getActivity(), DataHelper.getStringSF(MyApplication.getInstance(), "device_id"), mData.get(position).getDeviceTag());
                DeviceStateActivity.open(getActivity(), mData.get(position).getUserDeviceName(), mData.get(position).getDeviceTag(), mData.get(position).getUserId(), mData.get(position).getDeviceId(), mData.get(position).getOperationStatus());
            }
        });
        deviceAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DeleteDeviceActivity.open(getActivity(), "首页设备列表");

                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        // Pull-to-refresh restarts at page 1 and reloads the counts. Load-more only asks for the
        // next page, which rqDeviceListSuccess appends.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData(false);
            }
        });
        loadData(true);
        // location() runs before startAppSet(), so baseDialog is still null while the client
        // starts; the listener's null check covers fixes that arrive in that window.
        location();
        startAppSet();
        XXPermissions.with(getActivity())
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location is restarted only when every requested permission was granted;
                        // a partial grant just logs.
                        if (all) {
                            if (null != mLocationClient) {
                                mLocationClient.startLocation();
                            }
                        } else {
                            Timber.e("获取部分权限成功，但部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When permissions are permanently denied, the app's permission settings
                        // page is opened; onActivityResult handles the return.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从权限设置页返回
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // Both coarse and fine location must be granted before the client is restarted after
            // coming back from the settings page.
            if (XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION) && XXPermissions.isGranted(getActivity(), Permission.ACCESS_FINE_LOCATION)) {
                Timber.e("用户已经在权限定位");
                if (null !=mLocationClient){
                    mLocationClient.startLocation();
                }
            } else {
                Timber.e("用户没有在权限设置页授予权限");
            }

        }
    }

    //设置权限提示
    private void startAppSet() {
        // The dialog is built once and kept. The location listener shows it when system location
        // is off, and "go to settings" opens the system location settings.
        baseDialog = new CommonDialog.Builder<>(getActivity())
                .setTitle("定位服务未开启,无法获取当前定位")
                .setTitleStyle(Typeface.DEFAULT)
                .setConfirm(getString(R.string.common_goto_setting))
                .setCancel(getString(R.string.common_cancel))
                .setTextColor(R.id.tv_ui_confirm, Color.parseColor("#FE4731"))
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"))
                .setOnClickListener(R.id.tv_ui_confirm, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        // The dialog is dismissed first, then the system location settings screen
                        // is opened so the user can switch location on.
                        dialog.dismiss();
                        // 跳转到系统定位设置界面
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setOnClickListener(R.id.tv_ui_cancel, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * Configures a repeating, high-accuracy, GPS-first client with address lookup, Wi-Fi scanning
     * and cached fixes, attaches mLocationListener, and starts it immediately. Fixes then keep
     * arriving until stopLocation or onDestroy.
     */
    private void location() {
        mLocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
//设置定位模式为Hight_Accuracy，高精度模式。Battery_Saving，低功耗模式。Device_Sensors，仅设备模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
//设置网络请求超时时间
        mLocationOption.setHttpTimeOut(30000);
//设置定位间隔,单位毫秒
        mLocationOption.setInterval(60000);
//设置是否返回逆地理地址信息
        mLocationOption.setNeedAddress(true);
//关闭单次定位
        mLocationOption.setOnceLocation(false);
//设置是否等待设备wifi刷新
        mLocationOption.setOnceLocationLatest(false);
//设置定位协议类型
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
//设置是否使用传感器
        mLocationOption.setSensorEnable(true);
//设置是否允许模拟位置
        mLocationOption.setMockEnable(true);
//设置是否开启wifi扫描
        mLocationOption.setWifiScan(true);
//设置是否使用缓存定位
        mLocationOption.setLocationCacheEnable(true);
//设置周期定位间隔
        mLocationOption.setInterval(10*1000);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
//设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
//启动定位
        mLocationClient.startLocation();
    }

    /**
     * Stopping in onPause and restarting in onResume keeps periodic fixes, and with them the
     * weather queries, from running while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != mLocationClient) {
            mLocationClient.startLocation();
        }
        super.onResume();
    }

    /**
     * The client is destroyed with the view. A later initData call creates a new one through
     * location().
     */
    @Override
    public void onDestroyView() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Both the refresh and the load-more indicators are finished, because either gesture may have
     * started the request.
     */
    @Override
    public void hideLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(String message) {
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

    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.iv_add_device, R.id.tv_oppen, R.id.tv_online})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_device:
                DeviceWifiActivity.open(getActivity(), "");
                break;
        }
    }

    /**
     * Fills the three summary counts from one DeviceBean. With offline 2 the first label reads "•
     * 离线2台".
     */
    @Override
    public void rqDeviceNumSuccess(DeviceBean deviceBean) {
        if (tvOffline != null) {
            tvOffline.setText("• 离线" + deviceBean.getOffline() + "台");
        }
        if (tvOnline != null) {
            tvOnline.setText("• 在线" + deviceBean.getOnline() + "台");
        }
        if (tvOppen != null) {
            tvOppen.setText("• 开机" + deviceBean.getSwitchs() + "台");
        }
    }

    /**
     * Page 1 replaces the list and later pages are appended. Refreshing with 5 devices and then
     * loading a page of 3 more leaves 8 rows.
     */
    @Override
    public void rqDeviceListSuccess(List<DeviceBean> deviceBeans) {
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(deviceBeans);
        deviceAdapter.setList(mData);
    }

    /**
     * Receives fixes published under "map" by the location listener. Each fix triggers one weather
     * request and one air request.
     */
    @Subscriber(tag = "map")
    public void getMap(AMapLocation mapLocation) {
        double latitude = mapLocation.getLatitude();//获取纬度
        double longitude = mapLocation.getLongitude();//获取经度
        Timber.e("latitude>>>>" + latitude + ">>>>longitude>>>>" + longitude);
        // QWeather takes the location as "longitude,latitude"; a fix at latitude 39.9 and
        // longitude 116.4 becomes "116.4,39.9".
        String location = longitude + "," + latitude;
        setAir(location);
    }

    /**
     * A "binding" event with true triggers autoRefresh, which runs onRefresh and reloads page 1
     * and the counts.
     */
    @Subscriber(tag = "binding")
    public void getDeviceList(boolean success) {
        if (success) {
            if (smartRefreshLayout!=null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 当前天气
     */
    private void setAir(String location) {
        //实况天气（实时天气）
        QWeather.getWeatherNow(getActivity().getApplicationContext(), location, new QWeather.OnResultWeatherNowListener() {
            // Errors are only logged, so the views keep their previous text, and "定位中…" stays
            // until a first success.
            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable.getMessage());
            }

            @Override
            public void onSuccess(WeatherNowBean weatherBean) {
                WeatherNowBean.NowBaseBean weatherNowBean = weatherBean.getNow();
                String weatherName = weatherNowBean.getText();
                String weatherIcon = "hf_" + weatherNowBean.getIcon();
                String temperature = weatherNowBean.getTemp();
                Timber.e("温度，默认单位：摄氏度" + temperature + ">>>实况天气状况代码>>" + weatherName + ">>实况天气状况代码>>" + weatherIcon + ">>>>>>" + weatherBean.getRefer().getSourcesList().toString());
                if (ivWeather != null) {
                    ivWeather.setImageResource(MyUtils.getResId(getActivity().getApplicationContext(), weatherIcon));
                }
                if (tvWeatherName != null) {
                    tvWeatherName.setText(weatherName);
                }
                if (tvTemperature != null) {
                    tvTemperature.setText(temperature + "℃");
                }
            }
        });
        //实时空气质量
        QWeather.getAirNow(getActivity().getApplicationContext(), location, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
            @Override
            public void onError(Throwable throwable) {
                Timber.e(throwable.getMessage());
            }

            @Override
            public void onSuccess(AirNowBean airNowBean) {
                // tvQuality shows the category text returned by the service, while tvPm shows a
                // level computed locally from the numeric AQI below.
                AirNowBean.NowBean nowBean = airNowBean.getNow();
                String quality = nowBean.getAqi();
                String primary = nowBean.getPrimary();
                String qualityName = nowBean.getCategory();
                Timber.e("主要污染物" + primary + ">>>空气质量指数，AQI和PM25的关系>>" + quality + ">>实时空气质量指数级别>>" + qualityName);
                if (tvQuality != null) {
                    tvQuality.setText(qualityName);
                }
                if (tvPm == null) {
                    return;
                }
                // An empty AQI leaves tvPm unchanged rather than parsing it.
                if (TextUtils.isEmpty(quality)) {
                    return;
                }
                Integer qualityNumber = Integer.valueOf(quality);
                // The ranges are 0–50, 51–100, 101–150, 151–200, 201–300 and above 300, so exactly
                // one branch matches. An AQI of 120 passes only the 101–150 test and shows "轻度污染".
                if (qualityNumber < 51) {
                    tvPm.setText("优");
                }
                if (qualityNumber < 101 && qualityNumber > 50) {
                    tvPm.setText("良");
                }
                if (qualityNumber < 151 && qualityNumber > 100) {
                    tvPm.setText("轻度污染");
                }
                if (qualityNumber < 201 && qualityNumber > 150) {
                    tvPm.setText("中度污染");
                }
                if (qualityNumber < 301 && qualityNumber > 200) {
                    tvPm.setText("重度污染");
                }
                if (qualityNumber > 300) {
                    tvPm.setText("严重污染");
                }
            }
        });
    }


    /**
     * Counts are requested only on a refresh. The list is always requested for the current page,
     * so callers must set page before calling.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPresenter.rqDeviceNum();
        }
        mPresenter.rqDeviceList(page);
    }
}
