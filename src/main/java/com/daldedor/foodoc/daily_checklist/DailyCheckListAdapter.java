package com.daldedor.foodoc.daily_checklist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldedor.foodoc.R;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsEntity;
import com.daldedor.foodoc.dao.daily_checklist_details.DailyCheckListDetailsRepo;
import com.daldedor.foodoc.dao.question_daily.QuestionDailyEntity;
import com.daldedor.foodoc.utils.CurrentTime;
import com.daldedor.foodoc.utils.ShowClickedImageAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/* adapter for question card and written data for each item */
public class DailyCheckListAdapter extends RecyclerView.Adapter<DailyCheckListAdapter.MyViewHolder> {

  private LayoutInflater inflater;
  private Context context;
  /**
   * Kept as a string and parsed to Long on every write and lookup.
   */
  private String d_id;

  private List<QuestionDailyEntity> data = new ArrayList<>();
  private DailyCheckListDetailsRepo dailyCheckListDetailsRepo;

  //constructor to recieve list and data and set it to existing variables globally
  DailyCheckListAdapter(Context context, String d_id, List<QuestionDailyEntity> questionDailyEntityList) {
    inflater = LayoutInflater.from(context);
    this.context = context;
    data = questionDailyEntityList;
    this.d_id = d_id;
    dailyCheckListDetailsRepo = DailyCheckListDetailsRepo.getInstance();
  }

