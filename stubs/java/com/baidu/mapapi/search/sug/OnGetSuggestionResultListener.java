// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.sug.OnGetSuggestionResultListener), which is not served here.
package com.baidu.mapapi.search.sug;

/**
 * Receives SuggestionSearch answers on the main thread.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
