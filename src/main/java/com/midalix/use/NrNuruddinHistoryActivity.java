/*
 * Shows a wallet history screen. onCreate inflates the layout, looks up its views, opens two
 * SharedPreferences files, wires click handlers and attaches child listeners to three Realtime
 * Database paths, then styles the window. The listener and click classes receive this activity and
 * reach its private totals, lists, views and preferences through the static accessors, so those
 * accessors are the state the classes share. onDestroy detaches the same three listener instances,
 * and the back key stores a flag in the slide preferences before finishing.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import app.ui.DeleteHistoryCompleteListener;
import app.ui.HistoryChildListener;
import app.ui.HistoryChildListener2;
import app.ui.EmailVerifyCompleteListener;
import app.ui.ProfileUpdateCompleteListener;
import app.ui.TransactionsClickListener;
import app.ui.LongPressToastListener;
import app.ui.OutlineBackgroundOwner;
import app.ui.RegisterCompleteListener3;
import app.ui.SignUpCompleteListener;
import app.ui.RemoveUserCompleteListener;
import app.ui.LoginCompleteListener3;
import app.ui.HistoryPanelBoxDrawable;
import app.ui.HistoryCardBoxDrawable;
import app.ui.TaskCompleteListener6;
import app.ui.LinkAccountCompleteListener;
import app.ui.HistorySlideClickListener;
import app.ui.UpdateBalanceCompleteListener;
import app.ui.HistoryChildListener3;

public class NrNuruddinHistoryActivity extends AppCompatActivity {
    
    // Views
    private ImageView backButton;
    /**
     * Backed by the History_XeRoX preferences file, opened in initViews; outside classes reach
     * this same object through getHistoryPrefs.
     */
    private SharedPreferences historyPrefs;
    private TextView headerText;
    private LinearLayout addMoneyLayout;
    private LinearLayout withdrawLayout;
    private TextView balanceText;
    private TextView totalText;
    private LinearLayout headerLayout;
    private LinearLayout containerLayout;
    private LinearLayout homeLayout;
    private ProgressDialog progressDialog;
    private ListView historyListView;
    private ListView listView;
    /**
     * Opened in initViews from Slid_Animation_XeRoX; onBackPressed writes its Slide key, and
     * getSlidePrefs hands the same object to other classes.
     */
    private SharedPreferences slidePrefs;
    private FirebaseAuth auth;
    
    // Firebase
    private Timer timer = new Timer();
    /**
     * Fetched when the activity object is constructed, before onCreate runs, and used in initViews
     * to build the three path references.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference usersRef;
    private DatabaseReference addMoneyRef;
    private DatabaseReference withdrawRef;
    
    // Firebase Listeners
    private com.google.firebase.database.ChildEventListener usersListener;
    /**
     * Each child listener is kept in a field so onDestroy can pass the very same object to
     * removeEventListener; a newly built instance there would detach nothing.
     */
    private com.google.firebase.database.ChildEventListener addMoneyListener;
    private com.google.firebase.database.ChildEventListener withdrawListener;
    
    // Complete Listeners
    private com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> loginListener;
    private com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> signUpListener;
    private com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> registerListener;
    private com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.auth.AuthResult> linkAccountListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> profileUpdateListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> emailVerifyListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> removeUserListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> taskListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> deleteHistoryListener;
    private com.google.android.gms.tasks.OnCompleteListener<Void> updateBalanceListener;
    
    // State variables
    private double totalAddMoney = 0;
    /**
     * Like totalAddMoney above, these start at zero; totalAddMoney and totalWithdraw have static
     * setters, while totalBalance and extraAmount are exposed only through getters.
     */
    private double totalWithdraw = 0;
    private double totalBalance = 0;
    private double extraAmount = 0;
    /**
     * Each row is a HashMap from field name to value; getAddMoneyList and getWithdrawList return
     * these same list objects, so whatever callers add or clear shows up here.
     */
    private ArrayList<HashMap<String, Object>> addMoneyList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> withdrawList = new ArrayList<>();
    
    // Style variables
    public int textColor;
    /**
     * textColor and bg are public and get their values only in applyStyles, so both read 0 until
     * onCreate has run.
     */
    public int bg;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, because every findViewById there searches
        // this layout and would return null otherwise.
        setContentView(R.layout.activity_history);
        
        // Initialize views and Firebase
        initViews(savedInstanceState);
        
        // Initialize Firebase
        FirebaseApp.initializeApp(this);
        
        // Setup window
        setupWindow();
    }
    
    /**
     * Looks up every view, opens both preference files, attaches the click handlers and the three
     * child listeners, then builds the completion callbacks; each handler object receives this
     * activity itself.
     */
    private void initViews(Bundle savedInstanceState) {
        // Find views
        headerLayout = findViewById(R.id.layoutTopixgrhsVstinxvp);
        containerLayout = findViewById(R.id.layoutContainertbziheiwx);
        homeLayout = findViewById(R.id.layoutHishonxmziaXyess);
        backButton = findViewById(R.id.imgBackBtnxebdxuvl);
        headerText = findViewById(R.id.txtHeaderRoomzzsswoxSpqt);
        addMoneyLayout = findViewById(R.id.layoutAddmoneyFairaxeFErox);
        withdrawLayout = findViewById(R.id.layoutWithdrawnlbsfnmossA);
        balanceText = findViewById(R.id.txtBalanceieViPkz);
        totalText = findViewById(R.id.txtTotalxerUre);
        historyListView = findViewById(R.id.listHistoryxerVenu);
        listView = findViewById(R.id.addmoneylistvqxsuOox);
        
        // Initialize SharedPreferences
        slidePrefs = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);
        auth = FirebaseAuth.getInstance();
        historyPrefs = getSharedPreferences("History_XeRoX", MODE_PRIVATE);
        
        // Set click listeners
        backButton.setOnClickListener(new HistorySlideClickListener(this));
        addMoneyLayout.setOnClickListener(new TransactionsClickListener(this));
        withdrawLayout.setOnClickListener(new OutlineBackgroundOwner(this));
        
        // Initialize Firebase Database references
        usersRef = database.getReference("XeRoX_Users");
        addMoneyRef = database.getReference("XeRoX_AddMoney");
        withdrawRef = database.getReference("XeRoX_Withdraw");
        
        // Setup Firebase listeners
        usersListener = new HistoryChildListener3(this);
        // Child listeners can start delivering events once attached, so the views and preferences
        // assigned above must already be in place for any callback that uses them.
        usersRef.addChildEventListener(usersListener);
        
        addMoneyListener = new HistoryChildListener(this);
        addMoneyRef.addChildEventListener(addMoneyListener);
        
        withdrawListener = new HistoryChildListener2(this);
        withdrawRef.addChildEventListener(withdrawListener);
        
        // Initialize complete listeners
        profileUpdateListener = new ProfileUpdateCompleteListener(this);
        emailVerifyListener = new EmailVerifyCompleteListener(this);
        deleteHistoryListener = new DeleteHistoryCompleteListener(this);
        updateBalanceListener = new UpdateBalanceCompleteListener(this);
        linkAccountListener = new LinkAccountCompleteListener(this);
        removeUserListener = new RemoveUserCompleteListener(this);
        loginListener = new LoginCompleteListener3(this);
        registerListener = new RegisterCompleteListener3(this);
        signUpListener = new SignUpCompleteListener(this);
        taskListener = new TaskCompleteListener6(this);
    }
    
    private void setupWindow() {
        // Apply styles
        applyStyles();
        
        // Set window decoration
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // -1 sets every ARGB bit, an opaque white bar, which is why the light-status-bar flag
        // above is needed to keep the status icons dark and visible.
        getWindow().setStatusBarColor(-1);
    }
    
    /**
     * Called once from setupWindow; sets list visibility, the two tab backgrounds and elevations,
     * the back button's long-press hint, the two colour fields and the header font.
     */
    public void applyStyles() {
        // Apply UI styles
        // The add-money tab starts selected, so its list shows as after a tap on that tab.
        if (1.0 > totalBalance) {
            listView.setVisibility(View.GONE);
            historyListView.setVisibility(View.VISIBLE);
        }
        
        // Each tab gets its own drawable class and fill colour; buildBox returns the Drawable set
        // as that tab's background.
        addMoneyLayout.setBackground(new HistoryPanelBoxDrawable(this).buildBox(
            10, 0, Color.BLACK, -13784));
        withdrawLayout.setBackground(new HistoryCardBoxDrawable(this).buildBox(
            10, 1, Color.BLACK, -3029783));
        
        // setElevation takes pixels, not dp, so the shadow depth differs between screen densities.
        addMoneyLayout.setElevation(5);
        withdrawLayout.setElevation(5);
        
        setLongPressHint(backButton, getResources().getString(R.string.go_back));
        
        textColor = Color.BLACK;
        bg = -421469984; // 0xE6E0E0E0
        
        // createFromAsset reads the font from the APK assets and fails if the file is missing; the
        // style argument 0 is Typeface.NORMAL.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf");
        headerText.setTypeface(typeface, 0);
    }
    
    /**
     * With show true, builds a fresh non-cancelable dialog, tints its spinner with #E91E63 and
     * closes it 300 ms later; with show false it acts only on the progressDialog field.
     */
    public void showProgress(boolean show, String message) {
        if (show) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
            
            // The progress bar exists only after show() has built the dialog's views, so this
            // lookup must follow show(); a null result is simply skipped.
            ProgressBar bar = dialog.findViewById(android.R.id.progress);
            if (bar != null) {
                bar.getIndeterminateDrawable().setColorFilter(
                    Color.parseColor("#E91E63"), PorterDuff.Mode.SRC_IN);
            }
            
            // Auto-dismiss after 300ms
            new Handler().postDelayed(() -> {
                // isShowing covers the case where the dialog was already closed before the 300 ms
                // delay ran out.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }, 300);
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
    
    /**
     * Installs a LongPressToastListener built from this activity, the view and the hint text,
     * replacing any long-click listener the view had before.
     */
    public void setLongPressHint(View view, String hint) {
        view.setOnLongClickListener(new LongPressToastListener(this, view, hint));
    }
    
    // Static accessors
    public static double getTotalAddMoney(NrNuruddinHistoryActivity activity) {
        // These static accessors give classes holding this activity read or write access to its
        // private fields; each returns or replaces the live field, not a copy.
        return activity.totalAddMoney;
    }
    
    public static void setTotalAddMoney(NrNuruddinHistoryActivity activity, double value) {
        activity.totalAddMoney = value;
    }
    
    public static double getTotalWithdraw(NrNuruddinHistoryActivity activity) {
        return activity.totalWithdraw;
    }
    
    public static void setTotalWithdraw(NrNuruddinHistoryActivity activity, double value) {
        activity.totalWithdraw = value;
    }
    
    public static double getTotalBalance(NrNuruddinHistoryActivity activity) {
        return activity.totalBalance;
    }
    
    public static double getExtraAmount(NrNuruddinHistoryActivity activity) {
        return activity.extraAmount;
    }
    
    public static ArrayList getAddMoneyList(NrNuruddinHistoryActivity activity) {
        return activity.addMoneyList;
    }
    
    public static ArrayList getWithdrawList(NrNuruddinHistoryActivity activity) {
        return activity.withdrawList;
    }
    
    public static LinearLayout getAddMoneyLayout(NrNuruddinHistoryActivity activity) {
        return activity.addMoneyLayout;
    }
    
    public static LinearLayout getWithdrawLayout(NrNuruddinHistoryActivity activity) {
        return activity.withdrawLayout;
    }
    
    public static ListView getHistoryListView(NrNuruddinHistoryActivity activity) {
        return activity.historyListView;
    }
    
    public static ListView getListView(NrNuruddinHistoryActivity activity) {
        return activity.listView;
    }
    
    public static SharedPreferences getSlidePrefs(NrNuruddinHistoryActivity activity) {
        return activity.slidePrefs;
    }
    
    public static SharedPreferences getHistoryPrefs(NrNuruddinHistoryActivity activity) {
        return activity.historyPrefs;
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling discards any scheduled tasks and ends the timer's thread; this Timer cannot
        // be scheduled again afterwards.
        timer.cancel();
        // Detaching all three child listeners before super.onDestroy stops the database from
        // delivering further events to this finished activity.
        usersRef.removeEventListener(usersListener);
        addMoneyRef.removeEventListener(addMoneyListener);
        withdrawRef.removeEventListener(withdrawListener);
        super.onDestroy();
    }
    
    // Back button handler
    @Override
    public void onBackPressed() {
        // commit writes synchronously, so the Slide flag, stored as the string True rather than a
        // boolean, is saved before finish starts closing the screen.
        slidePrefs.edit().putString("Slide", "True").commit();
        finish();
    }
}
