/*
 * Builds a details screen whose header image depends on whether the launch intent's Details extra
 * is FreeFire. onCreate inflates the layout and binds the views. It then attaches child listeners
 * to four Realtime Database paths, styles the cards and chooses the image. The listener classes in
 * app.ui receive this activity and reach its private views, list and counters through the static
 * accessors, several of which are aliases for one field. Going back stores a flag in shared
 * preferences that onStart reads and clears to play a slide transition. onDestroy cancels the
 * timer and detaches the database listeners.
 */
package com.midalix.use;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

import app.ui.RoundedDrawable;
import app.ui.FreefireDetailsListener;
import app.ui.RoundedFilledDrawable1;
import app.ui.RoundedFilledDrawable2;
import app.ui.RoundedFilledDrawable3;
import app.ui.RoundedFilledDrawable4;
import app.ui.VerifyCompleteListener2;
import app.ui.MatchJoinCompleteListener;
import app.ui.SignOutCompleteListener;
import app.ui.LoginCompleteListener;
import app.ui.JoinMatchClickListener2;
import app.ui.AuthResultListener;
import app.ui.RoundedColorDrawable;
import app.ui.RoundedColorDrawable2;
import app.ui.RoundedCardDrawable;
import app.ui.RoundedTintDrawable2;
import app.ui.RegisterCompleteListener2;
import app.ui.StyledGradient;
import app.ui.MatchChildListener3;
import app.ui.RulesChildListener;
import app.ui.LudoDetailsListener;
import app.ui.SaveCompleteListener2;
import app.ui.SendCompleteListener;
import app.ui.UpdateCompleteListener;
import app.ui.DeleteCompleteListener4;

/**
 * Every view and listener is held in a field so the app.ui listener classes, each given this
 * activity in its constructor, can reach them through the static accessors below.
 */
public class NrNuruddinDetailsActivity extends AppCompatActivity {
    /**
     * animX and animY start at zero and change only through the static accessors. animY is also
     * exposed as getCount/setCount and getJoinCount/setJoinCount, so those pairs and the animY
     * pair share one number.
     */
    private double animValue = 0.0d;
    private double animX = 0.0d;
    private double animY = 0.0d;

    /**
     * Rows of key-value maps. The setters replace the whole list reference rather than copying it,
     * so after setItems(a, newList) every later getItems or getItemList call returns that same
     * object.
     */
    private ArrayList<HashMap<String, Object>> itemList = new ArrayList();
    private FirebaseAuth firebaseAuth;
    private ChildEventListener joiningListener;
    private ChildEventListener rulesListener;
    /**
     * Created empty once and handed out by getLaunchIntent, so extras one caller puts on it are
     * still present for the next caller.
     */
    private Intent launchIntent = new Intent();
    private OnCompleteListener<Void> sendListener;
    private OnCompleteListener<Void> updateListener;
    private TextView descText;
    private LinearLayout cardFive;
    private TextView priceText;
    private OnCompleteListener<Void> joinListener;
    private LinearLayout panelFive;
    private TextView detailText;
    private LinearLayout cardOne;
    private TextView summaryText;
    private TextView captionText;
    private TextView badgeText;
    private TextView coinText;
    private OnCompleteListener<Void> deleteListener;
    private TextView titleText;
    private LinearLayout headerLayout;
    private TextView timerText;
    private ScrollView scrollView;
    private TextView scoreText;
    private TextView footerText;
    private LinearLayout panelFour;
    private LinearLayout panelEight;
    /**
     * These database references are built during field initialization, before onCreate runs, and
     * each points at a fixed top-level path.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private OnCompleteListener<AuthResult> loginListener;
    private LinearLayout cardTwo;
    private LinearLayout cardLayout;
    private TextView valueText;
    private DatabaseReference joiningRef = this.database.getReference("XeRoX_Joining");
    private TextView tipText;
    private TextView labelText;
    private TextView nameText;
    private LinearLayout cardSix;
    private OnCompleteListener<AuthResult> authListener;
    private OnCompleteListener<AuthResult> registerListener;
    private ChildEventListener freeFireListener;
    private DatabaseReference freeFireRef = this.database.getReference("XeRoX_FreeFire");
    private OnCompleteListener<Void> signOutListener;
    private ImageView iconImage;
    private TextView tagText;
    private OnCompleteListener<Void> saveListener;
    private TextView subtitleText;
    private ListView listView;
    private TextView hintText;
    private TextView levelText;
    /**
     * Created with the activity; onDestroy cancels it.
     */
    private Timer timer = new Timer();
    private LinearLayout gradientLayout;
    private LinearLayout panelThree;
    private TextView gameText;
    private LinearLayout bottomLayout;
    private OnCompleteListener<AuthResult> verifyListener;
    private LinearLayout contentLayout;
    private TextView infoNote;
    private TextView noteText;
    private DatabaseReference rulesRef = this.database.getReference("XeRoX_Rules");
    private LinearLayout panelOne;
    private TextView infoFooter;
    private ChildEventListener ludoListener;
    private TextView countText;
    /**
     * Opened in initialize; onBackPressed writes the slide flag here and onStart reads and removes
     * it.
     */
    private SharedPreferences slidePrefs;
    private DatabaseReference ludoRef = this.database.getReference("XeRoX_Ludo");
    private LinearLayout cardFour;
    private LinearLayout cardThree;
    private LinearLayout panelSix;
    private LinearLayout panelTwo;
    private LinearLayout cardSeven;
    private TextView statText;
    private TextView rankText;
    private TextView extraText;

