/*
 * Butter Knife view binder for DffMealPeriodActivity. The constructor looks up five RelativeLayout
 * rows in the source view, writes each into the activity's matching field, keeps its own reference
 * and attaches a debouncing listener that forwards the clicked row to the activity's
 * onClick(View). unbind() undoes this once: it clears the activity's fields, then detaches and
 * drops the listeners, and a second call throws.
 */
package com.daldedor.foodoc.dff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;

/**
 * Connects the five DFF meal-period rows to the activity's fields and routes their clicks to its
 * single onClick.
 */
public class DffMealPeriodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private DffMealPeriodActivity target;

  /**
   * The binder keeps each row itself because unbind() clears the activity's copies before it
   * detaches the listeners.
   */
  private View viewRlBreakfast;

  private View viewRlLunch;

  private View viewRlSnacks;

  private View viewRlDinner;

  private View viewRlMidNightSnacks;

  @UiThread
  public DffMealPeriodActivity_ViewBinding(DffMealPeriodActivity target) {
    // Searches the whole window, so the activity's layout must already be set, or findRequiredView
    // throws for the first id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DffMealPeriodActivity_ViewBinding(final DffMealPeriodActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent.
    view = Utils.findRequiredView(source, R.id.rlBreakfast, "field 'rlBreakfast' and method 'onClick'");
    // castView throws if the view found is not a RelativeLayout.
    target.rlBreakfast = Utils.castView(view, R.id.rlBreakfast, "field 'rlBreakfast'", RelativeLayout.class);
    viewRlBreakfast = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets one onClick tell the five rows apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLunch, "field 'rlLunch' and method 'onClick'");
    target.rlLunch = Utils.castView(view, R.id.rlLunch, "field 'rlLunch'", RelativeLayout.class);
    viewRlLunch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSnacks, "field 'rlSnacks' and method 'onClick'");
    target.rlSnacks = Utils.castView(view, R.id.rlSnacks, "field 'rlSnacks'", RelativeLayout.class);
    viewRlSnacks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDinner, "field 'rlDinner' and method 'onClick'");
    target.rlDinner = Utils.castView(view, R.id.rlDinner, "field 'rlDinner'", RelativeLayout.class);
    viewRlDinner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMidNightSnacks, "field 'rlMidNightSnacks' and method 'onClick'");
    target.rlMidNightSnacks = Utils.castView(view, R.id.rlMidNightSnacks, "field 'rlMidNightSnacks'", RelativeLayout.class);
    viewRlMidNightSnacks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DffMealPeriodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBreakfast = null;
    target.rlLunch = null;
    target.rlSnacks = null;
    target.rlDinner = null;
    target.rlMidNightSnacks = null;

    // Removing the listener means the view no longer holds a reference to the activity through it.
    viewRlBreakfast.setOnClickListener(null);
    viewRlBreakfast = null;
    viewRlLunch.setOnClickListener(null);
    viewRlLunch = null;
    viewRlSnacks.setOnClickListener(null);
    viewRlSnacks = null;
    viewRlDinner.setOnClickListener(null);
    viewRlDinner = null;
    viewRlMidNightSnacks.setOnClickListener(null);
    viewRlMidNightSnacks = null;
  }
}
