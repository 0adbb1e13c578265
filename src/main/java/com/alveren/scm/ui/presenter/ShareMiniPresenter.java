/*
 * Fetches a share path from the service and opens a WeChat mini-program share with it, carrying a
 * money value set beforehand. The view receives nothing.
 */
package com.alveren.scm.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.common.mvp.BaseView;
import com.alveren.scm.App;
import com.alveren.scm.constants.NetEngine;
import com.alveren.scm.ui.bean.PathBean;
import com.alveren.scm.wxapi.WeChatUtil;

public class ShareMiniPresenter extends BasePresenter<BaseView> {
    /**
     * Read when the path response arrives, not when getPath is called; stays null until setMoney
     * runs.
     */
    private String money;

    /**
     * Returns this so that setMoney can be chained before getPath.
     */
    public ShareMiniPresenter setMoney(String money) {
        this.money = money;
        return this;
    }

    public void getPath(String type, String param) {
        requestNormalData(NetEngine.getService().getPath(type, param)
                , new OnAcceptResListener() {
                    @Override
                    public boolean onResAccept(Res res) {
                        PathBean data = (PathBean) res.getData();
                        // Passes the application instance as the context for both init and the
                        // share.
                        new WeChatUtil().init(App.getInstance()).setMoney(money).shareMiniApp(App.getInstance(), data.path);
                        return false;
                    }
                }, true);
    }


}
