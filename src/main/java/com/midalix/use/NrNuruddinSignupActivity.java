/*
 * Runs the sign-up and log-in screen. onCreate inflates the layout and then calls initViews, which
 * looks up views and wires listener objects from app.ui. After that, initLogic styles the views
 * and requests the device token. Every listener and drawable helper is built with this activity
 * and reaches its fields through the static accessors below, so those fields are the state they
 * share. Two database nodes are watched by child listeners from onCreate until onDestroy detaches
 * them and cancels the timer.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.AdminSupportListener;
import app.ui.LoginClickListener;
import app.ui.RoundedStrokeDrawable;
import app.ui.ShowHideClickListener;
import app.ui.SignInCompleteListener2;
import app.ui.SignupBoxDrawable;
import app.ui.SignupCheckChangeListener;
import app.ui.SignupChildListener;
import app.ui.SignupClickListener;
import app.ui.SignupCompleteListener;
import app.ui.SignupNoopClickListener;
import app.ui.SignupRoundedBox;
import app.ui.SignupRoundedBox2;
import app.ui.SignupRoundedBox3;
import app.ui.SignupRoundedBox4;
import app.ui.TokenCompleteListener;
import app.ui.UserChildListener;

/**
 * Sign-up and log-in screen. The number and password inputs serve both forms; the login form shows
 * first, and its "create account" link switches to the sign-up form. The phone number is the
 * account's e-mail ("<number>@gmail.com") and the key of the user's record in XeRoX_Users.
 */
