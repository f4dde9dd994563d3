package com.daldedor.foodoc.daily_checklist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.daldedor.foodoc.R;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsRepo;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsRepo;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsRepo;
import com.daldedor.foodoc.utils.Constants;
import com.daldedor.foodoc.utils.ShowClickedImageAdapter;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Takes one or more pictures for a daily checklist answer, a food quality dish or a temperature
 * row. came_from says which, and dd_id, fqd_id or td_id names the row. Each picture is kept as a
 * file in the app's files directory under a unique name; on Done (or back) the names are stored
 * as a JSON array in that row's photo column, an empty array when no picture was taken.
 */
public class CaptureMultiImage extends AppCompatActivity {

    Context context;
    String came_from;
    List<String> imageNames = new ArrayList<>();
    ShowClickedImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_multi_image);
        context = this;
        came_from = getIntent().getStringExtra("came_from");

        RecyclerView rvImages = (RecyclerView) findViewById(R.id.rvClickedImages);
        rvImages.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShowClickedImageAdapter(context, imageNames);
        rvImages.setAdapter(adapter);

        findViewById(R.id.btnCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Constants.REQUEST_CAMERA);
            }
        });
        findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera hands back its picture as the "data" extra of the result.
        if (requestCode == Constants.REQUEST_CAMERA && resultCode == RESULT_OK && data != null
                && data.getExtras() != null) {
            try {
                imageNames.add(savePicture(context, data, "IMG_"));
                adapter.notifyItemInserted(imageNames.size() - 1);
            } catch (IOException e) {
                Toast.makeText(context, "Could not save the picture", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Keeps the camera's picture (the result's "data" extra) as a file in the app's files
     * directory under a unique name, which it returns.
     */
    public static String savePicture(Context context, Intent data, String prefix) throws IOException {
        Bitmap picture = (Bitmap) data.getExtras().get("data");
        String imageName = prefix + UUID.randomUUID() + ".jpg";
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), imageName))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return imageName;
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    private void saveAndFinish() {
        String image_json = new Gson().toJson(imageNames);
        if (came_from.equals(getString(R.string.daily_check_list))) {
            DailyCheckListDetailsRepo.getInstance().updateDetailsImage(Long.valueOf(getIntent().getStringExtra("dd_id")), image_json);
        } else if (came_from.equals(getString(R.string.food_quality_evaluation_sheet))) {
            FoodQualityDetailsRepo.getInstance().updateDetailsImage(Long.valueOf(getIntent().getStringExtra("fqd_id")), image_json);
        } else if (came_from.equals(getString(R.string.cooking_reheating_temperature_record))) {
            TempRecordDetailsRepo.getInstance().updateDetailsImage(Long.valueOf(getIntent().getStringExtra("td_id")), image_json);
        }
        finish();
    }
}
