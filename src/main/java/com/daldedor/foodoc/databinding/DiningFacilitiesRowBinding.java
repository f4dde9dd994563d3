/*
 * Gives one dining facilities checklist row typed handles on its views, each found once by id when
 * bind() wraps the inflated row, so code that fills the row reads fields instead of searching the
 * view tree again. The row's root LinearLayout doubles as diningRowMain.
 */
package com.daldedor.foodoc.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daldedor.foodoc.R;

/**
 * Binding for layout dining_facilities_row: one field per view with an id.
 */
public class DiningFacilitiesRowBinding extends ViewDataBinding {
    public final Button btnClickImage;
    public final Button btnSaved;
    public final LinearLayout diningRowMain;
    public final EditText etRemark;
    public final RadioButton rbNa;
    public final RadioButton rbNo;
    public final RadioButton rbYes;
    public final View rvType;
    public final TextView tvQuestion;
    public final TextView tvQuestionType;

    /**
     * Private, so bind() is the only way in; findViewById returns null for an id the layout lacks,
     * which leaves that field null rather than failing here.
     */
    private DiningFacilitiesRowBinding(LinearLayout root) {
        super(root);
        btnClickImage = (Button) root.findViewById(R.id.btnClickImage);
        btnSaved = (Button) root.findViewById(R.id.btnSaved);
        diningRowMain = root;
        etRemark = (EditText) root.findViewById(R.id.etRemark);
        rbNa = (RadioButton) root.findViewById(R.id.rbNa);
        rbNo = (RadioButton) root.findViewById(R.id.rbNo);
        rbYes = (RadioButton) root.findViewById(R.id.rbYes);
        rvType = root.findViewById(R.id.rvType);
        tvQuestion = (TextView) root.findViewById(R.id.tvQuestion);
        tvQuestionType = (TextView) root.findViewById(R.id.tvQuestionType);
    }

    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    /**
     * The cast throws ClassCastException when the view's root is not a LinearLayout.
     */
    public static DiningFacilitiesRowBinding bind(View view) {
        return new DiningFacilitiesRowBinding((LinearLayout) view);
    }
}
