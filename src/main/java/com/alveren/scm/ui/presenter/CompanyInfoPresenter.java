/*
 * Adds, edits and deletes staff through either the factory endpoints or the logistics endpoints,
 * chosen by userType. Each method switches on the String userType: "1" picks the factory call and
 * "2" picks the logistics call. Any other value matches no case, so no request is sent and the
 * view gets no callback, while a null userType makes the switch throw NullPointerException. Add
 * and edit both report through view.factoryStaffAdd, and delete reports through view.staffDelete.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.CompanyInfoView;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView> {

    /**
     * For example, userType "2" with name, phone and role calls logisticsStaffAdd(staffName,
     * staffPhone, staffRole).
     */
    public void factoryStaffAdd(String userType, String staffName, String staffPhone, String staffRole) {
        switch (userType) {
            case "1":
                // The cast gives the lambda its target type for requestNormalData.
                requestNormalData(NetEngine.getService().factoryStaffAdd(staffName, staffPhone, staffRole), (OnAcceptResListener) re -> {
                    view.factoryStaffAdd((RES) re);
                    return false;
                }, true);
                break;
            case "2":
                requestNormalData(NetEngine.getService().logisticsStaffAdd(staffName, staffPhone, staffRole), (OnAcceptResListener) re -> {
                    view.factoryStaffAdd((RES) re);
                    return false;
                }, true);
                break;
        }

    }

    /**
     * Editing takes staffId in place of a phone, so the phone is not sent on edit.
     */
    public void factoryStaffEdit(String userType, String staffId, String staffName, String staffRole) {
        switch (userType) {
            case "1":
                requestNormalData(NetEngine.getService().factoryStaffEdit(staffId, staffName, staffRole), (OnAcceptResListener) re -> {
                    // The edit reply reuses the add callback.
                    view.factoryStaffAdd((RES) re);
                    return false;
                }, true);
                break;
            case "2":
                requestNormalData(NetEngine.getService().logisticsStaffEdit(staffId, staffName, staffRole), (OnAcceptResListener) re -> {
                    view.factoryStaffAdd((RES) re);
                    return false;
                }, true);
                break;
        }

    }

    /**
     * Deleting needs only the id, and both branches report through view.staffDelete.
     */
    public void staffDelete(String userType, String id) {
        switch (userType) {
            case "1":
                requestNormalData(NetEngine.getService().factoryStaffDelete(id), (OnAcceptResListener) re -> {
                    view.staffDelete((RES) re);
                    return false;
                }, true);
                break;
            case "2":
                requestNormalData(NetEngine.getService().logisticsStaffDelete(id), (OnAcceptResListener) re -> {
                    view.staffDelete((RES) re);
                    return false;
                }, true);
                break;
        }

    }
}
