/*
 * Caches the signed-in user's id, names, contact number, FCM token and the login, logout-update
 * and sync flags in static fields backed by the default SharedPreferences. onCreate stores the
 * context and preferences and then loads every cached value through updateUser. Each setter
 * changes its field and writes the same key, so getters and storage stay aligned. Every static
 * method except getContext reads or writes preferences, which stays null until onCreate has run.
 */
package com.daldedor.foodoc.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FQCApplication extends Application {

  /* declare static variables */
  private static Context context;
  private static SharedPreferences preferences;
  /**
   * "NF" is the default for every user string, both here and when updateUser finds no stored key.
   */
  private static String user_id = "NF";
  private static String user_name = "NF";
  private static String user_unique_name = "NF";
  private static String user_contact_number = "NF";
  private static String fcm_token = "NF";
  private static boolean loggedIn = false;
  private static boolean updateLogout = false;
  private static boolean isSynced = false;



  //simple onCreate method to save application context and shared preferences
  //and also get user data and logged_in or not
  @Override
  public void onCreate() {
    super.onCreate();
    context = this;
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // This runs after preferences is assigned, because updateUser reads from it at once.
    updateUser();
  }

  //simple get context
  public static Context getContext() {
    return context;
  }

  //update user and logged_in
  public static void updateUser() {
    // Each read uses the same default as the field's initializer, so a fresh install keeps false
    // and "NF".
    loggedIn = preferences.getBoolean("loggedIn", false);
    updateLogout = preferences.getBoolean("updateLogout", false);
    isSynced = preferences.getBoolean("isSynced", false);

    user_id = preferences.getString("user_id", "NF");
    user_name = preferences.getString("user_name", "NF");
    user_unique_name = preferences.getString("user_unique_name", "NF");
    user_contact_number = preferences.getString("user_contact_number", "NF");
    fcm_token = preferences.getString("fcm_token", "NF");

  }

  public static boolean isLoggedIn() {
    return loggedIn;
  }

  public static void setLoggedIn(boolean loggedIn) {
    FQCApplication.loggedIn = loggedIn;
    // apply() writes to disk in the background, but the field is set first, so isLoggedIn returns
    // the new value at once.
    preferences.edit().putBoolean("loggedIn", loggedIn).apply();
  }

  public static boolean isSynced() {
    return isSynced;
  }

  public static void setisSynced(boolean isSynced) {
    FQCApplication.isSynced = isSynced;
    preferences.edit().putBoolean("isSynced", isSynced).apply();
  }

  public static String getUser_id() {
    return user_id;
  }

  public static void setUser_id(String user_id) {
    FQCApplication.user_id = user_id;
    preferences.edit().putString("user_id", user_id).apply();
  }

  public static String getUser_name() {
    return user_name;
  }

  public static void setUser_name(String user_name) {
    FQCApplication.user_name = user_name;
    preferences.edit().putString("user_name",user_name).apply();
  }

  public static String getUser_unique_name() {
    return user_unique_name;
  }

  public static void setUser_unique_name(String user_unique_name) {
    FQCApplication.user_unique_name = user_unique_name;
    preferences.edit().putString("user_unique_name",user_unique_name).apply();
  }

  public static String getUser_contact_number() {
    return user_contact_number;
  }

  public static void setUser_contact_number(String u_contact_number) {
    FQCApplication.user_contact_number = u_contact_number;
    preferences.edit().putString("user_contact_number",u_contact_number).apply();
  }

  public static String getFcm_token() {
    return fcm_token;
  }

  public static void setFcm_token(String fcm_token) {
    FQCApplication.fcm_token = fcm_token;
    preferences.edit().putString("fcm_token",fcm_token).apply();
  }

  public static boolean isUpdateLogout() {
    return updateLogout;
  }

  public static void setUpdateLogout(boolean updateLogout) {
    FQCApplication.updateLogout = updateLogout;
    preferences.edit().putBoolean("updateLogout",updateLogout).apply();
  }

  /**
   * Resets only the login flag and the four user strings; fcm_token, updateLogout and isSynced
   * keep their stored values.
   */
  public static void clearPreferences(){
    preferences.edit().putBoolean("loggedIn",false).apply();
    preferences.edit().putString("user_id","NF").apply();
    preferences.edit().putString("user_name","NF").apply();
    preferences.edit().putString("user_unique_name","NF").apply();
    preferences.edit().putString("user_contact_number","NF").apply();
    // Reloads every field from preferences so the cached statics match the values just written,
    // including the ones left untouched.
    updateUser();
  }

}
