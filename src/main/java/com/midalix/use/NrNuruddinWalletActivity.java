/*
 * Shows a wallet screen: it binds many layout views, attaches click handlers and three Firebase
 * Realtime Database child listeners, then styles buttons once a storage-permission check is
 * settled. onCreate runs initViews first, so handlers and listeners are live before any styling.
 * setupUi then runs at once when READ_EXTERNAL_STORAGE is already granted, or later from
 * onRequestPermissionsResult. Separate listener classes share state with the activity through
 * static accessors that read or write its private strings, flags, views and Intents. onDestroy
 * detaches the three database listeners, and onBackPressed and onStart pass a "Slide" flag through
 * a SharedPreferences file to pick a transition animation.
 */
package com.midalix.use;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import ui.AuthResultListener;
import app.ui.OpenEbdClickListener;
import app.ui.VoidCompleteListener;
import app.ui.WalletBalanceListener;
import app.ui.ClickListenerG;
import app.ui.OpenReferClickListener;
import app.ui.AdminSettingsListener;
import ui.CompleteListenerA;
import ui.AuthListenerA;
import ui.CompleteListenerB;
import ui.AuthListenerB;
import ui.AuthListenerC;
import app.ui.DialogHelper;
import app.ui.ClickListenerH;
import app.ui.OpenLinkClickListener2;
import app.ui.ClickListenerE;
import app.ui.OpenTransferClickListener;
import app.ui.HistoryClickListener;
import ui.CompleteListenerC;
import ui.CompleteListenerD;
import ui.CompleteListenerE;
import app.ui.WalletAdminListener;

public class NrNuruddinWalletActivity extends AppCompatActivity {


    /**
     * The view fields below are filled only by initViews through findViewById, so any access
     * before onCreate has called it sees null.
     */
    private LinearLayout bonusLayout;
    private LinearLayout promoLayout;
    private LinearLayout rewardLayout;
    private TextView codeText;
    private LinearLayout shareLayout;
    private LinearLayout ebdLayout;
    private TextView amountText;
    private LinearLayout menuLayout6;
    private LinearLayout menuLayout5;
    private LinearLayout menuLayout4;
    private TextView pointsText;
    private ImageView iconThree;
    private LinearLayout withdrawLayout;
    private LinearLayout menuLayout3;
    private LinearLayout menuLayout2;
    private LinearLayout menuLayout;
    private TextView emailText;
    private ImageView iconTwo;
    private TextView nameText;
    private ImageView iconOne;
    private TextView subtitleText;
    private TextView titleText;
    private LinearLayout historyButton;


    private LinearLayout walletLayout;
    private LinearLayout topupLayout;
    private LinearLayout balanceLayout;
    private LinearLayout transferLayout;
    private LinearLayout profileLayout;
    private LinearLayout depositLayout;
    private LinearLayout exchangeLayout;
    private LinearLayout inviteLayout;
    private LinearLayout supportLayout;
    private LinearLayout settingsLayout;
    private LinearLayout accountLayout;
    private LinearLayout historyLayout;
    private LinearLayout notifyLayout;
    private LinearLayout referLayout;
    private LinearLayout linkLayout;
    private LinearLayout faqLayout;
    private LinearLayout ninthLayout;
    private LinearLayout secondLinkLayout;
    private LinearLayout fifthLayout;
    private LinearLayout sixthLayout;
    private LinearLayout seventhLayout;
    private LinearLayout eighthLayout;
    private LinearLayout tenthLayout;
    private LinearLayout eleventhLayout;
    private LinearLayout thirdLayout;
    private LinearLayout fourthLayout;
    private LinearLayout link2Layout;
    private ImageView homeIcon;
    private LinearLayout walletCard;
    private LinearLayout noticeLayout;
    private LinearLayout topBar;
    private TextView statusText;
    private ImageView iconSeven;
    private ImageView iconEight;
    private ImageView iconNine;
    private ImageView iconFour;
    private ImageView iconFive;
    private ImageView iconTen;
    private ImageView iconEleven;
    private ImageView iconSix;
    private ImageView iconTwelve;
    private ImageView iconThirteen;
    private ImageView iconFourteen;
    private ImageView iconFifteen;
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    private TextView labelFour;
    private TextView labelFive;
    private TextView labelSix;
    private TextView labelSeven;
    private TextView labelEight;
    private TextView labelNine;
    private TextView labelTen;
    private TextView labelEleven;

