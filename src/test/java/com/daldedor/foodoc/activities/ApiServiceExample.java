package com.daldedor.foodoc.activities;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The README's example of a caller of ApiService: logs a user in through Retrofit and prints the
 * server's reply. Arguments: base URL, unique user name, password.
 */
public class ApiServiceExample {

    public static void main(String[] args) throws Exception {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(args[0])
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        ApiService apiService = retrofit.create(ApiService.class);
        System.out.println(apiService.login(args[1], args[2]).execute().body());
    }
}
