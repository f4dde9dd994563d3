/*
 * Stand-in for the data binding runtime's ViewDataBinding, which no registry here serves: only
 * what this app's bindings use, a root view handed in by the binding's bind(View).
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
