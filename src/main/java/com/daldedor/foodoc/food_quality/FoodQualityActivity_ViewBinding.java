/*
 * Butter Knife view binder for FoodQualityActivity. Eight views are looked up and cast in one step
 * and written straight into the activity. The add button is only looked up to receive a debouncing
 * listener, and the binder keeps it instead of the activity. unbind() clears the eight fields and
 * the button's listener, and may run only once.
 */
package com.daldedor.foodoc.food_quality;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;

/**
 * Sets FoodQualityActivity's view fields by resource id and routes the add button's click to
 * onClick().
 */
public class FoodQualityActivity_ViewBinding implements Unbinder {
  private FoodQualityActivity target;

  private View viewBtnAdd;

  @UiThread
  public FoodQualityActivity_ViewBinding(FoodQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodQualityActivity_ViewBinding(final FoodQualityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view or names a view of
    // another type.
    target.tvVendorName = Utils.findRequiredViewAsType(source, R.id.tvVendorName, "field 'tvVendorName'", TextView.class);
    target.tvEvaluationBy = Utils.findRequiredViewAsType(source, R.id.tvEvaluationBy, "field 'tvEvaluationBy'", TextView.class);
    target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tvEvaluationTime, "field 'tvEvaluationTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvMealPeriod = Utils.findRequiredViewAsType(source, R.id.tvMealPeriod, "field 'tvMealPeriod'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rvFoodQuality = Utils.findRequiredViewAsType(source, R.id.rvFoodQuality, "field 'rvFoodQuality'", RecyclerView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tvSiteName, "field 'tvSiteName'", TextView.class);
    // The description names only the method, since no field takes this view.
    view = Utils.findRequiredView(source, R.id.btnAdd, "method 'onClick'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick(), so the activity gets no reference to the button.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodQualityActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVendorName = null;
    target.tvEvaluationBy = null;
    target.tvEvaluationTime = null;
    target.tvDate = null;
    target.tvMealPeriod = null;
    target.tvCount = null;
    target.rvFoodQuality = null;
    target.tvSiteName = null;

    // The listener is removed so the button no longer refers to the activity.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
