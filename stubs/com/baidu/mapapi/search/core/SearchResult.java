// Stand-in for the Baidu search SDK's result base (com.baidu.mapapi.search.core.SearchResult), an SDK
// that no registry here serves. Written from its caller, LocationMapActivity: the error field and
// the ERRORNO values it compares with.
package com.baidu.mapapi.search.core;

/**
 * A search answer; error says whether it holds a result.
 */
public class SearchResult {

    public ERRORNO error;

    public SearchResult() {
        this.error = ERRORNO.NO_ERROR;
    }

    public enum ERRORNO {
        NO_ERROR,
        /**
         * Nothing was found for the request.
         */
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }
}
