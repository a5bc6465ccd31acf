/*
 * Lazily builds one Retrofit client whose Gson converter uses GsonUTCDateAdapter for dates, then
 * returns that same instance on later calls.
 */
package com.synerex.ivpn.services;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    /**
     * Retrofit requires the base URL to end with "/". The relative endpoint paths in BaseService
     * are resolved against it.
     */
    public static final String BASE_URL = "https://backend.example/vpn/";

    private static Gson gson;

    public static Retrofit getClient(){
        if (retrofit == null){
            gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new GsonUTCDateAdapter())
                    .create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
