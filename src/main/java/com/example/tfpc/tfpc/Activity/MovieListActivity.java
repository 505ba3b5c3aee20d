package com.example.tfpc.tfpc.Activity;

import android.os.Bundle;

import com.example.tfpc.tfpc.Fragment.MovieListFragment;
import com.example.tfpc.tfpc.R;
import com.example.tfpc.tfpc.Utility.ActionBar.BackNavigationBar;

/**
 * Holds the paged movie list.
 */
public class MovieListActivity extends BackNavigationBar {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_movie_list);
        setTitle("Movie List");
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.movieListContainer, new MovieListFragment()).commit();
    }
}
