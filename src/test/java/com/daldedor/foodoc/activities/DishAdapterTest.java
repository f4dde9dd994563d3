/*
 * Checks that a dish appended with addItem after the adapter is attached gets a working checkbox
 * and is reported by getSelectedDishNames like the original dishes.
 */
package com.daldedor.foodoc.activities;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.daldedor.foodoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static com.daldedor.foodoc.TestSupport.await;
import static com.daldedor.foodoc.TestSupport.click;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DishAdapterTest {

    @Test
    public void aDishAddedLaterIsSelectedLikeTheOthers() throws Exception {
        // A bare Activity hosting a plain RecyclerView avoids the app's own layouts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rvDish = new RecyclerView(activity);
        rvDish.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rvDish);
        // The ArrayList wrapper makes the list growable, unlike the fixed-size list Arrays.asList
        // returns.
        DishAdapter adapter = new DishAdapter(activity, new ArrayList<>(Arrays.asList("Dal Makhani")));
        rvDish.setAdapter(adapter);
        adapter.addItem("Jeera Rice");
        // Waits for layout to create both rows before the second one is clicked.
        await(() -> rvDish.getChildCount() == 2);

        click(rvDish.getChildAt(1).findViewById(R.id.cbSelect));
        assertEquals(Arrays.asList("Jeera Rice"), adapter.getSelectedDishNames());
    }
}
