/*
 * Fetches theatre chart data and shows it as two pie charts (zones and brands), two lists of names
 * and counts, count totals and an expandable per-group table. onCreateView binds the views and
 * starts loadData. That request's success callback fills the shared entry and model lists, then
 * attaches adapters and builds both charts from those lists. The charts report taps back to this
 * fragment, which looks up the slice's name at the same index in the matching model list.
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

public class TheatrePieChartFragment extends Fragment implements OnChartValueSelectedListener {


    /**
     * pieChart draws the zone data and pieChart1 the brand data; their centre texts are swapped
     * when a slice is tapped.
     */
    private PieChart pieChart,pieChart1;
    private ProgressBar progressBar;
    private String TAG="TheatrePieChartFragment";
    /**
     * Static counts that each successful response resets to zero and then re-sums before showing
     * them in the two total TextViews.
     */
    private static int brandTotal=0;
    private static int zoneTotal=0;
    private TextView brandTotalText,zoneTotalText;
    private RecyclerView brand_recyclerView,zone_recyclerView;
    private RecyclerView recyclerView;
    private ChartExpendAdapter adapter;
    /**
     * Groups for the expandable table; one MobileOS is added for each object in total_list.
     */
    private ArrayList<MobileOS> mobileOSes;
    private ScrollView thertreScroll;
   /**
    * Parsed rows in server order, so index i here matches slice i in the chart built from the
    * paired entry list.
    */
   ArrayList<PieChartModel> brand_List =new ArrayList<>();
   ArrayList<PieChartModel> zone_List =new ArrayList<>();
    /**
     * Slice values backing the zone chart (entries) and the brand chart (entries1); each
     * PieDataSet wraps these lists.
     */
    ArrayList<PieEntry> entries = new ArrayList<>();
    ArrayList<PieEntry> entries1 = new ArrayList<>();
    private Gson gson=new Gson();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_theatre_piechart,container,false);
        progressBar = (ProgressBar) view.findViewById(R.id.thertreProgressBar);
        thertreScroll = (ScrollView) view.findViewById(R.id.thertreScroll);
        // Scrolls the content back to the top when the view is created, as setMenuVisibility also
        // does later.
        CommonMethods.setScreenTop(thertreScroll);

        pieChart = (PieChart) view.findViewById(R.id.piechart);
        pieChart1 = (PieChart) view.findViewById(R.id.piechart1);
        brandTotalText = (TextView) view.findViewById(R.id.brandTotalTextView);
        zoneTotalText = (TextView) view.findViewById(R.id.zoneTotalTextView);

        brand_recyclerView = (RecyclerView) view.findViewById(R.id.brandRecyclerView);
        zone_recyclerView = (RecyclerView) view.findViewById(R.id.zoneRecyclerView);
        recyclerView = (RecyclerView) view.findViewById(R.id.expand_recycler_view);
        // Each RecyclerView needs a layout manager before it can lay out the adapters set once
        // data arrives.
        brand_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        zone_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mobileOSes = new ArrayList<>();
        // Starts the request; every list and chart is filled only in its callback, after this view
        // has been returned.
        loadData();

        return view;
    }

    private void loadData() {
        // Built with the activity and this fragment's TAG; getTheatrePieChartValues reports back
        // through onResponse or onError.
        FitchDataFromJson fitchDataFromJson = new FitchDataFromJson(getActivity(),TAG);
        fitchDataFromJson.getTheatrePieChartValues(new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // The loading bar is swapped for the content only on a successful response;
                // onError hides the loading bar and tells the user.
                progressBar.setVisibility(View.GONE);
                thertreScroll.setVisibility(View.VISIBLE);
                // Clearing and zeroing first keeps a repeated response from stacking onto the
                // earlier lists and totals.
                brand_List.clear();
                zone_List.clear();
                entries.clear();
                entries1.clear();
                brandTotal = 0;
                zoneTotal = 0;
                // A missing data object or any of these three arrays makes getJSONObject or
                // getJSONArray throw JSONException, which onResponse passes on.
                JSONArray brandArray = response.getJSONObject("data").getJSONArray("brand_list");
                JSONArray zoneArray = response.getJSONObject("data").getJSONArray("zone_list");
                JSONArray totalArray = response.getJSONObject("data").getJSONArray("total_list");


                // Each count arrives as a string and is parsed to int; a non-numeric value throws
                // NumberFormatException. For example, counts "3" and "5" give brandTotal 8 and two
                // brand slices of 3 and 5.
                for (int i = 0; i < brandArray.length(); i++) {
                    JSONObject jsonObject = brandArray.getJSONObject(i);
                    brandTotal = brandTotal + Integer.parseInt(jsonObject.getString("count"));
                    entries1.add(new PieEntry(Integer.parseInt(jsonObject.getString("count"))));
                    // Gson maps the same array element to a PieChartModel; its name is what
                    // onValueSelected shows for the slice at this index.
                    brand_List.add(gson.fromJson(response.getJSONObject("data").getJSONArray("brand_list").getJSONObject(i).toString(), PieChartModel.class));
                }

                for (int i = 0; i < zoneArray.length(); i++) {
                    JSONObject jsonObject = zoneArray.getJSONObject(i);
                    zoneTotal = zoneTotal + Integer.parseInt(jsonObject.getString("count"));

                    entries.add(new PieEntry(Integer.parseInt(jsonObject.getString("count"))));
                    zone_List.add(gson.fromJson(response.getJSONObject("data").getJSONArray("zone_list").getJSONObject(i).toString(), PieChartModel.class));
                }

                for (int i=0;i<totalArray.length();i++) {
                    JSONObject jsonObject = totalArray.getJSONObject(i);
                    JSONArray childArray = jsonObject.getJSONArray("list");
                    ArrayList<Phone> cheidList = new ArrayList<>();
                    for (int j = 0; j < childArray.length(); j++) {
                        JSONObject childJsonObject = childArray.getJSONObject(j);
                        // Each child row keeps name and count as strings, unparsed.
                        cheidList.add(new Phone(childJsonObject.getString("name"),childJsonObject.getString("count")));
                    }
                    // Adds a final "Total" row from the group's total field, so a group whose list
                    // has two items gets three child rows.
                    cheidList.add(new Phone("Total",jsonObject.getString("total")));
                    mobileOSes.add(new MobileOS(jsonObject.getString("name"), cheidList));
                }


                // Adapters are attached only once the lists are full; the charts are built next
                // from the filled entry lists.
                brand_recyclerView.setAdapter(new PieChartAdapter(getActivity(), brand_List));
                zone_recyclerView.setAdapter(new PieChartAdapter(getActivity(), zone_List));
                adapter = new ChartExpendAdapter(getActivity(), mobileOSes);
                recyclerView.setAdapter(adapter);
                brandTotalText.setText(String.valueOf(brandTotal));
                zoneTotalText.setText(String.valueOf(zoneTotal));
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
                progressBar.setVisibility(View.GONE);
                CommonMethods.toast(progressBar.getContext(), message);
            }
        });
    }
    private void setPieData() {
        pieChart.setUsePercentValues(false);
        pieChart.setDrawSliceText(false);

        // Wraps the zone entries with an empty label; the legend is turned off below.
        PieDataSet dataSet = new PieDataSet(entries ,"");

        pieChart.setDrawHoleEnabled(true);
        // Hole radius is a percentage of the chart radius, leaving a ring whose centre holds the
        // chart title and the tapped name.
        pieChart.setHoleRadius(70);

        ArrayList<Integer> colors = new ArrayList<>();

        final int[] MY_COLORS = {
                Color.rgb(249, 134, 28), Color.rgb(243,105,102), Color.rgb(84,111,122),
                Color.rgb(94,198,211), Color.rgb(144,109,175), Color.rgb(153,188,58), Color.rgb(235,82,68),Color.rgb(135,130,134),Color.rgb(8,53,82)
        };

        // The library reuses colors in order when there are more slices than colors, so a tenth
        // zone slice gets the first color again.
        for(int c: MY_COLORS) colors.add(c);


        dataSet.setColors(colors);

        // Both charts share this fragment as their listener; onValueSelected tells them apart by
        // entry.
        pieChart.setOnChartValueSelectedListener(this);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        // Animation runs each time this method is called, so every successful response replays it.
        pieChart.animateXY(2500, 2500);

        Legend legend = pieChart.getLegend();
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
        legend.setWordWrapEnabled(false);
        legend.setEnabled(false);


        pieChart.getDescription().setEnabled(false);
        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        // With percent values off, each slice shows its raw count in white on the slice.
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);

        pieChart.setCenterText("ZONE CHART");
        pieChart.setContentDescription("");



    }

    private void setPie1Data() {
        pieChart1.setUsePercentValues(false);
        pieChart1.setDrawSliceText(false);

        // Same setup as setPieData, but on the brand entries, with a seven-color palette, a longer
        // animation and a different centre title.
        PieDataSet dataSet = new PieDataSet(entries1 ,"");

        pieChart1.setDrawHoleEnabled(true);
        pieChart1.setHoleRadius(70);

        ArrayList<Integer> colors = new ArrayList<>();

        final int[] MY_COLORS = {
                Color.rgb(249, 134, 28), Color.rgb(243,105,102), Color.rgb(84,111,122),
                Color.rgb(94,198,211), Color.rgb(144,109,175),  Color.rgb(153,188,58), Color.rgb(235,82,68)
        };

        // With seven colors here, an eighth brand slice repeats the first color.
        for(int c: MY_COLORS) colors.add(c);


        dataSet.setColors(colors);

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
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Setting data refreshes the chart; the centre text set next is the one onValueSelected
        // extends with a name.
        pieChart1.setData(data);
        pieChart1.setCenterText("BRAND CHART");
        pieChart1.setContentDescription("");


    }






    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Both charts share this listener: the entry tells which chart was tapped, and h.getX() is
        // the slice index within it, which is also the index of that slice's name in its list.
        if (entries1.contains(e)) {
            // The centre text is rebuilt from the fixed title each tap, so only the latest
            // selected name is shown.
            pieChart1.setCenterText("BRAND CHART\n"+brand_List.get(Math.round(h.getX())).getName());
        } else {
            pieChart.setCenterText("ZONE CHART\n"+zone_List.get(Math.round(h.getX())).getName());
        }

    }


    /**
     * Clearing a selection leaves the last shown name in the centre text.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Called as the fragment's visibility to the user changes; the null check skips the scroll
     * reset before onCreateView has bound the ScrollView.
     */
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        if (isVisibleToUser&&thertreScroll!=null){
            CommonMethods.setScreenTop(thertreScroll);
        }
        super.setMenuVisibility(isVisibleToUser);
    }
}
