/*
 * Shows one editable card per temperature detail row, where each card takes a dish's cook or
 * reheat choice, its temperature and a corrective action. "NF" is the marker for a blank value,
 * both when reading rows and when writing them. Submit checks the inputs and locks the card. It
 * then updates the row that matches the shared t_id and dish name, or inserts a new row if none
 * matches. Add Image inserts a placeholder row first so the capture screen has a td_id to attach
 * photos to. That td_id is carried in the view-image label's tag, which is how the view-image
 * listener later finds the row whose photo list it shows.
 */
package com.daldedor.foodoc.temperature;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.daily_checklist.CaptureMultiImage;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsEntity;
import com.daldedor.foodoc.dao.temp_record_details.TempRecordDetailsRepo;
import com.daldedor.foodoc.utils.CurrentTime;
import com.daldedor.foodoc.utils.ShowClickedImageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds every row to the same parent record t_id and saves, looks up and updates rows through the
 * shared TempRecordDetailsRepo instance.
 */
public class TemperatureAdapter extends RecyclerView.Adapter<TemperatureAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list itself, not a copy, so the
     * item count follows that list.
     */
    private List<TempRecordDetailsEntity> data = new ArrayList<>();
    private Context context;
    /**
     * Parent record id written into every row this adapter inserts and used with the dish name to
     * find existing rows.
     */
    private Long t_id;
    private TempRecordDetailsRepo detailsRepo;

    TemperatureAdapter(Context context, List<TempRecordDetailsEntity> detailsEntityList, Long t_id) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.data = detailsEntityList;
        this.t_id = t_id;
        detailsRepo = TempRecordDetailsRepo.getInstance();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.temprature_row_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final TempRecordDetailsEntity current = data.get(position);
        holder.tvDishName.setText(current.getTd_dish_name());
        holder.tvSubmit.setTag(position);
        // "0" checks Cook and "1" checks Reheat; any other value, such as "NF", leaves both
        // unchecked. The fields read here must be non-null because equals is called on them.
        if (current.getTd_cook_reheat().equals("0")) {
            holder.rbCook.setChecked(true);
        } else {
            holder.rbCook.setChecked(false);
        }
        if (current.getTd_cook_reheat().equals("1")) {
            holder.rbReheat.setChecked(true);
        } else {
            holder.rbReheat.setChecked(false);
        }
        // An "NF" value leaves the field as it is instead of showing the marker as text.
        if (!current.getTd_corrective_action().equals("NF")) {
            holder.edtCorrectiveAction.setText(current.getTd_corrective_action());
        }
        if (!current.getTd_temp().equals("NF")) {
            holder.edtTemperature.setText(current.getTd_temp());
        }
        holder.tvAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The placeholder row has every value set to "NF" except t_id and dish name, so
                // the submit step can later find it by those two values and fill it in.
                TempRecordDetailsEntity detailsEntity=new TempRecordDetailsEntity();
                detailsEntity.setT_id(t_id);
                detailsEntity.setTd_dish_name(holder.tvDishName.getText().toString().trim());
                detailsEntity.setTd_cook_reheat("NF");
                detailsEntity.setTd_temp("NF");
                detailsEntity.setTd_corrective_action("NF");
                detailsEntity.setTd_photo("NF");
                // The id returned by the insert is what the capture screen and the view-image
                // dialog use to reach this row.
                Long td_id=detailsRepo.saveTempRecordDetails(detailsEntity);
                holder.tvAddImage.setVisibility(View.GONE);
                holder.tvViewImage.setVisibility(View.VISIBLE);
                holder.tvNoImage.setVisibility(View.GONE);
                // The tag holds td_id as a string and is parsed back to a Long by the view-image
                // listener.
                holder.tvViewImage.setTag(td_id + "");
                Intent it = new Intent(context, CaptureMultiImage.class);
                it.putExtra("td_id", String.valueOf(td_id));
                it.putExtra("came_from", context.getString(R.string.cooking_reheating_temperature_record));
                context.startActivity(it);
            }
        });
        holder.tvViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set only by the Add Image click or the update path of Submit, and
                // those are the only paths here that show this label.
                showImage(Long.valueOf(holder.tvViewImage.getTag().toString()));
            }
        });

        holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temperature = holder.edtTemperature.getText().toString().trim();
                String corrective_action = holder.edtCorrectiveAction.getText().toString().trim();
                String  dish_name=holder.tvDishName.getText().toString().trim();
                int selectedId = holder.rgDecision.getCheckedRadioButtonId();
                // Stays "NF" when neither radio button is checked, which triggers the alert below.
                String cook_reheat="NF";
                if (selectedId == holder.rbCook.getId()) {
                    cook_reheat="0";
                } else if (selectedId == holder.rbReheat.getId()) {
                    cook_reheat="1";
                }
                // An empty corrective action is stored as "NF", not as an empty string.
                if (corrective_action.equals("")) {
                    corrective_action = "NF";
                }
                // Temperature is checked first, then the cook or reheat choice, and nothing is
                // saved unless both are present. For example, an empty temperature shows only the
                // toast, even if no radio button is checked either.
                if (temperature.equals("")) {
                    Toast.makeText(context, "Enter Temperature of "+ dish_name, Toast.LENGTH_LONG).show();
                } else if (cook_reheat.equals("NF")) {
                    new MaterialDialog.Builder(context)
                            .title("Alert")
                            .content(Html.fromHtml("Select <b>Cook</b> or <b>Reheat</b> for "+ dish_name+"."))
                            .positiveText("OK")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {

                    // Disabling every input and Submit stops this card from being submitted again.
                    // The two colours mark the card as done.
                    holder.rgDecision.setEnabled(false);
                    holder.rbCook.setEnabled(false);
                    holder.rbReheat.setEnabled(false);
                    holder.edtCorrectiveAction.setEnabled(false);
                    holder.edtTemperature.setEnabled(false);
                    holder.tvSubmit.setEnabled(false);
                    holder.tvSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressed));
                    holder.ll.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressedCardColor));

                    // Any row for this t_id and dish name, such as the Add Image placeholder, is
                    // updated in place. If there are several, only the first one is changed.
                    List<TempRecordDetailsEntity> detailsEntities=detailsRepo.fetchTempRecordDetailsByTIdAndDishName(t_id,dish_name);
                    if(detailsEntities.size()>0){
                        Long td_id=detailsEntities.get(0).getTd_id();
                        // This update sets cook or reheat, temperature, corrective action and the
                        // current timestamp. It leaves the dish name and the photo value as they
                        // are.
                        detailsRepo.updateDetailsOther(td_id,cook_reheat,temperature,corrective_action, CurrentTime.getTimeStamp());
                        // Points the view-image label at the updated row so its photos can be
                        // opened.
                        holder.tvViewImage.setTag(td_id + "");
                        holder.tvAddImage.setVisibility(View.GONE);
                        holder.tvViewImage.setVisibility(View.VISIBLE);
                        holder.tvNoImage.setVisibility(View.GONE);

                    }else {
                        // With no existing row, no photo can be attached, so the card shows the
                        // no-image label. The new row stores "NF" as its photo value and the
                        // current timestamp as its time.
                        holder.tvAddImage.setVisibility(View.GONE);
                        holder.tvViewImage.setVisibility(View.GONE);
                        holder.tvNoImage.setVisibility(View.VISIBLE);
                        TempRecordDetailsEntity entity=new TempRecordDetailsEntity();
                        entity.setT_id(t_id);
                        entity.setTd_dish_name(dish_name);
                        entity.setTd_cook_reheat(cook_reheat);
                        entity.setTd_temp(temperature);
                        entity.setTd_corrective_action(corrective_action);
                        entity.setTd_photo("NF");
                        entity.setTd_time(CurrentTime.getTimeStamp());
                        detailsRepo.saveTempRecordDetails(entity);
                    }
                }
            }
        });
    }

    /**
     * td_photo holds a JSON array of image names, or "NF" while the capture screen has stored none,
     * which Gson parses into a list for the dialog's adapter. Only the first row for td_id is read,
     * so at least one row must exist.
     */
    private void showImage(Long td_id) {
        List<TempRecordDetailsEntity> detailsEntities = detailsRepo.fetchTempRecordDetailsByTdId(td_id);
        String imageNameJson = detailsEntities.get(0).getTd_photo();
        Gson gson = new Gson();
        // An "NF" photo value gives a null list instead of a parse.
        List<String> imageNames = imageNameJson.equals("NF") ? null : gson.fromJson(imageNameJson, new TypeToken<List<String>>() {
        }.getType());

        MaterialDialog materialDialog = new MaterialDialog.Builder(context)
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
        // The list is found through the dialog because it sits in the dialog's custom layout, not
        // in the card.
        RecyclerView rvClickedImages = (RecyclerView) materialDialog.findViewById(R.id.rvClickedImages);
        rvClickedImages.setHasFixedSize(true);
        rvClickedImages.setLayoutManager(new LinearLayoutManager(context));
        ShowClickedImageAdapter clickedImageAdapter = new ShowClickedImageAdapter(context, imageNames);
        rvClickedImages.setAdapter(clickedImageAdapter);
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only ever
     * rebound to the position it was created for. A card locked by Submit therefore keeps its
     * state when scrolled away and back. onCreateViewHolder ignores the type and inflates the same
     * layout for each.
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
     * Looks up each card view once and keeps the references that the listeners in onBindViewHolder
     * read and change.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDishName;
        RadioGroup rgDecision;
        RadioButton rbCook;
        RadioButton rbReheat;
        EditText edtTemperature;
        EditText edtCorrectiveAction;
        TextView tvSubmit;
        TextView tvAddImage;
        TextView tvViewImage;
        TextView tvNoImage;
        /**
         * Card container whose background changes colour when the card is submitted.
         */
        ConstraintLayout ll;

        MyViewHolder(View itemView) {
            super(itemView);
            tvDishName = (TextView) itemView.findViewById(R.id.tvDishName);
            rgDecision = (RadioGroup) itemView.findViewById(R.id.rgDecision);
            rbCook = (RadioButton) itemView.findViewById(R.id.rbCook);
            rbReheat = (RadioButton) itemView.findViewById(R.id.rbReheat);
            edtTemperature = (EditText) itemView.findViewById(R.id.edtTemperature);
            edtCorrectiveAction = (EditText) itemView.findViewById(R.id.edtCorrectiveAction);
            tvSubmit = (TextView) itemView.findViewById(R.id.tvSubmit);
            tvAddImage = (TextView) itemView.findViewById(R.id.tvAddImage);
            tvViewImage = (TextView) itemView.findViewById(R.id.tvViewImage);
            tvNoImage = (TextView) itemView.findViewById(R.id.tvNoImage);
            ll = (ConstraintLayout) itemView.findViewById(R.id.ll);
        }
    }
}
