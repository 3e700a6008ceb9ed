/*
 * Lists YouTube videos. On start it asks the API for the most popular videos in the device's
 * country. Each editor action then runs a keyword search, or, with the nearby box ticked and
 * coarse location granted, a search within 50 km of the last network location. All requests share
 * one Retrofit client, and each answer goes to a callback from showVideos, which replaces the
 * contents of the adapter held by the layout's MoreAppFragment.
 */
package com.beltavex.downloadvideo.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.beltavex.downloadvideo.R;
import com.beltavex.downloadvideo.demo.Constants;
import com.beltavex.downloadvideo.demo.YoutubeApi;
import com.beltavex.downloadvideo.demo.YoutubeResponse;
import com.beltavex.downloadvideo.util.AddMob;
import com.beltavex.downloadvideo.util.Utils;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Dashboard extends Activity implements TextView.OnEditorActionListener {

    private static final String MAX_RESULTS = "25";

    EditText edtSearch;
    CheckBox chkNearby;

    private final String region = Locale.getDefault().getCountry();
    /**
     * The base URL can be overridden through the youtube.base.url system property, read once when
     * the activity is constructed; the tests point it at a local server.
     */
    private final YoutubeApi youtubeApi = new Retrofit.Builder()
            .baseUrl(System.getProperty("youtube.base.url", Constants.BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YoutubeApi.class);
    private VideosAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        edtSearch = findViewById(R.id.edtSearch);
        chkNearby = findViewById(R.id.chkNearby);
        edtSearch.setOnEditorActionListener(this);
        // Must follow setContentView, since the fragment only exists once the layout is inflated;
        // a null result here would throw.
        adapter = ((MoreAppFragment) getFragmentManager().findFragmentById(R.id.fragmentMore)).adapter;
        AddMob.loadData(this);
        youtubeApi.getPopular("snippet", "mostPopular", region, Constants.YOUTUBE_API_KEY, MAX_RESULTS, null)
                .enqueue(showVideos());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String query = edtSearch.getText().toString().trim();
        // The query is trimmed, so blank input such as " " only shows the empty_query error and
        // sends nothing.
        if (query.isEmpty()) {
            Utils.showErrorMessage(this, getString(R.string.empty_query));
        } else if (!chkNearby.isChecked()) {
            youtubeApi.searchVideo(query, "video", Constants.YOUTUBE_API_KEY, "snippet", MAX_RESULTS, null, region)
                    .enqueue(showVideos());
        } else if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission it only requests it, with request code 0, and sends no search
            // on this action.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        } else {
            Location location = getSystemService(LocationManager.class)
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                Utils.showInfoMessage(this, getString(R.string.no_location));
            } else {
                // The location is sent as "lat,lng", for example 40.7,-74.1, with a fixed 50km
                // radius.
                youtubeApi.NearByMe("snippet", location.getLatitude() + "," + location.getLongitude(),
                        Constants.YOUTUBE_API_KEY, "50km", query, "video", null, MAX_RESULTS).enqueue(showVideos());
            }
        }
        return true;
    }

    /**
     * A fresh callback per request, generic in T so that one helper serves every response type
     * derived from YoutubeResponse.
     */
    private <T extends YoutubeResponse> Callback<T> showVideos() {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    // Retrofit on Android delivers callbacks on the main thread, so the adapter
                    // can be updated directly.
                    adapter.replaceWith(response.body().getItems());
                } else {
                    // A non-2xx answer is routed to onFailure with the HTTP reason phrase, so
                    // network errors and HTTP errors show the same call_failed message.
                    onFailure(call, new IOException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Utils.showErrorMessage(Dashboard.this, getString(R.string.call_failed, t.getMessage()));
            }
        };
    }
}
