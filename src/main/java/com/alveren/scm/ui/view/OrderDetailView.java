/*
 * Extends BaseView with four one-argument methods taking OrderFactoryDetailBean, an ArrayList of
 * TrackBean, CarListLocationBean and CheckTruckExistBean; unlike most views here, none takes RES.
 */
package com.alveren.scm.ui.view;

import com.cloud.common.mvp.BaseView;
import com.alveren.scm.ui.bean.CarListLocationBean;
import com.alveren.scm.ui.bean.CheckTruckExistBean;
import com.alveren.scm.ui.bean.OrderFactoryDetailBean;
import com.alveren.scm.ui.bean.TrackBean;

import java.util.ArrayList;

public interface OrderDetailView extends BaseView {
    void orderFactoryDetail(OrderFactoryDetailBean res);

    void getTrack(ArrayList<TrackBean> res);

    void getLocation(CarListLocationBean res);

    void checkTruckExist(CheckTruckExistBean res);
}
