/*
 * Configures one OkHttp client with timeouts and a token header, wraps it in Retrofit with Gson
 * parsing and RxJava 2 call adapters, and exposes the generated ApiServer. getInstance keeps one
 * shared client and rebuilds it when the base URL changes. getFileInstance builds a fresh client
 * on every call, with a network interceptor that feeds download progress to a view.
 */
package com.book.hydrogenEnergy.network;

import com.blankj.utilcode.util.SPUtils;
import com.book.hydrogenEnergy.base.BaseContent;
import com.book.hydrogenEnergy.base.Contents;
import com.book.hydrogenEnergy.base.mvp.BaseView;
import com.book.hydrogenEnergy.network.file.ProgressResponseBody;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for ApiServer against BaseContent.baseUrl. Each request carries the
 * stored login token in the "token" header. getFileInstance builds a client for one download
 * that reports its progress to the given view.
 */
public class ApiRetrofit {

    private static ApiRetrofit apiRetrofit;
    private final String baseUrl;
    private final ApiServer apiServer;

    private ApiRetrofit(final BaseView baseView) {
        // This is the URL the client was built with, and getInstance compares it with the current
        // BaseContent.baseUrl.
        baseUrl = BaseContent.baseUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on every request rather than when the client is built, so
                    // a login or logout takes effect without a rebuild; with no stored token the
                    // header is sent as an empty string.
                    String token = SPUtils.getInstance().getString(Contents.TOKEN, "");
                    Request request = chain.request().newBuilder()
                            .header("token", token)
                            .build();
                    return chain.proceed(request);
                });
        if (baseView != null) {
            // Wraps each response body so that reading it reports progress to baseView; the shared
            // client never gets this, since getInstance builds it with a null view.
            builder.addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), baseView))
                        .build();
            });
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    // Rebuilt when BaseContent.baseUrl has been pointed elsewhere since the last call.
    public static ApiRetrofit getInstance() {
        // The outer check skips the lock in the common case; the inner check, inside the lock,
        // stops two threads that both saw a stale instance from each building one.
        if (apiRetrofit == null || !apiRetrofit.baseUrl.equals(BaseContent.baseUrl)) {
            synchronized (ApiRetrofit.class) {
                if (apiRetrofit == null || !apiRetrofit.baseUrl.equals(BaseContent.baseUrl)) {
                    apiRetrofit = new ApiRetrofit(null);
                }
            }
        }
        return apiRetrofit;
    }

    /**
     * Not cached: each call gets its own client, tied to that view's progress.
     */
    public static ApiRetrofit getFileInstance(BaseView baseView) {
        return new ApiRetrofit(baseView);
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
