package com.alveren.scm.ui.bean;

/**
 * One entry in a tender's timeline. status holds a code string from "0" to "8".
 */
public class TenderFlowBean {
    public String createTime;         //时间
    public String status;             //状态： 0：需求单要过期了自动失效/1：需求单主动失效/2：投标单过期了/3：投标单主动放弃/4:标段到期未投标/5：标段中标/6：标段完成/7：标段过期) 8:标段结束(定标时间到了)
    public String desc;      //描述
    public String info;   //附加信息
}
