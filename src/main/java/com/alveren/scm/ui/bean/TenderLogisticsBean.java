/*
 * Holds one logistics bidder's contact details, quoted amount and bid number.
 */
package com.alveren.scm.ui.bean;

public class TenderLogisticsBean {
    public String logisticsName;
    public String logisticsPhone;
    public String logisticsContact;
    public String amount;
    public String bidNo;         // 投标编码
}
