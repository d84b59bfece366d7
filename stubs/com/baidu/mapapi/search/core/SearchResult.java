/* Stand-in for the Baidu map SDK's SearchResult (not served by any registry): the base of the search
   results, with the public error field the app checks. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error;
}
