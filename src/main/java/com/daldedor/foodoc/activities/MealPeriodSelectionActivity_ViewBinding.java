/*
 * Binds MealPeriodSelectionActivity to its layout through ButterKnife. The constructor looks up
 * five RelativeLayout rows and five TextViews and stores them in the activity's fields. It gives
 * each row a debounced click listener that calls the activity's single onClick with the clicked
 * view. The row views are also kept here, so unbind can detach their listeners after the
 * activity's fields are nulled. unbind may run only once, and a second call throws.
 */
package com.daldedor.foodoc.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;

public class MealPeriodSelectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MealPeriodSelectionActivity target;

  /**
   * Each row view is held here as well as in the activity, because unbind clears the activity's
   * fields before it removes the listeners.
   */
  private View viewRlBreakfast;

  private View viewRlLunch;

  private View viewRlSnacks;

  private View viewRlDinner;

  private View viewRlMidNightSnacks;

  @UiThread
  public MealPeriodSelectionActivity_ViewBinding(MealPeriodSelectionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealPeriodSelectionActivity_ViewBinding(final MealPeriodSelectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // from this description.
    view = Utils.findRequiredView(source, R.id.rlBreakfast, "field 'rlBreakfast' and method 'onClick'");
    // castView throws if the view found is not a RelativeLayout.
    target.rlBreakfast = Utils.castView(view, R.id.rlBreakfast, "field 'rlBreakfast'", RelativeLayout.class);
    viewRlBreakfast = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share this handler, so onClick must tell them apart by the view passed in.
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
    // These labels get no listener, so no extra reference to them is kept.
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tv_lunch, "field 'tvLunch'", TextView.class);
    target.tvSnacks = Utils.findRequiredViewAsType(source, R.id.tv_snacks, "field 'tvSnacks'", TextView.class);
    target.tvDinner = Utils.findRequiredViewAsType(source, R.id.tv_dinner, "field 'tvDinner'", TextView.class);
    target.tvMidNightSnacks = Utils.findRequiredViewAsType(source, R.id.tv_mid_night_snacks, "field 'tvMidNightSnacks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealPeriodSelectionActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBreakfast = null;
    target.rlLunch = null;
    target.rlSnacks = null;
    target.rlDinner = null;
    target.rlMidNightSnacks = null;
    target.tvBreakfast = null;
    target.tvLunch = null;
    target.tvSnacks = null;
    target.tvDinner = null;
    target.tvMidNightSnacks = null;

    // Removing each listener drops its reference to the activity, which the anonymous listener
    // captured as target.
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
