package com.daldedor.foodoc;

import com.daldedor.foodoc.utils.CurrentTime;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Calendar;

/**
 * Lets a test set the device clock's time of day (today's date stays), so the meal windows can be
 * tested at any hour. Without a set time the real clock is read.
 */
@Implements(CurrentTime.class)
public class ShadowCurrentTime {

    private static Calendar fixed;

    /** Today at hour:minute. */
    public static void setTime(int hour, int minute) {
        fixed = Calendar.getInstance();
        fixed.set(Calendar.HOUR_OF_DAY, hour);
        fixed.set(Calendar.MINUTE, minute);
        fixed.set(Calendar.SECOND, 0);
    }

    public static void reset() {
        fixed = null;
    }

    @Implementation
    protected static Calendar now() {
        return fixed == null ? Calendar.getInstance() : (Calendar) fixed.clone();
    }
}
