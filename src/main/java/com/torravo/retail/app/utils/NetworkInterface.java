package com.torravo.retail.app.utils;

import com.torravo.retail.app.service.ApiInterFace;

/**
 * Exposes whether a network is available and the two API service clients AppUtils calls.
 */
public interface NetworkInterface {

    boolean isNetworkAvailable();
    ApiInterFace getRestService();
    ApiInterFace getGraphQLService();

}
