/*
 * Robolectric tests that build a fresh MoreApps activity for each test method. They check its
 * title, its four-column grid of 28 apps, the store links opened by the cells and by the rate
 * button, and the analytics hits. Hits are checked by searching the captured log for the logging
 * stub's printed map text. Launches are checked by taking the next intent the shadow activity
 * recorded.
 */
package com.syvarix.j2me_programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * setup() drives the activity through create, start and resume, so the view tree and the
     * screen-view hit exist before any test body runs.
     */
    private final MoreApps activity = Robolectric.buildActivity(MoreApps.class).setup().get();
    private final RecyclerView grid = activity.findViewById(R.id.recycler_view);

    private static boolean logged(String text) {
        // This is a substring match over every captured log entry, so the expected text relies on
        // the stub's TreeMap key order, e.g. cd, then t, then tid.
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    private String tapCell(int position) {
        // Scrolling and then idling the main looper makes the grid lay out the target row, so
        // position 27 has a holder to click.
        grid.scrollToPosition(position);
        shadowOf(activity.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    private Intent rate() {
        activity.findViewById(R.id.btn_more).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensScreenWithGridAndLogsScreenView() {
        assertEquals("Programming with J2ME", activity.getSupportActionBar().getTitle());
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(28, grid.getAdapter().getItemCount());
        TextView first = (TextView) grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(".Net Framework Programming", first.getText().toString());
        assertTrue(logged("cd=Programming with J2ME-More apps, t=screenview"));
    }

    @Test
    public void tappingCellsOpensEachAppsStorePage() {
        assertEquals("market://details?id=com.syvarix.programming_dotnet_framework", tapCell(0));
        assertEquals("market://details?id=com.syvarix.j2me_interview_questions", tapCell(27));
    }

    @Test
    public void rateButtonLogsEventAndOpensStore() {
        Intent intent = rate();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.syvarix.j2me_programming", intent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());
        assertTrue(logged("ea=Button, ec=click, el=Rate, t=event"));
    }

    @Test
    public void rateButtonWithoutMarketOpensWebPage() {
        // With checkActivities on, starting an intent that no registered activity resolves throws.
        // Only the fake browser's http filter is added, so the market: link cannot start, and the
        // intent expected is the http store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        assertEquals("http://play.google.com/store/apps/details?id=com.syvarix.j2me_programming",
                rate().getDataString());
    }
}
