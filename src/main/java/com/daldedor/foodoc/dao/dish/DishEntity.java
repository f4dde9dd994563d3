package com.daldedor.foodoc.dao.dish;

/**
 * One dish offered on the food quality sheet; field names are the server's JSON keys.
 */
public class DishEntity {
    private Long dish_id;
    private String dish_name;

    public DishEntity(Long dish_id, String dish_name) {
        this.dish_id = dish_id;
        this.dish_name = dish_name;
    }

    public DishEntity() {
    }

    public Long getDish_id() {
        return dish_id;
    }

    public void setDish_id(Long dish_id) {
        this.dish_id = dish_id;
    }

    public String getDish_name() {
        return dish_name;
    }

    public void setDish_name(String dish_name) {
        this.dish_name = dish_name;
    }
}
