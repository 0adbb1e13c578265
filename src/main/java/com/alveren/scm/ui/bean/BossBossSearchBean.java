/*
 * Holds one user matched by a fuzzy boss search: profile fields, the agent review state in
 * isAgent, and partner and auth flags as strings.
 */
package com.alveren.scm.ui.bean;

/**
 * 模糊搜索匹配到的Boss
 */

public class BossBossSearchBean {

    public String userId;
    public String nickName;
    public String phone;
    public String avatar;
    /**
     * 1:通过
     * 2:待审核
     * 3:已拒绝
     */
    public String isAgent;

    public String relationId;
    public String isAuth;
    public String aliasName;

    /**
     * isPartner : 1
     */

    public String isPartner;


}
