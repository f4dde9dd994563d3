/*
 * Wires LoginActivity's user name and password fields and its submit button from a view tree, and
 * forwards submit clicks to the activity's onClick() through a debouncing listener. unbind()
 * clears every reference it set and may run only once.
 */
package com.daldedor.foodoc.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daldedor.foodoc.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Connects the login fields to the activity and routes the submit button's click to onClick().
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewFabSubmit;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no view given, the activity window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.metUserName = Utils.findRequiredViewAsType(source, R.id.metUserName, "field 'metUserName'", MaterialEditText.class);
    target.metPassword = Utils.findRequiredViewAsType(source, R.id.metPassword, "field 'metPassword'", MaterialEditText.class);
    // Looked up as a plain View first so the same view gets the click listener and is kept in
    // viewFabSubmit for unbind().
    view = Utils.findRequiredView(source, R.id.fabSubmit, "field 'fabSubmit' and method 'onClick'");
    target.fabSubmit = Utils.castView(view, R.id.fabSubmit, "field 'fabSubmit'", FloatingActionButton.class);
    viewFabSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metUserName = null;
    target.metPassword = null;
    target.fabSubmit = null;

    viewFabSubmit.setOnClickListener(null);
    viewFabSubmit = null;
  }
}
