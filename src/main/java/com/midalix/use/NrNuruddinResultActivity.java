/*
 * Builds a result screen. onCreate inflates a layout, bindViews looks up its views, and
 * setupWindow styles those views and draws the content under a transparent status bar. bindViews
 * also attaches one child-event listener to each of four Firebase Realtime Database references and
 * builds the auth completion listeners, each given this activity. onDestroy detaches the same four
 * listener instances. Static accessors that take the activity as an argument expose its private
 * fields and views, and several of them alias the same field.
 */
package com.midalix.use;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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
import java.util.Timer;

import ui.UpdateEmailListener;
import app.ui.ResultBackground;
import app.ui.TaskCompleteListener;
import ui.GoogleSignInListener;
import ui.UpdateProfileListener;
import app.ui.ResponseCallback;
import ui.UpdatePasswordListener;
import app.ui.ActivityCornerBackground;
import app.ui.ApiRequest;
import app.ui.ToastLongClickListener2;
import app.ui.ResultChildListener;
import app.ui.MatchChildListener;
import app.ui.SilentChildListener;
import app.ui.AccentBackground;
import ui.DeleteUserListener;
import app.ui.ResultRoundedBackground;
import ui.CreateUserListener;
import ui.PhoneAuthListener;
import app.ui.ResultCallbacks;
import app.ui.MatchChildEventListener;
import ui.VerificationSentListener;
import app.ui.SlideDismissClickListener2;
import ui.SignInListener;

public class NrNuruddinResultActivity extends AppCompatActivity {

    /**
     * Stopped in onDestroy with cancel(), which ends the timer's background thread and drops any
     * scheduled tasks.
     */
    private Timer t = new Timer();

    private SharedPreferences prefs;
    /**
     * Resolved when the field is initialized, before onCreate runs, and the four DatabaseReference
     * fields below are derived from it.
     */
    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();

    private ImageView backButton;
    private TextView titleView;

    private LinearLayout rootLayout;
    private LinearLayout topLayout;
    private LinearLayout cardA;
    private LinearLayout cardB;
    private LinearLayout cardC;
    private LinearLayout cardD;

    private TextView totalView;
    private TextView pointsView;
    private LinearLayout tabLayout;
    private LinearLayout tabOne;
    private LinearLayout tabTwo;
    private TextView tabTitle;
    private TextView scoreView;
    private TextView subtitleView;
    private TextView rankView;
    private TextView dateView;
    private TextView timerView;
    private LinearLayout headerLayout;
    private LinearLayout innerLayout;
    private ListView resultList;
    private TextView countView;
    private LinearLayout pillLayout;
    private TextView nameView;
    private LinearLayout sectionLayout;
    private LinearLayout sideLayout;
    private TextView idView;
    private TextView nickView;
    private TextView statusView;
    private LinearLayout footerLayout;
    private LinearLayout footerLeft;
    private LinearLayout bannerLayout;
    private TextView countLabel;
    private LinearLayout footerRight;
    private TextView leftLabel;
    private LinearLayout sectionTwo;
    private LinearLayout contentLayout;
    private TextView centerLabel;
    private TextView footerLabel;
    private TextView rightLabel;
    private ListView sideList;
    private ScrollView scrollView;
    /**
     * Scalar state read and written only through the static accessors; amount and balance each
     * have two accessor pairs with different names.
     */
    private String label = "";
    private double amount = 0;
    private double balance = 0;
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Holds whatever list setItemList or setResultList last assigned; assigning replaces the
     * reference, so the caller and this activity then share one list object.
     */
    private ArrayList<HashMap<String, Object>> secondItems = new ArrayList<>();
    /**
     * Set by applyStyles as ARGB ints: textColor is opaque black, and bg is a light grey with
     * alpha 0xE6.
     */
    public int bg;
    public int textColor;
    /**
     * Paired with silentChildListener; each reference below is paired the same way with the
     * listener field that follows it.
     */
    private DatabaseReference usersRef = _firebase.getReference("XeRoX_Users");
    private ChildEventListener silentChildListener;
    private ResponseCallback callbacks;
    private DatabaseReference freeFireRef = _firebase.getReference("XeRoX_FreeFire");
    private ChildEventListener matchChildEventListener;
    private FirebaseAuth auth;
    private DatabaseReference joiningRef = _firebase.getReference("XeRoX_Joining");
    private ChildEventListener resultChildListener;
    private DatabaseReference ludoRef = _firebase.getReference("XeRoX_Ludo");
    private ChildEventListener matchChildListener;
    private ApiRequest apiRequest;
    /**
     * Built in bindViews, each holding this activity; none is attached to a task in this class.
     */
    private OnCompleteListener<Void> updateEmailListener;
    private OnCompleteListener<Void> updatePasswordListener;
    private OnCompleteListener<Void> verificationSentListener;
    private OnCompleteListener<Void> deleteUserListener;
    private OnCompleteListener<AuthResult> phoneAuthListener;
    private OnCompleteListener<Void> updateProfileListener;
    private OnCompleteListener<AuthResult> googleSignInListener;
    private OnCompleteListener<AuthResult> createUserListener;
    private OnCompleteListener<AuthResult> signInListener;
    private OnCompleteListener<Void> taskCompleteListener;

