/*
 * Home page payload: a summary report of type RLRES.ReportBean and a list of result entries, each
 * with tender and bid numbers, amount, route cities, start time and the orders under it.
 */
package com.alveren.scm.ui.bean;

import com.alveren.scm.constants.RLRES;

import java.util.List;

public class HomeSingleBean {


    /**
     * result : [{"tenderNo":"A10002","orderList":[],"amount":"30.0000","sendCity":"北京市","bidNo":"B15180102666538361","deliveryStart":"2018-01-03 10:00:00","toCity":"北京市"},{"tenderNo":"A10002","orderList":[],"amount":"30.0000","sendCity":"北京市","bidNo":"B151801026667373448","deliveryStart":"2018-01-03 10:00:00","toCity":"北京市"},{"tenderNo":"A10002","orderList":[],"amount":"30.0000","sendCity":"北京市","bidNo":"B151801026664861127","deliveryStart":"2018-01-03 10:00:00","toCity":"北京市"}]
     * report : {"amount":"10（车辆）","orderCount":"10（运单）","endAmount":"暂无","outAmount":"30（未完成）","waitSubmitNum":"0（待确认）","driverCount":"10（司机）"}
     */

    public RLRES.ReportBean report;
    public List<ResultBean> result;

    public static class ResultBean {
        /**
         * tenderNo : A10002
         * orderList : []
         * amount : 30.0000
         * sendCity : 北京市
         * bidNo : B15180102666538361
         * deliveryStart : 2018-01-03 10:00:00
         * toCity : 北京市
         */

        public String tenderNo;
        public String amount;
        public String sendCity;
        public String bidNo;
        public String deliveryStart;
        public String toCity;
        /**
         * The element type is the nested OrderListBean below, not the Parcelable top-level class
         * of the same name in this package; an empty orderList is a valid entry, as in the sample.
         */
        public List<OrderListBean> orderList;

        /**
         * Keeps only plate, order number and status for each order.
         */
        public static class OrderListBean {

            public String carPlate;
            public String orderNo;
            public String status;
        }
    }

}
