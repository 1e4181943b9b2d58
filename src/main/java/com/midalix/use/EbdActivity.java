/*
 * Drives a deposit screen backed by an external payment gateway. initialize looks up the views,
 * creates an ApiRequest, attaches a DepositClickListener to the action button, creates the
 * EbdPaymentCallback and subscribes a PaymentConfigListener to child events under the ebdpay node.
 * The listener classes read and write this activity's state only through the static accessors.
 * Several of these are aliases, with two names leading to the same field, so a value stored under
 * one name is read back under the other. Back always returns to the home screen, and onDestroy
 * unsubscribes the config listener.
 */
package com.midalix.use;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.ApiRequest;
import app.ui.DepositClickListener;
import app.ui.EbdPaymentCallback;
import app.ui.PaymentConfigListener;
import app.ui.ResponseCallback;

public class EbdActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private String tempId = "";
	private HashMap<String, Object> tempMap = new HashMap<>();
	private String paymentId = "";
	private HashMap<String, Object> paymentDetails = new HashMap<>();
	private HashMap<String, Object> extraDetails = new HashMap<>();
	private HashMap<String, Object> pendingData = new HashMap<>();
	private String ebdKey = "";
	private String ebdRefId = "";
	private String ebdTag = "";
	private String ebdNote = "";
	private ArrayList<String> idList = new ArrayList<>();
	
	private Intent navIntent = new Intent();
	
	private LinearLayout layout;
	private ImageView imageView;
	private TextInputLayout inputLayout;
	private Button actionButton;
	private EditText amountInput;
	
	/**
	 * Created from database at construction time; the config listener is attached here in
	 * initialize and detached here in onDestroy.
	 */
	private DatabaseReference ebdDb = database.getReference("ebdpay");
	private ChildEventListener configListener;
	private ResponseCallback responseCallback;
	private ApiRequest apiRequest;
	
	// Accessors used by the listener classes
	public static void setPaymentId(EbdActivity activity, String value) {
		activity.paymentId = value;
	}
	
	public static String getPaymentId(EbdActivity activity) {
		return activity.paymentId;
	}
	
	public static void setPaymentDetails(EbdActivity activity, HashMap map) {
		activity.paymentDetails = map;
	}
	
	public static HashMap getPaymentDetails(EbdActivity activity) {
		return activity.paymentDetails;
	}
	
	public static HashMap getExtraDetails(EbdActivity activity) {
		return activity.extraDetails;
	}
	
	public static void setExtraDetails(EbdActivity activity, HashMap map) {
		activity.extraDetails = map;
	}
	
	public static HashMap getPendingData(EbdActivity activity) {
		return activity.pendingData;
	}
	
	public static void setPendingData(EbdActivity activity, HashMap map) {
		activity.pendingData = map;
	}
	
	public static String getEbdKey(EbdActivity activity) {
		return activity.ebdKey;
	}
	
	public static void setEbdKey(EbdActivity activity, String value) {
		activity.ebdKey = value;
	}
	
	public static String getEbdRefId(EbdActivity activity) {
		return activity.ebdRefId;
	}
	
	public static void setEbdRefId(EbdActivity activity, String value) {
		activity.ebdRefId = value;
	}
	
	public static String getEbdTag(EbdActivity activity) {
		return activity.ebdTag;
	}
	
	public static void setEbdTag(EbdActivity activity, String value) {
		activity.ebdTag = value;
	}
	
	public static String getEbdNote(EbdActivity activity) {
		return activity.ebdNote;
	}
	
	public static void setEbdNote(EbdActivity activity, String value) {
		activity.ebdNote = value;
	}
	
	public static EditText getAmountInput(EbdActivity activity) {
		return activity.amountInput;
	}
	
	public static Intent getNavIntent(EbdActivity activity) {
		return activity.navIntent;
	}
	
	public static ApiRequest getApiRequest(EbdActivity activity) {
		return activity.apiRequest;
	}
	
	public static ResponseCallback getResponseCallback(EbdActivity activity) {
		return activity.responseCallback;
	}
	
	/**
	 * Same object as getResponseCallback.
	 */
	public static ResponseCallback getPaymentCallback(EbdActivity activity) {
		return activity.responseCallback;
	}
	
	/**
	 * Same object as getApiRequest.
	 */
	public static ApiRequest getRequestHelper(EbdActivity activity) {
		return activity.apiRequest;
	}
	
	public static HashMap getHeaders(EbdActivity activity) {
		// Returns the paymentDetails map, so whatever was stored with setPaymentDetails is what
		// this returns.
		return activity.paymentDetails;
	}
	
	public static void setPayloadMap(EbdActivity activity, HashMap map) {
		// setPayloadMap and getPayloadBody share extraDetails with setExtraDetails and
		// getExtraDetails; a map passed to setPayloadMap is the one getExtraDetails returns.
		activity.extraDetails = map;
	}
	
	public static HashMap getPayloadBody(EbdActivity activity) {
		return activity.extraDetails;
	}
	
	// The gateway settings from ebdpay/ebdpay_payment: key, e-mail, name and minimum.
	public static void setApiKey(EbdActivity activity, String value) {
		// Each setting below shares its field with an accessor above: key with ebdKey, e-mail with
		// ebdRefId, name with ebdTag and minimum with ebdNote. For example, setApiKey(a, k) makes
		// getEbdKey(a) return k.
		activity.ebdKey = value;
	}
	
	public static String getApiKey(EbdActivity activity) {
		return activity.ebdKey;
	}
	
	public static void setGmail(EbdActivity activity, String value) {
		activity.ebdRefId = value;
	}
	
	public static String getGmail(EbdActivity activity) {
		return activity.ebdRefId;
	}
	
	public static void setName(EbdActivity activity, String value) {
		activity.ebdTag = value;
	}
	
	public static String getName(EbdActivity activity) {
		return activity.ebdTag;
	}
	
	public static void setMinimumAdd(EbdActivity activity, String value) {
		// Stored as the raw String given; no parsing or range check happens here.
		activity.ebdNote = value;
	}
	
	public static String getMinimumAdd(EbdActivity activity) {
		return activity.ebdNote;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427381);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		layout = findViewById(R.id.layout);
		imageView = findViewById(R.id.imageView);
		inputLayout = findViewById(R.id.inputLayout);
		actionButton = findViewById(R.id.actionButton);
		amountInput = findViewById(R.id.amountInput);
		// apiRequest is created before the click listener is attached and responseCallback right
		// after; both are assigned before onCreate returns, so a later click finds them through
		// getApiRequest and getResponseCallback.
		apiRequest = new ApiRequest(EbdActivity.this);
		actionButton.setOnClickListener(new DepositClickListener(EbdActivity.this));
		responseCallback = new EbdPaymentCallback(EbdActivity.this);
		configListener = new PaymentConfigListener(EbdActivity.this);
		// A ChildEventListener is first told about every existing child of ebdpay and then about
		// later additions, changes and removals.
		ebdDb.addChildEventListener(configListener);
	}
	
	private void initializeLogic() {
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check skips removal if initialize threw before the listener was assigned.
		if (configListener != null) {
			ebdDb.removeEventListener(configListener);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back never steps within the screen: it always opens the home screen and finishes this
		// one.
		navIntent.setClass(getApplicationContext(), NrNuruddinHomeActivity.class);
		startActivity(navIntent);
		finish();
	}
}
