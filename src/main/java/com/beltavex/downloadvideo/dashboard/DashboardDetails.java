/*
 * Shows a video's title as the window title and its link as an auto-linked web URL in a single
 * TextView, both taken from the starting intent's title and link extras.
 */
package com.beltavex.downloadvideo.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

public class DashboardDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        TextView link = new TextView(this);
        link.setAutoLinkMask(Linkify.WEB_URLS);
        link.setText(getIntent().getStringExtra("link"));
        setContentView(link);
    }
}
