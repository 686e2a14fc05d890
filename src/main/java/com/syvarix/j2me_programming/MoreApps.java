/*
 * Shows a screen listing other apps in a four-column grid, plus a button that opens this app's own
 * store page. On creation it sets up the toolbar, sends a screen view to the analytics tracker,
 * wires the button, then builds a fixed list of title and package pairs and hands it to a
 * RecyclerViewAdapter. The list is also kept in a static field, which is replaced each time the
 * screen is created. onStart and onStop report the activity's visibility to Google Analytics.
 */
package com.syvarix.j2me_programming;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class MoreApps extends AppCompatActivity {

    private GridLayoutManager lLayout;
    /**
     * Public and static, so it outlives this activity and can be read from other classes; it is
     * null until the first onCreate and then holds the list from the latest getAllItemList call.
     */
    public static List<ItemObject> allItems;
    Button btnmore;

    /**
     * Assigned in onCreate before the button listener is attached, so the listener never sees it
     * unset.
     */
    Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar();

        // The application object must be a GoogleAnalyticsApp, otherwise this cast throws
        // ClassCastException and the screen fails to open.
        tracker = ((GoogleAnalyticsApp) this.getApplication()).getTracker(
                GoogleAnalyticsApp.TrackerName.APP_TRACKER);
        // The screen name is the app name string with "-More apps" appended, which keeps this
        // screen's views apart from other screens of the same app.
        tracker.setScreenName(getString(R.string.app_name) + "-More apps");
        tracker.send(new HitBuilders.AppViewBuilder().build());

        btnmore = findViewById(R.id.btn_more);
        btnmore.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // getPackageName returns this app's own package, so the button opens the rating
                // page for the current app, not for any app in the grid.
                final Uri uri = Uri.parse("market://details?id=" + getPackageName());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store screen off the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task from this app.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The click event is sent before the launch is attempted, so it is recorded even
                // when the market intent fails and the fallback is used.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("click")
                        .setAction("Button")
                        .setLabel("Rate")
                        .build());
                try {
                    startActivity(rateAppIntent);
                }
                catch (ActivityNotFoundException e) {
                    // No market app installed: fall back to the Play Store web page
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()
                            )));
                }

            }
        });


        List<ItemObject> rowListItem = getAllItemList();
        // The span count of 4 gives four columns, so the 28 items below fill seven rows.
        lLayout = new GridLayoutManager(MoreApps.this, 4);

        RecyclerView rView = findViewById(R.id.recycler_view);
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself when items change.
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);

        RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(MoreApps.this, rowListItem);
        rView.setAdapter(rcAdapter);

    }

    /**
     * Creates a new list on every call and overwrites the static field; insertion order is display
     * order, and each entry pairs a visible title with a package id, including this app's own
     * package.
     */
    private List<ItemObject> getAllItemList(){

        allItems = new ArrayList<ItemObject>();

        allItems.add(new ItemObject(".Net Framework Programming","com.syvarix.programming_dotnet_framework"));
        allItems.add(new ItemObject(".Net Framework Interview","com.syvarix.interview_questions_dotnet_framework"));
        allItems.add(new ItemObject("Analysis & Design of Algorithm","com.syvarix.analysis_design_algorithm"));
        allItems.add(new ItemObject("Data Structure Questions Ans.","com.syvarix.data_structure_interview"));
        allItems.add(new ItemObject("Programming with Android\u2122","com.syvarix.android_programming"));
        allItems.add(new ItemObject("Interview Questions for Java","com.syvarix.java_interview_questions"));
        allItems.add(new ItemObject("Object Oriented Programming","com.syvarix.oops"));
        allItems.add(new ItemObject("Struts & Hibernate Questions","com.syvarix.struts_hibernate_interview"));
        allItems.add(new ItemObject("C Programming","com.syvarix.c_programming"));
        allItems.add(new ItemObject("Programming with JSP","com.syvarix.jsp_programming"));
        allItems.add(new ItemObject("Programming with J2ME","com.syvarix.j2me_programming"));
        allItems.add(new ItemObject("DATABASE MANAGEMENT SYSTEM","com.syvarix.database"));
        allItems.add(new ItemObject("Computer Programming","com.syvarix.computer_programming"));
        allItems.add(new ItemObject("JSP Servlet Interview Quest.","com.syvarix.jsp_servlet_interview"));
        allItems.add(new ItemObject("Data Structure","com.syvarix.data_structure"));
        allItems.add(new ItemObject("DBMS Interview Questions","com.syvarix.interview_questions_database"));
        allItems.add(new ItemObject("C++ Interview Questions","com.syvarix.interview_programming_c_plus2"));
        allItems.add(new ItemObject("Servlet Programming","com.syvarix.servlet_programming"));
        allItems.add(new ItemObject("Operating System Concepts (OS)","com.syvarix.operating_system"));
        allItems.add(new ItemObject("Computer System Organization","com.syvarix.computer_system_orgnization"));
        allItems.add(new ItemObject("Learn web designing","com.syvarix.html"));
        allItems.add(new ItemObject("C++ Programming","com.syvarix.c_plus_plus_programming"));
        allItems.add(new ItemObject("Basics Programming with Java","com.syvarix.java_programming"));
        allItems.add(new ItemObject("PHP Programming","com.syvarix.php_programming"));
        allItems.add(new ItemObject("Interview Question for Android","com.syvarix.interview_questions_android"));
        allItems.add(new ItemObject("C Interview Questions","com.syvarix.interview_programming_c"));
        allItems.add(new ItemObject("Learning Basic Computer","com.syvarix.learning_basic_programming"));
        allItems.add(new ItemObject("Interview Questions for J2ME","com.syvarix.j2me_interview_questions"));

        return allItems;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the stop report below so Analytics can tell when this screen becomes visible
        // and when it is hidden.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