    /**
     * Assigned in initViews along with prefs and the two dialog builders, not at construction.
     */
    private FirebaseAuth auth;
    private SharedPreferences prefs;
    /**
     * Field initializers run when the activity object is constructed, which is before onCreate and
     * so before FirebaseApp.initializeApp is called there.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Each of these three references gets exactly one child listener in initViews, and onDestroy
     * removes it again.
     */
    private DatabaseReference usersRef = database.getReference("XeRoX_Users");
    private DatabaseReference adminRef = database.getReference("XeRoX_Admin");
    private DatabaseReference adminSettingsRef = database.getReference("Admin_XeRoX");

    private AlertDialog.Builder dialogBuilder;
    private AlertDialog.Builder dialogBuilderAlt;

    /**
     * Both setLastValue and setSupportLink write this field, so whichever runs later overwrites
     * the other.
     */
    private String lastValue = "";

    //value
    private String nameValue = "";
    /**
     * Each string starts as "" and has two setters: nameValue takes setNameValue and
     * setVideo1Link, emailValue takes setEmailValue and setVideo2Link, phoneValue takes
     * setPhoneValue and setVideo3Link. The last write wins.
     */
    private String emailValue = "";
    private String phoneValue = "";
    private String addressValue = "";
    private String tokenValue = "";
    /**
     * Both flags start false and change only through setActive and setReady.
     */
    private boolean isActive = false;
    private boolean isReady = false;
    /**
     * Four empty Intents are created with the activity, and the accessors hand out these same
     * instances. A listener that sets an action or data on one therefore changes what every later
     * caller receives.
     */
    private Intent intentOne = new Intent();
    private Intent intentTwo = new Intent();
    private Intent intentThree = new Intent();
    private Intent intentFour = new Intent();


    /**
     * Exposed to listener classes through getBalanceText; it is null until initViews has run.
     */
    private TextView balanceText;


    /**
     * Package-private and assigned in setupUi, so they hold 0 until that method has run.
     */
    int textcolor;
    int bg;


    /**
     * The exact listener instances are kept so onDestroy can pass the same objects to
     * removeEventListener; a new instance would not detach the registered one.
     */
    private ChildEventListener walletAdminListener;
    private ChildEventListener walletBalanceListener;
    private ChildEventListener adminSettingsListener;
    /**
     * Ten task listeners are built once in initViews, each holding this activity.
     */
    private OnCompleteListener<Void> completeListenerC;
    private OnCompleteListener<Void> completeListenerA;
    private OnCompleteListener<Void> completeListenerB;
    private OnCompleteListener<Void> completeListenerE;
    private OnCompleteListener<AuthResult> authListenerA;
    private OnCompleteListener<Void> completeListenerD;
    private OnCompleteListener<AuthResult> authListenerC;
    private OnCompleteListener<AuthResult> authResultListener;
    private OnCompleteListener<AuthResult> authListenerB;
    private OnCompleteListener<Void> voidCompleteListener;

    // accessors used by the listener classes
    public static void setLastValue(NrNuruddinWalletActivity activity, String value) {
        activity.lastValue = value;
    }

    public static String getNameValue(NrNuruddinWalletActivity activity) {
        return activity.nameValue;
    }

    public static void setNameValue(NrNuruddinWalletActivity activity, String value) {
        activity.nameValue = value;
    }

    public static String getEmailValue(NrNuruddinWalletActivity activity) {
        return activity.emailValue;
    }

    public static void setEmailValue(NrNuruddinWalletActivity activity, String value) {
        activity.emailValue = value;
    }

    public static void setPhoneValue(NrNuruddinWalletActivity activity, String value) {
        activity.phoneValue = value;
    }

    public static String getPhoneValue(NrNuruddinWalletActivity activity) {
        return activity.phoneValue;
    }

    public static void setAddressValue(NrNuruddinWalletActivity activity, String value) {
        activity.addressValue = value;
    }

    public static void setTokenValue(NrNuruddinWalletActivity activity, String value) {
        activity.tokenValue = value;
    }

    public static void setActive(NrNuruddinWalletActivity activity, boolean value) {
        activity.isActive = value;
    }

