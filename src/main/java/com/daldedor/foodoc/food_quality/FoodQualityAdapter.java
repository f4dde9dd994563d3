/*
 * Drives a list of editable dish-rating rows for one food quality sheet, identified by fq_id. Rows
 * come from addItem into the shared data list. Binding gives each row's autocomplete every dish
 * name loaded at construction, and prefills the ratings when the entity's dish name is not the
 * placeholder "NF". Adding an image first saves a placeholder record for the typed dish and opens
 * the capture screen. Submit then validates the ratings, updates that record or inserts a new one
 * through FoodQualityDetailsRepo, locks the row and calls the SubmitClickListener; showImage reads
 * a saved record's photo list into a dialog.
 */
package com.daldedor.foodoc.food_quality;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.daily_checklist.CaptureMultiImage;
import com.daldedor.foodoc.dao.dish.DishEntity;
import com.daldedor.foodoc.dao.dish.DishRepo;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsEntity;
import com.daldedor.foodoc.dao.food_quality_details.FoodQualityDetailsRepo;
import com.daldedor.foodoc.utils.CurrentTime;
import com.daldedor.foodoc.utils.ShowClickedImageAdapter;

import java.util.ArrayList;
import java.util.List;

class FoodQualityAdapter extends RecyclerView.Adapter<FoodQualityAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    /**
     * Backing list shared by binding, both duplicate-name checks and submit; submit changes its
     * entities in place by position.
     */
    private List<FoodQualityDetailsEntity> data = new ArrayList<>();
    private Context context;
    /**
     * Parent sheet id stamped onto every record this adapter saves, and used in the lookup by dish
     * name.
     */
    private Long fq_id;
    /**
     * Filled once in the constructor, so dishes added to the repo later do not appear in this
     * adapter's suggestions.
     */
    private List<String> dishNames = new ArrayList<>();
    private FoodQualityDetailsRepo foodQualityDetailsRepo;
    /**
     * Called after each successful submit; it must be set through setSubmitClickListener before
     * any row is submitted, since submit calls it without a null check.
     */
    private SubmitClickListener listener;

    void setSubmitClickListener(SubmitClickListener listener) {
        this.listener = listener;
    }

    FoodQualityAdapter(Context context, Long fq_id) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fq_id = fq_id;
        // Copies only the dish names of all DishEntity rows, in the order the repo returns them,
        // as the autocomplete source.
        DishRepo dishRepo = DishRepo.getInstance();
        List<DishEntity> dishEntityList = dishRepo.fetchDish();
        for (int i = 0; i < dishEntityList.size(); i++) {
            dishNames.add(dishEntityList.get(i).getDish_name());
        }
        foodQualityDetailsRepo = FoodQualityDetailsRepo.getInstance();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.food_quality_rec_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final FoodQualityDetailsEntity current = data.get(position);

        // Position stored as a string tag so the submit handler can find which data entry to
        // update.
        holder.tvSubmit.setTag(String.valueOf(position));

        ArrayAdapter dishAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, dishNames);
        holder.actDishName.setAdapter(dishAdapter);
        // Suggestions appear after one typed character.
        holder.actDishName.setThreshold(1);

        // NF marks a row with no dish yet; otherwise the four stored ratings are read as numeric
        // strings and put back on the bars, e.g. "3" gives three stars.
        if (!current.getFqd_dish_name().equals("NF")) {
            holder.actDishName.setText(current.getFqd_dish_name());
            holder.rbQuality.setRating(Integer.parseInt(current.getFqd_quality()));
            holder.rbOilContent.setRating(Integer.parseInt(current.getFqd_oil_content()));
            holder.rbSpiceQuotient.setRating(Integer.parseInt(current.getFqd_spice_content()));
            holder.rbAuthenticity.setRating(Integer.parseInt(current.getFqd_auth()));
        }

        // Checking a box marks the aspect as not rated: its bar is disabled, and submit stores 0
        // for it instead of requiring a rating. The three boxes below follow the same pattern.
        holder.cbQuality.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.rbQuality.setEnabled(false);
                } else {
                    holder.rbQuality.setEnabled(true);
                }
            }
        });

        holder.cbAuthenticity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.rbAuthenticity.setEnabled(false);
                } else {
                    holder.rbAuthenticity.setEnabled(true);
                }
            }
        });

        holder.cbSpiceQuotient.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.rbSpiceQuotient.setEnabled(false);
                } else {
                    holder.rbSpiceQuotient.setEnabled(true);
                }
            }
        });

        holder.cbOilContent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.rbOilContent.setEnabled(false);
                } else {
                    holder.rbOilContent.setEnabled(true);
                }
            }
        });

        holder.tvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dish_name = holder.actDishName.getText().toString().trim();
                // Images are attached to a record keyed by dish name, so a name is needed before
                // any can be captured.
                if (dish_name.equals("")) {
                    Toast.makeText(context, "Enter a dish name then click its image", Toast.LENGTH_LONG).show();
                } else {
                    // Exact, case-sensitive match of the trimmed name against the names already in
                    // data, so the same dish can't be entered twice on one sheet.
                    boolean dishPresent = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (dish_name.equals(data.get(i).getFqd_dish_name()))
                            dishPresent = true;
                    }
                    if (dishPresent)
                        Toast.makeText(context, "Dish is already present in the list kindly enter a different one", Toast.LENGTH_LONG).show();
                    else {
                        // Saves a record with every field set to NF so the capture screen has an
                        // fqd_id to attach images to. On submit, the lookup by fq_id and dish name
                        // finds this record and updates it instead of inserting a second one.
                        FoodQualityDetailsEntity entity = new FoodQualityDetailsEntity();
                        entity.setFq_id(fq_id);
                        entity.setFqd_dish_name(dish_name);
                        entity.setFqd_quality("NF");
                        entity.setFqd_oil_content("NF");
                        entity.setFqd_spice_content("NF");
                        entity.setFqd_auth("NF");
                        entity.setFqd_remark("NF");
                        entity.setFqd_photo("NF");
                        Long fqd_id = foodQualityDetailsRepo.saveFoodQualityDetails(entity);

                        Log.d("fqd_id adapter", "" + fqd_id);

                        // Swaps the add button for the view button, which reads its record id from
                        // the tag set next.
                        holder.tvAddImage.setVisibility(View.GONE);
                        holder.tvViewImage.setVisibility(View.VISIBLE);
                        holder.tvNoImage.setVisibility(View.GONE);

                        holder.tvViewImage.setTag("" + fqd_id);

                        // came_from tells CaptureMultiImage which sheet launched it; the id is
                        // passed as a string.
                        Intent intent = new Intent(context, CaptureMultiImage.class);
                        intent.putExtra("fqd_id", String.valueOf(fqd_id));
                        intent.putExtra("came_from", context.getString(R.string.food_quality_evaluation_sheet));
                        context.startActivity(intent);
                    }
                }
            }
        });

        holder.tvViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the fqd_id set either when an image was added or when a submit
                // found an existing record.
                showImage(Long.valueOf(holder.tvViewImage.getTag().toString()));
            }
        });

        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ratings stay 0 for any aspect whose skip box is checked. Each unchecked aspect
                // is rounded from its bar, e.g. 3.5 becomes 4, and a 0 shows a toast and blocks
                // saving. All four aspects are checked before deciding, so every missing rating is
                // reported at once.
                int quality = 0;
                int oil = 0;
                int spice = 0;
                int aut = 0;
                boolean allOk = true;
                // Index into data for this row, read back from the tag set at bind time.
                int clickedPosition = Integer.parseInt(holder.tvSubmit.getTag().toString().trim());

                if (!holder.cbQuality.isChecked()) {
                    quality = Math.round(holder.rbQuality.getRating());
                    if (quality == 0) {
                        Toast.makeText(context, "Select Quality for " + holder.actDishName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                        allOk = false;
                    }
                }

                if (!holder.cbOilContent.isChecked()) {
                    oil = Math.round(holder.rbOilContent.getRating());
                    if (oil == 0) {
                        Toast.makeText(context, "Select Oil Content for " + holder.actDishName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                        allOk = false;
                    }
                }

                if (!holder.cbSpiceQuotient.isChecked()) {
                    spice = Math.round(holder.rbSpiceQuotient.getRating());
                    if (spice == 0) {
                        Toast.makeText(context, "Select Spice Quotient for " + holder.actDishName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                        allOk = false;
                    }
                }

                if (!holder.cbAuthenticity.isChecked()) {
                    aut = Math.round(holder.rbAuthenticity.getRating());
                    if (aut == 0) {
                        Toast.makeText(context, "Select Authenticity for " + holder.actDishName.getText().toString().trim(), Toast.LENGTH_LONG).show();
                        allOk = false;
                    }
                }

                String dish_name = holder.actDishName.getText().toString().trim();
                String remark = holder.edtRemark.getText().toString().trim();

                // An empty name is reported first; the rating result is only used when a name is
                // present.
                if (dish_name.equals("")) {
                    Toast.makeText(context, "Enter Dish Name", Toast.LENGTH_LONG).show();
                } else if (allOk) {

                    boolean dishPresent = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (dish_name.equals(data.get(i).getFqd_dish_name()))
                            dishPresent = true;
                    }
                    if (dishPresent)
                        Toast.makeText(context, "Dish is already present in the list kindly enter a different one", Toast.LENGTH_LONG).show();
                    else {

                        // Updates the in-memory entity first, because the insert path below saves
                        // this same object.
                        data.get(clickedPosition).setFqd_quality(String.valueOf(quality));
                        data.get(clickedPosition).setFqd_oil_content(String.valueOf(oil));
                        data.get(clickedPosition).setFqd_spice_content(String.valueOf(spice));
                        data.get(clickedPosition).setFqd_auth(String.valueOf(aut));
                        data.get(clickedPosition).setFqd_dish_name(dish_name);
                        data.get(clickedPosition).setFqd_remark(remark);

                        data.get(clickedPosition).setFq_id(fq_id);

                        data.get(clickedPosition).setFqd_time(CurrentTime.getTimeStamp());

                        // A match means a record already exists for this sheet and dish, such as
                        // the placeholder saved by the add-image handler. In that case only the
                        // ratings and remark are updated and the stored photo list is kept. With
                        // no match, a new record is inserted with photo NF and the row shows the
                        // no-image label.
                        List<FoodQualityDetailsEntity> entityList = foodQualityDetailsRepo.fetchFoodQualityDetailsByFQIdAndDishName(fq_id, dish_name);
                        if (entityList.size() > 0) {
                            // If several records share this sheet and dish name, the first one
                            // returned is the one updated.
                            Long fqd_id = entityList.get(0).getFqd_id();
                            foodQualityDetailsRepo.updateDetailsOther(fqd_id, String.valueOf(quality), String.valueOf(oil), String.valueOf(spice), String.valueOf(aut), remark);
                            holder.tvViewImage.setTag("" + fqd_id);
                            holder.tvAddImage.setVisibility(View.GONE);
                            holder.tvViewImage.setVisibility(View.VISIBLE);
                            holder.tvNoImage.setVisibility(View.GONE);
                        } else {
                            data.get(clickedPosition).setFqd_photo("NF");
                            foodQualityDetailsRepo.saveFoodQualityDetails(data.get(clickedPosition));
                            holder.tvAddImage.setVisibility(View.GONE);
                            holder.tvViewImage.setVisibility(View.GONE);
                            holder.tvNoImage.setVisibility(View.VISIBLE);
                        }

                        // Locks every input so a submitted row can't be edited or submitted again,
                        // then greys the row with the pressed colours.
                        holder.actDishName.setEnabled(false);
                        holder.tvSubmit.setEnabled(false);
                        holder.rbQuality.setEnabled(false);
                        holder.rbOilContent.setEnabled(false);
                        holder.rbSpiceQuotient.setEnabled(false);
                        holder.rbAuthenticity.setEnabled(false);
                        holder.edtRemark.setEnabled(false);

                        holder.tvSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressed));
                        holder.tvAddImage.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressed));
                        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.submitPressedCardColor));

                        holder.cbAuthenticity.setEnabled(false);
                        holder.cbSpiceQuotient.setEnabled(false);
                        holder.cbOilContent.setEnabled(false);
                        holder.cbQuality.setEnabled(false);
                        listener.onSubmitDone();
                    }
                }
            }
        });
    }

    /**
     * The record's photo field is read as a JSON array of image names, or "NF" while the capture
     * screen has stored none. A record with this id must exist, or get(0) throws.
     */
    private void showImage(Long fqd_id) {

        String imageNameJson = foodQualityDetailsRepo.fetchFoodQualityDetailsByFQDId(fqd_id).get(0).getFqd_photo();

        // NF yields null rather than an empty list, and that null is passed as is to
        // ShowClickedImageAdapter.
        List<String> imageNames = imageNameJson.equals("NF") ? null : new Gson().fromJson(imageNameJson, new TypeToken<List<String>>() {
        }.getType());

        // Done only dismisses the dialog; the image list is wired up after show() by finding it in
        // the dialog's custom layout.
        MaterialDialog show = new MaterialDialog.Builder(context)
                .title("Images")
                .customView(R.layout.show_image_custom_layout, false)
                .positiveText("Done")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

        RecyclerView rvClickedImages = (RecyclerView) show.findViewById(R.id.rvClickedImages);
        rvClickedImages.setHasFixedSize(true);
        rvClickedImages.setLayoutManager(new LinearLayoutManager(context));
        ShowClickedImageAdapter clickedImageAdapter = new ShowClickedImageAdapter(context, imageNames);
        rvClickedImages.setAdapter(clickedImageAdapter);
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView never reuses one
     * row's holder, with its listeners, tags and locked state, for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends at the end and notifies only that slot, so existing rows are not rebound.
     */
    void addItem(FoodQualityDetailsEntity model) {
        data.add(data.size(), model);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Holds the views of one inflated food_quality_rec_row, each looked up once here.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        AutoCompleteTextView actDishName;
        RatingBar rbQuality;
        RatingBar rbOilContent;
        RatingBar rbSpiceQuotient;
        RatingBar rbAuthenticity;
        TextView tvSubmit;
        CardView cardView;
        TextView tvAddImage;
        TextView tvViewImage;
        TextView tvNoImage;
        EditText edtRemark;
        CheckBox cbQuality;
        CheckBox cbOilContent;
        CheckBox cbSpiceQuotient;
        CheckBox cbAuthenticity;

        MyViewHolder(View itemView) {
            super(itemView);
            actDishName = (AutoCompleteTextView) itemView.findViewById(R.id.actvDishName);
            rbQuality = (RatingBar) itemView.findViewById(R.id.rbQuality);
            rbOilContent = (RatingBar) itemView.findViewById(R.id.rbOilContent);
            rbSpiceQuotient = (RatingBar) itemView.findViewById(R.id.rbSpiceQuotient);
            rbAuthenticity = (RatingBar) itemView.findViewById(R.id.rbAuthenticity);
            tvSubmit = (TextView) itemView.findViewById(R.id.tvSubmit);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            tvAddImage = (TextView) itemView.findViewById(R.id.tvAddImage);
            tvViewImage = (TextView) itemView.findViewById(R.id.tvViewImage);
            tvNoImage = (TextView) itemView.findViewById(R.id.tvNoImage);
            edtRemark = (EditText) itemView.findViewById(R.id.edtRemark);
            cbQuality = (CheckBox) itemView.findViewById(R.id.cbQuality);
            cbOilContent = (CheckBox) itemView.findViewById(R.id.cbOilContent);
            cbSpiceQuotient = (CheckBox) itemView.findViewById(R.id.cbSpiceQuotient);
            cbAuthenticity = (CheckBox) itemView.findViewById(R.id.cbAuthenticity);
        }
    }


    /**
     * Implemented by the adapter's owner to react after a row's submit has saved it.
     */
    interface SubmitClickListener {
        void onSubmitDone();
    }
}
