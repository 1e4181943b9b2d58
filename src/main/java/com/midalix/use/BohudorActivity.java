/*
 * Sets up an amount-entry screen: onCreate inflates the layout, looks up its views, gets the auth
 * instance, registers a child listener on the users reference and builds the completion listeners,
 * each given this activity, all before FirebaseApp is initialised. initializeLogic adds nothing
 * further. Listener classes write the amount through setAmount, and onDestroy detaches the child
 * listener.
 */
package com.midalix.use;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import app.ui.BohudorAuthCreateListener;
import app.ui.BohudorAuthListener;
import app.ui.BohudorAuthUpdateListener;
import app.ui.BohudorBalanceListener;
import app.ui.BohudorClearListener;
import app.ui.BohudorCompleteListener;
import app.ui.BohudorDeleteListener;
import app.ui.BohudorResetListener;
import app.ui.BohudorSaveListener;
import app.ui.BohudorSignInListener;
import app.ui.BohudorUpdateListener;

public class BohudorActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private FirebaseAuth auth;
	
	private String tempId = "";
	private String tempName = "";
	private double amount = 0;
	private HashMap<String, Object> requestData = new HashMap<>();
	
	private Intent navIntent = new Intent();
	
	private LinearLayout layout;
	private ImageView imageView;
	private TextInputLayout inputLayout;
	private Button actionButton;
	private EditText amountInput;
	
	/**
	 * Built from database when the instance is made; this works because database is declared, and
	 * so initialised, above it.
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
	private OnCompleteListener<AuthResult> authListener;
	private OnCompleteListener<AuthResult> authDeleteListener;
	private OnCompleteListener<Void> completeListener;
	
	// Accessor used by the listener classes
	public static void setAmount(BohudorActivity activity, double value) {
		activity.amount = value;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(2131427359);
		// initialize runs before initializeLogic, so views and listeners are ready by the time
		// initializeLogic is called.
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
		auth = FirebaseAuth.getInstance();
		balanceListener = new BohudorBalanceListener(BohudorActivity.this);
		// Registering here starts delivery of child events for the users node as soon as the
		// screen is created, and the listener keeps a reference to this activity until onDestroy
		// removes it.
		usersRef.addChildEventListener(balanceListener);
		resetListener = new BohudorResetListener(BohudorActivity.this);
		clearListener = new BohudorClearListener(BohudorActivity.this);
		saveListener = new BohudorSaveListener(BohudorActivity.this);
		updateListener = new BohudorUpdateListener(BohudorActivity.this);
		authUpdateListener = new BohudorAuthUpdateListener(BohudorActivity.this);
		deleteListener = new BohudorDeleteListener(BohudorActivity.this);
		signInListener = new BohudorSignInListener(BohudorActivity.this);
		authListener = new BohudorAuthListener(BohudorActivity.this);
		authDeleteListener = new BohudorAuthCreateListener(BohudorActivity.this);
		completeListener = new BohudorCompleteListener(BohudorActivity.this);
	}
	
	private void initializeLogic() {
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check keeps onDestroy from passing null to removeEventListener if initialize
		// threw before the listener was assigned.
		if (balanceListener != null) {
			usersRef.removeEventListener(balanceListener);
		}
	}
}
