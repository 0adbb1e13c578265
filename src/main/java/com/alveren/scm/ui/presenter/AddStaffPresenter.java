/*
 * Runs two staff lookups, each keyed by the same uuid, phone and id, and passes the typed beans to
 * AddStaffView.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.BossBossSearchBean;
import com.alveren.scm.ui.bean.BossMemberSearchBean;
import com.alveren.scm.ui.view.AddStaffView;

public class AddStaffPresenter extends BasePresenter<AddStaffView> {

    /**
     * This is the only call in this file with a fail listener. On failure view.bossSearchFail
     * runs, and on success the data is cast to BossBossSearchBean.
     */
    public void bossBossSearch(String uuid, String phone, String id) {
        // The cast to OnAcceptResListener gives the lambda its target type among the
        // requestNormalData parameters.
        requestNormalData(NetEngine.getService().bossBossSearch(uuid, phone, id), (OnAcceptResListener) re -> {
            view.bossBossSearch((BossBossSearchBean) re.getData());
            return false;
        }, new OnFailListener() {
            @Override
            public void onFail(Res re) {
                view.bossSearchFail();
            }
        }, true);
    }

    /**
     * keyWords comes first, then the same three identity values as bossBossSearch. No fail
     * listener and no trailing flag are passed.
     */
    public void bossMemberQuery(String keyWords, String uuid, String phone, String id) {
        requestNormalData(NetEngine.getService().bossMemberQuery(keyWords, uuid, phone, id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res re) {
                view.bossMemberQuery((BossMemberSearchBean) re.getData());
                return false;
            }
        });
    }
}
