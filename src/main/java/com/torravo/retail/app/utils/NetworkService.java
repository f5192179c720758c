/*
 * Each call does its work afresh: connectivity is read from the system on every check, and both
 * service getters keep no cache and pass straight through to DataService, with the GraphQL one
 * handing it the App context.
 */
package com.torravo.retail.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torravo.retail.app.service.ApiInterFace;
import com.torravo.retail.app.service.DataService;
import com.torravo.retail.app.view.ui.App;

/**
 * The network dependency handed out by AppModule: connectivity state and the REST and GraphQL
 * clients built by DataService.
 */
public class NetworkService implements NetworkInterface {

    public NetworkService() {
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) App.getContaxt().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public ApiInterFace getRestService() {
        return DataService.create();
    }

    @Override
    public ApiInterFace getGraphQLService() {
        return DataService.createGraphQL(App.getContaxt());
    }
}
