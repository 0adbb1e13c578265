package com.alveren.scm.ui.bean;

/**
 * Row of the tender list. tenderStatus carries both tender codes and bid codes in one string
 * field.
 */
public class TenderListBean {
    public String id;
    public String logisticsName;  //工厂名称
    public String tenderNo;       //标段编码
    public String tenderStatus;   //tender：1，2，100 显示招标状态(未开始未报名)bid投标三个状态: 3：招标中   4：拟中标    5：中标
    public String endTime;      //结束日期
    public String sendCity;     //出发地
    public String sendContact;  //出发地联系人
    public String toCity;       //到达地
    public String toContact;    //到达地联系人

}