public class NrNuruddinSignupActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves the whole activity. onDestroy cancels it, and a cancelled java.util.Timer
	 * rejects any later schedule call, so tasks can only be scheduled while the screen is alive.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Field initializers run when the object is constructed, before onCreate, so both references
	 * exist before any listener is attached to them.
	 */
	private DatabaseReference usersRef = database.getReference("XeRoX_Users");
	private DatabaseReference adminRef = database.getReference("XeRoX_Admin");
	/**
	 * "" until the Terms box is ticked.
	 */
	private String termsAgreed = "";
	private String supportContact = "";
	/**
	 * Holds "" until setDeviceToken stores a value, so a read made before the token request
	 * completes gets an empty string.
	 */
	private String deviceToken = "";
	/**
	 * getNavigationIntent and getHomeIntent return this same object, so anything set through one
	 * is seen through the other.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout rootLayout;
	private EditText numberInput;
	private EditText passwordInput;
	private LinearLayout loginForm;
	private TextView loginButton;
	private TextView createAccountText;
	private LinearLayout signupForm;
	private EditText firstNameInput;
	private CheckBox termsCheck;
	private TextView signupButton;
	private ProgressDialog progressDialog;
	private FirebaseAuth auth;
	private TimerTask redirectTimerTask;
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> signInListener;
	private ChildEventListener usersListener;
	private ChildEventListener adminListener;
	private ChildEventListener signupListener;
	
	// Static accessors for the activity's state
	public static EditText getFirstNameInput(NrNuruddinSignupActivity activity) {
		return activity.firstNameInput;
	}
	
	public static EditText getNumberInput(NrNuruddinSignupActivity activity) {
		return activity.numberInput;
	}
	
	public static EditText getPasswordInput(NrNuruddinSignupActivity activity) {
		return activity.passwordInput;
	}
	
	public static String getTermsAgreed(NrNuruddinSignupActivity activity) {
		return activity.termsAgreed;
	}
	
	/**
	 * Overwrites termsAgreed, and getTermsAgreed returns whatever string was stored last.
	 */
	public static void setCheckboxValue(NrNuruddinSignupActivity activity, String value) {
		activity.termsAgreed = value;
	}
	
	/**
	 * getAuth and getFirebaseAuth return the same instance. It is assigned in initViews, so both
	 * return null before onCreate has run.
	 */
	public static FirebaseAuth getAuth(NrNuruddinSignupActivity activity) {
		return activity.auth;
	}
	
	public static FirebaseAuth getFirebaseAuth(NrNuruddinSignupActivity activity) {
		return activity.auth;
	}
	
	public static OnCompleteListener<AuthResult> getAuthListener(NrNuruddinSignupActivity activity) {
		return activity.authListener;
	}
	
	public static OnCompleteListener<AuthResult> getSignInListener(NrNuruddinSignupActivity activity) {
		return activity.signInListener;
	}
	
	public static Timer getTimer(NrNuruddinSignupActivity activity) {
		return activity.timer;
	}
	
	/**
	 * Replaces the stored reference without cancelling a task that was stored earlier.
	 */
	public static void setRedirectTimerTask(NrNuruddinSignupActivity activity, TimerTask value) {
		activity.redirectTimerTask = value;
	}
	
	public static TimerTask getRedirectTimerTask(NrNuruddinSignupActivity activity) {
		return activity.redirectTimerTask;
	}
	
	public static Intent getNavigationIntent(NrNuruddinSignupActivity activity) {
		return activity.intent;
	}
	
	public static Intent getHomeIntent(NrNuruddinSignupActivity activity) {
		return activity.intent;
	}
	
	public static View getSignupForm(NrNuruddinSignupActivity activity) {
		return activity.signupForm;
	}
	
	public static View getLoginForm(NrNuruddinSignupActivity activity) {
		return activity.loginForm;
	}
	
	public static void setDeviceToken(NrNuruddinSignupActivity activity, String value) {
		activity.deviceToken = value;
	}
	
	public static String getDeviceToken(NrNuruddinSignupActivity activity) {
		return activity.deviceToken;
	}
	
	public static void setSupportContact(NrNuruddinSignupActivity activity, String value) {
		activity.supportContact = value;
	}
	
	public static DatabaseReference getUsersRef(NrNuruddinSignupActivity activity) {
		return activity.usersRef;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must run before initViews, because findViewById only searches the inflated layout and
		// returns null without it.
		setContentView(R.layout.signup);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Only the two listeners attached in initViews are detached here. Without this they would
		// keep delivering events to a destroyed activity.
		usersRef.removeEventListener(usersListener);
		adminRef.removeEventListener(adminListener);
		// cancel() discards every task still scheduled, including one stored as redirectTimerTask,
		// so none runs after destruction.
		timer.cancel();
		super.onDestroy();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		rootLayout = findViewById(R.id.start_root);
		numberInput = findViewById(R.id.start_number);
		passwordInput = findViewById(R.id.start_password);
		loginForm = findViewById(R.id.start_login_form);
		loginButton = findViewById(R.id.start_login);
		createAccountText = findViewById(R.id.start_create_account);
		signupForm = findViewById(R.id.start_signup_form);
		firstNameInput = findViewById(R.id.start_first_name);
		termsCheck = findViewById(R.id.start_terms);
		signupButton = findViewById(R.id.start_signup);
		auth = FirebaseAuth.getInstance();
		authListener = new SignupCompleteListener(this);
		signInListener = new SignInCompleteListener2(this);
		usersListener = new UserChildListener(this);
		adminListener = new AdminSupportListener(this);
		// Its database path is not known, so it is created but not attached.
		signupListener = new SignupChildListener(this);
		
		// Click and check listeners are set only after every view above has been looked up, so
		// each target is non-null.
		rootLayout.setOnClickListener(new SignupNoopClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener(this));
		createAccountText.setOnClickListener(new ShowHideClickListener(this));
		termsCheck.setOnCheckedChangeListener(new SignupCheckChangeListener(this));
		signupButton.setOnClickListener(new SignupClickListener(this));
		// Attaching comes last, after every listener field is assigned. Firebase then reports each
		// existing child of the node through onChildAdded, so these listeners can fire right after
		// onCreate.
		usersRef.addChildEventListener(usersListener);
		adminRef.addChildEventListener(adminListener);
	}
	
	private void initLogic() {
		// Hiding the sign-up form leaves the login form as the one shown at start.
		signupForm.setVisibility(View.GONE);
		// The three inputs get identical arguments and the two buttons share another set, each
		// through its own app.ui helper instance.
		numberInput.setBackground(new SignupBoxDrawable(this).buildBox(10, 1, 0xFF9E9E9E, 0xFFFFFFFF));
		passwordInput.setBackground(new SignupRoundedBox(this).applyStyle(10, 1, 0xFF9E9E9E, 0xFFFFFFFF));
		firstNameInput.setBackground(new SignupRoundedBox2(this).applyStyle(10, 1, 0xFF9E9E9E, 0xFFFFFFFF));
		loginButton.setBackground(new SignupRoundedBox3(this).applyStyle(10, 0, 0xFF2196F3, 0xFF2196F3));
		signupButton.setBackground(new SignupRoundedBox4(this).applyStyle(10, 0, 0xFF2196F3, 0xFF2196F3));
		termsCheck.setBackground(new RoundedStrokeDrawable(this).configure(10, 0, 0xFFFFFFFF, 0xFFFFFFFF));
		// The device's push token goes into the user record written at sign-up.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new TokenCompleteListener(this));
	}
	
	/**
	 * One dialog object is reused; only showProgress(false) closes it.
	 */
	public void showProgress(final boolean isShow) {
		if (isShow) {
			// The dialog is built only once. requestWindowFeature must come before the dialog is
			// first shown or given content, which is why it sits in this first-time branch.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// The transparent window background makes the rounded drawable set on b below the
				// visible frame.
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// Calling setContentView after show() reinflates dialog_processing on every call. The
			// container found next is therefore fresh and receives exactly one RadialProgress, so
			// repeated shows do not stack spinners.
			progressDialog.setContentView(R.layout.dialog_processing);
			LinearLayout b = progressDialog.findViewById(R.id.background);
			LinearLayout c = progressDialog.findViewById(R.id.container);
			GradientDrawable d = new GradientDrawable();
			d.setColor(Color.parseColor("#FFFFFF"));
			// This gives white fill with 20-pixel corners, and the zero-width stroke below draws
			// no border.
			d.setCornerRadius(20);
			d.setStroke(0, Color.WHITE);
			b.setBackground(d);
			c.addView(new RadialProgress(this));
		} else {
			// A hide request before any show does nothing, since no dialog exists yet.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	/**
	 * Alias of showProgress with identical behaviour.
	 */
	public void showLoading(final boolean isShow) {
		showProgress(isShow);
	}
}
