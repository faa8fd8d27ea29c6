/*
 * Declares the Retrofit HTTP endpoints of the client API: account login and registration, user
 * profile, system and device-alarm messages, questions, image upload, device lists and details,
 * groups, sharing, feedback, maintenance records and device binding. Every call returns an RxJava
 * Observable of BaseResponse wrapping its payload, which RxUtils.handleBaseResult unwraps into the
 * bare data or an ApiException. The verification-code, register, forgot-password and login calls
 * take no token. Every other call needs the caller to pass the login token, which is sent as the
 * Authorization header. Paths are relative, so they resolve against whatever base URL the Retrofit
 * instance is built with.
 */
package com.yb.science.app.service;

import com.yb.science.app.BaseResponse;
import com.yb.science.bean.AgreementBean;
import com.yb.science.bean.DeviceBean;
import com.yb.science.bean.DeviceDetailBean;
import com.yb.science.bean.DeviceFunctionBean;
import com.yb.science.bean.DeviceLogBean;
import com.yb.science.bean.DeviceRecordsBean;
import com.yb.science.bean.GroupBean;
import com.yb.science.bean.GroupDeviceBean;
import com.yb.science.bean.LoginBean;
import com.yb.science.bean.MessageBean;
import com.yb.science.bean.NullBean;
import com.yb.science.bean.PicBean;
import com.yb.science.bean.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Requests carry their data in three ways, and a change must keep the matching annotations.
 * Register, forgot-password and update-user send a prebuilt RequestBody with explicit JSON
 * Content-Type and Accept headers. Login sends form-encoded fields. Most other calls put
 * everything in query parameters, even on POST and on calls that change server state over GET,
 * such as deleteDevice or addShareUser. The image uploads send a RequestBody with no declared
 * header, so its own content type, for example multipart from RequestParamUtils, is used. Paging
 * arguments limit and page are passed as strings.
 */
public interface BaseService {

    /**
     * 获取验证码
     */
    @POST("client/login/getSecurityCode")
    Observable<BaseResponse<String>> requestCode(@Query("phone") String phone, @Query("type") String type);

    /**
     * 注册
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("client/login/register")
    Observable<BaseResponse<String>> rqRegister(@Body RequestBody body);

    /**
     * 忘记密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("client/login/updatePassword")
    Observable<BaseResponse<LoginBean>> rqForgetPwd(@Body RequestBody body);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("client/login/login")
    Observable<BaseResponse<LoginBean>> rqLogin(@Field("phone") String phone, @Field("password") String password, @Field("securityCode") String securityCode);

    /**
     * 修改用户信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("client/user/updateUser")
    Observable<BaseResponse<LoginBean>> rqUpdateUserInfo(@Header("Authorization") String token, @Body RequestBody body);


    /**
     * 删除账号
     */
    @POST("client/user/delUser")
    Observable<BaseResponse<NullBean>> rqDeleteUserAccount(@Header("Authorization") String token);

    /**
     * 获取当前用户的信息
     */
    @GET("client/user/getUser")
    Observable<BaseResponse<LoginBean>> rqUserInfo(@Header("Authorization") String token);


    /**
     * 获取系统的消息列表
     */
    @GET("client/user/getMessageList")
    Observable<BaseResponse<List<MessageBean>>> rqMessageList(@Header("Authorization") String token, @Query("limit") String limit, @Query("page") String page);


    /**
     * 获取当前系统消息
     */
    @GET("client/user/getMessage")
    Observable<BaseResponse<MessageBean>> rqMessageDevice(@Header("Authorization") String token, @Query("messageId") String messageId);

    /**
     * 修改消息设置
     */
    @GET("client/user/updateMarningSet")
    Observable<BaseResponse<NullBean>> rqMsgSet(@Header("Authorization") String token, @Query("warning") String warning);

    /**
     * 设备告警消息列表
     */
    @GET("client/user/getDeviceWarringList")
    Observable<BaseResponse<List<MessageBean>>> rqDeviceWarringMsgList(@Header("Authorization") String token, @Query("limit") String limit, @Query("page") String page);


    /**
     * 删除设备消息
     */
    @GET("client/user/deleteDeviceWarringById")
    Observable<BaseResponse<NullBean>> rqMsgDelete(@Header("Authorization") String token, @Query("warringId") String warringId);


    /**
     * 设备告警消息详情
     */
    @GET("client/user/getDeviceWarringById")
    Observable<BaseResponse<MessageBean>> rqMsgDetail(@Header("Authorization") String token, @Query("warringId") String warringId);

    /**
     * 获取协议
     */
    @GET("client/user/getAgreement")
    Observable<BaseResponse<AgreementBean>> rqAgreement(@Header("Authorization") String token,@Query("type")String type);

