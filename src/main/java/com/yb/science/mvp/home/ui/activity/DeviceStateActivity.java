/*
 * Shows one device's live state and sends it commands. Launched with onLine 1, it asks the
 * presenter for the device's function list and fills a RecyclerView with it. When the list arrives
 * it opens a Netty connection to the host and port in NetWorkLink and, once connected, sends a
 * handshake frame. Incoming messages shaped like a JSON array update each row's value by matching
 * key to functionNum. Row taps and dialogs build hex command frames that hexString2Bytes turns
 * into bytes for mNetty. Sticky EventBus events rename the title and, from a location, fill
 * tvTanqi with QWeather weather and air data.
 */
package com.yb.science.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.king.anetty.ANetty;
import com.king.anetty.Netty;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherNowBean;
import com.qweather.sdk.view.QWeather;
import com.yb.science.R;
import com.yb.science.app.MyApplication;
import com.yb.science.app.service.NetWorkLink;
import com.yb.science.app.utils.XUtil;
import com.yb.science.bean.BeFunctionBean;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceFunctionBean;
import com.yb.science.mvp.home.contract.DeviceStateContract;
import com.yb.science.mvp.home.di.component.DaggerDeviceStateComponent;
import com.yb.science.mvp.home.presenter.DeviceStatePresenter;
import com.yb.science.mvp.home.ui.adapter.DeviceFunctionAdapter;
import com.yb.science.mvp.home.ui.adapter.ModeAdapter;
import com.yb.science.widget.InputDialog;
import com.yb.science.widget.dialog.BaseDialog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * mPresenter, used in initData and elsewhere, is supplied by the Dagger injection in
 * setupActivityComponent; initView only names the layout.
 */
