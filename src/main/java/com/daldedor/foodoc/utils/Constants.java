/*
 * Defines shared integer codes that pair each request with its result or permission callback.
 */
package com.daldedor.foodoc.utils;

public class Constants {
    public static final int REQUEST_CAMERA = 0;
    public static final int SELECT_FILE = 1;
    public static final int RESULT_OK = 4;
    public static final int MY_PERMISSIONS_ACCESS_COARSE_LOCATION = 3;

    public static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 2;
    /**
     * Same value as SELECT_FILE, so the two codes can only be told apart by which callback
     * receives them.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 1;
    public static final int DINING_RESULT = 7;

}
