/*
 * Runs an "Add Money" payment screen: onCreate sets the layout, wires a JavaScript-enabled WebView
 * and a set of helper, database and auth-completion listener objects, each built with this
 * activity, then starts the payment. startPayment reads the requested amount, shows a blocking
 * progress dialog and schedules a single PollTimerTask five seconds later. State such as userData,
 * paymentData, balance and resultIntent sits in fields that the static accessors expose to the
 * objects that receive this activity. onDestroy cancels the timer and detaches both database child
 * listeners, and back navigation either returns to the Home activity or steps back in the WebView.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.PaymentPageClient;
import ui.LoginListener;
import ui.SignInListener;
import ui.ConfigListener;
import app.ui.ResponseCallback;
import ui.PaymentCompleteListener;
import app.ui.TaskCompleteListener2;
import ui.TaskListener;
import app.ui.PaymentResponseHandler;
import app.ui.BalanceChildListener;
import app.ui.PaymentChildListener;
import ui.LogoutListener;
import app.ui.PaymentResponseCallback;
import app.ui.ApiRequest;
import ui.ResetListener;
import app.ui.PollTimerTask;
import ui.UpdateListener;
import ui.ErrorListener;

public class NrautopaybdActivity extends AppCompatActivity {
	
	/**
	 * One Timer per activity; it carries the single poll task and is cancelled in onDestroy, after
	 * which it can't schedule anything again.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private String paymentUrl = "";
	private String transactionId = "";
	private HashMap<String, Object> paymentData = new HashMap<>();
	private double balance = 0;
	private String accountNumber = "";
	private String currency = "";
	private String merchantId = "";
	/**
	 * onBackPressed compares the WebView's current URL with this map's "payment_url" entry.
	 */
	private HashMap<String, Object> userData = new HashMap<>();
	private String colorHex = "";
	private String paymentRef = "";
	private String statusMessage = "";
	private double amount = 0;
	
	/**
	 * Shared through getResultIntent, so whatever has been placed on it travels with it when
	 * onBackPressed starts the Home activity.
	 */
	private Intent resultIntent = new Intent();
	private ProgressDialog progressDialog;
	
	private DatabaseReference usersRef = database.getReference("XeRoX_Users");
	private DatabaseReference payRef = database.getReference("NrAutoPayBD");
	private FirebaseAuth auth;
	
	private WebView webView;
	private ApiRequest primaryHelper;
	private ResponseCallback secondaryHelper;
	private ApiRequest tertiaryHelper;
	private ResponseCallback responseCallback;
	
	private TimerTask pollTask;
	private ChildEventListener balanceChildListener;
	private ChildEventListener paymentChildListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<Void> logoutListener;
	private OnCompleteListener<Void> configListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<AuthResult> taskListener;
	private OnCompleteListener<Void> taskCompleteListener;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> updateListener;
	private OnCompleteListener<Void> errorListener;
	private OnCompleteListener<Void> paymentCompleteListener;
	
	// Accessors used by the page, database and timer callbacks
	public static void setTransactionId(NrautopaybdActivity activity, String value) {
		activity.transactionId = value;
	}
	
	public static String getTransactionId(NrautopaybdActivity activity) {
		return activity.transactionId;
	}
	
	/**
	 * Returns the live map rather than a copy, so changes made through it are seen by the
	 * activity.
	 */
	public static HashMap<String, Object> getPaymentData(NrautopaybdActivity activity) {
		return activity.paymentData;
	}
	
	public static void setPaymentData(NrautopaybdActivity activity, HashMap<String, Object> value) {
		activity.paymentData = value;
	}
	
	public static void setBalance(NrautopaybdActivity activity, double value) {
		activity.balance = value;
	}
	
	public static HashMap<String, Object> getUserData(NrautopaybdActivity activity) {
		return activity.userData;
	}
	
	public static void setUserData(NrautopaybdActivity activity, HashMap<String, Object> value) {
		activity.userData = value;
	}
	
	public static String getPaymentRef(NrautopaybdActivity activity) {
		return activity.paymentRef;
	}
	
	public static void setPaymentRef(NrautopaybdActivity activity, String value) {
		activity.paymentRef = value;
	}
	
	public static String getStatusMessage(NrautopaybdActivity activity) {
		return activity.statusMessage;
	}
	
	public static void setStatusMessage(NrautopaybdActivity activity, String value) {
		activity.statusMessage = value;
	}
	
	public static WebView getWebView(NrautopaybdActivity activity) {
		return activity.webView;
	}
	
	public static TimerTask getPollTask(NrautopaybdActivity activity) {
		return activity.pollTask;
	}
	
	public static DatabaseReference getUsersRef(NrautopaybdActivity activity) {
		return activity.usersRef;
	}
	
	public static ApiRequest getTertiaryHelper(NrautopaybdActivity activity) {
		return activity.tertiaryHelper;
	}
	
	public static ResponseCallback getResponseCallback(NrautopaybdActivity activity) {
		return activity.responseCallback;
	}
	
	/**
	 * Returns the same responseCallback object as getResponseCallback.
	 */
	public static ResponseCallback getPaymentCallback(NrautopaybdActivity activity) {
		return activity.responseCallback;
	}
	
	/**
	 * Returns the same tertiaryHelper object as getTertiaryHelper.
	 */
	public static ApiRequest getApiRequest(NrautopaybdActivity activity) {
		return activity.tertiaryHelper;
	}
	
	public static Timer getPollTimer(NrautopaybdActivity activity) {
		return activity.timer;
	}
	
	// The gateway account's e-mail and name (Nr_Gmail, Nr_Name) are kept in merchantId and
	// accountNumber.
	public static void setUserEmail(NrautopaybdActivity activity, String value) {
		activity.merchantId = value;
	}
	
	public static String getUserEmail(NrautopaybdActivity activity) {
		return activity.merchantId;
	}
	
	public static void setCustomerName(NrautopaybdActivity activity, String value) {
		activity.accountNumber = value;
	}
	
	public static String getCustomerName(NrautopaybdActivity activity) {
		return activity.accountNumber;
	}
	
	public static double getBalance(NrautopaybdActivity activity) {
		return activity.balance;
	}
	
	public static double getAmount(NrautopaybdActivity activity) {
		return activity.amount;
	}
	
	public static Intent getResultIntent(NrautopaybdActivity activity) {
		return activity.resultIntent;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout has to be set before initViews, because findViewById only finds views in the
		// current content view.
		setContentView(2131427466);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after initViews because startPayment uses webView, which initViews assigns.
		startPayment();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		webView = (WebView) findViewById(2131231722);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		primaryHelper = new ApiRequest(this);
		auth = FirebaseAuth.getInstance();
		tertiaryHelper = new ApiRequest(this);
		
		webView.setWebViewClient(new PaymentPageClient(NrautopaybdActivity.this));
		
		secondaryHelper = new PaymentResponseHandler(NrautopaybdActivity.this);
		balanceChildListener = new BalanceChildListener(NrautopaybdActivity.this);
		// Each child listener attached here is removed in onDestroy; keep the add and remove calls
		// paired if either reference or listener changes.
		usersRef.addChildEventListener(balanceChildListener);
		paymentChildListener = new PaymentChildListener(NrautopaybdActivity.this);
		payRef.addChildEventListener(paymentChildListener);
		responseCallback = new PaymentResponseCallback(NrautopaybdActivity.this);
		logoutListener = new LogoutListener(NrautopaybdActivity.this);
		configListener = new ConfigListener(NrautopaybdActivity.this);
		resetListener = new ResetListener(NrautopaybdActivity.this);
		paymentCompleteListener = new PaymentCompleteListener(NrautopaybdActivity.this);
		loginListener = new LoginListener(NrautopaybdActivity.this);
		errorListener = new ErrorListener(NrautopaybdActivity.this);
		signInListener = new SignInListener(NrautopaybdActivity.this);
		taskListener = new TaskListener(NrautopaybdActivity.this);
		updateListener = new UpdateListener(NrautopaybdActivity.this);
		taskCompleteListener = new TaskCompleteListener2(NrautopaybdActivity.this);
	}
	
	private void startPayment() {
		setTitle("Add Money");
		webView.loadUrl("");
		// The caller must pass an "amount" extra holding a decimal string, such as "150.50" giving
		// 150.5; a missing extra makes parseDouble throw NullPointerException and a non-numeric
		// one NumberFormatException, ending onCreate.
		amount = Double.parseDouble(getIntent().getStringExtra("amount"));
		showProgressDialog(true);
		pollTask = new PollTimerTask(NrautopaybdActivity.this);
		// Runs once, 5000 ms from now, on the Timer's own background thread rather than the UI
		// thread.
		timer.schedule(pollTask, 5 * 1000);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling first drops a poll task that hasn't run yet, and removing the listeners stops
		// database events from reaching a destroyed activity.
		timer.cancel();
		usersRef.removeEventListener(balanceChildListener);
		payRef.removeEventListener(paymentChildListener);
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// Before the first page starts loading, and on the "payment_url" page (the gateway's
		// answer, kept in userData), back leaves through resultIntent to Home; anywhere else it
		// steps back in WebView history.
		if (webView.getUrl() == null || webView.getUrl().equals(userData.get("payment_url").toString())) {
			resultIntent.setClass(getApplicationContext(), NrNuruddinHomeActivity.class);
			startActivity(resultIntent);
			finish();
		}
		else {
			webView.goBack();
		}
	}
	
	
	public void showProgressDialog(boolean _visible) {
		if(_visible){
			// The dialog is built only once and reused; cancelable false and
			// canceledOnTouchOutside false mean back presses and outside touches don't close it,
			// so only the false branch below dismisses it.
			if(progressDialog == null){
				progressDialog = new ProgressDialog(NrautopaybdActivity.this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.setMessage(null);
			progressDialog.show();
			// A new content view is inflated and styled on each visible call and replaces the
			// dialog's previous one.
			View progressView = getLayoutInflater().inflate(2131427362,null);
			LinearLayout progressLL = (LinearLayout) progressView.findViewById(2131231407);
			LinearLayout overflowLL = (LinearLayout) progressView.findViewById(2131231335);
			colorHex = "#FFFFFF";
			GradientDrawable progressGD = new GradientDrawable();
			progressGD.setColor(Color.parseColor("#FFFFFF"));
			progressGD.setCornerRadius(50);
			// colorHex was just set to "#FFFFFF", so the stroke color becomes "#" + "FFFFFF" =
			// "#FFFFFF", and with a width of 0 no outline is drawn.
			progressGD.setStroke((int)0, Color.parseColor("#".concat(colorHex.replace("#", ""))));
			// The single empty state set matches every state, so the ripple is always #EEEEEE over
			// a white background with 50 px rounded corners.
			overflowLL.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#EEEEEE")}), progressGD, null));
			GradientDrawable progressGD2 = new GradientDrawable();
			progressGD2.setColor(Color.TRANSPARENT);
			progressGD2.setCornerRadius(25);
			progressLL.setBackground(progressGD2);
			// The view is set after show(), so each call's freshly inflated layout replaces
			// whatever the dialog showed before.
			progressDialog.setContentView(progressView);
		}
		else{
			// Passing false before any true call does nothing, because no dialog exists yet.
			if(progressDialog != null){
				progressDialog.dismiss();
			}
		}
	}
	
}
