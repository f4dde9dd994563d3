/*
 * Assigns TemperatureActivity's five view fields from its layout by id, and clears them again. The
 * one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. Each lookup throws if the id is missing or the view has another type. unbind
 * nulls every field and may be called only once per binding.
 */
package com.daldedor.foodoc.temperature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;

public class TemperatureActivity_ViewBinding implements Unbinder {

    private TemperatureActivity target;

    @UiThread
    public TemperatureActivity_ViewBinding(TemperatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TemperatureActivity_ViewBinding(TemperatureActivity target, View source) {

        this.target = target;

        target.rvTemperature = Utils.findRequiredViewAsType(source, R.id.rvTemperature, "field 'rvTemperature'", RecyclerView.class);
        target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tvVendorName, "field 'tvVendorName'", TextView.class);
        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvMealPeriod = Utils.findRequiredViewAsType(source, R.id.tvMealPeriod, "field 'tvMealPeriod'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        TemperatureActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTemperature = null;
        target.tvVendorName = null;
        target.tvSiteName = null;
        target.tvDate = null;
        target.tvMealPeriod = null;
    }
}
