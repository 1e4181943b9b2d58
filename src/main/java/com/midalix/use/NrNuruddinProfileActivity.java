/*
 * Builds the profile screen: it binds the layout's views, shows a Firebase-backed profile form and
 * hands clicks and database callbacks to listener objects from app.ui. Each listener gets a
 * reference to this activity and reaches its private state through the static accessors: the
 * profile map, the user key, the input fields, the users reference and the preferences. `onCreate`
 * must call `setContentView` before `initViews`, because `findViewById` needs the inflated layout,
 * and `initStyles` must run last because it styles views that `initViews` assigned. The child
 * listener added to the users node stays attached until `onDestroy` removes it.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import app.ui.StrokedFillDrawable;
import app.ui.SignUpResultListener;
import app.ui.StrokedFillDrawableAlt;
import app.ui.ToastLongClickListener;
import app.ui.PasswordChangeListener;
import app.ui.SignInResultListener;
import app.ui.ReauthResultListener;
import app.ui.ProfileFadeClickListener;
import app.ui.ProfileStrokeDrawable;
import app.ui.ProfileUpdateListener;
import app.ui.ProfileOutlineDrawable;
import app.ui.PasswordChangeClickListener;
import app.ui.EmailCompleteListener;
import app.ui.LoginResultListener;
import app.ui.ProfileUpdateClickListener;
import app.ui.RoundedBoxDrawable2;
import app.ui.ProfileLoadListener;
import app.ui.DeleteCompleteListener3;
import app.ui.ProfileSaveListener;
import app.ui.PasswordCompleteListener;

public class NrNuruddinProfileActivity extends AppCompatActivity {

    private FirebaseAuth auth;
    /**
     * Field initializers run when the activity object is constructed, so the database instance and
     * the users reference exist before `onCreate` starts.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    private DatabaseReference usersRef = database.getReference("XeRoX_Users");
    /**
     * These completion listeners are built once in `initViews` and kept as fields, so one instance
     * is reused for every task they are attached to.
     */
    private OnCompleteListener<Void> profileSaveListener, passwordChangeListener, deleteAccountListener, passwordCompleteListener, emailChangeListener, profileUpdateListener;
    private OnCompleteListener<AuthResult> signInListener, reauthListener, registerListener, loginListener;
    private ChildEventListener profileLoadListener;
    /**
     * Listener classes replace this map as a whole through `setProfileData`, so code must not keep
     * its own reference to an earlier map.
     */
    private HashMap<String, Object> profileData = new HashMap<>();
    /**
     * Stays the empty string until a listener stores a key through `setUserKey`.
     */
    private String userKey = "";
    private SharedPreferences prefs;

    private LinearLayout contentLayout;
    private LinearLayout cardLayout;
    private ImageView backImage;
    private TextView titleText, nameLabel, emailLabel, phoneLabel, footerText;
    private LinearLayout subtitleLayout, avatarLayout, fillLayout, fillAltLayout, profileStrokeLayout, outlineLayout, roundedBoxLayout;
    private EditText nameInput, emailInput, phoneInput, addressInput, passwordInput;
    private LinearLayout updateButton, editLayout;

    public int textColor, bg;
    private ProgressDialog loadingDialog;

    // Accessors used by the listener classes
    public static void setProfileData(NrNuruddinProfileActivity activity, HashMap map) {
        // Static setters and getters that take the activity let the app.ui listener classes read
        // and change private fields without holding field references of their own.
        activity.profileData = map;
    }

    public static HashMap getProfileData(NrNuruddinProfileActivity activity) {
        return activity.profileData;
    }

    public static void setUserKey(NrNuruddinProfileActivity activity, String key) {
        activity.userKey = key;
    }

    public static String getUserKey(NrNuruddinProfileActivity activity) {
        return activity.userKey;
    }

    public static EditText getNameInput(NrNuruddinProfileActivity activity) {
        return activity.nameInput;
    }

    public static EditText getEmailInput(NrNuruddinProfileActivity activity) {
        return activity.emailInput;
    }

    public static EditText getPhoneInput(NrNuruddinProfileActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getAddressInput(NrNuruddinProfileActivity activity) {
        return activity.addressInput;
    }

    public static EditText getPasswordInput(NrNuruddinProfileActivity activity) {
        return activity.passwordInput;
    }

    public static EditText getOldPasswordInput(NrNuruddinProfileActivity activity) {
        return activity.addressInput;
    }

    /**
     * The layout has one field for the new password, so the confirmation reads the same field.
     */
    public static EditText getNewPasswordInput(NrNuruddinProfileActivity activity) {
        return activity.passwordInput;
    }

    public static EditText getConfirmPasswordInput(NrNuruddinProfileActivity activity) {
        return activity.passwordInput;
    }

    /**
     * Returns the shared field instance, so callers attach the same listener object that
     * `initViews` created.
     */
    public static OnCompleteListener getPasswordChangeListener(NrNuruddinProfileActivity activity) {
        return activity.passwordChangeListener;
    }

    public static DatabaseReference getUsersRef(NrNuruddinProfileActivity activity) {
        return activity.usersRef;
    }

    public static SharedPreferences getPrefs(NrNuruddinProfileActivity activity) {
        return activity.prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflation has to come before `initViews`, or every `findViewById` call there would
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initStyles();
    }

    private void initViews(Bundle bundle) {

        contentLayout = findViewById(R.id.contentLayout);
        cardLayout = findViewById(R.id.card);
        backImage = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        subtitleLayout = findViewById(R.id.subtitle);


        fillLayout = findViewById(R.id.detailsFillLayout);
        fillAltLayout = findViewById(R.id.detailsFillLayout2);
        updateButton = findViewById(R.id.update);
        avatarLayout = findViewById(R.id.avatar);

        profileStrokeLayout = findViewById(R.id.detailsProfileStroke);
        roundedBoxLayout = findViewById(R.id.detailsRoundedBox);
        outlineLayout = findViewById(R.id.detailsProfileStrokeAlt);
        editLayout = findViewById(R.id.edit);


        nameLabel = findViewById(R.id.nameLabel);
        nameInput = findViewById(R.id.nameInput);
        emailInput = findViewById(R.id.emailInput);
        emailLabel = findViewById(R.id.emailLabel);
        phoneLabel = findViewById(R.id.phoneLabel);
        phoneInput = findViewById(R.id.phoneInput);
        addressInput = findViewById(R.id.addressInput);
        passwordInput = findViewById(R.id.passwordInput);
        footerText = findViewById(R.id.footer);

        auth = FirebaseAuth.getInstance();

        // Private preferences file named "Slid_Animation_XeRoX", which is also where
        // `onBackPressed` writes its "Fade" flag.
        prefs = getSharedPreferences("Slid_Animation_XeRoX", Context.MODE_PRIVATE);

        backImage.setOnClickListener(new ProfileFadeClickListener(this));
        updateButton.setOnClickListener(new ProfileUpdateClickListener(this));
        editLayout.setOnClickListener(new PasswordChangeClickListener(this));

        profileLoadListener = new ProfileLoadListener(this);
        // Adding a child listener delivers an added-child callback for every existing child of
        // "XeRoX_Users" and then for each later change, so the profile fills in asynchronously
        // after `onCreate` returns.
        usersRef.addChildEventListener(profileLoadListener);

        // Each listener receives `this` so it can reach the views and fields through the static
        // accessors.
        profileSaveListener = new ProfileSaveListener(this);
        passwordChangeListener = new PasswordChangeListener(this);
        deleteAccountListener = new DeleteCompleteListener3(this);
        passwordCompleteListener = new PasswordCompleteListener(this);
        signInListener = new SignInResultListener(this);
        emailChangeListener = new EmailCompleteListener(this);
        reauthListener = new ReauthResultListener(this);
        registerListener = new SignUpResultListener(this);
        loginListener = new LoginResultListener(this);
        profileUpdateListener = new ProfileUpdateListener(this);
    }

    private void initStyles() {

        // Both buttons get the same blue fill, a light ripple and a 10px corner radius. The stroke
        // width is 0, so the white stroke colour draws no visible border.
        bindRipple(updateButton, "#FF2A62FF", "#FAFAFA", 10, 0, "#FFFFFF");

        bindRipple(editLayout, "#FF2A62FF", "#FAFAFA", 10, 0, "#FFFFFF");

        // All five detail containers get a background built from the same four arguments: 10, 2,
        // the grey 0xff9e9e9e and 0.
        fillLayout.setBackground(new StrokedFillDrawable(this).applyStrokedFill(10, 2, 0xff9e9e9e, 0));
        profileStrokeLayout.setBackground(new ProfileStrokeDrawable(this).roundedStroked(10, 2, 0xff9e9e9e, 0));

        roundedBoxLayout.setBackground(new RoundedBoxDrawable2(this).configureBox(10, 2, 0xff9e9e9e, 0));
        outlineLayout.setBackground(new ProfileOutlineDrawable(this).roundedStroked(10, 2, 0xff9e9e9e, 0));

        fillAltLayout.setBackground(new StrokedFillDrawableAlt(this).applyStrokedFill(10, 2, 0xff9e9e9e, 0));


        // The email field only displays a value here and takes no input.
        emailInput.setEnabled(false);
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        bindLongClick(backImage, getResources().getString(2131623936));
        // These are public and are set after the views are styled, so any code reading them before
        // `initStyles` runs sees 0.
        textColor = 0xff000000;
        bg = 0xe6e0e0e0;
        // Asking for a light status bar makes the system draw dark status icons, which keeps them
        // readable on the white bar set on the next line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(0xffffffff);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the users-node listener so database callbacks stop reaching the destroyed
        // activity. The null check covers the case where `initViews` never assigned it.
        if (profileLoadListener != null) usersRef.removeEventListener(profileLoadListener);
    }

    @Override
    public void onBackPressed() {
        // `commit` writes synchronously, so "Fade" is stored as "True" before `finish` starts
        // closing the activity.
        prefs.edit().putString("Fade", "True").commit();
        finish();
    }

    /**
     * Builds a rounded rectangle with a fill and a stroke, then wraps it in a ripple so the view
     * shows touch feedback over that shape.
     */
    public void bindRipple(View view, String fillColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
        GradientDrawable base = new GradientDrawable();
        base.setColor(Color.parseColor(fillColor));
        base.setCornerRadius((float) radius);
        // Any '#' is stripped and one is put back in front, so both "FFFFFF" and "#FFFFFF" parse
        // to the same colour.
        base.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));

        // The single empty state set matches every view state, so the ripple always uses
        // `rippleColor`. With a null mask, the ripple is clipped to the base shape.
        RippleDrawable rippleDrawable = new RippleDrawable(
                new ColorStateList(
                        new int[][]{new int[]{}},
                        new int[]{Color.parseColor(rippleColor)}
                ),
                base,
                null
        );
        view.setBackground(rippleDrawable);
    }

    /**
     * `true` shows a non-cancelable, untitled loading dialog with a transparent window, and
     * `false` dismisses it.
     */
    public void showLoading(boolean show) {
        if (show) {
            // The dialog is built lazily on the first show and reused afterwards, so its window
            // settings are applied only once.
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // `setContentView` replaces the dialog's content with a fresh inflation of load_the on
            // every show, so the body and wrapper found below are new views each time. Exactly one
            // `RadialProgress` is added per show and none piles up.
            loadingDialog.show();
            loadingDialog.setContentView(R.layout.load_the);
            LinearLayout body = loadingDialog.findViewById(R.id.body);
            LinearLayout loadingTheWrapper = loadingDialog.findViewById(R.id.loadingTheWrapper);
            GradientDrawable bodyShape = new GradientDrawable();
            bodyShape.setColor(Color.parseColor("#FFFFFF"));
            bodyShape.setCornerRadius(20f);
            bodyShape.setStroke(0, Color.WHITE);
            body.setBackground(bodyShape);
            loadingTheWrapper.addView(new RadialProgress(this));
        } else {
            // Does nothing if hide is requested before any show has built the dialog.
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    /**
     * Attaches a long-press listener that gets the activity, the view and the message, which here
     * is the back image's tooltip string.
     */
    public void bindLongClick(View view, String message) {
        view.setOnLongClickListener(new ToastLongClickListener(this, view, message));
    }

}
