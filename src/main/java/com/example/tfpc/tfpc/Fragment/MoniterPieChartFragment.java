/*
 * Loads counts from the theatre pie-chart request and shows them as a zone pie chart, a brand pie
 * chart, two matching lists with their totals, and an expandable table of grouped rows.
 * onCreateView finds the views and calls loadData. The response handler fills brand_List,
 * zone_List, their PieEntry lists and mobileOSes, then sets the adapters and totals, and only
 * after that calls setPieData and setPie1Data, which read those entry lists. Tapping a slice
 * reaches onValueSelected, which relies on each entry list being in the same order as its model
 * list. The progress bar is hidden once the request answers or fails.
 */
package com.example.tfpc.tfpc.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.ChartExpendAdapter;
import com.example.tfpc.tfpc.Adapter.PieChartAdapter;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.MobileOS;
import com.example.tfpc.tfpc.Model.Phone;
import com.example.tfpc.tfpc.Model.PieChartModel;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoniterPieChartFragment extends Fragment implements OnChartValueSelectedListener {

    private String TAG = "TheatrePieChartFragment";
    private ProgressBar progressBar;
    private ScrollView thertreScroll;
    private PieChart pieChart, pieChart1;
    /**
     * Brand rows from the response, kept in the same order as entries1 so a slice index picks its
     * row.
     */
    ArrayList<PieChartModel> brand_List = new ArrayList<>();
    /**
     * Zone rows, kept in the same order as entries.
     */
    ArrayList<PieChartModel> zone_List = new ArrayList<>();
    /**
     * Slices for the zone chart (pieChart); entries1 holds the slices for the brand chart
     * (pieChart1).
     */
    ArrayList<PieEntry> entries = new ArrayList<>();
    ArrayList<PieEntry> entries1 = new ArrayList<>();
    private Gson gson = new Gson();
    private TextView brandTotalText, zoneTotalText;
    private RecyclerView brand_recyclerView, zone_recyclerView;
    /**
     * These totals are static, so every instance of this fragment shares them; loadData resets
     * both to zero before summing.
     */
    private static int brandTotal = 0;
    private static int zoneTotal = 0;
    private RecyclerView recyclerView;
    private ChartExpendAdapter adapter;
    /**
     * Groups for the expandable table; each one holds a response object's child rows plus a final
     * Total row.
     */
    private ArrayList<MobileOS> mobileOSes;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theatre_piechart, container, false);
        progressBar = (ProgressBar) view.findViewById(R.id.thertreProgressBar);
        thertreScroll = (ScrollView) view.findViewById(R.id.thertreScroll);
        CommonMethods.setScreenTop(thertreScroll);
        pieChart = (PieChart) view.findViewById(R.id.piechart);
        pieChart1 = (PieChart) view.findViewById(R.id.piechart1);
        brandTotalText = (TextView) view.findViewById(R.id.brandTotalTextView);
        zoneTotalText = (TextView) view.findViewById(R.id.zoneTotalTextView);
        brand_recyclerView = (RecyclerView) view.findViewById(R.id.brandRecyclerView);
        zone_recyclerView = (RecyclerView) view.findViewById(R.id.zoneRecyclerView);
        recyclerView = (RecyclerView) view.findViewById(R.id.expand_recycler_view);
        brand_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        zone_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mobileOSes = new ArrayList<>();
        // The callback in loadData uses every view found above and mobileOSes, so these must be
        // set before it is called.
        loadData();
        return view;
    }

    private void loadData() {
        new FitchDataFromJson(getActivity(), TAG).getTheatrePieChartValues(new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                progressBar.setVisibility(View.GONE);
                thertreScroll.setVisibility(View.VISIBLE);
                // Clearing these lists and totals first means a repeated response replaces the
                // chart data and totals instead of adding to them.
                brand_List.clear();
                zone_List.clear();
                entries.clear();
                entries1.clear();
                brandTotal=0;
                zoneTotal=0;
                // getJSONObject and getJSONArray throw JSONException if data or any of the three
                // arrays is missing, which ends the handler before the adapters and charts are
                // set.
                JSONArray brandArray = response.getJSONObject("data").getJSONArray("brand_list");
                JSONArray zoneArray = response.getJSONObject("data").getJSONArray("zone_list");
                JSONArray totalArray = response.getJSONObject("data").getJSONArray("total_list");
                for (int i = 0; i < brandArray.length(); i++) {
                    JSONObject jsonObject = brandArray.getJSONObject(i);
                    // count arrives as a string, and Integer.parseInt throws NumberFormatException
                    // on non-numeric text. For counts "3" and "5", brandTotal ends at 8 and
                    // entries1 holds two slices of 3 and 5.
                    brandTotal = brandTotal + Integer.parseInt(jsonObject.getString("count"));
                    entries1.add(new PieEntry(Integer.parseInt(jsonObject.getString("count"))));
                    // Gson maps the same array element again into a PieChartModel, which keeps
                    // brand_List in step with entries1.
                    brand_List.add(gson.fromJson(response.getJSONObject("data").getJSONArray("brand_list").getJSONObject(i).toString(), PieChartModel.class));
                }
                for (int i = 0; i < zoneArray.length(); i++) {
                    JSONObject jsonObject = zoneArray.getJSONObject(i);
                    // Sums the zones the same way, feeding zoneTotal and the zone chart's entries.
                    zoneTotal = zoneTotal + Integer.parseInt(jsonObject.getString("count"));
                    entries.add(new PieEntry(Integer.parseInt(jsonObject.getString("count"))));
                    zone_List.add(gson.fromJson(response.getJSONObject("data").getJSONArray("zone_list").getJSONObject(i).toString(), PieChartModel.class));
                }
                for (int i = 0; i < totalArray.length(); i++) {
                    JSONObject jsonObject = totalArray.getJSONObject(i);
                    // Each total_list object carries a name, a total and a list of name/count
                    // pairs.
                    JSONArray childArray = jsonObject.getJSONArray("list");
                    ArrayList<Phone> cheidList = new ArrayList<>();
                    for (int j = 0; j < childArray.length(); j++) {
                        JSONObject childJsonObject = childArray.getJSONObject(j);
                        cheidList.add(new Phone(childJsonObject.getString("name"), childJsonObject.getString("count")));
                    }
                    // Adds the group's total as a last child row named Total, so a group with two
                    // pairs shows three rows.
                    cheidList.add(new Phone("Total",jsonObject.getString("total")));
                    mobileOSes.add(new MobileOS(jsonObject.getString("name"), cheidList));
                }
                // Creates new adapters on each response from the lists just filled.
                brand_recyclerView.setAdapter(new PieChartAdapter(getActivity(), brand_List));
                zone_recyclerView.setAdapter(new PieChartAdapter(getActivity(), zone_List));
                adapter=new ChartExpendAdapter(getActivity(),mobileOSes);
                recyclerView.setAdapter(adapter);
                brandTotalText.setText(String.valueOf(brandTotal));
                zoneTotalText.setText(String.valueOf(zoneTotal));
                // The charts are built only after entries and entries1 are filled, because both
                // methods wrap those lists in PieDataSets.
                setPieData();
                setPie1Data();
                adapter.setOnGroupExpandCollapseListener(new GroupExpandCollapseListener() {
                    @Override
                    public void onGroupExpanded(ExpandableGroup group) {

                    }
                    @Override
                    public void onGroupCollapsed(ExpandableGroup group) {

                    }
                });
            }

            @Override
            public void onError(String message, String title) {
                // On failure the handler only hides the progress bar and toasts the message; the
                // scroll view's visibility is left as it was.
                progressBar.setVisibility(View.GONE);
                CommonMethods.toast(progressBar.getContext(), message);
            }
        });
    }


    private void setPieData() {
        pieChart.setUsePercentValues(false);
        pieChart.setDrawSliceText(false);

        // Builds the zone chart from entries, and the empty label leaves the data set unnamed.
        PieDataSet dataSet = new PieDataSet(entries, "");
        pieChart.setDrawHoleEnabled(true);
        // The hole takes 70 percent of the radius, which leaves room for the centre text set
        // below.
        pieChart.setHoleRadius(70);
        ArrayList<Integer> colors = new ArrayList<>();
        // MPAndroidChart picks colours by slice index modulo the colour count, so with nine
        // colours a tenth zone (index 9 % 9 = 0) reuses the first colour.
        final int[] MY_COLORS = {Color.rgb(249, 134, 28), Color.rgb(243, 105, 102),
                Color.rgb(84, 111, 122), Color.rgb(94, 198, 211), Color.rgb(144, 109, 175),
                Color.rgb(153, 188, 58), Color.rgb(235, 82, 68), Color.rgb(135, 130, 134),Color.rgb(8, 53, 82)};
        for (int c : MY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);

        // Taps go to onValueSelected, which tells the two charts apart by their entry lists.
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        // Animates both axes over 2500 ms; the brand chart takes 3000 ms.
        pieChart.animateXY(2500, 2500);
        Legend legend = pieChart.getLegend();
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        legend.setWordWrapEnabled(false);
        legend.setEnabled(false);
        pieChart.getDescription().setEnabled(false);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // This is the base centre text, and onValueSelected adds the tapped zone's name below it.
        pieChart.setCenterText("ZONE CHART");
        pieChart.setContentDescription("");

    }

    private void setPie1Data() {
        pieChart1.setUsePercentValues(false);
        pieChart1.setDrawSliceText(false);
        // Builds the brand chart from entries1, in brand_List order.
        PieDataSet dataSet = new PieDataSet(entries1, "");
        pieChart1.setDrawHoleEnabled(true);
        pieChart1.setHoleRadius(70);
        ArrayList<Integer> colors = new ArrayList<>();
        // There are only seven colours, so an eighth brand slice reuses the first colour (index 7
        // % 7 = 0).
        final int[] MY_COLORS = {Color.rgb(249, 134, 28), Color.rgb(243, 105, 102),
                Color.rgb(84, 111, 122), Color.rgb(94, 198, 211), Color.rgb(144, 109, 175),
                Color.rgb(153, 188, 58), Color.rgb(235, 82, 68)};
        for (int c : MY_COLORS)
            colors.add(c);

        dataSet.setColors(colors);

        // Uses the same listener as the zone chart.
        pieChart1.setOnChartValueSelectedListener(this);
        pieChart1.setRotationEnabled(false);
        pieChart1.animateXY(3000, 3000);
        Legend legend = pieChart1.getLegend();
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        legend.setWordWrapEnabled(false);
        legend.setEnabled(false);
        Description des = pieChart1.getDescription();
        des.setEnabled(false);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11);
        data.setValueTextColor(Color.WHITE);
        pieChart1.setData(data);
        // This is the base centre text, and onValueSelected adds the tapped brand's name under it.
        pieChart1.setCenterText("BRAND CHART");
        pieChart1.setContentDescription("");

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // On a pie chart, h.getX() is the slice index. The entry tells which chart was tapped, and
        // only that chart's centre shows the slice's name from its list.
        if (entries1.contains(e)) {
            // For example, tapping the third brand slice gives h.getX() of 2.0, which rounds to 2,
            // so the centre reads BRAND CHART with brand_List.get(2)'s name on a second line.
            pieChart1.setCenterText("BRAND CHART"+"\n"+brand_List.get(Math.round(h.getX())).getName());
        } else {
            // Any entry not found in entries1 is treated as a zone slice.
            pieChart.setCenterText("ZONE CHART"+"\n"+zone_List.get(Math.round(h.getX())).getName());
        }
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        // thertreScroll is null before onCreateView, and this can be called earlier, so the guard
        // keeps null from reaching setScreenTop. Here the scroll runs before super is called.
        if (isVisibleToUser && thertreScroll != null) {
            CommonMethods.setScreenTop(thertreScroll);
        }
        super.setMenuVisibility(isVisibleToUser);
    }
}