    /**
     * 上传图片
     */
    @POST("client/upload/uploadImage")
    Observable<BaseResponse<PicBean>> rqSubmitPic(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 批量上传图片
     */
    @POST("client/upload/uploadImageBatch")
    Observable<BaseResponse<List<String>>> rqSubmitPicList(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * 获取用户的问题列表
     */
    @GET("client/user/getProblemList")
    Observable<BaseResponse<List<QuestionBean>>> rqQuestionList(@Header("Authorization") String token, @Query("limit") String limit, @Query("page") String page);

    /**
     * 获取用户的问题列详情
     */
    @GET("client/user/getProblem")
    Observable<BaseResponse<QuestionBean>> rqQuestionDevice(@Header("Authorization") String token, @Query("problemId") String problemId);

    /**
     * 获取设备列表
     */
    @GET("client/home/getGroupList")
    Observable<BaseResponse<List<DeviceBean>>> rqDeviceList(@Header("Authorization") String token, @Query("limit") String limit, @Query("page") String page);

    /**
     * 获取设备详情
     */
    @GET("client/home/getDeviceById")
    Observable<BaseResponse<DeviceDetailBean>> rqDeviceInfo(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * 获取所有的分组
     */
    @GET("client/group/getDeviceList")
    Observable<BaseResponse<List<GroupBean>>> rqAddDeviceList(@Header("Authorization") String token);

    /**
     * 获取所有的分组列表
     */
    @GET("client/group/getGroupList")
    Observable<BaseResponse<List<GroupBean>>> rqGroupList(@Header("Authorization") String token, @Query("limit") String limit, @Query("page") String page);

    /**
     * 添加一个分组
     */
    @POST("client/group/addGroup")
    Observable<BaseResponse<NullBean>> rqAddDeviceGroup(@Header("Authorization") String token, @Query("groupId") String groupId, @Query("groupName") String groupName);

    /**
     * 删除一个分组
     */
    @POST("client/group/removeGroup")
    Observable<BaseResponse<NullBean>> rqRemoveGroup(@Header("Authorization") String token, @Query("groupId") String groupId);

    /**
     * 获取一个分组下的设备列表
     */
    @GET("client/group/getGroupDeviceList")
    Observable<BaseResponse<GroupDeviceBean>> rqGroupDeviceList(@Header("Authorization") String token, @Query("groupId") String groupId, @Query("limit") String limit, @Query("page") String page);

    /**
     * 添加一个设备到分组下
     */
    @POST("client/group/addGroupDevice")
    Observable<BaseResponse<NullBean>> rqAddGroupDevice(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("groupId") String groupId);

    /**
     * 从一个分组下删除一个设备
     */
    @POST("client/group/deleteGroupDevice")
    Observable<BaseResponse<NullBean>> rqDeleteGroupDevice(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("groupId") String groupId);

    /**
     * 根据设备TAG删除一个设备
     */
    @GET("client/home/deleteDevice")
    Observable<BaseResponse<NullBean>> rqDeleteDevice(@Header("Authorization") String token, @Query("deviceTag") String deviceTag);

    /**
     * 修改设备名称
     */
    @GET("client/home/updateDeviceName")
    Observable<BaseResponse<NullBean>> rqChangeDeviceName(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("deviceName") String deviceName);


    /**
     * 绑定设备
     */
    @GET("client/home/updateDeviceUserId")
    Observable<BaseResponse<DeviceDetailBean>> rqBindingDevice(@Header("Authorization") String token, @Query("deviceTag") String deviceTag);


    /**
     * 获取设备的日志
     */
    @GET("client/home/getDeviceLog")
    Observable<BaseResponse<List<DeviceLogBean>>> rqDeviceLog(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * 获取设备的维护记录
     */
    @GET("client/home/getMaintain")
    Observable<BaseResponse<List<DeviceRecordsBean>>> rqDeviceRecords(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * 获取当前设备的共享用户
     */
    @GET("client/home/shareUser")
    Observable<BaseResponse<List<LoginBean>>> rqDeviceShare(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * 添加设备的共享用户
     */
    @GET("client/home/addShareUser")
    Observable<BaseResponse<NullBean>> rqAddDeviceShare(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("phone") String phone);

    /**
     * 删除设备的共享用户
     */
    @GET("client/home/deleteShareUser")
    Observable<BaseResponse<NullBean>> rqDeleteShareUser(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("userId") String userId);

    /**
     * 添加当前设备的的反馈记录
     */
    @GET("client/home/addFeedback")
    Observable<BaseResponse<NullBean>> rqFeedBack(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("phone") String phone, @Query("feedImg") String feedImg, @Query("faultCause") String faultCause);

    /**
     * 添加当前设备的的维护记录
     */
    @GET("client/home/addMaintain")
    Observable<BaseResponse<NullBean>> rqAddMaintain(@Header("Authorization") String token, @Query("deviceId") String deviceId, @Query("duration") String duration, @Query("faultCause") String faultCause, @Query("maintainImg") String maintainImg);

    /**
     * 获取当前设备的的维护记录详情
     */
    @GET("client/home/getMaintainById")
    Observable<BaseResponse<DeviceRecordsBean>> rqMaintainDetail(@Header("Authorization") String token, @Query("maintainId") String maintainId);

    /**
     * 获取设备当前参数信息
     */
    @GET("client/home/getDevice")
    Observable<BaseResponse<DeviceFunctionBean>> rqGetDevice(@Header("Authorization") String token, @Query("deviceId") String deviceId);

    /**
     * 设备开关机
     */
    @GET("client/home/getDeviceStatus")
    Observable<BaseResponse<DeviceBean>> rqOffOnDevice(@Header("Authorization")String token, @Query("type") String type);

    /**
     * 根据WIFI绑定设备
     */
    @GET("client/home/updateDeviceUserIdByWIFI")
    Observable<BaseResponse<String>> rqWifiBindingDevice(@Header("Authorization") String token, @Query("deviceTag") String deviceTag);
}
