/*
 * Shows a Ludo match list backed by a Firebase Realtime Database node, and lets separate listener
 * classes read and change its state through static accessors. onCreate binds the views, opens
 * three SharedPreferences files, attaches a child-event listener to the node and builds a set of
 * task-completion listeners that each hold this activity. applyTypeSettings then picks the title
 * and chooses between the list and the empty state from a stored flag. The item list, list views,
 * timer and timer task live here and are shared with those listener classes, so every one of them
 * sees the same objects. onDestroy cancels the timer and detaches the node listener, while
 * onBackPressed and onStart pass a "Slide" flag between them to drive the slide transition.
 */
package com.midalix.use;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.LudoSaveListener;
import app.ui.LudoAuthResultListener;
import app.ui.LudoSignOutListener;
import app.ui.LudoLoginListener;
import app.ui.SlideDismissClickListener;
import app.ui.LudoDeleteListener;
import app.ui.LudoTaskCompleteListener;
import app.ui.MatchListListener;
import app.ui.LudoRoomListener;
import app.ui.LudoUpdateListener;
import app.ui.LudoResetListener;
import app.ui.LudoRegisterListener;

/**
 * Screen that lists Ludo matches under the "XeRoX_Ludo" database node. The launching intent's
 * "Type" extra picks the title and whether the list or the empty state shows.
 */
public class NrNuruddinLudoActivity extends AppCompatActivity {

    /**
     * One Timer serves the whole screen and is handed out through getTimer. onDestroy cancels it,
     * and a cancelled Timer cannot schedule again, so no task can be queued on it after the screen
     * is gone.
     */
    private Timer timer = new Timer();
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private String typeName = "";
    private double points = 0;
    private TimerTask timerTask;
    private double pointsAmount = 0;
    /**
     * Rows for the match list. getItemList and getDataList both hand out this same instance, so
     * entries the listener classes add are seen through every alias.
     */
    private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
    private Intent intentA = new Intent();
    private Intent intentB = new Intent();



    private LinearLayout topLayout;
    private LinearLayout actionLayoutA;
    private LinearLayout footerLayout;
    private LinearLayout headerLayout;
    private LinearLayout gridLayout;
    private ImageView backImage;
    private TextView textTitle;
    private LinearLayout titleLayout;
    private TabLayout tabLayout;
    private LinearLayout containerLayout;
    private LinearLayout actionLayoutB;
    private LinearLayout actionLayoutC;
    private ImageView iconView;
    private ImageView iconImageD;
    private ImageView iconImageE;
    private ListView listView1;
    private LinearLayout emptyStateLayout;
    private LottieAnimationView animationView;
    private LinearLayout contentLayout;
    private TextView textHeader;
    private TextView textCounter;
    private LinearLayout listLayout;
    private LinearLayout placeholderLayout;
    private ListView listView2;
    private ImageView iconImageB;
    private LinearLayout listPlaceholderLayout;
    private TextView textStatusA;
    private TextView textStatusB;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private ListView listView3;
    private ImageView iconImageC;
    private LinearLayout bottomLayout;
    private TextView textBottomA;
    private TextView textBottomB;
    private SharedPreferences notFoundPrefs;
    private SharedPreferences slidePrefs;
    private SharedPreferences passPrefs;
    private FirebaseAuth auth;
    /**
     * This reference is built when the activity object is constructed, before onCreate runs. The
     * same reference receives the child listener in initViews and loses it in onDestroy.
     */
    private DatabaseReference rootRef = database.getReference("XeRoX_Ludo");
    private ChildEventListener childListener;
    private OnCompleteListener<Void> roomListener;
    private OnCompleteListener<Void> saveListener;
    private OnCompleteListener<Void> updateListener;
    private OnCompleteListener<Void> signOutListener;
    private OnCompleteListener<AuthResult> authResultListener;
    private OnCompleteListener<Void> resetListener;
    private OnCompleteListener<AuthResult> loginListener;
    private OnCompleteListener<AuthResult> deleteListener;
    private OnCompleteListener<AuthResult> registerListener;
    private OnCompleteListener<Void> taskCompleteListener;

    // Accessors used by the listener classes.
    public static Timer getTimer(NrNuruddinLudoActivity activity) {
        return activity.timer;
    }

    public static String getTypeName(NrNuruddinLudoActivity activity) {
        return activity.typeName;
    }

    /**
     * Overwrites pointsAmount, which both getPointsAmount and getPosition read back.
     */
    public static void setPointsAmount(NrNuruddinLudoActivity activity, double value) {
        activity.pointsAmount = value;
    }

    public static double getPointsAmount(NrNuruddinLudoActivity activity) {
        return activity.pointsAmount;
    }