    // Accessors used by the listener classes
    public static void setAnimX(NrNuruddinDetailsActivity activity, double d) {
        // The accessors are static methods that take the activity explicitly and add no checks, so
        // a view getter called before initialize has run returns null.
        activity.animX = d;
    }

    public static double getAnimX(NrNuruddinDetailsActivity activity) {
        return activity.animX;
    }

    public static double getAnimY(NrNuruddinDetailsActivity activity) {
        return activity.animY;
    }

    public static void setAnimY(NrNuruddinDetailsActivity activity, double d) {
        activity.animY = d;
    }

    public static void setItemList(NrNuruddinDetailsActivity activity, ArrayList list) {
        activity.itemList = list;
    }

    public static ArrayList getItemList(NrNuruddinDetailsActivity activity) {
        return activity.itemList;
    }

    public static TextView getTitleText(NrNuruddinDetailsActivity activity) {
        return activity.titleText;
    }

    public static TextView getSubtitleText(NrNuruddinDetailsActivity activity) {
        return activity.subtitleText;
    }

    public static ListView getListView(NrNuruddinDetailsActivity activity) {
        return activity.listView;
    }

    public static TextView getFooterText(NrNuruddinDetailsActivity activity) {
        return activity.footerText;
    }

    public static TextView getScoreText(NrNuruddinDetailsActivity activity) {
        return activity.scoreText;
    }

    public static TextView getRankText(NrNuruddinDetailsActivity activity) {
        return activity.rankText;
    }

    public static TextView getCoinText(NrNuruddinDetailsActivity activity) {
        return activity.coinText;
    }

    public static TextView getNameText(NrNuruddinDetailsActivity activity) {
        return activity.nameText;
    }

    public static TextView getLevelText(NrNuruddinDetailsActivity activity) {
        return activity.levelText;
    }

    public static TextView getPriceText(NrNuruddinDetailsActivity activity) {
        return activity.priceText;
    }

    public static LinearLayout getGradientLayout(NrNuruddinDetailsActivity activity) {
        return activity.gradientLayout;
    }

    public static TextView getDescText(NrNuruddinDetailsActivity activity) {
        return activity.descText;
    }

    /**
     * getJoiningRef and getDatabaseRef return the same reference, so writes through either name
     * reach the same path.
     */
    public static DatabaseReference getJoiningRef(NrNuruddinDetailsActivity activity) {
        return activity.joiningRef;
    }

    public static Intent getLaunchIntent(NrNuruddinDetailsActivity activity) {
        return activity.launchIntent;
    }

