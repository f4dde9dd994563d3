/*
 * Retrofit interface with a form-encoded login POST answered as a String, and a repository-list
 * GET.
 */
package com.daldedor.foodoc.activities;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

  //POST THE RETROFIT REQUEST
  @FormUrlEncoded
  @POST("login_test.php")
  Call<String> login(@Field("unique_user_name") String unique_user_name,
      @Field("user_password") String user_password);

  /**
   * The leading slash resolves this path from the base URL's host root, ignoring any path on the
   * base URL.
   */
  @GET("/users/{pass_any_github_username_here}/repos")
  Call<ResponseBody> getGithub(@Path("pass_any_github_username_here") String user_name);
}
