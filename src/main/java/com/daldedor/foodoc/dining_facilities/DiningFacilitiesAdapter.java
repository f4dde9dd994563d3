/*
 * Shows dining-facility checklist records in a RecyclerView, one data-bound row per record.
 * Binding colours each row's type strip by matching the record's type text against string
 * resources, enables or disables the row's controls by the record's enabled flag, and checks the
 * radio button for the stored answer. Button and radio clicks go to an ItemListener with the
 * record and its position, while remark edits are written straight into the record. A caller
 * applies a change by passing the record back through upDate, which replaces it and redraws only
 * that row. setListener must be called before any row control is clicked, since every click
 * handler calls the listener.
 */
package com.daldedor.foodoc.dining_facilities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldedor.foodoc.R;
import com.daldedor.foodoc.dao.dining_facilities_record.DiningFacilitiesRecordEntity;
import com.daldedor.foodoc.databinding.DiningFacilitiesRowBinding;

import java.util.ArrayList;
import java.util.List;

public class DiningFacilitiesAdapter extends RecyclerView.Adapter<DiningFacilitiesAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list is replaced in the constructor by the caller's own list object, so remark
     * edits and upDate changes are visible to the caller and through getData.
     */
    private List<DiningFacilitiesRecordEntity> data = new ArrayList<>();
    private ItemListener listener;

    public DiningFacilitiesAdapter(Context context,List<DiningFacilitiesRecordEntity> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(ItemListener listener){
        this.listener = listener;
    }

    /**
     * Returns the base value, so every row shares one view type and any holder can be recycled for
     * any position.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because the RecyclerView adds the row view itself; parent is passed
       // only so the row's layout params are resolved.
       DiningFacilitiesRowBinding diningFacilitiesRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dining_facilities_row, parent, false);
        return new MyViewHolder(diningFacilitiesRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DiningFacilitiesRecordEntity current = data.get(position);
        holder.binding.tvQuestion.setText(current.getDfacCheckListQuestion());
        holder.binding.tvQuestionType.setText(current.getDfacType());
        Log.d("issue",""+current.getDfacType());

        // The type is compared case-sensitively with the text of string resources in the current
        // locale. For example, a type equal to the kitchen string gets color_1, while text
        // matching none of the eleven strings falls through to colorAccent.
        if(current.getDfacType().equals(context.getResources().getString(R.string.kitchen))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.service_area))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.seating_area))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_3));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.dish_pot_rooms))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.ansual_sysytem))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_5));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.extermination))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_6));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.back_office_areas))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_7));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.food_storage))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.dry_paper_storage))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_9));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.contingency_planning))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_10));
        }else if(current.getDfacType().equals(context.getResources().getString(R.string.repairs_and_maintenance))){
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_11));
        }else {
            holder.binding.rvType.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        // Each input control follows the record's enabled flag, and a disabled row is also shaded
        // primary_light instead of white, so locked records look and act read-only.
        holder.binding.btnSaved.setEnabled(current.getEnabled());
        holder.binding.btnClickImage.setEnabled(current.getEnabled());
        holder.binding.rbYes.setEnabled(current.getEnabled());
        holder.binding.rbNo.setEnabled(current.getEnabled());
        holder.binding.rbNa.setEnabled(current.getEnabled());
        holder.binding.etRemark.setEnabled(current.getEnabled());
        holder.binding.btnSaved.setEnabled(current.getEnabled());
        holder.binding.btnClickImage.setEnabled(current.getEnabled());
        holder.binding.diningRowMain.setBackgroundColor(ContextCompat.getColor(context,(current.getEnabled()?R.color.white:R.color.primary_light)));

        // The answer is lower-cased, so "Yes" or "YES" both check rbYes. A null answer stays empty
        // and takes the default branch.
        String s = "";
        if (current.getDfrAns() != null) {
            s = current.getDfrAns().toLowerCase();
        }

        switch (s) {
            case "yes":
                holder.binding.rbYes.setChecked(true);
                holder.binding.rbNo.setChecked(false);
                holder.binding.rbNa.setChecked(false);
                break;
            case "no":
                holder.binding.rbYes.setChecked(false);
                holder.binding.rbNo.setChecked(true);
                holder.binding.rbNa.setChecked(false);
                break;
            case "na":
                holder.binding.rbYes.setChecked(false);
                holder.binding.rbNo.setChecked(false);
                holder.binding.rbNa.setChecked(true);
                break;
            // Unknown or missing answers clear all three buttons; without this, a recycled holder
            // would keep the previous row's checked state.
            default:
                holder.binding.rbYes.setChecked(false);
                holder.binding.rbNo.setChecked(false);
                holder.binding.rbNa.setChecked(false);
                break;
        }

        // A null remark is shown as an empty field so a recycled row never keeps the previous
        // row's text.
        holder.binding.etRemark.setText(current.getDfrRemark()!=null?current.getDfrRemark():"");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Position must lie between zero and size minus one, or List.set throws. Only that row is
     * rebound, so its colours, enabled state and checked answer are redrawn from the new record.
     */
    public void upDate(DiningFacilitiesRecordEntity recordEntity,int position){
        data.set(position,recordEntity);
        notifyItemChanged(position);
        Log.d("issue",""+recordEntity);
    }

    /**
     * Listeners are attached once per holder when it is created. Each handler looks up the record
     * by getAdapterPosition at click time, so a recycled holder acts on the row it currently
     * shows.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        DiningFacilitiesRowBinding binding;

        MyViewHolder(DiningFacilitiesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.btnSaved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickedSave(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            this.binding.rbYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("recordEntity",""+data.get(getAdapterPosition()));
                    listener.onYesClicked(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            this.binding.rbNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("recordEntity",""+data.get(getAdapterPosition()));
                    listener.onNoClicked(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            this.binding.rbNa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("recordEntity",""+data.get(getAdapterPosition()));
                    listener.onNaClicked(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            this.binding.etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every keystroke stores the remark on the record without notifying the
                    // listener; the record later passed to onClickedSave is this same object, so
                    // it already carries the typed remark.
                    data.get(getAdapterPosition()).setDfrRemark(s.toString());
                }
            });
            this.binding.btnClickImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickedClickImage(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, including remarks typed so far.
     */
    public List<DiningFacilitiesRecordEntity> getData() {
        return data;
    }

    /**
     * Each callback receives the record object held in the list and its position; a listener that
     * changes the record can hand it back to upDate with that position to refresh the row.
     */
    public interface ItemListener{
        void onYesClicked(DiningFacilitiesRecordEntity recordEntity,int adapterPosition);
        void onNoClicked(DiningFacilitiesRecordEntity recordEntity,int adapterPosition);
        void onNaClicked(DiningFacilitiesRecordEntity recordEntity,int adapterPosition);
        void onClickedSave(DiningFacilitiesRecordEntity recordEntity, int adapterPosition);
        void onClickedClickImage(DiningFacilitiesRecordEntity recordEntity, int adapterPosition);
    }
}