    /**
     * Every accessor takes the activity explicitly instead of using this, so code holding only an
     * instance reference can reach the private fields.
     */
    public static String getLabel(NrNuruddinResultActivity instance) {
        return instance.label;
    }

    public static void setLabel(NrNuruddinResultActivity instance, String value) {
        instance.label = value;
    }

    public static void setAmount(NrNuruddinResultActivity instance, double value) {
        instance.amount = value;
    }

    public static double getAmount(NrNuruddinResultActivity instance) {
        return instance.amount;
    }

    public static double getBalance(NrNuruddinResultActivity instance) {
        return instance.balance;
    }

    public static void setBalance(NrNuruddinResultActivity instance, double value) {
        instance.balance = value;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked at compile time.
     */
    public static void setItemList(NrNuruddinResultActivity instance, ArrayList value) {
        instance.secondItems = value;
    }

    public static ArrayList<HashMap<String, Object>> getItems(NrNuruddinResultActivity instance) {
        return instance.secondItems;
    }

    public static TextView getTotalView(NrNuruddinResultActivity instance) {
        return instance.totalView;
    }

    public static TextView getPointsView(NrNuruddinResultActivity instance) {
        return instance.pointsView;
    }

    public static TextView getScoreView(NrNuruddinResultActivity instance) {
        return instance.scoreView;
    }

    public static TextView getRankView(NrNuruddinResultActivity instance) {
        return instance.rankView;
    }

    public static TextView getTimerView(NrNuruddinResultActivity instance) {
        return instance.timerView;
    }

    public static ListView getResultListView(NrNuruddinResultActivity instance) {
        return instance.resultList;
    }

    public static ListView getSideList(NrNuruddinResultActivity instance) {
        return instance.sideList;
    }

    /**
     * Writes the same field as setItemList, so the two setters overwrite each other.
     */
    public static void setResultList(NrNuruddinResultActivity instance, ArrayList value) {
        instance.secondItems = value;
    }

    public static ArrayList getResultList(NrNuruddinResultActivity instance) {
        return instance.secondItems;
    }

    /**
     * getListView and getResultListView both return resultList.
     */
    public static ListView getListView(NrNuruddinResultActivity instance) {
        return instance.resultList;
    }

    /**
     * getRowsListView, getRowListView and getSideList all return sideList.
     */
    public static ListView getRowsListView(NrNuruddinResultActivity instance) {
        return instance.sideList;
    }

    public static ListView getRowListView(NrNuruddinResultActivity instance) {
        return instance.sideList;
    }

    /**
     * Returns totalView, not the titleView field.
     */
    public static TextView getTitleView(NrNuruddinResultActivity instance) {
        return instance.totalView;
    }

    /**
     * getTimeView and getOrganizedView both return pointsView.
     */
    public static TextView getTimeView(NrNuruddinResultActivity instance) {
        return instance.pointsView;
    }

    public static TextView getOrganizedView(NrNuruddinResultActivity instance) {
        return instance.pointsView;
    }

    /**
     * getPrizeView returns scoreView, the same view as getScoreView.
     */
    public static TextView getPrizeView(NrNuruddinResultActivity instance) {
        return instance.scoreView;
    }

    /**
     * Returns rankView, the same view as getRankView.
     */
    public static TextView getPerKillView(NrNuruddinResultActivity instance) {
        return instance.rankView;
    }

    /**
     * Returns timerView, the same view as getTimerView.
     */
    public static TextView getEntryFeeView(NrNuruddinResultActivity instance) {
        return instance.timerView;
    }

    /**
     * Returns joiningRef, the same reference as getJoiningRef.
     */
    public static DatabaseReference getDatabaseReference(NrNuruddinResultActivity instance) {
        return instance.joiningRef;
    }

    /**
     * Writes amount, so a value set here is what getAmount returns, and setAmount overwrites it.
     */
    public static void setIndex(NrNuruddinResultActivity instance, double value) {
        instance.amount = value;
    }

    public static double getIndex(NrNuruddinResultActivity instance) {
        return instance.amount;
    }

    /**
     * Writes balance, so setJoinCount and setBalance share one value.
     */
    public static void setJoinCount(NrNuruddinResultActivity instance, double value) {
        instance.balance = value;
    }

    public static double getJoinCount(NrNuruddinResultActivity instance) {
        return instance.balance;
    }

    /**
     * Returns null if called before bindViews has run.
     */
    public static SharedPreferences getPrefs(NrNuruddinResultActivity instance) {
        return instance.prefs;
    }

    public static DatabaseReference getJoiningRef(NrNuruddinResultActivity instance) {
        return instance.joiningRef;
    }

    @Override
    protected void onCreate(final Bundle _savedInstanceState) {
        // The layout must be set before bindViews, because findViewById searches the inflated
        // hierarchy. setupWindow must come after bindViews, because applyStyles dereferences the
        // bound views.
        super.onCreate(_savedInstanceState);
        setContentView(2131427463);
        bindViews(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        setupWindow();
    }

    /**
     * Apart from looking up views, this wires all listeners; database callbacks can arrive as soon
     * as each addChildEventListener call returns.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(2131230967);

        scrollView = findViewById(2131230933);

        backButton = findViewById(2131230729);

        titleView = findViewById(2131230979);

        topLayout = findViewById(2131230735);

        cardA = findViewById(2131230743);

        cardB = findViewById(2131230751);

        cardC = findViewById(2131230757);

        cardD = findViewById(2131230745);

        totalView = findViewById(2131230963);

        pointsView = findViewById(2131230961);

        tabLayout = findViewById(2131230753);

        tabOne = findViewById(2131230755);

        tabTwo = findViewById(2131230756);

        tabTitle = findViewById(2131230980);

        scoreView = findViewById(2131230976);

        subtitleView = findViewById(2131230991);

        rankView = findViewById(2131231514);

        dateView = findViewById(2131230997);

        timerView = findViewById(2131230799);

        headerLayout = findViewById(2131230861);

        innerLayout = findViewById(2131230758);

        resultList = findViewById(2131230764);

        countView = findViewById(2131231004);

        pillLayout = findViewById(2131230759);

        nameView = findViewById(2131231006);

        sectionLayout = findViewById(2131230760);

        sideLayout = findViewById(2131230744);

        idView = findViewById(2131231005);

        nickView = findViewById(2131231007);

        statusView = findViewById(2131231008);

        footerLayout = findViewById(2131230862);

        footerLeft = findViewById(2131230746);

        bannerLayout = findViewById(2131231408);

        countLabel = findViewById(2131231009);

        footerRight = findViewById(2131230747);

        leftLabel = findViewById(2131230982);

        sectionTwo = findViewById(2131230748);

        contentLayout = findViewById(2131230749);

        centerLabel = findViewById(2131230981);

        footerLabel = findViewById(2131230983);

        rightLabel = findViewById(2131230984);

        sideList = findViewById(2131230921);

        // MODE_PRIVATE keeps the file readable only by this app; onBackPressed writes to it.
        prefs = getSharedPreferences("Slid_Animation_XeRoX", Activity.MODE_PRIVATE);

        auth = FirebaseAuth.getInstance();

        apiRequest = new ApiRequest(this);

        // The click listener receives the activity, so it can close the screen.
        backButton.setOnClickListener(new SlideDismissClickListener2(this));

        silentChildListener = new SilentChildListener(this);
        // Attaching starts delivery of child events for the existing children and for later
        // changes; onDestroy removes this exact instance.
        usersRef.addChildEventListener(silentChildListener);

        matchChildEventListener = new MatchChildEventListener(this);
        freeFireRef.addChildEventListener(matchChildEventListener);

        // callbacks is only built here and is not registered with anything in this class.
        callbacks = new ResultCallbacks(this);

        resultChildListener = new ResultChildListener(this);
        joiningRef.addChildEventListener(resultChildListener);

        matchChildListener = new MatchChildListener(this);
        ludoRef.addChildEventListener(matchChildListener);

        // All ten completion listeners are constructed here, but this class does not attach them
        // to any task.
        updateEmailListener = new UpdateEmailListener(this);
        updatePasswordListener = new UpdatePasswordListener(this);
        verificationSentListener = new VerificationSentListener(this);
        deleteUserListener = new DeleteUserListener(this);
        phoneAuthListener = new PhoneAuthListener(this);
        updateProfileListener = new UpdateProfileListener(this);
        googleSignInListener = new GoogleSignInListener(this);
        createUserListener = new CreateUserListener(this);
        signInListener = new SignInListener(this);
        taskCompleteListener = new TaskCompleteListener(this);
    }

    private void setupWindow() {
        // Styles are applied before the window flags, and both need views already bound.
        applyStyles();
        // setStatusBarColor exists only from API 21, hence the guard; on older devices the default
        // status bar stays.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            // Translucent status must be cleared, or the bar ignores setStatusBarColor.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar with that color.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content extend under the now transparent status bar, and
            // LIGHT_STATUS_BAR asks for dark status icons over it.
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void applyStyles() {
        // Style 0 is Typeface.NORMAL; createFromAsset throws if the font asset is absent.
        titleView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), 0);
        // A long press on the back button passes the string resource text to the toast listener.
        attachLongClickCopy(backButton, getResources().getString(2131623936));
        textColor = 0xFF000000;
        bg = 0xE6E0E0E0;
        // Corners (6, 6, 0, 0) round only the top-left and top-right corners, by 6 pixels, in the
        // orange ARGB color.
        applyRoundedBackground(6, 6, 0, 0, "#FFF9AB27", headerLayout);
        applyRoundedBackground(6, 6, 0, 0, "#FFF9AB27", footerLayout);
        // Each card gets a white background with corner value 8 from a different helper class,
        // plus elevation 5 for a shadow.
        cardC.setBackground(new ResultRoundedBackground(this).withCornerAndColor(8, 0xFFFFFFFF));
        cardC.setElevation(5);
        cardD.setBackground(new ActivityCornerBackground(this).applyCornerAndColor(8, 0xFFFFFFFF));
        cardD.setElevation(5);
        cardA.setBackground(new AccentBackground(this).setRadiusAndColor(8, 0xFFFFFFFF));
        cardA.setElevation(5);
        cardB.setBackground(new ResultBackground(this).setRoundedColor(8, 0xFFFFFFFF));
        cardB.setElevation(5);
        // Hides both scroll bars on the two lists and the scroll view; scrolling itself still
        // works.
        _removeScollBar(resultList);
        _removeScollBar(sideList);
        _removeScollBar(scrollView);
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before super.onDestroy so no database callback reaches the
        // activity after it is destroyed. Each removal must pass the same instance that was added.
        t.cancel();
        usersRef.removeEventListener(silentChildListener);
        freeFireRef.removeEventListener(matchChildEventListener);
        joiningRef.removeEventListener(resultChildListener);
        ludoRef.removeEventListener(matchChildListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // commit() writes synchronously before finish, so the flag is on disk when the next screen
        // resumes.
        prefs.edit().putString("Slide", "True").commit();
        finish();
    }

    /**
     * Radii are raw pixels, with no dp conversion. Any hex string that Color.parseColor rejects
     * throws IllegalArgumentException.
     */
    public void applyRoundedBackground(double topLeft, double topRight, double bottomRight, double bottomLeft, String colorHex, View target) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable wants eight floats, as x and y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left. Each argument is therefore repeated once, giving
        // circular corners.
        g.setCornerRadii(new float[]{(float) topLeft, (float) topLeft, (float) topRight, (float) topRight, (float) bottomRight, (float) bottomRight, (float) bottomLeft, (float) bottomLeft});
        g.setColor(Color.parseColor(colorHex));
        target.setBackground(g);
    }

    public void setViewHeight(View view, double heightDp) {
        // The cast truncates toward zero, for example 48.9 becomes 48, and the value is used
        // directly as pixels. The change takes effect on the next layout pass.
        view.getLayoutParams().height = (int) heightDp;
    }

    public void attachLongClickCopy(View v, String text) {
        // The listener receives the view and the text, and handles the long press itself.
        v.setOnLongClickListener(new ToastLongClickListener2(this, v, text));
    }

    public void _removeScollBar(final View _view) {
        // Used for the lists and the scroll view in applyStyles; it accepts any View.
        _view.setVerticalScrollBarEnabled(false);
        _view.setHorizontalScrollBarEnabled(false);
    }
}