public class DeviceStateActivity extends BaseActivity<DeviceStatePresenter> implements DeviceStateContract.View {

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_device_pic)
    ImageView ivDevicePic;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.ll_img_layout)
    FrameLayout llImgLayout;
    @BindView(R.id.function_list)
    RecyclerView functionList;
    @BindView(R.id.tv_tanqi)
    TextView tvTanqi;
    @BindView(R.id.ns_on_device)
    NestedScrollView nsOnDevice;
    @BindView(R.id.tv_off_device)
    TextView tvOffDevice;
    private String deviceName;
    /**
     * Inserted as raw text into the handshake hex string, so it must already be hex digits of even
     * length or hexString2Bytes will misread the frame.
     */
    private String deviceTag;
    private String deviceId;
    private String userId;
    /**
     * Null until rqDeviceFunction calls initNetty, and null again after onDestroy; onPause and
     * onResume only disconnect and reconnect the same instance.
     */
    private ANetty mNetty;
    private DeviceFunctionAdapter deviceFunctionAdapter;
    /**
     * Backing list of deviceFunctionAdapter; it is created only in the onLine == 1 branch, which
     * is also the only branch that asks the presenter for data.
     */
    private List<DeviceFunctionBean.TbProductFunctionListBean> mData;
    private boolean isOpenDing;
    private List<BeFunctionBean> mFunctionData;
    private String text;
    private String temp;
    private String pmLevel;
    /**
     * Mirrors the first row's value after each status message: true only when that value is "1".
     */
    private boolean isOpen;
    private boolean isOk;

    /**
     * The extra keys here must match the ones read in initData; an onLine of 1 shows the controls,
     * and any other value shows the offline text.
     */
    public static void open(Context context, String deviceName, String deviceTag, String userId, String deviceId, int onLine) {
        Intent intent = new Intent(context, DeviceStateActivity.class);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("deviceTag", deviceTag);
        intent.putExtra("userId", userId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("onLine", onLine);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onStart() {
        Timber.e(">>>>>>>>>onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        Timber.e(">>>>>>>>>onStop");
        super.onStop();
    }

    /**
     * Closes the socket only when it is connected, but keeps the object so onResume can call
     * connect on it again.
     */
    @Override
    protected void onPause() {
        Timber.e(">>>>>>>>>onPause");
        if (mNetty != null) {
            if (mNetty.isConnected() == true) {
                mNetty.disconnect();
                mNetty.close();
            }
        }
        super.onPause();
    }

    /**
     * Before rqDeviceFunction has run, mNetty is null and nothing happens here; the first
     * connection is made by initNetty instead.
     */
    @Override
    protected void onResume() {
        if (mNetty != null) {
            if (mNetty.isConnected() == false) {
                mNetty.connect(NetWorkLink.WEB_SOCKET_HOST, NetWorkLink.WEB_SOCKET_PORT);
            }
        }
        Timber.e(">>>>>>>>>onResume");
        super.onResume();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceStateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_state;
    }

    /**
     * Indexed by a nibble value 0 to 15 to get its uppercase hex digit.
     */
    private String hexDigits = "0123456789ABCDEF";

    /**
     * Turns the string's bytes, in the platform default charset, into uppercase hex, two digits
     * per byte with the high nibble first. Masking with 0xf0 before shifting keeps negative bytes
     * in range: byte -1 (0xFF) gives index 15 twice, "FF". The text "S" gives byte 0x53 and so
     * "53", the value onMessageReceived compares against.
     */
    public String encode(String str) {
        byte[] bytes = str.getBytes(); //根据默认编码获取字节数组
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        //将字节数组中每个字节拆解成2位16进制整数
        for (int i = 0; i < bytes.length; i++) {
            sb.append(hexDigits.charAt((bytes[i] & 0xf0) >> 4));
            sb.append(hexDigits.charAt((bytes[i] & 0x0f) >> 0));
        }
        return sb.toString();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        deviceName = getIntent().getStringExtra("deviceName");
        tvToolbarTitle.setText(deviceName);
        tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.device_edit, 0, 0, 0);
        deviceTag = getIntent().getStringExtra("deviceTag");
        deviceId = getIntent().getStringExtra("deviceId");
        userId = getIntent().getStringExtra("userId");
        // A missing extra defaults to -1, which takes the offline branch.
        int onLine = getIntent().getIntExtra("onLine", -1);
        if (onLine == 1) {
            nsOnDevice.setVisibility(View.VISIBLE);
            ivType.setVisibility(View.VISIBLE);
            mData = new ArrayList<>();
            mFunctionData = new ArrayList<>();
            mData.clear();
            deviceFunctionAdapter = new DeviceFunctionAdapter(R.layout.device_function_list, mData);
            functionList.setLayoutManager(new LinearLayoutManager(this));
            functionList.setAdapter(deviceFunctionAdapter);
            // The reply comes back through rqDeviceFunction, which appends to mData and starts the
            // socket, so the adapter must be attached before this call.
            mPresenter.rqDeviceFunction(deviceId);

            // Row callbacks; onChildView sends a one-byte on/off value, onItem opens a dialog that
            // picks or enters a value.
            deviceFunctionAdapter.setOnItemClick(new DeviceFunctionAdapter.OnItemClickListener() {
                @Override
                public void onChildView(DeviceFunctionBean.TbProductFunctionListBean functionListBean) {
                    List<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean> propertyList = functionListBean.getPropertyList();
                    int btnValue;
                    // Toggles the current state: "0" sends 1, and any other value, null included,
                    // sends 0.
                    if (TextUtils.equals(functionListBean.getValue(),"0")){
                        btnValue = 1;
                    }else {
                        btnValue = 0;
                    }
                    String functionNum = functionListBean.getFunctionNum();
                    // functionNum is read as decimal; non-numeric text makes parseInt throw
                    // NumberFormatException. Function 26 becomes "1a".
                    String hexString = Integer.toHexString(Integer.parseInt(functionNum));//转为16进制
                    Timber.e(">>>>functionNum>>>" + functionNum + ">>>转为16进制>>" + hexString);
                    String instructions = "";
                    // A single hex digit is left-padded with one "0" so numbers 0 to 255 always
                    // take exactly one byte in the frame.
                    if (hexString.length() < 2) {
                        instructions = "55AA0506040" + hexString;
                    } else {
                        instructions = "55AA050604" + hexString;
                    }
                    // infoType 0 appends "0001" and 1 appends "0101"; any other type appends
                    // nothing here.
                    if (functionListBean.getInfoType() == 0) {
                        instructions += "0001";
                    } else if (functionListBean.getInfoType() == 1) {
                        instructions += "0101";
                    }
                    String hexString1 = Integer.toHexString(btnValue);//转为16进制
                    // btnValue is only 0 or 1, so exactly one 0 is added; example: function 5,
                    // infoType 0, value "0" gives 55AA050604050001010F, ten bytes.
                    if (hexString1.length() < 2) {
                        for (int i = 0; i < 2 - hexString1.length(); i++) {
                            instructions += "0";
                        }
                    }
                    instructions += hexString1 + "0F";
                    Timber.e("下发命令》》》》》" + instructions);
                    // Rows are filled in rqDeviceFunction just before initNetty creates mNetty, so
                    // a tap finds it set. duplicate() shares the bytes but has its own read and
                    // write indexes.
                    ByteBuf byteBuf1 = Unpooled.buffer();
                    byte[] bytes = hexString2Bytes(instructions);
                    byteBuf1.writeBytes(bytes);
                    mNetty.sendMessage(byteBuf1.duplicate());
                }

                @Override
                public void onItem(DeviceFunctionBean.TbProductFunctionListBean functionListBean) {
                    Timber.e(">>>>TransmitType>>>" + functionListBean.getTransmitType());
                    if (functionListBean.getTransmitType() == 1 || functionListBean.getTransmitType() == 3) {
                        switch (functionListBean.getInfoType()) {
                            case 0:
                            case 1:
                                selectWorkMode(functionListBean);
                                break;
                            default:
                                showNextDialog(functionListBean);
                                break;
                        }
                    }
                }
            });
        } else {
            tvOffDevice.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Set once the reply's last byte is 0x53 and never reset, so it stays true across later
     * reconnects for the life of the activity.
     */
    private boolean isHandshakeOk;

    /**
     * Builds a new ANetty with its message, connect and send listeners, then connects. It is
     * called from rqDeviceFunction, so each function-list reply creates and connects a fresh
     * client.
     */
    private void initNetty() {
        mNetty = new ANetty(new Netty.OnChannelHandler() {
            @Override
            public void onMessageReceived(ChannelHandlerContext ctx, String msg) {
                // Empty or null messages are ignored, which also keeps the substring calls below
                // from running on an empty string.
                if (!TextUtils.isEmpty(msg)) {
                    Timber.e("接收到消息1>>>>>>>" + msg);
                    String msgHex = encode(msg);
                    // The last two hex digits are the last byte of the message; msg is not empty
                    // here, so msgHex has at least two digits. A last byte of 0x53 marks the
                    // handshake as accepted, and the flag is never set back to false.
                    String lastByteHex = msgHex.substring(msgHex.length() - 2, msgHex.length());
                    Timber.e("是否握手成功》》》》》" + lastByteHex);//53是
                    if (!isHandshakeOk) {
                        if (TextUtils.equals("53", lastByteHex)) {
                            isHandshakeOk = true;
                        }
                    }
                    // Only messages that start with "[" and end with "]" are parsed as status
                    // lists; others only go through the handshake check.
                    String firstChar = msg.substring(0, 1);
                    String lastChar = msg.substring(msg.length() - 1);
                    if (TextUtils.equals(firstChar, "[") && TextUtils.equals(lastChar, "]")) {
                        // Takes the text up to the first "]"; for an array of flat objects that is
                        // the whole message.
                        String jsonText = msg.substring(0, msg.indexOf("]") + 1);
                        // Gson throws JsonSyntaxException on malformed text, and that exception is
                        // not caught in this callback.
                        List<BeFunctionBean> beFunction = new Gson().fromJson(jsonText, new TypeToken<List<BeFunctionBean>>() {
                        }.getType());
                        if (deviceFunctionAdapter != null) {
                            List<DeviceFunctionBean.TbProductFunctionListBean> data = deviceFunctionAdapter.getData();
                            // For each row, scans every key in the message. If a key repeats, the
                            // last match wins; rows with no matching key keep their old value.
                            // Example: rows 1 and 2 with [{"key":"2","value":"1"}] change only row
                            // 2.
                            if (!beFunction.isEmpty() && !data.isEmpty()) {
                                for (int i = 0; i < data.size(); i++) {
                                    DeviceFunctionBean.TbProductFunctionListBean dataBean = data.get(i);
                                    String functionNum = dataBean.getFunctionNum();
                                    for (int j = 0; j < beFunction.size(); j++) {
                                        BeFunctionBean functionBean = beFunction.get(j);
                                        if (TextUtils.equals(functionBean.getKey(), functionNum)) {
                                            dataBean.setValue(functionBean.getValue());
                                        }
                                    }
                                }
                                // Redraws every row, because any number of values may have
                                // changed.
                                deviceFunctionAdapter.notifyDataSetChanged();
                                if (!deviceFunctionAdapter.getData().isEmpty()){
                                    if (TextUtils.equals(deviceFunctionAdapter.getData().get(0).getValue(),"1")){
                                        isOpen = true;
                                    }else {
                                        isOpen = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onExceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                Log.e(ANetty.TAG, String.valueOf(cause));
            }
        }, true);
        // The connect callbacks check mNetty first because onDestroy nulls it while a connect may
        // still be pending.
        mNetty.setOnConnectListener(new Netty.OnConnectListener() {
            @Override
            public void onSuccess() {
                if (mNetty == null) return; // the screen was left (onDestroy) while connecting
                Timber.e("onSuccess>>>>>>>连接成功");
                Timber.e("发送握手指令》》》》》》》"+"55AA005006" + deviceTag + XUtil.convertStringToHex(userId) + "0F");
                ByteBuf byteBuf1 = Unpooled.buffer();
                // The frame is the fixed prefix, then deviceTag as given, then
                // XUtil.convertStringToHex(userId), then the trailing "0F". The same string is
                // built twice, once for the log and once to send.
                byte[] bytes = hexString2Bytes("55AA005006" + deviceTag + XUtil.convertStringToHex(userId) + "0F");
                byteBuf1.writeBytes(bytes);
                mNetty.sendMessage(byteBuf1.duplicate());
            }

            @Override
            public void onFailed() {
                if (mNetty == null) return;
                Timber.e("onFailed>>>>>>>连接失败");
                nsOnDevice.setVisibility(View.GONE);
                tvOffDevice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Exception e) {
                Log.e(ANetty.TAG, String.valueOf(e));
            }
        });
        mNetty.setOnSendMessageListener(new Netty.OnSendMessageListener() {
            @Override
            public void onSendMessage(Object msg, boolean success) {
                Timber.e("onSendMessage>>>>>>>" + msg.toString() + ">>>>>>>" + success);
            }

            @Override
            public void onException(Throwable cause) {
                Log.e(ANetty.TAG, String.valueOf(cause));
            }
        });
        mNetty.connect(NetWorkLink.WEB_SOCKET_HOST, NetWorkLink.WEB_SOCKET_PORT);
    }

    /**
     * 16进制字符串转byte数组
     */
    public static byte[] hexString2Bytes(String hexStr) {
        byte[] b = new byte[hexStr.length() / 2];
        for (int i = 0; i < b.length; i++) {
            int index = i * 2;
            int v = Integer.valueOf(hexStr.substring(index, index + 2), 16);
            b[i] = (byte) v;
        }
        return b;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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
     * Sticky event with tag "device_name"; an empty name is ignored. Only the title changes, not
     * the deviceName field that is passed to DeviceInfoActivity.
     */
    @Subscriber(tag = "device_name")
    public void changeName(String deviceName) {
        if (!TextUtils.isEmpty(deviceName)) {
            tvToolbarTitle.setText(deviceName);
        }
    }

    @OnClick({R.id.iv_refresh, R.id.iv_type, R.id.tv_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the fixed six-byte refresh frame when a client exists. The confirmation
            // message is shown whether or not a frame was sent.
            case R.id.iv_refresh:
                if (mNetty != null) {
                    ByteBuf byteBuf1 = Unpooled.buffer();
                    byte[] bytes = hexString2Bytes("55AA0509000F");
                    byteBuf1.writeBytes(bytes);
                    mNetty.sendMessage(byteBuf1.duplicate());
                }
                showMessage("刷新成功");
                break;
            case R.id.iv_type:
                showMessage("功能开发中,敬请期待");
                break;
            case R.id.tv_toolbar_right:
                // Passes the deviceName read from the intent at start.
                DeviceInfoActivity.open(this, deviceId, deviceName);
                break;
        }
    }

    /**
     * Opens a bottom sheet listing the row's properties; picking one sends a frame whose value
     * byte is that property's key, then closes the sheet.
     */
    private void selectWorkMode(DeviceFunctionBean.TbProductFunctionListBean functionListBean) {
        List<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean> propertyList = functionListBean.getPropertyList();
        Timber.e(">>>>>>弹窗数据>>>>>>>" + propertyList.size());
        // With no properties, no dialog is shown.
        if (propertyList.isEmpty()) return;
        //底部弹出的模式列表
        BaseDialog.Builder builder = new BaseDialog.Builder(this)
                // 设置 Dialog 界面
                .setContentView(R.layout.work_mode_dialog)
                // 设置动画样式
                .setAnimStyle(R.style.BottomAnimStyle)
                // 设置触摸外层是否可以取消弹窗
                .setCanceledOnTouchOutside(true)
                // 设置重力
                .setGravity(Gravity.BOTTOM)
                .setOnCreateListener(dialog -> Timber.e("Dialog \u521b\u5efa\u4e86"))
                .addOnShowListener(dialog -> Timber.e("Dialog \u663e\u793a\u4e86"))
                .addOnCancelListener(dialog -> Timber.e("Dialog \u53d6\u6d88\u4e86"))
                .addOnDismissListener(dialog -> Timber.e("Dialog \u9500\u6bc1\u4e86"))
                .setOnKeyListener((dialog, event) -> {
                    Timber.e("按键代码：" + event.getKeyCode());
                    // false 表示不会消耗此事件，按键事件会继续传递给 Window，然后触发 Dialog 的取消事件
                    return false;
                });

        RecyclerView rlvMode = (RecyclerView) builder.findViewById(R.id.rlv_mode);

        ModeAdapter modeAdapter = new ModeAdapter(R.layout.mode_list, propertyList);
        rlvMode.setLayoutManager(new LinearLayoutManager(this));
        rlvMode.setAdapter(modeAdapter);

        modeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Timber.e(">>>>>" + position);
                String functionNum = functionListBean.getFunctionNum();
                String hexString = Integer.toHexString(Integer.parseInt(functionNum));//转为16进制
                Timber.e(">>>>functionNum>>>" + functionNum + ">>>转为16进制>>" + hexString);
                String instructions = "";
                if (hexString.length() < 2) {
                    instructions = "55AA0506040" + hexString;
                } else {
                    instructions = "55AA050604" + hexString;
                }
                if (functionListBean.getInfoType() == 0) {
                    instructions += "0001";
                } else if (functionListBean.getInfoType() == 1) {
                    instructions += "0101";
                }

                // The key is read as decimal and sent as hex. For function "3", infoType 1 and key
                // "12": "03", then "0101", then "c" padded to "0c", then "0F" gives
                // 55AA0506040301010c0F, ten bytes.
                String hexString1 = Integer.toHexString(Integer.parseInt(modeAdapter.getData().get(position).getKey()));//转为16进制
                Timber.e(">>>>key>>>" + modeAdapter.getData().get(position).getKey() + ">>>value>>" + modeAdapter.getData().get(position).getValue());
                if (hexString1.length() < 2) {
                    for (int i = 0; i < 2 - hexString1.length(); i++) {
                        instructions += "0";
                    }
                }
                instructions += hexString1 + "0F";
                Timber.e("下发命令》》》》》" + instructions);
                ByteBuf byteBuf1 = Unpooled.buffer();
                byte[] bytes = hexString2Bytes(instructions);
                byteBuf1.writeBytes(bytes);
                mNetty.sendMessage(byteBuf1.duplicate());
                // Closes the sheet only after the frame has been handed to mNetty.
                builder.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Nulling mNetty after close lets the pending connect callbacks return early; the list and
     * adapter references are dropped too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNetty != null) {
            mNetty.disconnect();
            mNetty.close();
            mNetty = null;
        }
        if (deviceFunctionAdapter != null) deviceFunctionAdapter = null;
        if (mData != null) mData = null;
        if (mFunctionData != null) mFunctionData = null;
    }

    /**
     * Bottom dialog with a number field and minus and plus buttons; the confirm button only
     * dismisses it.
     */
    private void selectWorkTime() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this)
                // 设置 Dialog 界面
                .setContentView(R.layout.work_time_dialog)
                // 设置动画样式
                .setAnimStyle(R.style.BottomAnimStyle)
                // 设置点击事件
                .setOnClickListener(R.id.tv_sure, new BaseDialog.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setOnCreateListener(dialog -> Timber.e("Dialog \u521b\u5efa\u4e86"))
                .addOnShowListener(dialog -> Timber.e("Dialog \u663e\u793a\u4e86"))
                .addOnCancelListener(dialog -> Timber.e("Dialog \u53d6\u6d88\u4e86"))
                .addOnDismissListener(dialog -> Timber.e("Dialog \u9500\u6bc1\u4e86"))
                .setOnKeyListener((dialog, event) -> {
                    Timber.e("按键代码：" + event.getKeyCode());
                    // false 表示不会消耗此事件，按键事件会继续传递给 Window，然后触发 Dialog 的取消事件
                    return false;
                });

        EditText etInputNum = (EditText) builder.findViewById(R.id.et_input_num);

        builder.setOnClickListener(R.id.iv_less, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                // An empty field is left alone; text that is not an integer makes Integer.valueOf
                // throw NumberFormatException.
                String trim = etInputNum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    return;
                }
                int i = Integer.valueOf(trim);
                // Decrements stop at 0, so the field never goes negative from this button.
                if (i > 0){
                    i -=1;
                }
                etInputNum.setText("" + i);
            }
        });
        builder.setOnClickListener(R.id.iv_add, new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog, View view) {
                String trim = etInputNum.getText().toString().trim();
                if (TextUtils.isEmpty(trim)){
                    return;
                }
                int i = Integer.valueOf(trim);
                // Increments have no upper bound here.
                i +=1;
                etInputNum.setText("" + i);
            }
        });

        builder.show();
    }

    @Override
    public void rqDeviceDetailSuccess(DeviceDetailBean detailBean) {

    }

    /**
     * Presenter callback: shows the device picture, appends the rows to mData, hands the list to
     * the adapter, and only then starts the socket, so status messages always find rows to update.
     * A second reply appends again and creates another client.
     */
    @Override
    public void rqDeviceFunction(DeviceFunctionBean functionBean) {
        MyApplication.loadImg(functionBean.getPicture(), ivDevicePic);
        mData.addAll(functionBean.getTbProductFunctionList());
        deviceFunctionAdapter.setList(mData);
        initNetty();
    }

    private int selectNum;

    /**
     * Sticky event with tag "map"; QWeather takes the location as "longitude,latitude", so
     * latitude 39.9 and longitude 116.4 give "116.4,39.9".
     */
    @Subscriber(tag = "map")
    public void getMap(AMapLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        Timber.e("latitude>>>>" + latitude + ">>>>longitude>>>>" + longitude);
        String address = longitude + "," + latitude;
        String city = location.getCity();
        setAir(address, city);
    }

    /**
     * Chains two requests: the air-quality call starts only inside the weather success callback,
     * and only the air callback writes to tvTanqi. If either call fails, only the error is logged
     * and the text stays as it was.
     */
    private void setAir(String address, String city) {
        // 获取实时天气
        QWeather.getWeatherNow(DeviceStateActivity.this, address, new QWeather.OnResultWeatherNowListener() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e.getMessage());
            }

            @Override
            public void onSuccess(WeatherNowBean weatherBean) {
                WeatherNowBean.NowBaseBean now = weatherBean.getNow();
                // Stored in fields so the nested air callback can read them later.
                text = now.getText();
                String icon = "hf_" + now.getIcon();
                temp = now.getTemp();
                List<?> sources = weatherBean.getRefer().getSourcesList();

                Timber.e("温度，默认单位：摄氏度" + temp
                        + ">>>实况天气状况代码>>" + text
                        + ">>实况天气状况代码>>" + icon
                        + ">>>>>>" + sources.toString());
                // 获取空气质量
                QWeather.getAirNow(DeviceStateActivity.this, address, Lang.ZH_HANS, new QWeather.OnResultAirNowListener() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e.getMessage());
                    }

                    @Override
                    public void onSuccess(AirNowBean airBean) {
                        AirNowBean.NowBean now = airBean.getNow();
                        String aqi = now.getAqi();
                        String primary = now.getPrimary();
                        String category = now.getCategory();
                        Timber.e("主要污染物" + primary
                                + ">>>空气质量指数，AQI和PM25的关系>>" + aqi
                                + ">>实时空气质量指数级别>>" + category);

                        // 0~50    优
                        //51~100   良
                        //101~150  轻度污染
                        //151~200  中度污染
                        //201~300  重度污染
                        //大于300  严重污染
                        Integer qualityNumber = Integer.valueOf(aqi);
                        if (qualityNumber < 51) {
                            pmLevel = "优";
                        }
                        if (qualityNumber < 101 && qualityNumber > 50) {
                            pmLevel = "良";
                        }
                        if (qualityNumber < 151 && qualityNumber > 100) {
                            pmLevel = "轻度污染";
                        }
                        if (qualityNumber < 201 && qualityNumber > 150) {
                            pmLevel = "中度污染";
                        }
                        if (qualityNumber < 301 && qualityNumber > 200) {
                            pmLevel = "重度污染";
                        }
                        if (qualityNumber > 300) {
                            pmLevel = "严重污染";
                        }

                        // The null check covers callbacks that arrive after the views are no
                        // longer bound.
                        if (tvTanqi != null){
                            // The air request goes out once the weather has answered, so temp and text are set.
                            tvTanqi.setText(temp + "℃\t\t" + city + "/" +text+"\t\t"+ pmLevel);
                            tvTanqi.setBackground(getDrawable(R.drawable.blue50_bg_15));
                        }
                    }
                });
            }
        });
    }

    /**
     * Numeric input dialog built from the first property's min, max and unit. On confirm it builds
     * a frame by infoType: 2 uses length "05", marker "0302" and a two-byte value, and 3 uses
     * "07", "0404" and a four-byte value. Any other infoType only closes the dialog.
     */
    private void showNextDialog(DeviceFunctionBean.TbProductFunctionListBean functionListBean) {
        List<DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean> propertyList = functionListBean.getPropertyList();
        // With no properties, no dialog is shown.
        if (propertyList.isEmpty()) return;
        int infoType = functionListBean.getInfoType();
        DeviceFunctionBean.TbProductFunctionListBean.PropertyListBean propertyListBean = propertyList.get(0);
        String max = propertyListBean.getMax();
        String min = propertyListBean.getMin();
        String multiple = propertyListBean.getMultiple();
        String compony = propertyListBean.getCompony();
        String value = propertyListBean.getValue();

        String hint = "请输入" + min + "~" + max + "(" + compony + ")";
        new InputDialog.Builder(this)
                .setTitle(functionListBean.getFunctionName())
                .setHint(hint)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                // 设置输入框的类型
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                // 不能自动关闭对话框
                .setAutoDismiss(false)
                .setMaxMin(min,max)
                .setTextColor(R.id.tv_ui_cancel, Color.parseColor("#798094"))
                .setListener(new InputDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog, String content) {
                        // With auto-dismiss off, an empty entry shows the hint as a message and
                        // leaves the dialog open for another try.
                        if (TextUtils.isEmpty(content)){
                            showMessage(hint);
                            return;
                        }
                        switch (infoType) {
                            case 2:
                                String functionNum = functionListBean.getFunctionNum();
                                String hexString = Integer.toHexString(Integer.parseInt(functionNum));//转为16进制
                                Timber.e(">>>>functionNum>>>" + functionNum + ">>>转为16进制>>" + hexString);
                                String instructions = "";
                                if (hexString.length() < 2) {
                                    instructions = "55AA0506050" + hexString;
                                } else {
                                    instructions = "55AA050605" + hexString;
                                }
                                instructions += "0302";
                                // Decimal input to hex, left-padded to four digits. Function "10"
                                // with 300 gives "0a", "0302", "012c", "0F":
                                // 55AA0506050a0302012c0F, eleven bytes.
                                String hexString1 = Integer.toHexString(Integer.parseInt(content));//转为16进制
                                if (hexString1.length() < 4) {
                                    for (int i = 0; i < 4 - hexString1.length(); i++) {
                                        instructions += "0";
                                    }
                                }
                                instructions += hexString1 + "0F";
                                Timber.e("下发命令》》infoType == 2》》》" + instructions);
                                ByteBuf byteBuf1 = Unpooled.buffer();
                                byte[] bytes = hexString2Bytes(instructions);
                                byteBuf1.writeBytes(bytes);
                                mNetty.sendMessage(byteBuf1.duplicate());
                                break;
                            case 3:
                                String functionNum1 = functionListBean.getFunctionNum();
                                String hexString2 = Integer.toHexString(Integer.parseInt(functionNum1));//转为16进制
                                Timber.e(">>>>functionNum>>>" + functionNum1 + ">>>转为16进制>>" + hexString2);
                                String instructions1 = "";
                                if (hexString2.length() < 2) {
                                    instructions1 = "55AA0506070" + hexString2;
                                } else {
                                    instructions1 = "55AA050607" + hexString2;
                                }
                                instructions1 += "0404";
                                // Padded to eight digits, so 100000 ("186a0") becomes "000186a0",
                                // four bytes. Input too large for an int makes parseInt throw
                                // NumberFormatException.
                                String hexString3 = Integer.toHexString(Integer.parseInt(content));//转为16进制
                                if (hexString3.length() < 8) {
                                    for (int i = 0; i < 8 - hexString3.length(); i++) {
                                        instructions1 += "0";
                                    }
                                }
                                instructions1 += hexString3 + "0F";
                                Timber.e("下发命令》》infoType == 3》》》" + instructions1);
                                ByteBuf byteBuf2 = Unpooled.buffer();
                                byte[] bytes1 = hexString2Bytes(instructions1);
                                byteBuf2.writeBytes(bytes1);
                                mNetty.sendMessage(byteBuf2.duplicate());
                                break;
                        }
                        // Dismisses after any non-empty entry, including for infoTypes that sent
                        // nothing.
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
