package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.tfpc.tfpc.Adapter.MemberSearchAdapter;
import com.example.tfpc.tfpc.Interface.OnLoadMoreListener;
import com.example.tfpc.tfpc.Interface.VolleyResponseListerner;
import com.example.tfpc.tfpc.Model.MemberSearch;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;
import com.example.tfpc.tfpc.Utility.CommonClass.CommonMethods;
import com.example.tfpc.tfpc.Utility.Webservice.FitchDataFromJson;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged member list with search. Pages are requested by number and appended to list, which the
 * adapter displays directly.
 */
public class MemberSearchActivity extends BackNavigationBar {
    private String TAG = MovieListActivity.class.getName();
    private ImageView nSearchClear;
    private EditText nSearchEditText;
    private Button nGoButton;
    private RecyclerView recycler_view;
    private MemberSearchAdapter adapter;
    private List<MemberSearch> list = new ArrayList<>();
    private Gson gson = new Gson();
    private ProgressBar progressBar;
    /**
     * Number of the most recently requested page, starting at 1. It goes back to 1 on every new
     * search or clear; a reply for another page (an earlier search's) is dropped.
     */
    int pagecount = 1;
    private TextView nodataText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_member_search);
        setTitle("Member Search");
        progressBar = findViewById(R.id.membersearchProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        list.clear();
        // The first page is requested with an empty search term, so members are listed without a
        // filter.
        loadMemberData(String.valueOf(pagecount),"");

        nodataText = findViewById(R.id.member_searchNoDataTextView);
        nSearchClear = findViewById(R.id.member_searchClear);
        nSearchEditText = findViewById(R.id.member_searchEditText);
        nGoButton = findViewById(R.id.member_searchGoButton);
        recycler_view = findViewById(R.id.member_search_recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MemberSearchAdapter(this, recycler_view, list);
        recycler_view.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A null entry shows the loading row until the next page arrives or fails
                list.add(null);
                adapter.notifyItemInserted(list.size() - 1);
                pagecount++;
                // Both branches pass the current box text. This makes further pages continue
                // whatever search is active.
                if(nSearchEditText.getText().toString().equalsIgnoreCase("")){
                    loadMemberData(String.valueOf(pagecount),"");
                }else{
                    loadMemberData(String.valueOf(pagecount),nSearchEditText.getText().toString());
                }
            }
        });

        nSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                nSearchEditText.setText("");
                // Resetting the page and clearing the list makes the new results replace the old
                // rows instead of being appended to them.
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadMemberData(String.valueOf(pagecount),nSearchEditText.getText().toString());
            }
        });
        nGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                pagecount = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                loadMemberData(String.valueOf(pagecount),nSearchEditText.getText().toString());
            }
        });
    }

    private void loadMemberData(String pagecount,String search) {
        new FitchDataFromJson(this,TAG).getMemberSearch(pagecount,search, new VolleyResponseListerner() {
            @Override
            public void onResponse(JSONObject response) throws JSONException {
                // A reply to an earlier search is dropped; a later page's still re-arms the scroll
                // trigger that its request set.
                if(!pagecount.equals(String.valueOf(MemberSearchActivity.this.pagecount))){
                    if(!pagecount.equals("1")){
                        adapter.setLoading();
                    }
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // From page 2 on, the last entry is the null loading row added in onLoadMore, and
                // it is removed before the new rows are appended.
                if(MemberSearchActivity.this.pagecount >= 2){
                    list.remove(list.size() - 1);
                    // After the removal, list.size() equals the removed row's former index. For
                    // example, with 11 entries the loading row was at index 10, and 10 entries
                    // remain.
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();
                }else{
                    // a page 1 asked for twice (Go pressed twice) replaces the rows
                    list.clear();
                }
                // On page 1, any status other than "1" shows the no-data text and hides the list;
                // on a later page it adds nothing and the rows already loaded stay shown.
                if(response.getString("status").equalsIgnoreCase("1")){
                    nodataText.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    // Rows are appended, so each page adds to what earlier pages loaded.
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        list.add(gson.fromJson(response.getJSONArray("data").getJSONObject(i).toString(), MemberSearch.class));
                    }
                }else if(MemberSearchActivity.this.pagecount == 1){
                    nodataText.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String title) {
                if(!pagecount.equals(String.valueOf(MemberSearchActivity.this.pagecount))){
                    if(!pagecount.equals("1")){
                        adapter.setLoading();
                    }
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // A failed later page drops its loading row and is asked for again on the next
                // scroll.
                if(MemberSearchActivity.this.pagecount >= 2){
                    list.remove(list.size() - 1);
                    adapter.notifyItemRemoved(list.size());
                    adapter.setLoading();
                    MemberSearchActivity.this.pagecount--;
                }
                CommonMethods.toast(MemberSearchActivity.this, message);
            }
        });
    }
}
