package com.blogspot.ourappsworld.hindishayari.activity;

import adapters.CategoryAdapter;
import ads.AdHost;
import model.Category;
import theme.AppThemeIds;
import view.ViewIds;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.ourappsworld.hindishayari.R;

import java.util.ArrayList;
import java.util.List;

// The launcher screen: lists the categories
public class ActivityMain extends Activity {
    // How long the ad host waits before it reports that the wait ran out
    private static final long AD_WAIT_MS = 5000;

    // Kept here, since the host's watcher holds it only weakly
    private AdHost adHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(AppThemeIds.themeResId);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adHost = new AdHost(AD_WAIT_MS);

        String[] names = getResources().getStringArray(R.array.category_names);
        String[] icons = getResources().getStringArray(R.array.category_icons);
        List<Category> categories = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            categories.add(new Category(i, names[i], icons[i]));
        }

        RecyclerView categoryList = findViewById(ViewIds.viewResId);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(new CategoryAdapter(this, categories));
    }
}
