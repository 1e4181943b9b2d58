/*
 * Drives the referral screen: it binds the views, styles the share button and keeps two Firebase
 * child listeners attached for as long as the activity lives. One listener watches the
 * "XeRoX_Admin" node and the other the "XeRoX_Users" node. Through the static accessors they store
 * the referral code and referrer name and write them into `codeText` and `referrerText`. The share
 * click and the completion listeners are app.ui classes constructed with this activity, and
 * `onDestroy` detaches both child listeners.
 */
package com.midalix.use;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.AdminSaveListener;
import app.ui.AdminSignUpListener;
import app.ui.ReferChildListener;
import app.ui.AdminDeleteListener;
import app.ui.UsersSaveListener;
import app.ui.UsersSignInListener;
import app.ui.ReferShareClickListener;
import app.ui.ReferTaskCompleteListener;
import app.ui.UsersRegisterListener;
import app.ui.UsersUpdateListener;
import app.ui.UsersAdminUpdateListener;
import app.ui.UsersLoginListener;
import app.ui.ReferBoxDrawable;
import app.ui.ReferNameListener;

public class NrNuruddinReferActivity extends AppCompatActivity {

    private FirebaseAuth auth;
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Two references are held: admin data feeds `referChildListener` and user data feeds
     * `referNameListener`.
     */
    private DatabaseReference adminRef = database.getReference("XeRoX_Admin");
    private DatabaseReference usersRef = database.getReference("XeRoX_Users");
    private OnCompleteListener<Void> usersSaveListener, usersUpdateListener, adminDeleteListener, usersAdminUpdateListener, adminSaveListener, referTaskListener;
    private OnCompleteListener<AuthResult> usersSignInListener, usersLoginListener, adminSignUpListener, usersRegisterListener;
    private ChildEventListener referChildListener, referNameListener;
    /**
     * Both start empty and are filled only when a listener calls the matching setter, so a share
     * before the data arrives sees empty strings.
     */
    private String referralCode = "", referrerName = "";

    private ScrollView scrollView;
    private LinearLayout headerLayout, referLayout, shareLayout;
    private TextView referLabel, shareLabel, referrerText, codeText;
    private ImageView iconImage;
    private Button shareButton;
    private CircleImageView profileImage;

    // Accessors used by the listener classes
    public static String getReferralCode(NrNuruddinReferActivity activity) {
        return activity.referralCode;
    }

    public static void setReferralCode(NrNuruddinReferActivity activity, String code) {
        activity.referralCode = code;
    }

    public static void setReferrerName(NrNuruddinReferActivity activity, String name) {
        activity.referrerName = name;
    }

    public static String getReferrerName(NrNuruddinReferActivity activity) {
        return activity.referrerName;
    }

    public static TextView getCodeText(NrNuruddinReferActivity activity) {
        return activity.codeText;
    }

    /**
     * The referrer name view is the one the "name" listener writes into.
     */
    public static TextView getNameView(NrNuruddinReferActivity activity) {
        return activity.referrerText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated first so `initViews` can find its views, and `initStyles` runs
        // after both because it styles the share button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initStyles();
    }

    @Override
    protected void onDestroy() {
        // Both listeners are removed before `super.onDestroy()`, so no database callback lands on
        // the finished activity. They are assigned in `initViews` during `onCreate`, so they are
        // not null here.
        adminRef.removeEventListener(referChildListener);
        usersRef.removeEventListener(referNameListener);
        super.onDestroy();
    }

    private void initViews(Bundle bundle) {
        scrollView = findViewById(R.id.scrollView);
        headerLayout = findViewById(R.id.header);
        referLayout = findViewById(R.id.referLayout);
        referLabel = findViewById(R.id.referLabel);
        shareLayout = findViewById(R.id.shareLayout);
        iconImage = findViewById(R.id.icon);
        shareButton = findViewById(R.id.share);
        profileImage = findViewById(R.id.profile_image);
        referrerText = findViewById(R.id.referrer);
        shareLabel = findViewById(R.id.shareLabel);
        codeText = findViewById(R.id.code);

        auth = FirebaseAuth.getInstance();

        // The share handler gets the activity and can read the current code through
        // `getReferralCode`.
        shareButton.setOnClickListener(new ReferShareClickListener(this));

        referChildListener = new ReferChildListener(this);
        // Attaching the listener replays every existing admin child as an added event, then keeps
        // reporting changes until `onDestroy`.
        adminRef.addChildEventListener(referChildListener);

        referNameListener = new ReferNameListener(this);
        usersRef.addChildEventListener(referNameListener);

        // Completion listeners are created once and kept in fields, each bound to this activity.
        usersSaveListener = new UsersSaveListener(this);
        usersUpdateListener = new UsersUpdateListener(this);
        adminDeleteListener = new AdminDeleteListener(this);
        usersAdminUpdateListener = new UsersAdminUpdateListener(this);
        usersSignInListener = new UsersSignInListener(this);
        adminSaveListener = new AdminSaveListener(this);
        usersLoginListener = new UsersLoginListener(this);
        adminSignUpListener = new AdminSignUpListener(this);
        usersRegisterListener = new UsersRegisterListener(this);
        referTaskListener = new ReferTaskCompleteListener(this);
    }

    private void initStyles() {
        // Gives the share button a rounded purple background with radius 10, and zero elevation
        // removes its shadow.
        shareButton.setBackground(new ReferBoxDrawable(this).buildRounded(10, 0xFF673AB7));
        shareButton.setElevation(0);
    }
}