    /**
     * Returns the live list, not a copy, under the raw ArrayList type. It is the same object that
     * getDataList returns.
     */
    public static ArrayList getItemList(NrNuruddinLudoActivity activity) {
        return activity.itemList;
    }

    public static ListView getListView1(NrNuruddinLudoActivity activity) {
        return activity.listView1;
    }

    public static ListView getListView2(NrNuruddinLudoActivity activity) {
        return activity.listView2;
    }

    public static ListView getListView3(NrNuruddinLudoActivity activity) {
        return activity.listView3;
    }

    public static SharedPreferences getSlidePrefs(NrNuruddinLudoActivity activity) {
        return activity.slidePrefs;
    }

    public static Intent getIntentA(NrNuruddinLudoActivity activity) {
        return activity.intentA;
    }

    public static SharedPreferences getPassPrefs(NrNuruddinLudoActivity activity) {
        return activity.passPrefs;
    }

    /**
     * Only one task reference is kept. A second call replaces the reference but leaves the earlier
     * task itself untouched.
     */
    public static void setTimerTask(NrNuruddinLudoActivity activity, TimerTask task) {
        activity.timerTask = task;
    }

    public static TimerTask getTimerTask(NrNuruddinLudoActivity activity) {
        return activity.timerTask;
    }

    // Names the helper classes call, each joined to the field it means.
    public static ArrayList<HashMap<String, Object>> getDataList(NrNuruddinLudoActivity a) { return a.itemList; }
    /**
     * Some fields have both an accessor above and an alias here, so a change to such a field must
     * be made in both places. For example, getCardView and getListView2 both return listView2, and
     * createIntent and intentFor both return intentA.
     */
    public static ListView getListView(NrNuruddinLudoActivity a) { return a.listView1; }
    public static ListView getCardView(NrNuruddinLudoActivity a) { return a.listView2; }
    public static ListView getItemView(NrNuruddinLudoActivity a) { return a.listView3; }
    public static double getPosition(NrNuruddinLudoActivity a) { return a.pointsAmount; }
    public static SharedPreferences getPrefs(NrNuruddinLudoActivity a) { return a.slidePrefs; }
    public static SharedPreferences getSharedPrefs(NrNuruddinLudoActivity a) { return a.passPrefs; }
    public static Intent createIntent(NrNuruddinLudoActivity a) { return a.intentA; }
    public static Intent intentFor(NrNuruddinLudoActivity a) { return a.intentA; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo);
        // initViews must run before applyTypeSettings, because the latter reads textTitle,
        // listView1 and notFoundPrefs, which stay null until initViews assigns them.
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        applyTypeSettings();
    }

    private void initViews(Bundle savedInstanceState) {


        topLayout = findViewById(R.id.topLayout);
        actionLayoutA = findViewById(R.id.actionLayoutA);
        footerLayout = findViewById(R.id.footerLayout);
        headerLayout = findViewById(R.id.headerLayout);
        gridLayout = findViewById(R.id.gridLayout);
        backImage = findViewById(R.id.backImage);
        textTitle = findViewById(R.id.textTitle);
        titleLayout = findViewById(R.id.titleLayout);
        tabLayout = findViewById(R.id.tabLayout);
        containerLayout = findViewById(R.id.containerLayout);
        actionLayoutB = findViewById(R.id.actionLayoutB);
        actionLayoutC = findViewById(R.id.actionLayoutC);
        iconView = findViewById(R.id.iconView);
        iconImageD = findViewById(R.id.iconImageD);
        iconImageE = findViewById(R.id.iconImageE);
        listView1 = findViewById(R.id.listView1);
        emptyStateLayout = findViewById(R.id.emptyStateLayout);
        animationView = findViewById(R.id.animationView);
        contentLayout = findViewById(R.id.contentLayout);
        textHeader = findViewById(R.id.textHeader);
        textCounter = findViewById(R.id.textCounter);
        listLayout = findViewById(R.id.listLayout);
        placeholderLayout = findViewById(R.id.placeholderLayout);
        listView2 = findViewById(R.id.listView2);
        iconImageB = findViewById(R.id.iconImageB);
        listPlaceholderLayout = findViewById(R.id.listPlaceholderLayout);
        textStatusA = findViewById(R.id.textStatusA);
        textStatusB = findViewById(R.id.textStatusB);
        secondLayout = findViewById(R.id.secondLayout);
        thirdLayout = findViewById(R.id.thirdLayout);
        listView3 = findViewById(R.id.listView3);
        iconImageC = findViewById(R.id.iconImageC);
        bottomLayout = findViewById(R.id.bottomLayout);
        textBottomA = findViewById(R.id.textBottomA);
        textBottomB = findViewById(R.id.textBottomB);
        // Holds the per-type "True" flags that applyTypeSettings checks. All three files are
        // opened with MODE_PRIVATE, so only this app can read them.
        notFoundPrefs = getSharedPreferences("Not_Found_XeRoX", MODE_PRIVATE);
        // The player screen also opens the "Slid_Animation_XeRoX" file and writes "Fade" to it,
        // while this screen writes and clears "Slide".
        slidePrefs = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);
        passPrefs = getSharedPreferences("Pass_Found_By_Orbit", MODE_PRIVATE);
        auth = FirebaseAuth.getInstance();

        backImage.setOnClickListener(new SlideDismissClickListener(this));
        childListener = new MatchListListener(this);
        // Child events start arriving from here on the main thread: one call for each existing
        // child, then one for each change. The views must already be bound, which is why all the
        // lookups come first.
        rootRef.addChildEventListener(childListener);
        // These listeners are only built here, each holding this activity; this method attaches
        // none of them to a task.
        roomListener = new LudoRoomListener(this);
        saveListener = new LudoSaveListener(this);
        updateListener = new LudoUpdateListener(this);
        signOutListener = new LudoSignOutListener(this);
        authResultListener = new LudoAuthResultListener(this);
        resetListener = new LudoResetListener(this);
        loginListener = new LudoLoginListener(this);
        deleteListener = new LudoDeleteListener(this);
        registerListener = new LudoRegisterListener(this);
        taskCompleteListener = new LudoTaskCompleteListener(this);

    }

    private void applyTypeSettings() {
        // 24-hour pattern of the matches' "Input" start time, read by the row countdown through
        // getTypeName.
        typeName = "yyyy-MM-dd HH:mm:ss";
        // If the "Type" extra is missing, getStringExtra returns null, so the launcher must always
        // send it. Any value other than the two checked leaves the title and visibility as the
        // layout defines them.
        if (getIntent().getStringExtra("Type").equals("Regular Ludo")) {
            textTitle.setText("Ludo");
            // The match is exact and case sensitive. Only "True" shows the list; "true", or the ""
            // default for an absent key, shows the empty state.
            if (notFoundPrefs.getString("REGULAR LUDO", "").equals("True")) {
                listView1.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.GONE);
            } else {
                listView1.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
            }
        }
        // For example, Type "Grand Ludo" with GRAND LUDO stored as "True" sets the title to "Free
        // Matches", shows listView1 and hides the empty state.
        if (getIntent().getStringExtra("Type").equals("Grand Ludo")) {
            textTitle.setText("Free Matches");
            if (notFoundPrefs.getString("GRAND LUDO", "").equals("True")) {
                listView1.setVisibility(View.VISIBLE);
                emptyStateLayout.setVisibility(View.GONE);
            } else {
                listView1.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling discards queued tasks and ends the timer thread, so no further scheduled run
        // starts after the screen ends.
        timer.cancel();
        // Detached before super.onDestroy, so the node stops delivering child events to a finished
        // activity.
        rootRef.removeEventListener(childListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // commit writes synchronously, so the flag is stored before finish runs. onStart here
        // plays the slide transition whenever this key exists.
        slidePrefs.edit().putString("Slide", "True").commit();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is used up on read: removing it after the override means the transition plays
        // once per write, not on every later start.
        if (slidePrefs.contains("Slide")) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            slidePrefs.edit().remove("Slide").commit();
        }
    }

    /**
     * Colors go through Color.parseColor, which needs a leading "#" or a known color name and
     * throws IllegalArgumentException otherwise. Only strokeColor has any "#" stripped and
     * re-added, so both "FF0000" and "#FF0000" work for it. The radius is in pixels, and
     * strokeWidth is truncated, so 1.9 becomes 1.
     */
    public void setRippleBackground(View view, String backgroundColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(backgroundColor));
        shape.setCornerRadius((float) cornerRadius);
        shape.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));

        // A ColorStateList with a single empty state set matches every state, so the ripple always
        // uses rippleColor. With a null mask, the ripple is clipped by the shape layer.
        view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null));
    }

    /**
     * Clears any earlier filter, then applies the parsed color in the default SRC_ATOP mode. That
     * mode tints the drawn pixels and keeps transparent areas transparent.
     */
    public void tintImage(ImageView imageView, String color) {

           imageView.clearColorFilter();

           imageView.setColorFilter(Color.parseColor(color.toString()));
       }


       /**
        * SRC_IN recolors every drawn pixel of the spinner and keeps its alpha. Only the
        * indeterminate drawable gets the filter; the determinate progress drawable is left
        * unchanged.
        */
       public void tintProgress(ProgressBar progressBar, String color) {

           progressBar.getIndeterminateDrawable().setColorFilter(
                   Color.parseColor(color),
                   PorterDuff.Mode.SRC_IN);
       }}
