package com.alveren.scm.ui.bean;

import java.util.ArrayList;

/**
 * Detail of one tender as received. Every value stays a string, so status fields are compared as
 * text such as "0" or "1" rather than as numbers.
 */
public class TenderDetailBean {
    public String tenderNo;
    public String tenderStatus;
    public String bidNo;
    public String bidStatus;
    public String factoryName;         //卖方（发货单位_）
    public String factoryBossCode;     //优惠码
    public String sendContact;         // 发货联系人
    public String sendPhone;           // 发货联系人电话
    public String toContact;           // 收货联系人
    public String toPhone;             // 收货联系人电话
    public AddressJsonBean address;   //发货地址JSON格式
    public String endTime;            // 投标结束日期
    public String deliveryStart;      // 要求发货时间 开始
    public String deliveryEnd;      // 要求发货时间 结束
    public String isShowComplete;    // 是否显示完成按钮(已完成状态下)
    public String isShowAddCar;     //  是否显示新增下单按钮（已完成状态下）
    /**
     * The comma-joined plural name/code fields and the singular pair below are separate fields.
     * Nothing here keeps them in step.
     */
    public String factoryLogisticsNames;           //运输方(物流信息_用逗号分割)
    public String factoryLogisticsCodes;           //物流编码
    public String amount;             //单价
    public String winBid;             //你的报价
    public String loadTime;           // 期望装货日期
    public String tenderType;         // 标段类型 0：采购标    1：影响
    public String factoryLogisticsName;             //物流名称
    public String factoryLogisticsCode;             //物流编码
    public String payType;           //付款方式
    public String tenderNote;         //备注（要求发货时间下面的）
    public String handStatus;         //0：下单（未完成，可以修改，新增下单）/1：下单关联的司机数据/2：完成（下单关联司机全部完成）
    public String payStatus;           //订单状态：0：待支付   1：已支付
    public String serviceFee;         // 服务费
    public ArrayList<DriverListBean> orderList;    //订单列表
}
