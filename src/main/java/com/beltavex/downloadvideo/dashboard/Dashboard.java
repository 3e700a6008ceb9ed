package com.beltavex.downloadvideo.dashboard;

import android.app.Activity;
import android.os.Bundle;

import com.beltavex.downloadvideo.R;
import com.beltavex.downloadvideo.util.AddMob;

public class Dashboard extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        AddMob.loadData(this);
    }
}
