/*
 * Shows one category's statuses: the category index from the starting intent picks a string array
 * out of a typed array of array resources, and each string becomes a Status in a StatusAdapter on
 * a vertical RecyclerView.
 */
package com.blogspot.ourappsworld.hindishayari.activity;

import adapters.StatusAdapter;
import model.Status;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.ourappsworld.hindishayari.R;

import java.util.ArrayList;
import java.util.List;

// Lists the statuses of the category given by the extras "cId", "cName" and "cIcon"
public class ActivityStatus extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        // A missing extra falls back to 0, the first category.
        int cId = getIntent().getIntExtra("cId", 0);
        setTitle(getIntent().getStringExtra("cIcon") + " " + getIntent().getStringExtra("cName"));

        TypedArray statusArrays = getResources().obtainTypedArray(R.array.category_statuses);
        // Each typed-array entry holds a string-array id, so cId selects one; the id is read
        // before recycle frees the typed array.
        String[] texts = getResources().getStringArray(statusArrays.getResourceId(cId, 0));
        statusArrays.recycle();
        List<Status> statuses = new ArrayList<>();
        for (String text : texts) {
            statuses.add(new Status(text));
        }

        RecyclerView statusList = findViewById(R.id.rv_status);
        statusList.setLayoutManager(new LinearLayoutManager(this));
        statusList.setAdapter(new StatusAdapter(this, statuses));
    }
}
