// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.core.SearchResult), which is not served here.
package com.baidu.mapapi.search.core;

/**
 * Base of every search answer: error is NO_ERROR when something was found.
 */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
