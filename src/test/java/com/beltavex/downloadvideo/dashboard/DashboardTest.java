package com.beltavex.downloadvideo.dashboard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beltavex.downloadvideo.R;
import com.beltavex.downloadvideo.demo.YoutubeResponse;
import com.beltavex.downloadvideo.demo.YoutubeResponse.Item;
import com.beltavex.downloadvideo.util.Utils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private ActivityController<? extends Dashboard> controller;
    private MoreAppFragment fragment;

    @Before
    public void startApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Dashboard.class), intent).setup();
        fragment = (MoreAppFragment) controller.get().getFragmentManager().findFragmentById(R.id.fragmentMore);
    }

    @Test
    public void showsTheAdOnceLoaded() {
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adapterShowsAppendsAndReplacesRows() {
        final List<String> notified = new ArrayList<>();
        fragment.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                notified.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notified.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notified.add("removed " + start + "+" + count);
            }
        });
        fragment.adapter.addAll(items("a", "b"));
        fragment.adapter.addAll(items("c"));
        assertEquals(asList("a", "b", "c"), titles());
        fragment.adapter.replaceWith(items("d"));
        fragment.adapter.replaceWith(items("e", "f", "g"));
        fragment.adapter.replaceWith(null);
        assertEquals(asList("e", "f", "g"), titles());
        assertEquals(asList("inserted 0+2", "inserted 2+1", "changed 0+1", "removed 1+2", "changed 0+1",
                "inserted 1+2"), notified);
    }

    @Test
    public void messagesShowToastsWithTheirText() {
        Utils.showErrorMessage(controller.get(), "error");
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        Utils.showSuccessMessage(controller.get(), "success");
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        Utils.showInfoMessage(controller.get(), "info");
        assertEquals("info", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyClearsTheFragmentBindingOnce() {
        controller.pause().stop().destroy();
        assertNull(fragment.recyclerMore);
    }

    private static List<Item> items(String... titles) {
        String json = "";
        for (String title : titles) {
            json += ",{snippet:{title:'" + title + "',thumbnails:{high:{}}}}";
        }
        return new Gson().fromJson("{items:[" + json.substring(1) + "]}", YoutubeResponse.class).getItems();
    }

    private List<String> titles() {
        shadowOf(getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = fragment.recyclerMore.findViewHolderForAdapterPosition(i);
            titles.add(((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