    public static void setReady(NrNuruddinWalletActivity activity, boolean value) {
        activity.isReady = value;
    }

    public static TextView getBalanceText(NrNuruddinWalletActivity activity) {
        return activity.balanceText;
    }

    public static TextView getEmailText(NrNuruddinWalletActivity activity) {
        return activity.emailText;
    }

    public static TextView getAmountText(NrNuruddinWalletActivity activity) {
        return activity.amountText;
    }

    public static Intent getIntentOne(NrNuruddinWalletActivity activity) {
        return activity.intentOne;
    }

    public static Intent getIntentTwo(NrNuruddinWalletActivity activity) {
        return activity.intentTwo;
    }

    /**
     * Returns the same object as getIntentOne, so changes made through either accessor are visible
     * through the other.
     */
    public static Intent getNavigationIntent(NrNuruddinWalletActivity activity) {
        return activity.intentOne;
    }

    /**
     * This is the only accessor for intentThree.
     */
    public static Intent getBrowserIntent(NrNuruddinWalletActivity activity) {
        return activity.intentThree;
    }

    // The admin's links (XeRoX_Admin: Support, Video1..3, Auto, Menual) are kept in the six string
    // fields above, in that order; the three link buttons open Video1, Video2 and Video3.
    public static void setSupportLink(NrNuruddinWalletActivity activity, String value) {
        // Writes lastValue, the same field setLastValue writes.
        activity.lastValue = value;
    }

    public static void setVideo1Link(NrNuruddinWalletActivity activity, String value) {
        activity.nameValue = value;
    }

    public static void setVideo2Link(NrNuruddinWalletActivity activity, String value) {
        activity.emailValue = value;
    }

    public static void setVideo3Link(NrNuruddinWalletActivity activity, String value) {
        activity.phoneValue = value;
    }

    public static void setAutoLink(NrNuruddinWalletActivity activity, String value) {
        activity.addressValue = value;
    }

    public static void setManualLink(NrNuruddinWalletActivity activity, String value) {
        activity.tokenValue = value;
    }

    /**
     * Reads nameValue, so it returns whatever setNameValue or setVideo1Link stored last, or "" if
     * neither has run.
     */
    public static String getFirstLinkUrl(NrNuruddinWalletActivity activity) {
        return activity.nameValue;
    }

    /**
     * Reads emailValue, which is shared by setEmailValue and setVideo2Link.
     */
    public static String getSecondLinkUrl(NrNuruddinWalletActivity activity) {
        return activity.emailValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because findViewById only searches the
        // current content view; in the other order every view field would be null.
        setContentView(R.layout.activity_wallet);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);

