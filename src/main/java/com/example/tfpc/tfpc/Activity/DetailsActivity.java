/*
 * Shows the detail screen for one item, using values passed in the launching intent's extras:
 * description, start and end dates, location, image URL and title. onCreate looks up the views and
 * installs the toolbar as the action bar, with an up arrow that acts as Back. It then fills the
 * text views, loads the header image and styles the collapsing toolbar through two helper methods.
 * The collapsing toolbar takes its title from the "title" extra and its scrim colors from the
 * app's primary color resources.
 */
package com.example.tfpc.tfpc.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tfpc.tfpc.R;
import com.squareup.picasso.Picasso;

public class DetailsActivity extends AppCompatActivity {

    private ImageView detailsPageImageView;
    private TextView description;
    /**
     * Kept as a field because both helper methods called at the end of onCreate use it.
     */
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private String imageurl;
    private TextView eDate;
    private TextView sDate;
    private TextView location;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        description = (TextView)findViewById(R.id.detailsPageDescriptionTextView);
        detailsPageImageView = (ImageView)findViewById(R.id.detailsPageImageView);
        sDate = (TextView) findViewById(R.id.sDateText);
        eDate = (TextView) findViewById(R.id.eDateText);
        location = (TextView) findViewById(R.id.locationText);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); // go back when the navigation icon is pressed
            }
        });

        // setup collapsing toolbar for image
        collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);

        // Each value is read by its key; a key absent from the extras yields null.
        description.setText(getIntent().getExtras().getString("des"));
        sDate.setText(getIntent().getExtras().getString("sDate"));
        eDate.setText(getIntent().getExtras().getString("eDate"));
        location.setText(getIntent().getExtras().getString("location"));
        imageurl = getIntent().getExtras().getString("image");
        // With no URL, no network load is started and the logo is shown directly; with a URL,
        // Picasso's error() puts the logo in place if the load fails.
        if(imageurl!=null)
            Picasso.with(this).load(imageurl).error(R.drawable.logo).into(detailsPageImageView);
        else
            detailsPageImageView.setImageResource(R.drawable.logo);
        // Both helpers read collapsingToolbarLayout, so they must run after it has been looked up
        // above.
        dynamicToolbarColor();
        toolbarTextAppernce();
    }

    /*
     * Setting the CollapsingToolbarLayout title and its style
     */
    private void toolbarTextAppernce(){
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.expandedappbar);
        collapsingToolbarLayout.setTitle(getIntent().getExtras().getString("title"));
    }

    /*
     * Setting the toolbar scrim colors once the palette of the logo has been generated.
     */
    private void dynamicToolbarColor() {

        // The palette is computed from the bundled logo bitmap, not from the image loaded above.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);

        // generate with a listener works in the background and calls onGenerated later on the main
        // thread, so the scrim colors are set after onCreate returns.
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {
                    @SuppressWarnings("ResourceType")
                    @Override
                    public void onGenerated(Palette p) {

                        // The content scrim covers the toolbar once it collapses; the status bar
                        // scrim sits behind the status bar; both come from color resources.
                        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
                        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimaryDark));
                    }
                });
    }
}
