package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.AddBossAndCompanyView;

import java.util.ArrayList;

/**
 * Saves, searches and deletes logistics companies and boss factories. Every write reports through
 * view.logisticsSave, so the callback alone does not tell the view which operation finished.
 */
public class AddBossAndCompanyPresenter extends BasePresenter<AddBossAndCompanyView> {


    public void logisticsSave(String id, String name,String phone,String show,String address){
        requestNormalData(NetEngine.getService().logisticsSave(id,name,phone,show,address), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave(((RES)re));
                return false;
            }
        },true);
    }

    public void bossFactorySave(String name,String phone,String fullPath,String detailAddress,String isShow){
        requestNormalData(NetEngine.getService().bossFactorySave(name,phone,fullPath,detailAddress,isShow), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave(((RES)re));
                return false;
            }
        },true);
    }

    public void bossFactoryAddressList(String  villageCode){
        // The first and third filters are sent as empty strings, so only villageCode narrows the
        // list. CreateTenderPresenter fills all three.
        requestNormalData(NetEngine.getService().bossFactoryAddressList("",villageCode,""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                // The payload is cast to a raw ArrayList, so a non-list payload throws
                // ClassCastException here.
                view.bossFactoryAddressList(((ArrayList)re.getData()));
                return false;
            }
        },true);
    }
    public void logisticsSearch(String key){
        requestNormalData(NetEngine.getService().logisticsSearch(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSearch(((ArrayList)re.getData()));
                return false;
            }
        });
    }
    public void bossFactorySearch(String key){
        requestNormalData(NetEngine.getService().bossFactorySearch(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactorySearch(((ArrayList)re.getData()));
                return false;
            }
        });
    }
    /**
     * Deleting a factory reuses the save callback, as logisticsDel does.
     */
    public void bossFactoryDel(String id){
        requestNormalData(NetEngine.getService().bossFactoryDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave(((RES)re));
                return false;
            }
        },true);
    }
    public void logisticsDel(String id){
        requestNormalData(NetEngine.getService().logisticsDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave(((RES)re));
                return false;
            }
        }    ,true);
    }
}
