/*
 * Mutable pair of a dish name and its ticked flag; the flag starts false, the Java default for a
 * boolean field.
 */
package com.daldedor.foodoc.activities;

public class DishSelectionModel {

    private String dish_name;
    private boolean selected;

    public String getDish_name() {
        return dish_name;
    }

    public void setDish_name(String dish_name) {
        this.dish_name = dish_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
