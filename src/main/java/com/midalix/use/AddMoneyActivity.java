/*
 * Shows a payment page in a WebView and lets the user step back through it before returning home.
 * onCreate finds the view, turns on JavaScript and zoom, attaches a PaymentWebViewClient,
 * registers a child listener on the users reference and builds the completion listeners, each
 * given this activity. It then reads the amount and start URL from the launching intent and loads
 * that URL. The listener classes reach the balance, history, WebView, navigation intent and users
 * reference through the static accessors below, and the child listener stays registered until
 * onDestroy removes it.
 */
package com.midalix.use;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import app.ui.AddMoneyAuthCreateListener;
import app.ui.AddMoneyAuthDeleteListener;
import app.ui.AddMoneyAuthUpdateListener;
import app.ui.AddMoneyClearListener;
import app.ui.AddMoneyCompleteListener;
import app.ui.AddMoneyDeleteListener;
import app.ui.AddMoneyResetListener;
import app.ui.AddMoneySaveListener;
import app.ui.AddMoneySignInListener;
import app.ui.AddMoneyUpdateListener;
import app.ui.BalanceListener;
import app.ui.PaymentWebViewClient;

public class AddMoneyActivity extends AppCompatActivity {
	
	/**
	 * Fetched while the instance is built, so it exists before usersRef below is derived from it,
	 * since field initializers run in declaration order.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth auth;
	
	private WebView webView;
	
	private HashMap<String, Object> paymentData = new HashMap<>();
	private String tempId = "";
	private String tempKey = "";
	private double amount = 0;
	private String tempName = "";
	private HashMap<String, Object> tempMap = new HashMap<>();
	private double walletBalance = 0;
	private HashMap<String, Object> tempData = new HashMap<>();
	private HashMap<String, Object> history = new HashMap<>();
	
	private Intent navIntent = new Intent();
	
	/**
	 * The child listener is attached to this reference in initialize and detached from it in
	 * onDestroy.
	 */
	private DatabaseReference usersRef = database.getReference("XeRoX_Users");
	private ChildEventListener balanceListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> clearListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<AuthResult> authUpdateListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> authCreateListener;
	private OnCompleteListener<AuthResult> authDeleteListener;
	private OnCompleteListener<Void> completeListener;
	
	// Accessors used by the listener classes
	public static void setWalletBalance(AddMoneyActivity activity, double value) {
		activity.walletBalance = value;
	}
	
	public static double getWalletBalance(AddMoneyActivity activity) {
		return activity.walletBalance;
	}
	
	public static HashMap getHistory(AddMoneyActivity activity) {
		return activity.history;
	}
	
	public static void setHistory(AddMoneyActivity activity, HashMap map) {
		activity.history = map;
	}
	
	public static WebView getWebView(AddMoneyActivity activity) {
		return activity.webView;
	}
	
	public static Intent getNavIntent(AddMoneyActivity activity) {
		return activity.navIntent;
	}
	
	public static DatabaseReference getUsersRef(AddMoneyActivity activity) {
		return activity.usersRef;
	}
	
	/**
	 * Returns the same object as getUsersRef.
	 */
	public static DatabaseReference getDatabaseRef(AddMoneyActivity activity) {
		return activity.usersRef;
	}
	
	/**
	 * No new Intent is made: the shared navIntent is returned, so changes a caller makes to it are
	 * also seen by onBackPressed.
	 */
	public static Intent createIntent(AddMoneyActivity activity) {
		return activity.navIntent;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427357);
		// initialize must run before initializeLogic, because initializeLogic loads a URL into
		// webView and webView is only looked up in initialize.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Detaches the child listener before teardown so it stops receiving events for this
		// finished screen.
		usersRef.removeEventListener(balanceListener);
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		auth = FirebaseAuth.getInstance();
		webView.setWebViewClient(new PaymentWebViewClient(AddMoneyActivity.this));
		balanceListener = new BalanceListener(AddMoneyActivity.this);
		usersRef.addChildEventListener(balanceListener);
		resetListener = new AddMoneyResetListener(AddMoneyActivity.this);
		clearListener = new AddMoneyClearListener(AddMoneyActivity.this);
		saveListener = new AddMoneySaveListener(AddMoneyActivity.this);
		updateListener = new AddMoneyUpdateListener(AddMoneyActivity.this);
		authUpdateListener = new AddMoneyAuthUpdateListener(AddMoneyActivity.this);
		deleteListener = new AddMoneyDeleteListener(AddMoneyActivity.this);
		signInListener = new AddMoneySignInListener(AddMoneyActivity.this);
		authCreateListener = new AddMoneyAuthCreateListener(AddMoneyActivity.this);
		authDeleteListener = new AddMoneyAuthDeleteListener(AddMoneyActivity.this);
		completeListener = new AddMoneyCompleteListener(AddMoneyActivity.this);
	}
	
	private void initializeLogic() {
		// The extra must hold a numeric string: "150" becomes 150.0, while a missing extra makes
		// Double.parseDouble throw NullPointerException and text such as "abc" throws
		// NumberFormatException, both before the page is loaded.
		amount = Double.parseDouble(getIntent().getStringExtra("amount"));
		webView.loadUrl(getIntent().getStringExtra("PayUrl"));
	}
	
	@Override
	public void onBackPressed() {
		// With no page loaded yet, or while still on the start URL, back leaves for the home
		// screen; once the user has moved on to another page, back steps one page back in the
		// WebView history instead.
		if (webView.getUrl() == null || webView.getUrl().equals(getIntent().getStringExtra("PayUrl"))) {
			navIntent.setClass(getApplicationContext(), NrNuruddinHomeActivity.class);
			startActivity(navIntent);
			// Finishing removes this screen, so back from the home screen does not return to the
			// payment page.
			finish();
		} else {
			webView.goBack();
		}
	}
}
