package com.example.tfpc.tfpc.Model;

/**
 * Read by Gson from an item of theatre_chart_table's brand_list or zone_list; the field names are the JSON keys.
 */
public class PieChartModel {
    private String name;
    private String count;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
