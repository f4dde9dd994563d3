/*
 * Binds the two views of a DailyCheckList screen into its fields and clears them again on unbind.
 * The one-argument constructor looks the views up under the activity window's decor view, and the
 * two-argument one looks them up under any root view it is given.
 */
package com.daldedor.foodoc.daily_checklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;

public class DailyCheckList_ViewBinding implements Unbinder {
  private DailyCheckList target;

  @UiThread
  public DailyCheckList_ViewBinding(DailyCheckList target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCheckList_ViewBinding(DailyCheckList target, View source) {
    this.target = target;

    target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tvVendorName, "field 'tvVendorName'", TextView.class);
    target.rvDailyChecklist = Utils.findRequiredViewAsType(source, R.id.rvDailyChecklist, "field 'rvDailyChecklist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyCheckList target = this.target;
    // A second call to unbind throws instead of being ignored, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVendorName = null;
    target.rvDailyChecklist = null;
  }
}
