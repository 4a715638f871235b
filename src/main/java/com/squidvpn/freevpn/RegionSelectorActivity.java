/*
 * Reads the region list from the raw resource with Gson, hands it to a RegionAdapter and shows it
 * in the list view; the adapter's listener is a RegionSelectedHandler holding this activity.
 */
package com.squidvpn.freevpn;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squidvpn.freevpn.util.Region;

import app.main.RegionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Lists the regions shipped in res/raw/regions.json; a tap returns the region to the caller.
 */
public class RegionSelectorActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_selector);

        RegionAdapter adapter = new RegionAdapter(this, readRegions());
        adapter.listener = new RegionSelectedHandler(this);
        RecyclerView list = findViewById(R.id.rv_regions);
        list.setAdapter(adapter);
    }

    private ArrayList<Region> readRegions()
    {
        // The \A delimiter makes next() return the whole stream as one token; an empty resource
        // makes next() throw NoSuchElementException, and the try closes the stream either way.
        try (Scanner scanner = new Scanner(getResources().openRawResource(R.raw.regions), "UTF-8"))
        {
            Region[] regions = new Gson().fromJson(scanner.useDelimiter("\\A").next(), Region[].class);
            // Arrays.asList is fixed-size, so the array is copied into a growable ArrayList.
            return new ArrayList<>(Arrays.asList(regions));
        }
    }

    /**
     * The adapter's listener: holds the activity that a tap returns the region to.
     */
    public static class RegionSelectedHandler implements RegionAdapter.RegionSelectedListener
    {
        public final RegionSelectorActivity activity;

        public RegionSelectedHandler(RegionSelectorActivity activity)
        {
            this.activity = activity;
        }
    }
}
