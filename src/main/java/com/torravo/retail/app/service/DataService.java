/*
 * Builds Retrofit clients of ApiInterFace for two endpoints: a REST one under the store's path,
 * whose OkHttp client shares one on-disk cache, and a GraphQL one at the server root with no
 * cache. For the REST client, offlineInterceptor runs before the cache lookup and, when the device
 * has no connection, lets the cache answer with a response up to seven days stale.
 * networkInterceptor runs only on real network calls and marks each response fresh for five
 * seconds before the cache stores it. Each call to create() or createGraphQL() builds a new client
 * and Retrofit instance.
 */
package com.torravo.retail.app.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torravo.retail.app.BuildConfig;
import com.torravo.retail.app.graphql.GraphQLConverter;
import com.torravo.retail.app.view.ui.App;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the REST API client
 *
 * and the GraphQL API client.
 */
public class DataService {

    /**
     * Shared by every client that create() builds. It is made on the first call and replaced only
     * when the cache directory path differs, so all REST clients read and write the same entries.
     */
    private static Cache cache;

    /**
     * Returns false when there is no active network or when it is not connected. Reading the
     * active network needs the ACCESS_NETWORK_STATE permission, and offlineInterceptor calls this
     * on each request.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) App.getContaxt().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static ApiInterFace create() {
        // The store code is read once, when the client is built, so a client made before the
        // stored code changes keeps calling the old store until create() is called again. The
        // trailing slash matters because Retrofit rejects a base URL whose path does not end in
        // one.
        String baseUrl = com.torravo.retail.app.BuildConfig.SERVER_URL + "rest/" + RBSharedPrefersec.getData("STORE_CODE") + "/V1/";
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        File httpCacheDirectory = new File(App.getContaxt().getCacheDir(), "offlineCache");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        int cacheSize = 100 * 1024 * 1024; // 100 MiB
        // One Cache per directory, as OkHttp requires: a second one on the same files deletes and
        // renames the first one's entries under it, and a reply being stored then fails.
        if (cache == null || !cache.directory().equals(httpCacheDirectory))
            cache = new Cache(httpCacheDirectory, cacheSize);
        // OkHttp runs application interceptors in the order added, then its cache, then network
        // interceptors. So offlineInterceptor rewrites the request before the cache decides
        // whether to answer, and networkInterceptor's header rewrite reaches the response before
        // the cache stores it. The logging interceptor, added after offlineInterceptor, sees the
        // rewritten request.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(networkInterceptor())
                .addInterceptor(offlineInterceptor())
                .addInterceptor(interceptor).build();

        // Gson turns JSON bodies into the interface's return types, and the RxJava2 adapter lets
        // its methods return RxJava2 types such as Observable or Single.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(ApiInterFace.class);
    }
    /**
     * Unlike create(), this client has no cache or offline handling, and requests go to SERVER_URL
     * itself, which must end with a slash for Retrofit to accept it. Bodies pass through the
     * converter built from the given context. With no RxJava2 adapter, methods used through this
     * client can't return RxJava2 types.
     */
    public static ApiInterFace createGraphQL(Context context) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .connectTimeout(60, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.torravo.retail.app.BuildConfig.SERVER_URL)
                .addConverterFactory(GraphQLConverter.create(context))
                .client(client)
                .build();
        return retrofit.create(ApiInterFace.class);
    }

    /**
     * Header names that both interceptors remove and set.
     */
    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String HEADER_PRAGMA = "Pragma";

    /**
     * This interceptor will be called both if the network is available and
     * if the network is not available.
     *
     * If network is not available then the request may be served from a
     * stale cached response.
     */
    private static Interceptor offlineInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();

                // The request is changed only when offline; online requests pass through with
                // their own cache headers.
                if (!isNetworkAvailable()) {

                    // 60 * 60 * 24 * 7 = 604800 seconds. A response stored with max-age=5 three
                    // days ago is about three days stale, inside this limit, so the cache returns
                    // it without a network call. With no stored response, or one stale past seven
                    // days, the request still goes to the network.
                    int maxStale = 60 * 60 * 24 * 7; // tolerate 7 days stale
                    CacheControl tolerantCacheControl = new CacheControl.Builder()
                            .maxStale(maxStale, TimeUnit.SECONDS)
                            .build();

                    request = request.newBuilder()
                            .removeHeader(HEADER_PRAGMA)
                            .removeHeader(HEADER_CACHE_CONTROL)
                            .cacheControl(tolerantCacheControl)
                            .build();

                }

                Response originalResponse = chain.proceed(request);
                return originalResponse;
            }
        };
    }

    /**
     * This interceptor will be called ONLY if the network is available.
     */
    private static Interceptor networkInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // The response here comes from the server, never from the cache, so this code runs
                // only when a network call is made.
                Response response = chain.proceed(chain.request());

                int maxAge = 5; // read from cache for 5 seconds even if there is internet connection

                CacheControl cacheControl = new CacheControl.Builder()
                        .maxAge(maxAge, TimeUnit.SECONDS)
                        .build();

                return response.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                        .build();
            }
        };
    }

    /**
     * Logging interceptor that discards its output.
     */
    private static HttpLoggingInterceptor httpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return httpLoggingInterceptor;
    }


}
