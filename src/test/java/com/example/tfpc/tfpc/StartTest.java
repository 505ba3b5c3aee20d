/*
 * Smoke test: launching the app gives the home screen, and the news list on it fills from the
 * server's answer.
 */
package com.example.tfpc.tfpc;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.example.tfpc.tfpc.Activity.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends PortalTest {

    @Test
    public void launcherShowsTheNewsOfTheServer() {
        Activity home = launch();
        assertTrue(home instanceof HomeActivity);
        RecyclerView news = home.findViewById(R.id.homeNewsRecyclerView);
        waitFor(() -> news.getAdapter().getItemCount() > 0);
    }
}
