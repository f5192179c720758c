/*
 * Fetches the product list for a category through the GraphQL service and stores the raw reply
 * text in CacheHelper under the category id. loadProducts checks the network, builds the request
 * variables with getQuery and enqueues the call. The reply is handled asynchronously, so the cache
 * entry appears only later. Failed calls are ignored. With no network, the user sees a
 * no-connection message and nothing is sent.
 */
package com.torravo.retail.app.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torravo.retail.app.graphql.QueryContainerBuilder;
import com.torravo.retail.app.service.CacheHelper;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsList implements ProductsInterface {

    @Inject
    UtilsInterface utils;
    @Inject
    NetworkInterface network;

    public ProductsList() {
        // Injection here sets utils and network before loadProducts can use them.
        App.getAppComponent().inject((this));
    }


    @Override
    public void loadProducts(final String categoryId) {
        if (network.isNetworkAvailable()) {
            network.getGraphQLService().getProductList(
                    utils.getToken(), RBSharedPrefersec.getData("STORE_CODE"), getQuery(categoryId))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            try {
                                // An unsuccessful Retrofit response has a null body(), so the call
                                // throws and the broad catch skips caching. A successful reply
                                // replaces any earlier entry for the same id, as far as
                                // CacheHelper.add does so.
                                String s = response.body().string();
                                CacheHelper.getInstance().add(categoryId, s);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
        } else
            utils.showNoInternetConnection();
    }



    /**
     * Always asks for page 1 with 20 items and an empty sort, filtered on the category. For
     * example, id "5" gives the filter {"category_id":{"eq":"5"}} and also sends "5" as the id
     * variable.
     */
    private QueryContainerBuilder getQuery(String categoryId) {

        JsonObject jobj = new JsonObject();
        JsonObject sortObj = new JsonObject();



        if(!jobj.has("category_id")){
            JsonObject category = new JsonObject();

            category.add("eq",new JsonPrimitive(categoryId));
            jobj.add("category_id",category);
        }
        QueryContainerBuilder mQueryContainer = new QueryContainerBuilder();
        mQueryContainer.addVariable("currentPage", String.valueOf(1));
        mQueryContainer.addVariable("onServer", false);
        mQueryContainer.addVariable("pageSize","20");
        // The store id comes from shared preferences under "storeid", separately from the store
        // code sent as a header in loadProducts.
        mQueryContainer.addVariable("storeId",RBSharedPrefersec.getData("storeid"));
        mQueryContainer.addVariable("id",categoryId);
        mQueryContainer.addVariable("sort", sortObj);
        mQueryContainer.addVariable("filter", jobj);

        return mQueryContainer;
    }
}
