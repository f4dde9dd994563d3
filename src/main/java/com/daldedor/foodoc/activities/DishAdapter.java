/*
 * RecyclerView adapter that shows one row per dish name with a checkbox and remembers which dishes
 * are ticked. Checked state lives in a parallel list of DishSelectionModel objects, matched to
 * rows by dish name rather than by index. onBindViewHolder sets the checkbox from that list and
 * installs a listener that writes changes back, getSelectedDishNames reads it, and addItem grows
 * both lists together.
 */
package com.daldedor.foodoc.activities;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.daldedor.foodoc.R;

import java.util.ArrayList;
import java.util.List;

public class DishAdapter extends RecyclerView.Adapter<DishAdapter.MyViewHolder> {

    private List<String> data = new ArrayList<>();
    private List<DishSelectionModel> selectionModels = new ArrayList<>();
    private LayoutInflater inflater;

    public DishAdapter(Context context, List<String> dishNames) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept, not copied, so addItem also appends to the list the caller
        // passed in.
        this.data = dishNames;
        // Builds one unselected model per dish, so a fresh adapter reports no selections.
        for (int i = 0; i < data.size(); i++) {
            DishSelectionModel model = new DishSelectionModel();
            model.setDish_name(data.get(i));
            model.setSelected(false);
            selectionModels.add(model);
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because the RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.dish_selection_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final String current = data.get(position);
        holder.tvDishName.setText(current);

        // Lookup is by name, so dishes sharing a name share state: ticking one "Rice" row marks
        // every "Rice" model, and each such row then shows as checked.
        for (int i = 0; i < selectionModels.size(); i++) {
            if (current.equals(selectionModels.get(i).getDish_name())) {
                if (selectionModels.get(i).isSelected()) {
                    holder.cbSelect.setChecked(true);
                } else {
                    holder.cbSelect.setChecked(false);
                }
            }
        }

        // Set after setChecked, so restoring the saved state here does not fire this bind's own
        // listener and rewrite the model.
        holder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < selectionModels.size(); i++) {
                        if (selectionModels.get(i).getDish_name().equals(current)) {
                            selectionModels.get(i).setSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < selectionModels.size(); i++) {
                        if (selectionModels.get(i).getDish_name().equals(current)) {
                            selectionModels.get(i).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    // Each position gets its own view type, so holders are never reused for another dish
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns names in model order as a fresh list each call, empty when nothing is ticked; a
     * ticked name that is duplicated appears once per model.
     */
    public List<String> getSelectedDishNames() {
        List<String> selectedDishes = new ArrayList<>();
        for (int i = 0; i < selectionModels.size(); i++) {
            if (selectionModels.get(i).isSelected()) {
                selectedDishes.add(selectionModels.get(i).getDish_name());
            }
        }
        return selectedDishes;
    }

    void addItem(String dishName) {
        // Appending at data.size() puts the row last, so the inserted position is size - 1 after
        // the add. The new dish gets its unselected model, as the constructor's dishes do.
        data.add(data.size(), dishName);
        DishSelectionModel selectionModel = new DishSelectionModel();
        selectionModel.setDish_name(dishName);
        selectionModel.setSelected(false);
        selectionModels.add(selectionModel);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Caches the row's name label and checkbox, looked up once when the row layout is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDishName;
        CheckBox cbSelect;

        MyViewHolder(View itemView) {
            super(itemView);
            tvDishName = itemView.findViewById(R.id.tvDishName);
            cbSelect = itemView.findViewById(R.id.cbSelect);
        }
    }
}
