/*
 * Shows a deposit-amount screen whose input and deposit button stay hidden until setAmountValue
 * supplies a value. onCreate binds the views, attaches child-event listeners to the XeRoX_Users
 * and NrAutoPayBD database references, builds the completion listeners, and then styles the window
 * and hides the input. The static accessors let outside code read or change the stored amount
 * text, the label, the input and the shared Intent by passing the activity instance. onDestroy
 * detaches both database listeners.
 */
package com.midalix.use;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.ui.AmountRoundedBackground;
import app.ui.DepositClickListener2;
import app.ui.VoidCompleteListener7;
import app.ui.ChildListener1;
import app.ui.VoidCompleteListener8;
import app.ui.VoidCompleteListener9;
import app.ui.BackToAddMoneyListener;
import app.ui.UserMapHolder;
import app.ui.MinimumAddListener;
import app.ui.ButtonBackground;
import app.ui.CardBackground2;
import app.ui.AuthCompleteListener5;
import app.ui.PaymentCompleteListener;
import app.ui.BadgeBackground;
import app.ui.AuthCompleteListener6;
import app.ui.AuthCompleteListener7;
import app.ui.VoidCompleteListener11;
import app.ui.AuthCompleteListener8;

public class NrNuruddinAmountActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private double balance = 0;
	private String amountText = "";
	/**
	 * One Intent object serves getActivityIntent, getDepositIntent and getAddMoneyIntent, so
	 * extras set through one accessor are seen through the others.
	 */
	private Intent intent = new Intent();
	
	private LinearLayout rootLayout;
	private LinearLayout amountLayout;
	private TextClock clockView;
	/**
	 * Both references are obtained during field initialization, before onCreate runs.
	 */
	private DatabaseReference xeroxUsersRef = database.getReference("XeRoX_Users");
	private ChildEventListener balanceListener;
	private TextView amountLabel;
	private EditText amountInput;
	private Button depositButton;
	private Button backButton;
	private DatabaseReference nrAutoPayRef = database.getReference("NrAutoPayBD");
	private ChildEventListener minimumAddListener;
	private ImageView iconView;
	private SharedPreferences prefs;
	private FirebaseAuth auth;
	private OnCompleteListener<Void> childListener;
	private OnCompleteListener<Void> voidListener9;
	private OnCompleteListener<Void> voidListener8;
	private OnCompleteListener<Void> paymentListener;
	private OnCompleteListener<Void> voidListener11;
	private OnCompleteListener<AuthResult> authListener8;
	private OnCompleteListener<Void> voidListener7;
	private OnCompleteListener<AuthResult> authListener5;
	private OnCompleteListener<AuthResult> authListener6;
	private OnCompleteListener<AuthResult> authListener7;
	
	// Static accessors for the activity's state
	public static void setAmountValue(NrNuruddinAmountActivity activity, String value) {
		// getAmountValue and getMinAmount both read this same field.
		activity.amountText = value;
		// The deposit input and button, hidden at start, are shown once a minimum is known.
		activity.depositButton.setVisibility(View.VISIBLE);
		activity.amountInput.setVisibility(View.VISIBLE);
	}
	
	public static String getAmountValue(NrNuruddinAmountActivity activity) {
		return activity.amountText;
	}
	
	public static android.widget.TextView getAmountLabel(NrNuruddinAmountActivity activity) {
		return activity.amountLabel;
	}
	
	public static android.widget.EditText getAmountInput(NrNuruddinAmountActivity activity) {
		return activity.amountInput;
	}
	
	public static android.content.Intent getActivityIntent(NrNuruddinAmountActivity activity) {
		return activity.intent;
	}
	
	public static String getMinAmount(NrNuruddinAmountActivity activity) {
		return activity.amountText;
	}
	
	/**
	 * Returns the same TextView as getAmountLabel.
	 */
	public static android.widget.TextView getBalanceView(NrNuruddinAmountActivity activity) {
		return activity.amountLabel;
	}
	
	public static android.content.Intent getDepositIntent(NrNuruddinAmountActivity activity) {
		return activity.intent;
	}
	
	public static android.content.Intent getAddMoneyIntent(NrNuruddinAmountActivity activity) {
		return activity.intent;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.amount_activity);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Order matters here. applyStyles hides the input and button, so it must run before
		// anything calls setAmountValue to show them, or the shown views would be hidden again.
		applyStyles();
	}
	
	@Override
	protected void onDestroy() {
		// Removes the same listener instances added in initViews. Without this, the database
		// references would keep delivering events to a destroyed activity.
		xeroxUsersRef.removeEventListener(balanceListener);
		nrAutoPayRef.removeEventListener(minimumAddListener);
		super.onDestroy();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		rootLayout = findViewById(R.id.root_layout);
		amountLayout = findViewById(R.id.amount_layout);
		clockView = findViewById(R.id.clock_view);
		amountLabel = findViewById(R.id.amount_label);
		amountInput = findViewById(R.id.amount_input);
		depositButton = findViewById(R.id.deposit_button);
		backButton = findViewById(R.id.back_button);
		iconView = findViewById(R.id.icon_view);
		// The preferences file named sp is opened in private mode, so only this app can read it.
		prefs = getSharedPreferences("sp", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		depositButton.setOnClickListener(new DepositClickListener2(NrNuruddinAmountActivity.this));
		backButton.setOnClickListener(new app.ui.BackToAddMoneyListener(NrNuruddinAmountActivity.this));
		balanceListener = new app.ui.UserMapHolder(NrNuruddinAmountActivity.this);
		// The listener receives child events from the moment it is added. It must be created
		// before this call and kept in the field so onDestroy can remove it.
		xeroxUsersRef.addChildEventListener(balanceListener);
		minimumAddListener = new app.ui.MinimumAddListener(NrNuruddinAmountActivity.this);
		nrAutoPayRef.addChildEventListener(minimumAddListener);
		voidListener8 = new VoidCompleteListener8(this);
		voidListener9 = new VoidCompleteListener9(this);
		childListener = new app.ui.ChildListener1(NrNuruddinAmountActivity.this);
		voidListener11 = new VoidCompleteListener11(this);
		authListener8 = new app.ui.AuthCompleteListener8(NrNuruddinAmountActivity.this);
		voidListener7 = new app.ui.VoidCompleteListener7(NrNuruddinAmountActivity.this);
		authListener5 = new app.ui.AuthCompleteListener5(NrNuruddinAmountActivity.this);
		authListener6 = new app.ui.AuthCompleteListener6(NrNuruddinAmountActivity.this);
		authListener7 = new app.ui.AuthCompleteListener7(NrNuruddinAmountActivity.this);
		paymentListener = new app.ui.PaymentCompleteListener(NrNuruddinAmountActivity.this);
	}
	
	private void applyStyles() {
		// This call replaces all system UI flags with only the light-status-bar one, which gives
		// dark icons that stay visible on the white status bar set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		// Each view gets its own background object from withRadiusAndColor(15, color). The input
		// and button are styled here even though they are hidden just below, so they already look
		// right when setAmountValue shows them.
		amountLayout.setBackground(new AmountRoundedBackground(NrNuruddinAmountActivity.this).withRadiusAndColor(15, Color.WHITE));
		clockView.setBackground(new BadgeBackground(NrNuruddinAmountActivity.this).withRadiusAndColor(15, 0xFF37B5FE));
		depositButton.setBackground(new CardBackground2(NrNuruddinAmountActivity.this).withRadiusAndColor(15, 0xFF2A62FF));
		amountInput.setBackground(new ButtonBackground(NrNuruddinAmountActivity.this).withRadiusAndColor(15, 0xFFE0E6F8));
		// GONE rather than INVISIBLE, so the hidden button and input take no layout space until
		// setAmountValue shows them. Outside code reaches the input through getAmountInput.
		depositButton.setVisibility(View.GONE);
		amountInput.setVisibility(View.GONE);
	}
}
