/*
 * Declares the app's HTTP API as a Retrofit interface: each method is a POST to a fixed path, and
 * Retrofit builds the request from the annotations. Every parameter travels as a String form
 * field, so numbers such as amount, currentPage and pageSize are sent as text. Single results come
 * wrapped in RES<T>, while paged lists come in RLRES<ArrayList<T>> and take currentPage and
 * pageSize. Calls return rx Observables, so each request is sent when the caller subscribes.
 */
package com.alveren.scm.constants;

import com.alveren.scm.ui.bean.ApkInfoBean;
import com.alveren.scm.ui.bean.BidListBean;
import com.alveren.scm.ui.bean.BossBossSearchBean;
import com.alveren.scm.ui.bean.BossFactoryBean;
import com.alveren.scm.ui.bean.BossMemberSearchBean;
import com.alveren.scm.ui.bean.CarListLocationBean;
import com.alveren.scm.ui.bean.CheckTruckExistBean;
import com.alveren.scm.ui.bean.DriverDetailBean;
import com.alveren.scm.ui.bean.DriverListBean;
import com.alveren.scm.ui.bean.FactoryDetailBean;
import com.alveren.scm.ui.bean.FactoryStaffListBean;
import com.alveren.scm.ui.bean.HomeSingleBean;
import com.alveren.scm.ui.bean.LoginInfoBean;
import com.alveren.scm.ui.bean.LogisticsCompanyBean;
import com.alveren.scm.ui.bean.LogisticsDetailBean;
import com.alveren.scm.ui.bean.OrderFactoryBean;
import com.alveren.scm.ui.bean.OrderFactoryDetailBean;
import com.alveren.scm.ui.bean.PathBean;
import com.alveren.scm.ui.bean.PhoneLoginBean;
import com.alveren.scm.ui.bean.TenderDetailBean;
import com.alveren.scm.ui.bean.TenderFlowBean;
import com.alveren.scm.ui.bean.TenderListBean;
import com.alveren.scm.ui.bean.TrackBean;
import com.alveren.scm.wxapi.WeChatPayInfo;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("/api/user/flashVerify/login")
    Observable<RES<PhoneLoginBean>> oneKeyLogin(@Field("flashAccessToken") String flashAccessToken,
                                                @Field("flashToken") String flashToken,
                                                @Field("deviceType") String deviceType,
                                                @Field("deviceToken") String deviceToken);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/api/sys/sendSms")
    Observable<RES> sendSms(@Field("phone") String phone,
                            @Field("type") String type);

    /**
     * app升级
     */
    @FormUrlEncoded
    @POST("/api/sys/upgrade")
    Observable<RES<ApkInfoBean>> getApk(@Field("clientType") String clientType,
                                        @Field("versionName") String versionName,
                                        @Field("appType") String appType);

    /**
     * 手机号码登录
     */
    @FormUrlEncoded
    @POST("/api/user/sms/login")
    Observable<RES<PhoneLoginBean>> phoneLogin(@Field("phone") String phone,
                                               @Field("verificationCode") String verificationCode,
                                               @Field("deviceType") String deviceType,
                                               @Field("deviceToken") String deviceToken);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    Observable<RES<LoginInfoBean>> userLogin(@Field("token") String token,
                                             @Field("deviceToken") String deviceToken,
                                             @Field("deviceType") String deviceType,
                                             @Field("type") String type);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<RES> userUpdate(@Field("nickName") String nickName);

    /**
     * 查询个人信息
     */
    @POST("/api/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo();

    /**
     * 选择认证类型
     */
    @FormUrlEncoded
    @POST("/api/user/auth/type")
    Observable<RES> authType(@Field("type") String type);

    /**
     * 工厂信息
     */
    @POST("/api/factory/detail")
    Observable<RES<FactoryDetailBean>> factoryDetail();

    /**
     * 物流信息
     */
    @POST("/api/logistics/detail")
    Observable<RES<LogisticsDetailBean>> logisticsDetail();

    /**
     * 添加编辑工厂信息
     */
    @FormUrlEncoded
    @POST("/api/factory/save")
    Observable<RES> factorySave(@Field("factoryName") String factoryName,
                                @Field("factoryContact") String factoryContact,
                                @Field("factoryPhone") String factoryPhone,
                                @Field("addressJson") String addressJson,
                                @Field("serviceFee") String serviceFee);

    /**
     * 添加编辑物流公司信息
     */
    @FormUrlEncoded
    @POST("/api/logistics/save")
    Observable<RES> logisticsInfoSave(@Field("logisticsName") String logisticsName,
                                      @Field("logisticsContact") String logisticsContact,
                                      @Field("logisticsPhone") String logisticsPhone);

    /**
     * 工厂老板下面的地址列表
     */
    @FormUrlEncoded
    @POST("/api/factory/address/list")
    Observable<RES<ArrayList<FactoryDetailBean.AddressBean>>> factoryAddressList(@Field("keyWords") String keyWords);

    /**
     * 物流公司选择历史下面的地址列表
     */
    @FormUrlEncoded
    @POST("/api/factory/bossFactory/address/list")
    Observable<RES<ArrayList<FactoryDetailBean.AddressBean>>> bossFactoryAddressList(@Field("keyWords") String keyWords,
                                                                                     @Field("factoryBossCode") String factoryBossCode,
                                                                                     @Field("phone") String phone);

    /**
     * 查询工厂下员工列表
     */
    @FormUrlEncoded
    @POST("/api/factory/staff/list")
    Observable<RES<FactoryStaffListBean>> factoryStaffList(@Field("keyWords") String keyWords);

    /**
     * 查询物流公司下员工列表
     */
    @FormUrlEncoded
    @POST("/api/logistics/staff/list")
    Observable<RES<FactoryStaffListBean>> logisticsStaffList(@Field("keyWords") String keyWords);

    /**
     * 工厂添加员工
     */
    @FormUrlEncoded
    @POST("/api/factory/staff/add")
    Observable<RES> factoryStaffAdd(@Field("staffName") String staffName,
                                    @Field("staffPhone") String staffPhone,
                                    @Field("staffRole") String staffRole);

    /**
     * 物流公司添加员工
     */
    @FormUrlEncoded
    @POST("/api/logistics/staff/add")
    Observable<RES> logisticsStaffAdd(@Field("staffName") String staffName,
                                      @Field("staffPhone") String staffPhone,
                                      @Field("staffRole") String staffRole);

    /**
     * 工厂修改员工
     */
    @FormUrlEncoded
    @POST("/api/factory/staff/edit")
    Observable<RES> factoryStaffEdit(@Field("id") String id,
                                     @Field("staffName") String staffName,
                                     @Field("staffRole") String staffRole);

    /**
     * 物流公司修改员工
     */
    @FormUrlEncoded
    @POST("/api/logistics/staff/edit")
    Observable<RES> logisticsStaffEdit(@Field("id") String id,
                                       @Field("staffName") String staffName,
                                       @Field("staffRole") String staffRole);

    /**
     * 工厂删除员工
     */
    @FormUrlEncoded
    @POST("/api/factory/staff/delete")
    Observable<RES> factoryStaffDelete(@Field("id") String id);

    /**
     * 物流公司删除员工
     */
    @FormUrlEncoded
    @POST("/api/logistics/staff/delete")
    Observable<RES> logisticsStaffDelete(@Field("id") String id);

    /**
     * 账号注销
     */
    @FormUrlEncoded
    @POST("/api/account/accountCancel")
    Observable<RES> accountCancel(@Field("phone") String phone, @Field("verificationCode") String verificationCode);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("/api/sys/userFeedback")
    Observable<RES> feedback(@Field("content") String content,
                             @Field("phone") String phone,
                             @Field("imageUrl") String imageUrl,
                             @Field("type") String type);

    /**
     * 所有订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/factory/list")
    Observable<RES<HomeSingleBean>> orderFactoryList(@Field("type") String type,
                                                     @Field("beginTime") String beginTime,
                                                     @Field("endTime") String endTime);

    /**
     * 所有订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/factory/detail")
    Observable<RES<OrderFactoryDetailBean>> orderFactoryDetail(@Field("orderNo") String orderNo);

    /**
     * 历史订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/factory/report/list")
    Observable<RLRES<ArrayList<OrderFactoryBean>>> orderFactoryReportList(@Field("type") String type,
                                                                          @Field("beginTime") String beginTime,
                                                                          @Field("endTime") String endTime,
                                                                          @Field("currentPage") String currentPage,
                                                                          @Field("pageSize") String pageSize);

    /**
     * 物流公司所有订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/logistics/list")
    Observable<RES<HomeSingleBean>> orderLogisticsList(@Field("beginTime") String beginTime,
                                                       @Field("endTime") String endTime);

    /**
     * 物流公司所有订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/logistics/detail")
    Observable<RES<OrderFactoryDetailBean>> orderLogisticsDetail(@Field("orderNo") String orderNo);

    /**
     * 物流公司历史订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/logistics/report/list")
    Observable<RLRES<ArrayList<OrderFactoryBean>>> orderLogisticsReportList(@Field("beginTime") String beginTime,
                                                                            @Field("endTime") String endTime,
                                                                            @Field("currentPage") String currentPage,
                                                                            @Field("pageSize") String pageSize);

    /**
     * 招标物流公司列表
     */
    @FormUrlEncoded
    @POST("/api/tender/logistics/list")
    Observable<RES<ArrayList<LogisticsCompanyBean>>> tenderLogisticsList(@Field("tenderNo") String tenderNo);

    /**
     * 搜索工厂
     */
    @FormUrlEncoded
    @POST("/api/factory/bossFactory/search")
    Observable<RES<ArrayList<BossFactoryBean>>> bossFactorySearch(@Field("keyWords") String keyWords);

    /**
     * 招标create物流公司搜索
     */
    @FormUrlEncoded
    @POST("/api/factory/logistics/search")
    Observable<RES<ArrayList<LogisticsCompanyBean>>> logisticsSearch(@Field("keyWords") String keyWords);

    /**
     * 招标列表
     */
    @FormUrlEncoded
    @POST("/api/tender/list")
    Observable<RLRES<ArrayList<TenderListBean>>> tenderList(@Field("handleStatus") String handleStatus,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 工厂招标详情
     */
    @FormUrlEncoded
    @POST("/api/tender/factory/detail")
    Observable<RES<TenderDetailBean>> tenderDetail(@Field("tenderNo") String tenderNo);

    /**
     * 招标流程
     */
    @FormUrlEncoded
    @POST("/api/tender/flow/list")
    Observable<RES<ArrayList<TenderFlowBean>>> tenderFlowList(@Field("tenderNo") String tenderNo);

    /**
     * 发布招标
     */
    @FormUrlEncoded
    @POST("/api/tender/create")
    Observable<RES> tenderCreate(@Field("factoryBossCode") String factoryBossCode,
                                 @Field("tenderType") String tenderType,
                                 @Field("factoryLogisticsCodes") String factoryLogisticsCodes,
                                 @Field("factoryLogisticsCode") String factoryLogisticsCode,
                                 @Field("tenderNote") String tenderNote,
                                 @Field("endTime") String endTime,
                                 @Field("tenderStatus") String tenderStatus,
                                 @Field("sendContact") String sendContact,
                                 @Field("sendPhone") String sendPhone,
                                 @Field("addressJson") String addressJson,
                                 @Field("loadTime") String loadTime,
                                 @Field("deliveryStart") String deliveryStart,
                                 @Field("deliveryEnd") String deliveryEnd,
                                 @Field("toContact") String toContact,
                                 @Field("toPhone") String toPhone,
                                 @Field("tenderNo") String tenderNo,
                                 @Field("ftyAddrAdd") String ftyAddrAdd,
                                 @Field("bossFtyAddrAdd") String bossFtyAddrAdd);

    /**
     * 删除招标
     */
    @FormUrlEncoded
    @POST("/api/tender/del")
    Observable<RES> tenderDel(@Field("tenderNo") String tenderNo);

    /**
     * 刷新招标
     */
    @FormUrlEncoded
    @POST("/api/tender/refresh")
    Observable<RES> tenderRefresh(@Field("tenderNo") String tenderNo);

    /**
     * 投标
     */
    @FormUrlEncoded
    @POST("/api/bid/save")
    Observable<RES> bidSave(@Field("tenderNo") String tenderNo,
                            @Field("bidNo") String bidNo,
                            @Field("amount") String amount);

    /**
     * 中标
     */
    @FormUrlEncoded
    @POST("/api/tender/win")
    Observable<RES> tenderWin(@Field("isBid") String isBid,
                              @Field("bidNo") String bidNo,
                              @Field("tenderNo") String tenderNo);

    /**
     * 接单物流公司列表
     */
    @FormUrlEncoded
    @POST("/api/bid/list")
    Observable<RLRES<ArrayList<BidListBean>>> bidList(@Field("status") String status,
                                                      @Field("currentPage") String currentPage,
                                                      @Field("pageSize") String pageSize);

    /**
     * 接单物流公司中的司机列表
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/list")
    Observable<RLRES<ArrayList<DriverListBean>>> driverList(@Field("keyWords") String keyWords,
                                                            @Field("currentPage") String currentPage,
                                                            @Field("pageSize") String pageSize);

    /**
     * 搜索司机
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/search")
    Observable<RES<DriverDetailBean>> driverSearch(@Field("keyWords") String keyWords);

    /**
     * 删除投标
     */
    @FormUrlEncoded
    @POST("/api/bid/del")
    Observable<RES> bidDel(@Field("bidNo") String bidNo);

    /**
     * 物流公司招标详情
     */
    @FormUrlEncoded
    @POST("/api/bid/detail")
    Observable<RES<TenderDetailBean>> bidDetail(@Field("tenderNo") String tenderNo);

    /**
     * 物流公司查询工厂列表
     */
    @FormUrlEncoded
    @POST("/api/factory/bossFactory/list")
    Observable<RLRES<ArrayList<BossFactoryBean>>> bossFactoryList(@Field("keyWords") String keyWords,
                                                                  @Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize);

    /**
     * 物流公司查询老板接口
     */
    @FormUrlEncoded
    @POST("/api/boss/member/query")
    Observable<RES<BossMemberSearchBean>> bossMemberQuery(@Field("keyWords") String keyWords,
                                                          @Field("uuid") String uuid,
                                                          @Field("phone") String phone,
                                                          @Field("id") String id);

    /**
     * 物流公司查询工厂接口
     */
    @FormUrlEncoded
    @POST("/api/boss/boss/search")
    Observable<RES<BossBossSearchBean>> bossBossSearch(@Field("uuid") String uuid,
                                                       @Field("phone") String phone,
                                                       @Field("id") String id);

    /**
     * 物流公司编辑保存工厂信息
     */
    @FormUrlEncoded
    @POST("/api/factory/bossFactory/save")
    Observable<RES> bossFactorySave(@Field("addressJson") String addressJson,
                                    @Field("factoryBossCode") String factoryBossCode,
                                    @Field("factoryPhone") String factoryPhone,
                                    @Field("bossName") String bossName,
                                    @Field("factoryName") String factoryName);

    /**
     * 删除物流公司下的工厂
     */
    @FormUrlEncoded
    @POST("/api/factory/bossFactory/del")
    Observable<RES> bossFactoryDel(@Field("factoryBossCode") String factoryBossCode);


    /**
     * 给司机分配订单
     */
    @FormUrlEncoded
    @POST("/api/bid/assignDriver")
    Observable<RES<WeChatPayInfo>> bidAssignDriver(@Field("bidNo") String bidNo,
                                                   @Field("logisticsDriverCodes") String logisticsDriverCodes,
                                                   @Field("payType") String payType);

    /**
     * 添加车辆
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/add")
    Observable<RES> driverAdd(@Field("driverName") String driverName,
                              @Field("driverPhone") String driverPhone,
                              @Field("carPlate") String carPlate);

    /**
     * 获取车辆的司机信息
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/detail")
    Observable<RES<DriverDetailBean>> driverDetail(@Field("logisticsDriverCode") String logisticsDriverCode);

    /**
     * 编辑保存车辆的司机信息
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/edit")
    Observable<RES> driverEdit(@Field("logisticsDriverCode") String logisticsDriverCode,
                               @Field("driverName") String driverName);

    /**
     * 删除车辆的司机
     */
    @FormUrlEncoded
    @POST("/api/logistics/driver/delete")
    Observable<RES> driverDelete(@Field("logisticsDriverCode") String logisticsDriverCode);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("/api/bid/miniapp/confirm")
    Observable<RES<WeChatPayInfo>> miniappConfirm(@Field("bidDriverId") String bidDriverId);

    /**
     * 重新指派司机
     */
    @FormUrlEncoded
    @POST("/api/bid/reAssignDriver")
    Observable<RES<WeChatPayInfo>> bidReAssignDriver(@Field("bidNo") String bidNo,
                                                     @Field("logisticsDriverCodes") String logisticsDriverCodes,
                                                     @Field("payType") String payType);

    /**
     * 查询车辆是否存在
     */
    @FormUrlEncoded
    @POST("/api/location/checkTruckExist")
    Observable<RES<CheckTruckExistBean>> checkTruckExist(@Field("carPlate") String carPlate);

    /**
     * 获取分享路径
     */
    @FormUrlEncoded
    @POST("/api/share/getPath")
    Observable<RES<PathBean>> getPath(@Field("type") String type,
                                      @Field("param") String param);

    /**
     * 查询车辆最新位置
     */
    @FormUrlEncoded
    @POST("/api/location/lastLocation")
    Observable<RES<CarListLocationBean>> getLocation(@Field("orderNos") String orderNos);

    /**
     * 历史轨迹
     */
    @FormUrlEncoded
    @POST("/api/track/historyTrack")
    Observable<RES<ArrayList<TrackBean>>> getTrack(@Field("orderNo") String orderNo);

    /**
     * 删除物流公司
     */
    @FormUrlEncoded
    @POST("/api/factory/logistics/del")
    Observable<RES> logisticsDel(@Field("factoryLogisticsCode") String factoryLogisticsCode);

    /**
     * 添加编辑物流公司
     */
    @FormUrlEncoded
    @POST("/api/factory/logistics/save")
    Observable<RES> logisticsSave(@Field("logisticsName") String logisticsName,
                                  @Field("serviceFee") String serviceFee,
                                  @Field("factoryLogisticsCode") String factoryLogisticsCode,
                                  @Field("logisticsContact") String logisticsContact,
                                  @Field("logisticsPhone") String logisticsPhone);

    /**
     * 物流公司列表
     */
    @FormUrlEncoded
    @POST("/api/factory/logistics/list")
    Observable<RLRES<ArrayList<LogisticsCompanyBean>>> logisticsList(@Field("keyWords") String keyWords,
                                                                     @Field("currentPage") String currentPage,
                                                                     @Field("pageSize") String pageSize);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("/api/bid/toPay")
    Observable<RES<WeChatPayInfo>> bidToPay(@Field("bidNo") String bidNo,
                                            @Field("carPlates") String carPlates);

    /**
     * 切换身份
     */
    @FormUrlEncoded
    @POST("/api/user/switchIdentity")
    Observable<RES<LoginInfoBean>> switchIdentity(@Field("type") String type);

    /**
     * 完成订单
     */
    @FormUrlEncoded
    @POST("/api/bid/complete")
    Observable<RES> bidComplete(@Field("bidNo") String bidNo);

}
