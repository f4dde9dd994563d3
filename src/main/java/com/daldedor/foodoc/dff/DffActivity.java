/*
 * Collects the veg and non-veg DFF counts, a remark and a chef name for the meal period and site
 * handed in by the launching screen, and stores the same record twice: once through DffRepo and
 * once through DffOfflineRepo. The intent extras are read once in onCreate and captured by the
 * submit listener, so every tap of the submit button reuses them. After both saves it opens the
 * home screen as a new task, which clears the current task, so none of the earlier screens stay on
 * the back stack.
 */
package com.daldedor.foodoc.dff;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.daldedor.foodoc.R;
import com.daldedor.foodoc.activities.HomeScreenActivity;
import com.daldedor.foodoc.app.FQCApplication;
import com.daldedor.foodoc.dao.dff.DffEntity;
import com.daldedor.foodoc.dao.dff.DffRepo;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineEntity;
import com.daldedor.foodoc.dao.dff_offline.DffOfflineRepo;
import com.daldedor.foodoc.databinding.ActivityDffBinding;
import com.daldedor.foodoc.utils.CurrentTime;

public class DffActivity extends AppCompatActivity {
    Context context;
    DffRepo dffRepo;
    DffOfflineRepo dffOfflineRepo;
    ActivityDffBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dff);
        context = this;

        dffRepo = DffRepo.getInstance();
        dffOfflineRepo = DffOfflineRepo.getInstance();

        // Any of these extras may be null when the launcher did not supply it; only sv_id is
        // checked for that before use.
        Intent getData = getIntent();
        String meal_period = getData.getStringExtra("meal_period");
        String s_id = getData.getStringExtra("s_id");
        String v_id = getData.getStringExtra("v_id");
        String sv_id = getData.getStringExtra("sv_id");
        String m_id = getData.getStringExtra("m_id");

        binding.fabSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an input of only spaces count as empty in the checks below.
                String vegDff = binding.edtVeg.getText().toString().trim();
                String nonVegDff = binding.edtNonVeg.getText().toString().trim();
                String remark = binding.edtRemark.getText().toString().trim();
                String chef_name = binding.edtChef.getText().toString().trim();
                // Veg is checked before non-veg, so a tap with both empty shows only the veg
                // prompt and saves nothing.
                if (vegDff.equals("")) {
                    Toast.makeText(context, "Enter Veg Dff", Toast.LENGTH_LONG).show();
                } else if (nonVegDff.equals("")) {
                    Toast.makeText(context, "Enter Non Veg Dff", Toast.LENGTH_LONG).show();
                } else {
                    // Optional fields fall back to the same "NF" marker that is also tested for
                    // sv_id below.
                    if (remark.equals("")) remark = "NF";
                    if (chef_name.equals("")) chef_name = "NF";
                    DffEntity dffEntity = new DffEntity();
                    dffEntity.setDff_by_id(FQCApplication.getUser_id());
                    dffEntity.setDff_meal_period(meal_period);
                    dffEntity.setS_id(s_id);
                    dffEntity.setV_id(v_id);
                    dffEntity.setDff_veg(vegDff);
                    dffEntity.setDff_non_veg(nonVegDff);
                    dffEntity.setDff_remark(remark);
                    dffEntity.setDff_time(CurrentTime.getTimeStamp());
                    dffEntity.setDff_chef_name(chef_name);
                    dffEntity.setDff_machine_id(m_id);
                    // An absent or "NF" sv_id is stored as 0; any other value goes through
                    // Integer.parseInt, which throws NumberFormatException for non-numeric text
                    // such as "abc".
                    if (sv_id == null || sv_id.equals("NF"))
                        dffEntity.setSv_id(0);
                    else
                        dffEntity.setSv_id(Integer.parseInt(sv_id));
                    // The main repository is written first, then a second entity is built with the
                    // same field values and handed to the offline repository.
                    dffRepo.saveDff(dffEntity);
                    DffOfflineEntity dffOfflineEntity = new DffOfflineEntity();
                    dffOfflineEntity.setDff_by_id(FQCApplication.getUser_id());
                    dffOfflineEntity.setDff_meal_period(meal_period);
                    dffOfflineEntity.setS_id(s_id);
                    dffOfflineEntity.setV_id(v_id);
                    dffOfflineEntity.setDff_veg(vegDff);
                    dffOfflineEntity.setDff_non_veg(nonVegDff);
                    dffOfflineEntity.setDff_remark(remark);
                    dffOfflineEntity.setDff_time(CurrentTime.getTimeStamp());
                    dffOfflineEntity.setDff_chef_name(chef_name);
                    dffOfflineEntity.setDff_machine_id(m_id);
                    if (sv_id == null || sv_id.equals("NF"))
                        dffOfflineEntity.setSv_id(0);
                    else
                        dffOfflineEntity.setSv_id(Integer.parseInt(sv_id));
                    dffOfflineRepo.saveDff(dffOfflineEntity);
                    Toast.makeText(context, "Dff Entered Successfully", Toast.LENGTH_LONG).show();
                    Intent goToHome = new Intent(context, HomeScreenActivity.class);
                    // CLEAR_TASK together with NEW_TASK empties the current task before the home
                    // screen starts, so Back from home cannot return to this form.
                    goToHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToHome);
                    finish();
                }
            }
        });
    }
}