  //overriden method of recycler view
  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.daily_checklist_row, parent, false);
    return new MyViewHolder(view);
  }

  //overriden method of recycler view which contains code of all events applied on it
  @Override
  public void onBindViewHolder(final MyViewHolder holder, int position) {

    // fetch data on position
    final QuestionDailyEntity current = data.get(position);
    // question
    holder.tvQuestion.setText(current.getQ_question());
    // The question id rides on the view as a tag, so the click handlers read the question bound to
    // this holder instead of capturing the position.
    holder.tvQuestion.setTag(current.getQ_id());

    /* on click image it is necessary to click image for further process and this event handle clicking of image */
    holder.rlClickImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // fetch question on position
        final String q_id = holder.tvQuestion.getTag().toString();

        // before saving click image to local get dd_id(it is used to get multiple clicked image for one question
        // entry add in DailyCheckListDetailsEntity
        DailyCheckListDetailsEntity entity = new DailyCheckListDetailsEntity();
        // An image click inserts a placeholder row with every field "NF". Its dd_id is the key the
        // capture screen receives, and later the view button uses it to find the attached images.
        entity.setD_id(Long.valueOf(d_id));
        entity.setQ_id(Long.valueOf(q_id));
        entity.setDd_remark("NF");
        entity.setDd_photo("NF");
        entity.setDd_yes_no("NF");
        entity.setDd_time("NF");

        // saving daily checklist details
        Long dd_id = dailyCheckListDetailsRepo.saveDailyChecklistDetails(entity);
        Log.d("dd_id adapter", ""+dd_id);
        // set new dd_id to component for view images attatched to click image (this helps to view attached images with question)
        holder.rlViewImage.setTag(dd_id + "");

        // Hiding the click component right after the insert keeps this card to one placeholder
        // row.
        holder.rlClickImage.setVisibility(View.GONE);
        holder.rlNoImage.setVisibility(View.GONE);
        holder.rlViewImage.setVisibility(View.VISIBLE);

        // open image capture screen for this dd_id
        Intent intent = new Intent(context,CaptureMultiImage.class);
        intent.putExtra("dd_id",String.valueOf(dd_id));
        intent.putExtra("came_from",context.getString(R.string.daily_check_list));
        context.startActivity(intent);

      }
    });

    // click view button
    holder.rlViewImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //get dd_id on position and fetch attached images from local by dd_id
        showImage(Long.valueOf(holder.rlViewImage.getTag().toString()));
      }
    });

    holder.tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // get remark
        String remark = holder.edtRemark.getText().toString().trim();

        // get question
        final String q_id = holder.tvQuestion.getTag().toString();

        // get Yes/No status
        int selectedId = holder.rgAnswer.getCheckedRadioButtonId();
        // Stored codes: "1" yes, "0" no, "2" NA. "NF" means no button is checked and blocks the
        // submit.
        String yes_no_na = "NF";
        if (selectedId == holder.rbYes.getId()) {
          yes_no_na = "1";
        } else if (selectedId == holder.rbNo.getId()) {
          yes_no_na = "0";
        } else if (selectedId == holder.rbNa.getId()) {
          yes_no_na = "2";
        }

        // An empty remark is stored as "NF", the same placeholder used for other unset fields.
        if (remark.equals("")) {
          remark = "NF";
        }

        if (yes_no_na.equals("NF")) {
          new MaterialDialog.Builder(context)
              .title("Alert")
              .content(Html.fromHtml("Select <b>YES</b> or <b>NO</b> or <b>NA</b> for this question."))
              .positiveText("OK")
              .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                  dialog.dismiss();
                }
              })
              .show();
        }
        // if Yes/No is No set remark
        else {
          // A remark is required only for a No answer. Yes and NA may be submitted without one.
          if (remark.equals("NF") && yes_no_na.equals("0")) {
            Toast.makeText(context, "Enter A remark.", Toast.LENGTH_LONG).show();
          } else {

            // disable all components of the card
            holder.rgAnswer.setEnabled(false);
            holder.rbYes.setEnabled(false);
            holder.rbNo.setEnabled(false);
            holder.rbNa.setEnabled(false);
            holder.edtRemark.setEnabled(false);
            holder.tvSubmit.setEnabled(false);
            holder.rlClickImage.setEnabled(false);

            // change submit button color
            holder.tvSubmit.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressed));

            // change layout background color
            holder.ll.setBackgroundColor(ContextCompat.getColor(context, R.color.submitPressedCardColor));

            // A row already made by an image click is updated in place, keeping its photo field.
            // The question then keeps a single row holding both images and answer. If several rows
            // exist, only the first is updated.
            List<DailyCheckListDetailsEntity> detailsEntities = dailyCheckListDetailsRepo.fetchDetailsByDIdAndQId(Long.parseLong(d_id), Long.parseLong(q_id));

            // an entry already exists for this question when an image was clicked before submitting
            if (detailsEntities.size() > 0) {
              // update remark, Yes/No/NA status and time of the existing entry
              Long dd_id = detailsEntities.get(0).getDd_id();
              dailyCheckListDetailsRepo.updateDetailsOther(dd_id, remark, yes_no_na, CurrentTime.getTimeStamp());
              holder.rlViewImage.setTag(dd_id + "");

              holder.rlClickImage.setVisibility(View.GONE);
              holder.rlNoImage.setVisibility(View.GONE);
              holder.rlViewImage.setVisibility(View.VISIBLE);
            } else {

              // no image attached: hide click image component and show no image component
              holder.rlClickImage.setVisibility(View.GONE);
              holder.rlNoImage.setVisibility(View.VISIBLE);
              holder.rlViewImage.setVisibility(View.GONE);

              DailyCheckListDetailsEntity entity = new DailyCheckListDetailsEntity();

              entity.setD_id(Long.valueOf(d_id));
              entity.setQ_id(Long.valueOf(q_id));
              entity.setDd_remark(remark);
              entity.setDd_photo("NF");
              entity.setDd_yes_no(yes_no_na);
              entity.setDd_time(CurrentTime.getTimeStamp());

              // Without an image a fresh row is written, with the answer, the remark, the time and
              // photo "NF".
              dailyCheckListDetailsRepo.saveDailyChecklistDetails(entity);
            }
          }
        }
      }
    });
  }

  // show images attached to click images
  private void showImage(Long dd_id) {
    // fetch image names
    String imageNameJson = dailyCheckListDetailsRepo.fetchDailyChecklistDetailsByDDId(dd_id).get(0).getDd_photo();

    // convert images names json to array list
    Gson gson = new Gson();
    // The anonymous TypeToken subclass keeps the List<String> element type, which erasure would
    // otherwise drop for Gson. dd_photo is read as a JSON array of image names, or "NF" while the
    // capture screen has stored none, and get(0) above requires the row to exist.
    Type listType = new TypeToken<List<String>>() {
    }.getType();
    List<String> imageNames = imageNameJson.equals("NF") ? null : gson.fromJson(imageNameJson, listType);

    // custom dialog to display all images
    MaterialDialog dialog = new MaterialDialog.Builder(context)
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

    // fetch component from custom layout
    RecyclerView rvClickedImages = (RecyclerView) dialog.findViewById(R.id.rvClickedImages);

    // configure recycler view
    rvClickedImages.setHasFixedSize(true);
    rvClickedImages.setLayoutManager(new LinearLayoutManager(context));

    // set and display recycler view using adapter
    ShowClickedImageAdapter clickedImageAdapter = new ShowClickedImageAdapter(context,imageNames);
    rvClickedImages.setAdapter(clickedImageAdapter);
  }

  // use position as view type
  @Override
  public int getItemViewType(int position) {
    // Using the position as view type gives each row its own type, so a holder is never recycled
    // to another question. The disabled state and colours set on a card stay with that question.
    return position;
  }

  // return all item
  @Override
  public int getItemCount() {
    return data.size();
  }

  // add new item at end
  public void addItem(QuestionDailyEntity model) {
    // Appends at the end of the shared list, which is the same list the activity passed in.
    data.add(data.size(), model);
    notifyItemInserted(data.size() - 1);
  }

  // remove all item
  void removeAll() {
    // The size is taken before clear(). Removals are then announced from the last index down, so
    // each notified index was valid in the list before it.
    int size = getItemCount();
    data.clear();
    for (int i = size - 1; i >= 0; i--) {
      notifyItemRemoved(i);
    }
  }

  /* view holder for recycler view */
  class MyViewHolder extends RecyclerView.ViewHolder {
    TextView tvQuestion;
    TextView tvDummyImage;
    RelativeLayout rlClickImage;
    RelativeLayout rlViewImage;
    RelativeLayout rlNoImage;
    EditText edtRemark;
    FloatingActionButton fabSubmit;
    TextView tvSubmit;
    RadioGroup rgAnswer;
    RadioButton rbYes;
    RadioButton rbNo;
    LinearLayout ll;
    RadioButton rbNa;

    MyViewHolder(View itemView) {
      super(itemView);
      tvQuestion = (TextView) itemView.findViewById(R.id.tvQuestion);
      tvDummyImage = (TextView) itemView.findViewById(R.id.tvDummyImage);
      rlClickImage = (RelativeLayout) itemView.findViewById(R.id.rlClickImage);
      rlViewImage = (RelativeLayout) itemView.findViewById(R.id.rlViewImage);
      rlNoImage = (RelativeLayout) itemView.findViewById(R.id.rlNoImage);
      edtRemark = (EditText) itemView.findViewById(R.id.edtRemark);
      fabSubmit = (FloatingActionButton) itemView.findViewById(R.id.fabSubmit);
      tvSubmit = (TextView) itemView.findViewById(R.id.tvSubmit);
      rgAnswer = (RadioGroup) itemView.findViewById(R.id.rgAnswer);
      rbYes = (RadioButton) itemView.findViewById(R.id.rbYes);
      rbNo = (RadioButton) itemView.findViewById(R.id.rbNo);
      ll = (LinearLayout) itemView.findViewById(R.id.ll);
      rbNa = (RadioButton) itemView.findViewById(R.id.rbNa);
    }
  }
}
