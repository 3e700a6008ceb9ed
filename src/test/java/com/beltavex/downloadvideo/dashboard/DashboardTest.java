/*
 * Robolectric tests that run the launcher activity against the local YoutubeServer stub and read
 * the results off the MoreAppFragment's RecyclerView. The server starts once per class, and its
 * URL goes into the youtube.base.url property before each activity is built, because Dashboard
 * reads the property when it is constructed. Requests are asynchronous, so assertTitles polls
 * until the rows match. The tests cover the ad dialog, toast text, nearby filtering, and the
 * details and share intents.
 */
package com.beltavex.downloadvideo.dashboard;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.beltavex.downloadvideo.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import youtube.YoutubeServer;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String[] POPULAR = {"Street food", "Cooking for kids", "Pasta cooking"};
    private static String youtube;
    private Dashboard dashboard;
    private MoreAppFragment fragment;

    @BeforeClass
    public static void startYoutube() throws Exception {
        // Port 0 lets the server pick a free port, which is read back here to form the base URL.
        youtube = "http://127.0.0.1:" + YoutubeServer.start().getAddress().getPort() + "/";
    }

    @Before
    public void startApp() throws Exception {
        System.setProperty("youtube.base.url", youtube);
        Application app = RuntimeEnvironment.getApplication();
        // Launches whatever the manifest names as launcher; it must be Dashboard or a subclass, or
        // asSubclass throws ClassCastException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        dashboard = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Dashboard.class), intent).setup().get();
        fragment = (MoreAppFragment) dashboard.getFragmentManager().findFragmentById(R.id.fragmentMore);
    }

    @Test
    public void startListsThePopularVideosAndShowsTheAd() throws Exception {
        assertTitles(POPULAR);
        // The ad stub shows a plain dialog, so the latest dialog stands for the ad.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchListsTheMatchesAndRefusesAnEmptyQuery() throws Exception {
        assertTitles(POPULAR);
        search(" ");
        assertEquals(dashboard.getString(R.string.empty_query), ShadowToast.getTextOfLatestToast());
        // The stub server matches case-insensitively and keeps catalogue order, so COOK finds
        // every title containing cook in that order.
        search("COOK");
        assertTitles("Pasta cooking", "Cooking for kids", "Mountain cooking", "Cookies");
    }

    @Test
    public void nearMeListsTheNearbyMatches() throws Exception {
        // The granted permission and the simulated network location let the nearby branch reach
        // the NearByMe call.
        shadowOf(dashboard.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(40.7);
        location.setLongitude(-74.1);
        shadowOf(dashboard.getSystemService(LocationManager.class)).simulateLocation(location);
        dashboard.chkNearby.setChecked(true);
        search("cook");
        assertTitles("Pasta cooking");
    }

    @Test
    public void rowOpensItsDetailsAndSharesItsLink() throws Exception {
        assertTitles(POPULAR);
        String link = "https://www.youtube.com/watch?v=a2";
        row(0).findViewById(R.id.logo).performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("a2", intent.getStringExtra("videoID"));
        DashboardDetails details = Robolectric.buildActivity(DashboardDetails.class, intent).setup().get();
        assertEquals(POPULAR[0], details.getTitle());
        ViewGroup content = details.findViewById(android.R.id.content);
        assertEquals(link, ((TextView) content.getChildAt(0)).getText().toString());
        row(0).findViewById(R.id.txtShare).performClick();
        // The share intent arrives wrapped in a chooser, so the intent actually sent is read from
        // EXTRA_INTENT.
        Intent send = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(link) && text.contains("Download Video"));
    }

    private void search(String query) {
        dashboard.edtSearch.setText(query);
        dashboard.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private void assertTitles(String... expected) throws Exception {
        List<String> titles = null;
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each time so that
        // posted Retrofit callbacks run; it stops early once the titles match.
        for (int i = 0; i < 100 && !asList(expected).equals(titles); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
            titles = new ArrayList<>();
            for (int position = 0; position < fragment.adapter.getItemCount(); position++) {
                titles.add(((TextView) row(position).findViewById(R.id.title)).getText().toString());
            }
        }
        assertEquals(asList(expected), titles);
    }

    /**
     * View holders exist only for laid-out positions; a position off screen gives null and the
     * call throws.
     */
    private View row(int position) {
        return fragment.recyclerMore.findViewHolderForAdapterPosition(position).itemView;
    }
}
