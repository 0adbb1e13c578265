/*
 * Sends save, search and delete requests for logistics companies and boss factories, and hands
 * each reply to the attached AddBossAndCompanyView. Each method builds one request from
 * NetEngine.getService(), passes it to the inherited requestNormalData with an anonymous listener,
 * and that listener casts the reply to the type the view method takes. The two saves and two
 * deletes all report through view.logisticsSave with the whole RES, so one view callback answers
 * four different actions. The address and search calls instead pass re.getData() on as a raw
 * ArrayList.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.constants.RES;
import com.alveren.scm.ui.view.AddBossAndCompanyView;

import java.util.ArrayList;

public class AddBossAndCompanyPresenter extends BasePresenter<AddBossAndCompanyView> {


    /**
     * The five Strings are passed on by position in the declared order, so two swapped arguments
     * still compile but fill the wrong fields.
     */
    public void logisticsSave(String logisticsName, String serviceFee,String factoryLogisticsCode,String logisticsContact,String logisticsPhone){
        requestNormalData(NetEngine.getService().logisticsSave(logisticsName,serviceFee,factoryLogisticsCode,logisticsContact,logisticsPhone), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave((RES)re);
                return false;
            }
        },true);
    }

    /**
     * Saving a boss factory also reports through view.logisticsSave, not through a callback of its
     * own.
     */
    public void bossFactorySave(String addressJson,String factoryBossCode,String factoryPhone,String bossName,String factoryName){
        requestNormalData(NetEngine.getService().bossFactorySave(addressJson,factoryBossCode,factoryPhone,bossName,factoryName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave((RES)re);
                return false;
            }
        },true);
    }

    /**
     * The view receives the data as a raw ArrayList, so the element type is only fixed by what the
     * service returns.
     */
    public void bossFactoryAddressList(String  factoryBossCode){
        // The first and third filters are sent as empty strings, so only factoryBossCode narrows the
        // list. CreateTenderPresenter fills all three.
        requestNormalData(NetEngine.getService().bossFactoryAddressList("",factoryBossCode,""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactoryAddressList((ArrayList)re.getData());
                return false;
            }
        },true);
    }
    /**
     * Both searches leave off the trailing true that the save, delete and address calls pass to
     * requestNormalData.
     */
    public void logisticsSearch(String key){
        requestNormalData(NetEngine.getService().logisticsSearch(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSearch((ArrayList)re.getData());
                return false;
            }
        });
    }
    public void bossFactorySearch(String key){
        requestNormalData(NetEngine.getService().bossFactorySearch(key), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossFactorySearch((ArrayList)re.getData());
                return false;
            }
        });
    }
    /**
     * Deleting a boss factory reports through view.logisticsSave, like the saves above.
     */
    public void bossFactoryDel(String id){
        requestNormalData(NetEngine.getService().bossFactoryDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave((RES)re);
                return false;
            }
        },true);
    }
    /**
     * Same path as bossFactoryDel, but it calls the logistics delete endpoint.
     */
    public void logisticsDel(String id){
        requestNormalData(NetEngine.getService().logisticsDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.logisticsSave((RES)re);
                return false;
            }
        }    ,true);
    }
}
