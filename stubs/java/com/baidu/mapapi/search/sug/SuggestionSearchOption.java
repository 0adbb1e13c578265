// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.sug.SuggestionSearchOption), which is not served here.
package com.baidu.mapapi.search.sug;

/**
 * A keyword to complete, and the city whose places come first.
 */
public class SuggestionSearchOption {
    String keyword;
    String city;

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
