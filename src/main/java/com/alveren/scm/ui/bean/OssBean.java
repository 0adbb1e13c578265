/*
 * Holds a response with a status code, a message and a list of string data.
 */
package com.alveren.scm.ui.bean;

import java.util.List;

public class OssBean {

    /**
     * code : 1
     * msg : SUCCESS
     */

    public String code;
    public String msg;
    public List<String> data;

}
