/*
 * Wraps an inflated activity_dff layout whose root is a LinearLayout, exposing its four text
 * fields and its submit button as final fields that are looked up once, when bind is called.
 */
package com.daldedor.foodoc.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.daldedor.foodoc.R;

/**
 * Binding for layout activity_dff: one field per view with an id.
 */
public class ActivityDffBinding extends ViewDataBinding {
    public final EditText edtChef;
    public final EditText edtNonVeg;
    public final EditText edtRemark;
    public final EditText edtVeg;
    public final FloatingActionButton fabSubmit;

    private ActivityDffBinding(LinearLayout root) {
        super(root);
        edtChef = (EditText) root.findViewById(R.id.edtChef);
        edtNonVeg = (EditText) root.findViewById(R.id.edtNonVeg);
        edtRemark = (EditText) root.findViewById(R.id.edtRemark);
        edtVeg = (EditText) root.findViewById(R.id.edtVeg);
        fabSubmit = (FloatingActionButton) root.findViewById(R.id.fabSubmit);
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    /**
     * The cast throws ClassCastException if the view is not a LinearLayout; an id missing from the
     * layout leaves its field null instead of failing here.
     */
    public static ActivityDffBinding bind(View view) {
        return new ActivityDffBinding((LinearLayout) view);
    }
}