    // Names the listener classes call, each joined to the field it means (same view ids as the
    // match row: title, time, entry type, version, prize, per kill, fee, fee status, join button,
    // join label, player list, rules text).
    public static TextView getMatchTitleView(NrNuruddinDetailsActivity a) { return a.titleText; }
    /**
     * Each alias returns the field named in its body, not a field matching its own name. For
     * example, getMatchTimeView and getTimeText both return nameText.
     */
    public static TextView getMatchTimeView(NrNuruddinDetailsActivity a) { return a.nameText; }
    public static TextView getTimeText(NrNuruddinDetailsActivity a) { return a.nameText; }
    public static TextView getEntryTypeView(NrNuruddinDetailsActivity a) { return a.footerText; }
    public static TextView getEntryTypeText(NrNuruddinDetailsActivity a) { return a.footerText; }
    public static TextView getVersionView(NrNuruddinDetailsActivity a) { return a.scoreText; }
    public static TextView getVersionText(NrNuruddinDetailsActivity a) { return a.scoreText; }
    public static TextView getTotalPrizeView(NrNuruddinDetailsActivity a) { return a.levelText; }
    public static TextView getPrizeText(NrNuruddinDetailsActivity a) { return a.levelText; }
    public static TextView getPerKillView(NrNuruddinDetailsActivity a) { return a.priceText; }
    public static TextView getPerKillText(NrNuruddinDetailsActivity a) { return a.priceText; }
    public static TextView getEntryFeeView(NrNuruddinDetailsActivity a) { return a.coinText; }
    public static TextView getEntryFeeText(NrNuruddinDetailsActivity a) { return a.coinText; }
    public static TextView getFeeStatusView(NrNuruddinDetailsActivity a) { return a.rankText; }
    public static TextView getEntryStatusText(NrNuruddinDetailsActivity a) { return a.rankText; }
    /**
     * The join control is a LinearLayout, not a Button. getJoinTextView and getJoinStatusText both
     * return descText, so text set through either name lands on one view.
     */
    public static LinearLayout getJoinButton(NrNuruddinDetailsActivity a) { return a.gradientLayout; }
    public static TextView getJoinTextView(NrNuruddinDetailsActivity a) { return a.descText; }
    public static TextView getJoinStatusText(NrNuruddinDetailsActivity a) { return a.descText; }
    public static ListView getPlayerListView(NrNuruddinDetailsActivity a) { return a.listView; }
    public static ListView getPlayerList(NrNuruddinDetailsActivity a) { return a.listView; }
    public static TextView getRulesView(NrNuruddinDetailsActivity a) { return a.subtitleText; }
    public static DatabaseReference getDatabaseRef(NrNuruddinDetailsActivity a) { return a.joiningRef; }
    public static ArrayList<HashMap<String, Object>> getItems(NrNuruddinDetailsActivity a) { return a.itemList; }
    public static void setItems(NrNuruddinDetailsActivity a, ArrayList<HashMap<String, Object>> list) { a.itemList = list; }
    /**
     * getCount, getJoinCount and getAnimY all read animY. A listener that raises the join count
     * from 3 to 4 through setJoinCount also changes what getAnimY and getCount return.
     */
    public static double getCount(NrNuruddinDetailsActivity a) { return a.animY; }
    public static void setCount(NrNuruddinDetailsActivity a, double d) { a.animY = d; }
    public static double getJoinCount(NrNuruddinDetailsActivity a) { return a.animY; }
    public static void setJoinCount(NrNuruddinDetailsActivity a, double d) { a.animY = d; }

    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The layout must be inflated first because initialize resolves every view with
        // findViewById against it. initializeLogic then relies on those views being bound.
        setContentView(2131427453);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        // findViewById returns null for an id that is absent from the inflated layout, and the
        // cast passes null through. The failure would only appear when that field is later used.
        this.scrollView = (ScrollView) findViewById(2131230933);
        this.panelOne = (LinearLayout) findViewById(2131230748);
        this.headerLayout = (LinearLayout) findViewById(2131230853);
        this.iconImage = (ImageView) findViewById(2131230816);
        this.titleText = (TextView) findViewById(2131230963);
        this.contentLayout = (LinearLayout) findViewById(2131231336);
        this.cardLayout = (LinearLayout) findViewById(2131230744);
        this.panelTwo = (LinearLayout) findViewById(2131230797);
        this.panelThree = (LinearLayout) findViewById(2131230746);
        this.subtitleText = (TextView) findViewById(2131230926);
        this.panelFour = (LinearLayout) findViewById(2131230747);
        this.listView = (ListView) findViewById(2131230850);
        this.panelFive = (LinearLayout) findViewById(2131230745);
        this.panelSix = (LinearLayout) findViewById(2131230761);
        this.cardSeven = (LinearLayout) findViewById(2131230757);
        this.detailText = (TextView) findViewById(2131231007);
        this.panelEight = (LinearLayout) findViewById(2131230760);
        this.cardOne = (LinearLayout) findViewById(2131230743);
        this.cardTwo = (LinearLayout) findViewById(2131230751);
        this.bottomLayout = (LinearLayout) findViewById(2131230753);
        this.captionText = (TextView) findViewById(2131230980);
        this.footerText = (TextView) findViewById(2131231016);
        this.gameText = (TextView) findViewById(2131230991);
        this.scoreText = (TextView) findViewById(2131231025);
        this.hintText = (TextView) findViewById(2131230997);
        this.noteText = (TextView) findViewById(2131230865);
        this.cardThree = (LinearLayout) findViewById(2131230755);
        this.cardFour = (LinearLayout) findViewById(2131230756);
        this.infoNote = (TextView) findViewById(2131231004);
        this.rankText = (TextView) findViewById(2131230867);
        this.tagText = (TextView) findViewById(2131231005);
        this.coinText = (TextView) findViewById(2131230803);
        this.badgeText = (TextView) findViewById(2131231640);
        this.infoFooter = (TextView) findViewById(2131231006);
        this.nameText = (TextView) findViewById(2131230961);
        this.cardFive = (LinearLayout) findViewById(2131230758);
        this.cardSix = (LinearLayout) findViewById(2131230759);
        this.timerText = (TextView) findViewById(2131230984);
        this.levelText = (TextView) findViewById(2131230907);
        this.statText = (TextView) findViewById(2131231657);
        this.tipText = (TextView) findViewById(2131230985);
        this.priceText = (TextView) findViewById(2131230852);
        this.countText = (TextView) findViewById(2131231651);
        this.valueText = (TextView) findViewById(2131231008);
        this.extraText = (TextView) findViewById(2131230796);
        this.labelText = (TextView) findViewById(2131231009);
        this.summaryText = (TextView) findViewById(2131230981);
        this.gradientLayout = (LinearLayout) findViewById(2131230849);
        this.descText = (TextView) findViewById(2131230982);
        // Private-mode preferences file that carries the slide flag between onBackPressed and
        // onStart.
        this.slidePrefs = getSharedPreferences("Slid_Animation_XeRoX", Activity.MODE_PRIVATE);
        this.firebaseAuth = FirebaseAuth.getInstance();
        // The gradient layout acts as the join control. Its click handler gets this activity, so
        // it can use the accessors above.
        this.gradientLayout.setOnClickListener(new JoinMatchClickListener2(this));
        // Each child listener is kept in a field so onDestroy can pass the same instance to
        // removeEventListener. Because they are attached here, database callbacks can start
        // arriving as soon as onCreate returns.
        this.freeFireListener = new FreefireDetailsListener(this);
        this.freeFireRef.addChildEventListener(this.freeFireListener);
        this.joiningListener = new MatchChildListener3(this);
        this.joiningRef.addChildEventListener(this.joiningListener);
        this.rulesListener = new RulesChildListener(this);
        this.rulesRef.addChildEventListener(this.rulesListener);
        this.ludoListener = new LudoDetailsListener(this);
        this.ludoRef.addChildEventListener(this.ludoListener);
        // These completion listeners are each built with this activity, but none is attached to a
        // task in this method.
        this.updateListener = new UpdateCompleteListener(this);
        this.deleteListener = new DeleteCompleteListener4(this);
        this.sendListener = new SendCompleteListener(this);
        this.saveListener = new SaveCompleteListener2(this);
        this.authListener = new AuthResultListener(this);
        this.signOutListener = new SignOutCompleteListener(this);
        this.loginListener = new LoginCompleteListener(this);
        this.verifyListener = new VerifyCompleteListener2(this);
        this.registerListener = new RegisterCompleteListener2(this);
        this.joinListener = new MatchJoinCompleteListener(this);
    }

    /**
     * Runs only after every view is bound. It styles the cards, then picks the header image from
     * the launch intent.
     */
    private void initializeLogic() {
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().setStatusBarColor(-1);
        applyBackgrounds();
        // getStringExtra returns null when the intent has no Details extra, and equals is then
        // called on that result, so callers must supply the extra. Any other value, including
        // FreeFire in a different letter case, selects the second image.
        if (getIntent().getStringExtra("Details").equals("FreeFire")) {
            this.iconImage.setImageResource(2131165342);
        } else {
            this.iconImage.setImageResource(2131165412);
        }
    }

    /**
     * Sets the slide flag before finishing, so the next onStart that checks this preferences file
     * plays the slide transition.
     */
    public void onBackPressed() {
        // commit writes synchronously, so the flag is stored before finish begins tearing the
        // activity down.
        this.slidePrefs.edit().putString("Slide", "True").commit();
        finish();
    }

    public void onStart() {
        super.onStart();
        // Play the slide transition once after returning via back
        if (this.slidePrefs.contains("Slide")) {
            // The check tests only that the key is present, so any stored value triggers it.
            // Removing the key right afterwards keeps a later onStart from replaying the
            // transition.
            overridePendingTransition(2130772000, 2130772003);
            this.slidePrefs.edit().remove("Slide").commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The listeners are removed using the exact instances registered in initialize. Otherwise
        // database events would keep reaching listeners that still hold this destroyed activity
        // and its views.
        this.timer.cancel();
        this.freeFireRef.removeEventListener(this.freeFireListener);
        this.joiningRef.removeEventListener(this.joiningListener);
        this.rulesRef.removeEventListener(this.rulesListener);
        this.ludoRef.removeEventListener(this.ludoListener);
        super.onDestroy();
    }

    public void applyBackgrounds() {
        // Every card here gets 10 as the first drawable argument and an elevation of 4 pixels,
        // since setElevation takes pixels rather than dp.
        this.cardOne.setBackground(new RoundedFilledDrawable2(this).applyRoundedFill(10, Color.WHITE));
        this.cardOne.setElevation(4.0f);
        this.cardTwo.setBackground(new RoundedFilledDrawable1(this).applyRoundedFill(10, Color.WHITE));
        this.cardTwo.setElevation(4.0f);
        this.bottomLayout.setBackground(new RoundedFilledDrawable3(this).applyRoundedFill(10, Color.WHITE));
        this.bottomLayout.setElevation(4.0f);
        this.cardThree.setBackground(new RoundedFilledDrawable4(this).applyRoundedFill(10, Color.WHITE));
        this.cardThree.setElevation(4.0f);
        this.cardFour.setBackground(new RoundedColorDrawable(this).setRadiusAndColor(10, -1));
        this.cardFour.setElevation(4.0f);
        this.cardSeven.setBackground(new RoundedTintDrawable2(this).withCornerAndColor(10, -1));
        this.cardSeven.setElevation(4.0f);
        this.cardFive.setBackground(new RoundedColorDrawable2(this).setRadiusAndColor(10, Color.WHITE));
        this.cardFive.setElevation(4.0f);
        this.cardSix.setBackground(new RoundedCardDrawable(this).withCornerAndColor(10, -1));
        this.cardSix.setElevation(4.0f);
        // cardLayout is the one card given 2 instead of 10.
        this.cardLayout.setBackground(new RoundedDrawable(this).withRadiusAndColor(2, -81657));
        this.cardLayout.setElevation(4.0f);
        // gradientLayout gets a gradient style but, unlike the cards, no elevation.
        this.gradientLayout.setBackground(new StyledGradient(this).applyStyle(10, 2, 0, -10011977));
    }

    public void setViewHeight(View view, double heightDp) {
        // The view's existing layout params object is changed in place, and requestLayout makes
        // the new height take effect on the next layout pass.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value is applied as a pixel height with no density scaling, and the cast truncates
        // toward zero. For example, 48.7 gives 48 px and -0.5 gives 0.
        params.height = (int) heightDp;
        view.requestLayout();
    }
}
