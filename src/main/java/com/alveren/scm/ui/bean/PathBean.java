/*
 * Holds a single stored file path string, as in the sample.
 */
package com.alveren.scm.ui.bean;

public class PathBean {

    /**
     * path : test/logo_20171106165511.png
     */

    public String path;

}