        // Request storage permission (READ_EXTERNAL_STORAGE)
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_DENIED) {
            // The request code 1000 here is the value onRequestPermissionsResult matches before it
            // calls setupUi.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        } else {
            // Permission is already granted, so no result callback will come, and styling happens
            // here instead.
            setupUi();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // setupUi runs for request 1000 whatever grantResults holds, so the screen is styled
        // whether the user grants or denies. Any other request code is ignored.
        if (requestCode == 1000) {
            setupUi();
        }
    }

    /**
     * The savedInstanceState parameter is not read; view binding and listener setup are the same
     * on every creation.
     */
    private void initViews(Bundle savedInstanceState) {
        topBar = findViewById(R.id.topBar);
        walletCard = findViewById(R.id.walletCard);
        balanceLayout = findViewById(R.id.balanceLayout);
        depositLayout = findViewById(R.id.depositLayout);
        transferLayout = findViewById(R.id.transferLayout);
        exchangeLayout = findViewById(R.id.exchangeLayout);
        inviteLayout = findViewById(R.id.inviteLayout);
        supportLayout = findViewById(R.id.supportLayout);
        walletLayout = findViewById(R.id.walletLayout);
        profileLayout = findViewById(R.id.profileLayout);
        settingsLayout = findViewById(R.id.settingsLayout);
        historyLayout = findViewById(R.id.historyLayout);
        accountLayout = findViewById(R.id.accountLayout);
        topupLayout = findViewById(R.id.topupLayout);
        historyButton = findViewById(R.id.historyButton);
        titleText = findViewById(R.id.titleText);
        noticeLayout = findViewById(R.id.noticeLayout);
        balanceText = findViewById(R.id.balanceText);
        subtitleText = findViewById(R.id.subtitleText);
        faqLayout = findViewById(R.id.faqLayout);
        homeIcon = findViewById(R.id.homeIcon);
        menuLayout = findViewById(R.id.menuLayout);
        menuLayout2 = findViewById(R.id.menuLayout2);
        menuLayout3 = findViewById(R.id.menuLayout3);
        notifyLayout = findViewById(R.id.notifyLayout);
        iconOne = findViewById(R.id.iconOne);
        nameText = findViewById(R.id.nameText);
        iconTwo = findViewById(R.id.iconTwo);
        emailText = findViewById(R.id.emailText);
        withdrawLayout = findViewById(R.id.withdrawLayout);
        iconThree = findViewById(R.id.iconThree);
        pointsText = findViewById(R.id.pointsText);
        menuLayout4 = findViewById(R.id.menuLayout4);
        menuLayout5 = findViewById(R.id.menuLayout5);
        menuLayout6 = findViewById(R.id.menuLayout6);
        shareLayout = findViewById(R.id.shareLayout);
        iconFour = findViewById(R.id.iconFour);
        statusText = findViewById(R.id.statusText);

        iconFive = findViewById(R.id.iconFive);
        amountText = findViewById(R.id.amountText);
        ebdLayout = findViewById(R.id.ebdLayout);
        iconSix = findViewById(R.id.iconSix);
        codeText = findViewById(R.id.codeText);
        bonusLayout = findViewById(R.id.bonusLayout);
        rewardLayout = findViewById(R.id.rewardLayout);
        promoLayout = findViewById(R.id.promoLayout);
        iconSeven = findViewById(R.id.iconSeven);
        labelOne = findViewById(R.id.labelOne);
        iconEight = findViewById(R.id.iconEight);
        referLayout = findViewById(R.id.referLayout);
        iconNine = findViewById(R.id.iconNine);
        labelTwo = findViewById(R.id.labelTwo);
        ninthLayout = findViewById(R.id.ninthLayout);
        tenthLayout = findViewById(R.id.tenthLayout);
        eleventhLayout = findViewById(R.id.eleventhLayout);
        labelFour = findViewById(R.id.labelFour);
        iconTen = findViewById(R.id.iconTen);
        labelFive = findViewById(R.id.labelFive);
        secondLinkLayout = findViewById(R.id.secondLinkLayout);
        iconEleven = findViewById(R.id.iconEleven);
        labelSix = findViewById(R.id.labelSix);
        thirdLayout = findViewById(R.id.thirdLayout);
        fourthLayout = findViewById(R.id.fourthLayout);
        fifthLayout = findViewById(R.id.fifthLayout);
        labelSeven = findViewById(R.id.labelSeven);
        iconTwelve = findViewById(R.id.iconTwelve);
        labelEight = findViewById(R.id.labelEight);
        linkLayout = findViewById(R.id.linkLayout);
        iconThirteen = findViewById(R.id.iconThirteen);
        labelNine = findViewById(R.id.labelNine);
        eighthLayout = findViewById(R.id.eighthLayout);
        sixthLayout = findViewById(R.id.sixthLayout);
        seventhLayout = findViewById(R.id.seventhLayout);
        labelThree = findViewById(R.id.labelThree);
        iconFourteen = findViewById(R.id.iconFourteen);
        labelTen = findViewById(R.id.labelTen);
        link2Layout = findViewById(R.id.link2Layout);
        iconFifteen = findViewById(R.id.iconFifteen);
        labelEleven = findViewById(R.id.labelEleven);

        auth = FirebaseAuth.getInstance();
        // Opens the private preferences file that onBackPressed writes the "Slide" flag to and
        // onStart reads it from.
        prefs = getSharedPreferences("Slid_Animation_XeRoX", Context.MODE_PRIVATE);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilderAlt = new AlertDialog.Builder(this);

        // click listeners
        historyButton.setOnClickListener(new HistoryClickListener(this));
        // Each click handler receives the activity so it can reach the static accessors, for
        // example the link getters.
        withdrawLayout.setOnClickListener(new ClickListenerH(this));
        ebdLayout.setOnClickListener(new OpenEbdClickListener(this));
        referLayout.setOnClickListener(new OpenReferClickListener(this));
        secondLinkLayout.setOnClickListener(new ClickListenerE(this));
        linkLayout.setOnClickListener(new ClickListenerG(this));
        link2Layout.setOnClickListener(new OpenLinkClickListener2(this));
        transferLayout.setOnClickListener(new OpenTransferClickListener(this));

        // listeners
        walletBalanceListener = new WalletBalanceListener(this);
        // Attaching starts delivery at once: Firebase calls onChildAdded for each existing child
        // and then reports later changes.
        usersRef.addChildEventListener(walletBalanceListener);
        walletAdminListener = new WalletAdminListener(this);
        adminRef.addChildEventListener(walletAdminListener);
        adminSettingsListener = new AdminSettingsListener(this);
        adminSettingsRef.addChildEventListener(adminSettingsListener);

        // task completion listeners
        completeListenerC = new CompleteListenerC(this);
        completeListenerA = new CompleteListenerA(this);
        completeListenerB = new CompleteListenerB(this);
        completeListenerE = new CompleteListenerE(this);
        authListenerA = new AuthListenerA(this);
        completeListenerD = new CompleteListenerD(this);
        authListenerC = new AuthListenerC(this);
        authResultListener = new AuthResultListener(this);
        authListenerB = new AuthListenerB(this);
        voidCompleteListener = new VoidCompleteListener(this);
    }

    private void setupUi() {
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        // Each button gets a colored rounded background with a gray ripple. For example,
        // referLayout gets #9C27B0 fill, 10px corners, a 0-width stroke (so no visible border) and
        // a #757575 ripple.
        applyStyle(referLayout, "#9C27B0", "#757575", 10, 0, "#FFFFFF");
        applyStyle(secondLinkLayout, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
        applyStyle(linkLayout, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
        applyStyle(link2Layout, "#9E9E9E", "#757575", 10, 0, "#FFFFFF");
        applyStyle(withdrawLayout, "#43A047", "#757575", 10, 0, "#FFFFFF");
        applyStyle(ebdLayout, "#42A5F5", "#757575", 10, 0, "#FFFFFF");

        textcolor = Color.BLACK;
        bg = 0xe6e0e0e0;

        // Each call loads the font asset again; if the file is missing from assets,
        // createFromAsset throws and setupUi stops at this line.
        pointsText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);
        codeText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);
        labelEleven.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);
        labelFour.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);
        labelSeven.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);
        labelThree.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.BOLD);

        // The white rounded background comes from DialogHelper, and the 8f elevation adds a shadow
        // under the card.
        walletCard.setBackground(new DialogHelper(this).withCornerAndColor(15, Color.WHITE));
        walletCard.setElevation(8f);
    }

    @Override
    public void onBackPressed() {
        // commit writes synchronously, so the "Slide" key is stored in the preferences file before
        // finish ends this activity.
        prefs.edit().putString("Slide", "True").commit();
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The key works as a one-shot flag. When it is present, the slide-left transition is used
        // and the key is removed, so a later onStart without a new back press plays the default
        // transition.
        if (prefs.contains("Slide")) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            prefs.edit().remove("Slide").commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the same three instances that initViews added stops Firebase callbacks from
        // reaching listeners that hold this destroyed activity.
        usersRef.removeEventListener(walletBalanceListener);
        adminRef.removeEventListener(walletAdminListener);
        adminSettingsRef.removeEventListener(adminSettingsListener);
    }

    /**
     * Builds a ripple-on-shape background for any view. Color.parseColor throws
     * IllegalArgumentException for a malformed color string, and the corner radius and stroke
     * width are in pixels.
     */
    public void applyStyle(View v, String backgroundColor, String rippleColor, double cornerRadius, double borderWidth, String borderColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(backgroundColor));
        gd.setCornerRadius((float) cornerRadius);
        // The border color is normalized by stripping every "#" and adding one, so "#FFFFFF" and
        // "FFFFFF" both become "#FFFFFF". The width is cast to int, so 0.9 becomes 0.
        gd.setStroke((int) borderWidth, Color.parseColor("#" + borderColor.replace("#", "")));
        // The single empty state set matches every view state, so the ripple color is the same in
        // all states. gd is the content layer, and no separate mask drawable is given.
        v.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]},
                new int[]{Color.parseColor(rippleColor)}), gd, null));
    }
}
