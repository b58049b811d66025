/*
 * Lazily builds one process-wide Retrofit ApiService on an OkHttp client whose three interceptors
 * run in order: header stamping, header logging with the token masked, then filling the {0} path
 * placeholder with "tr". The token sits in a static field that is read on every request, so
 * setxToken applies to later calls without rebuilding the client.
 */
package com.torvato.biustakurumsal.api;

import android.content.Context;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRestClient {
    /**
     * Created by the first getApiService call and returned unchanged afterwards.
     */
    private static ApiService apiService;
    private static String xToken = "";

    public static ApiService getApiService(Context context) {
        if (apiService == null) {
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();

            // Headers only: the bodies carry passwords and the user's data.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            loggingInterceptor.redactHeader("x-token");

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Reads xToken when each request runs, not when the client is built, and header()
            // replaces any x-token an endpoint already set.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder()
                        .header("User-Agent", "BiUsta / Android")
                        .header("x-token", xToken)
                        .method(request.method(), request.body());
                request = requestBuilder.build();
                return chain.proceed(request);
            }).addInterceptor(loggingInterceptor).addInterceptor(chain -> {
                // Fills the {0} placeholder in the endpoint paths with the language code
                Request request = chain.request();
                // OkHttp keeps the braces of {0} percent-encoded, e.g. v1.0/%7B0%7D/version;
                // decoding restores {0} so MessageFormat can fill it, giving v1.0/tr/version.
                String decodedUrl = URLDecoder.decode(request.url().toString(), "UTF-8");
                String finalUrl = MessageFormat.format(decodedUrl, "tr");
                // The logger sits earlier in the chain, so logged URLs still show the encoded
                // placeholder.
                return chain.proceed(request.newBuilder().url(finalUrl).build());
            });
            OkHttpClient okHttpClient = builder.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();

            // The api.base.url system property overrides the default when set; relative endpoint
            // paths resolve beneath its api/ segment.
            apiService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://craftsman.biusta.com.tr/api/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }


    public static void setxToken(String xToken) {
        ApiRestClient.xToken = xToken;
    }


}
