/*
 * Holds a single string flag answering whether a truck exists.
 */
package com.alveren.scm.ui.bean;

public class CheckTruckExistBean {


    /**
     * isExist : 2
     */
    public String isExist;
}
