/*
 * Result of a member search: the matched user in targetUser and a list of partners as
 * BossAgentBean entries, which are themselves Parcelable.
 */
package com.alveren.scm.ui.bean;

import java.util.List;

/**
 * boss搜索成员
 */

public class BossMemberSearchBean {


    public TargetUserBean targetUser;
    public List<BossAgentBean> myPartners;

    public static class TargetUserBean {
        public String phone;
        public String nickName;
        public String userId;
        public String avatar;
        public String isAuth;
    }
}
