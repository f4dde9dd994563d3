/*
 * Exposes the app's custom permission name as a compile-time string constant.
 */
package com.daldedor.foodoc;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.daldedor.foodoc.permission.C2D_MESSAGE";
    }

}
