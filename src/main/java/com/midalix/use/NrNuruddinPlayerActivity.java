/*
 * Lists the entries of the "XeRoX_Users" node in a single ListView, and lets separate listener
 * classes read and replace its state through static accessors. onCreate binds the views, attaches
 * a child-event listener to the users reference and builds task-completion listeners that each
 * hold this activity. setupWindow then styles the title, the back button and the status bar.
 * setPlayerItems can swap playerItems out entirely, so code should fetch it through getPlayerItems
 * rather than keep an older reference. Leaving the screen writes a "Fade" flag, and onDestroy
 * detaches the node listener.
 */
package com.midalix.use;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.PlayerSaveListener;
import app.ui.PlayerUpdateListener;
import app.ui.PlayerSignOutListener;
import app.ui.PlayerResultListener;
import app.ui.PlayerRoomListener;
import app.ui.PlayerLoginListener;
import app.ui.PlayerDeleteListener;
import app.ui.PlayerChildListener2;
import app.ui.PlayerAuthListener;
import app.ui.LongClickToast;
import app.ui.PlayerStatsListener;
import app.ui.TaskCompleteListener5;
import app.ui.FadeDismissListener;

/**
 * Screen that lists users from the "XeRoX_Users" database node and styles its window for a light
 * status bar.
 */
public class NrNuruddinPlayerActivity extends AppCompatActivity {

    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * setPlayerItems replaces this list rather than filling it, and its raw ArrayList parameter
     * accepts any list without type checks.
     */
    private ArrayList<HashMap<String, Object>> playerItems = new ArrayList<>();
    /**
     * Public, so other classes can read them. setupWindow fills them: textColor becomes opaque
     * black, and bg becomes light grey 0xE0E0E0 at alpha 0xE6, about 90% opaque.
     */
    public int bg;
    public int textColor;


    private LinearLayout topLayout;
    private LinearLayout layoutD;
    private LinearLayout headerLayout;
    private ImageView backImage;
    private TextView textTitle;
    private LinearLayout layoutMain;
    private LinearLayout layoutC;
    private LinearLayout layoutB;
    private TextView textA;
    private TextView titleView;
    private TextView textB;
    private ListView listView;
    private SharedPreferences slidePrefs;
    private FirebaseAuth auth;
    /**
     * Built when the activity is constructed; getUsersRef and getPlayersRef both return this one
     * reference.
     */
    private DatabaseReference usersRef = database.getReference("XeRoX_Users");
    private ChildEventListener childListener;
    private OnCompleteListener<Void> roomListener;
    private OnCompleteListener<Void> saveListener;
    private OnCompleteListener<Void> resultListener;
    private OnCompleteListener<Void> loginListener;
    private OnCompleteListener<AuthResult> authListener;
    private OnCompleteListener<Void> updateListener;
    private OnCompleteListener<AuthResult> signOutListener;
    private OnCompleteListener<AuthResult> deleteListener;
    private OnCompleteListener<AuthResult> statsListener;
    private OnCompleteListener<Void> taskListener;

    // Accessors used by the listener classes.
    public static void setPlayerItems(NrNuruddinPlayerActivity activity, ArrayList list) {
        activity.playerItems = list;
    }

    public static ArrayList getPlayerItems(NrNuruddinPlayerActivity activity) {
        return activity.playerItems;
    }

    /**
     * getListView, getPlayerListView and getRecyclerView all return this same listView field.
     */
    public static ListView getListView(NrNuruddinPlayerActivity activity) {
        return activity.listView;
    }

    public static DatabaseReference getUsersRef(NrNuruddinPlayerActivity activity) {
        return activity.usersRef;
    }

    public static DatabaseReference getPlayersRef(NrNuruddinPlayerActivity activity) {
        return activity.usersRef;
    }

    public static ListView getPlayerListView(NrNuruddinPlayerActivity activity) {
        return activity.listView;
    }

    public static ListView getRecyclerView(NrNuruddinPlayerActivity activity) {
        return activity.listView;
    }

    public static SharedPreferences getSlidePrefs(NrNuruddinPlayerActivity activity) {
        return activity.slidePrefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // initViews must come first, because setupWindow uses textTitle and backImage.
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        setupWindow();
    }

    private void initViews(Bundle savedInstanceState) {


        topLayout = findViewById(R.id.topLayout);
        layoutD = findViewById(R.id.layoutD);
        headerLayout = findViewById(R.id.headerLayout);
        backImage = findViewById(R.id.backImage);
        textTitle = findViewById(R.id.textTitle);
        layoutMain = findViewById(R.id.layoutMain);
        layoutC = findViewById(R.id.layoutC);
        layoutB = findViewById(R.id.layoutB);
        textA = findViewById(R.id.textA);
        titleView = findViewById(R.id.titleView);
        textB = findViewById(R.id.textB);
        listView = findViewById(R.id.listView);
        auth = FirebaseAuth.getInstance();
        // This file is shared with the Ludo screen; this screen writes only the "Fade" key to it.
        slidePrefs = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);


        backImage.setOnClickListener(new FadeDismissListener(this));
        childListener = new PlayerChildListener2(this);
        // Child events begin arriving from this point, so listView must already be bound above.
        usersRef.addChildEventListener(childListener);
        // Built but not attached to any task in this method.
        roomListener = new PlayerRoomListener(this);
        saveListener = new PlayerSaveListener(this);
        resultListener = new PlayerResultListener(this);
        loginListener = new PlayerLoginListener(this);
        authListener = new PlayerAuthListener(this);
        updateListener = new PlayerUpdateListener(this);
        signOutListener = new PlayerSignOutListener(this);
        deleteListener = new PlayerDeleteListener(this);
        statsListener = new PlayerStatsListener(this);
        taskListener = new TaskCompleteListener5(this);

    }

    private void setupWindow() {
        // createFromAsset throws if the font asset is missing; style 0 on the next line is
        // Typeface.NORMAL.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf");
        textTitle.setTypeface(typeface, 0);
        // A long press on the back button is handed to LongClickToast along with the R.string.Back
        // text.
        bindLongPress(backImage, getResources().getString(R.string.Back));
        textColor = 0xFF000000;
        bg = 0xE6E0E0E0;
        // This call replaces all system UI flags with the light-status-bar flag alone, which draws
        // dark status icons to suit the white bar set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        // Writes "Fade" synchronously into the "Slid_Animation_XeRoX" file that Home reads on
        // return, then leaves the screen.
        slidePrefs.edit().putString("Fade", "True").commit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detached so the users node stops calling into this activity once it is destroyed.
        usersRef.removeEventListener(childListener);
        super.onDestroy();
    }

    /**
     * A view holds only one long-click listener, so this replaces any existing one.
     */
    public void bindLongPress(View view, String message) {
        view.setOnLongClickListener(new LongClickToast(this, view, message));
    }
}
