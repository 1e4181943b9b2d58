/*
 * Hosts a screen whose behaviour lives mostly in separate listener classes: initialize binds the
 * views, attaches click handlers and one child listener to each of four database nodes, and builds
 * completion handlers, each constructed with this activity. Those classes reach the activity's
 * private views, strings, maps, timer and references through the static accessors, so these fields
 * act as state shared between the activity and its listeners. onCreate must bind views in
 * initialize before hideImages touches them, and onDestroy cancels the timer and detaches the four
 * child listeners. showProgress, applyRippleBackground and sendNotification are public helpers for
 * a blocking progress dialog, ripple backgrounds and an outgoing notification request.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AddActivityChildListener;
import app.ui.AddMoneyClickListener3;
import app.ui.AddMoneyListener;
import app.ui.AddPaymentCallback;
import app.ui.AdminNumbersListener;
import app.ui.ApiRequest;
import ui.BalanceChildListener;
import app.ui.BalanceChildListener2;
import ui.BalanceCompleteListener;
import app.ui.BkashTabListener;
import ui.ChildUpdateListener;
import ui.DeleteCompleteListener;
import app.ui.JoinListChildListener;
import app.ui.MatchRequestSender;
import app.ui.NagadPaymentClickListener;
import ui.PasswordCompleteListener;
import app.ui.ResponseCallback;
import app.ui.RocketTabListener;
import ui.SignInCompleteListener;
import ui.SignUpCompleteListener;
import app.ui.TransferCompleteListener;
import ui.UserDataListener;
import ui.WithdrawCompleteListener;
import ui.AddMoneyCompleteListener;

public class AddActivity extends AppCompatActivity {
	
	/**
	 * One timer for the whole activity lifetime; onDestroy cancels it, and a cancelled
	 * java.util.Timer throws IllegalStateException on any later schedule call, so nothing may
	 * schedule through getTimer after destruction.
	 */
	private Timer timer = new Timer();
	
	/**
	 * Bound to R.id.linear_root, yet initialize gives it a click listener of its own, and
	 * getLayoutMain plus two other accessors return this same object.
	 */
	private LinearLayout layoutMain;
	private EditText editTextA;
	private FirebaseAuth firebaseAuth;
	private TextView textViewA2;
	private LinearLayout linearLayoutA;
	private LinearLayout linearLayout1;
	private LinearLayout linearLayout2;
	private LinearLayout linearLayout3;
	private ImageView imageViewB;
	private TextView textViewB;
	private LinearLayout linearLayout4;
	private TextView textViewC;
	private LinearLayout linearLayout5;
	private LinearLayout linearLayout6;
	private ImageView imageViewC;
	private ImageView imageViewD;
	private ImageView imageViewE;
	private LinearLayout linearLayout7;
	private TextView textViewD;
	private LinearLayout linearLayout8;
	private TextView textViewE;
	private LinearLayout linearLayout9;
	private LinearLayout linearLayout10;
	private ImageView imageViewF;
	private LinearLayout linearLayout11;
	private LinearLayout linearLayout12;
	private ImageView imageViewG;
	private TextView textViewF;
	private ImageView imageViewH;
	private TextView textViewG;
	private TextView textViewH;
	private ImageView imageViewI;
	private ImageView imageViewJ;
	private TextView textViewI;
	private TextView textViewJ;
	private ImageView imageViewK;
	private LinearLayout linearLayout13;
	private LinearLayout linearLayout14;
	private ImageView imageViewL;
	private ImageView imageViewM;
	private TextView textViewK;
	private LinearLayout linearLayout15;
	private TextView textViewL;
	private ImageView imageViewN;
	private ImageView imageViewO;
	private LinearLayout linearLayout16;
	private LinearLayout linearLayout17;
	private TextView textViewM;
	private LinearLayout linearLayout18;
	private TextView textViewN;
	private LinearLayout linearLayout19;
	private LinearLayout linearLayout20;
	private TextView textViewO;
	private ImageView imageViewP;
	private TextView textViewP;
	private LinearLayout linearLayout21;
	private LinearLayout linearLayout22;
	private CardView cardView;
	private LinearLayout linearLayout23;
	private LinearLayout linearLayout24;
	private EditText editTextB;
	private TextView textViewQ;
	private TextView textViewR;
	private LinearLayout linearLayout25;
	private LinearLayout linearLayout26;
	private ImageView imageViewQ;
	private LinearLayout linearLayout27;
	private LinearLayout linearLayout28;
	private TextView textViewS;
	private ImageView imageViewR;
	private ImageView imageViewS;
	private EditText editTextC;
	private LinearLayout linearLayout29;
	private ImageView imageViewT;
	private TextView textViewT;
	private LinearLayout linearLayout30;
	private ImageView imageViewU;
	private ImageView imageViewV;
	private LinearLayout linearLayout31;
	private TextView textViewU;
	/**
	 * Child listeners A to D are kept in fields so onDestroy can hand the exact same instances
	 * back to removeEventListener; A belongs to refAdmin, B to refAddMoney, C to refWithdraw and D
	 * to refUsers, which is not alphabetical order, so keep the pairing when editing either
	 * method.
	 */
	private ChildEventListener childListenerA;
	private TextView textViewV;
	private ChildEventListener childListenerB;
	private ChildEventListener childListenerC;
	private TextView textViewW;
	private LinearLayout linearLayout32;
	private LinearLayout linearLayout33;
	private EditText editTextD;
	private TextView textViewX;
	private LinearLayout linearLayout34;
	private LinearLayout linearLayout35;
	private TextView textViewY;
	private TextView textViewZ;
	private LinearLayout linearLayout36;
	private TextView textViewAA;
	
	/**
	 * Obtained when the object is constructed, before onCreate runs; the four node references
	 * below are created from it in the same field-initialisation pass, in declaration order.
	 */
	private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	
	/**
	 * These strings start as empty strings, never null, and the named setters further down write
	 * into these same fields, e.g. setMinDeposit and setStringA both store into stringA.
	 */
	private String stringA = "";
	private String stringB = "";
	private String stringC = "";
	private String stringD = "";
	private String stringE = "";
	private String stringF = "";
	private String stringG = "";
	private String stringH = "";
	private String stringI = "";
	/**
	 * Replaced by a fresh map on every sendNotification call, so the map from an earlier call is
	 * never cleared or refilled here.
	 */
	private HashMap<String, Object> mapA = new HashMap<>();
	private String stringJ = "";
	private String stringK = "";
	private ChildEventListener childListenerD;
	/**
	 * getMapC and getMapB hand out the live map object, not a copy, so a caller's edits are seen
	 * by every other holder of it; the setters swap in the caller's map by reference.
	 */
	private HashMap<String, Object> mapC = new HashMap<>();
	private String stringL = "";
	private HashMap<String, Object> mapB = new HashMap<>();
	/**
	 * Each of these four references gets exactly one child listener in initialize and loses it in
	 * onDestroy.
	 */
	private DatabaseReference refAdmin = firebaseDatabase.getReference("XeRoX_Admin");
	private DatabaseReference refWithdraw = firebaseDatabase.getReference("XeRoX_Withdraw");
	private OnCompleteListener<AuthResult> authListenerA;
	private OnCompleteListener<AuthResult> authListenerB;
	private OnCompleteListener<Void> voidListenerA;
	private DatabaseReference refAddMoney = firebaseDatabase.getReference("XeRoX_AddMoney");
	private OnCompleteListener<AuthResult> authListenerC;
	private DatabaseReference refUsers = firebaseDatabase.getReference("XeRoX_Users");
	/**
	 * Calendar.getInstance captures the current time once, at construction; getCalendar exposes
	 * this single instance, so every caller shares and may change the same object.
	 */
	private Calendar calendar = Calendar.getInstance();
	private OnCompleteListener<Void> voidListenerB;
	private ResponseCallback responseCallback;
	private OnCompleteListener<Void> voidListenerC;
	private OnCompleteListener<Void> voidListenerD;
	private OnCompleteListener<Void> voidListenerE;
	private TimerTask timerTask;
	private OnCompleteListener onCompleteListenerA;
	private OnCompleteListener<Void> voidListenerF;
	private ApiRequest apiRequest;
	/**
	 * Null until the first showProgress(true), then reused for every later show;
	 * showProgress(false) relies on that null check.
	 */
	private ProgressDialog progressDialog;
	private LinearLayout linearLayoutB;
	private TextView textViewAB;
	private OnCompleteListener<AuthResult> authListenerD;
	private LinearLayout linearLayoutC;
	private ImageView imageViewA;
	private LinearLayout linearLayoutD;
	private EditText editTextE;
	
	// Static accessors used by the listener classes outside this class
	public static Timer getTimer(AddActivity activity) {
		// Returns the activity's only timer; a task scheduled on it can be stored with
		// setTimerTask so another listener can reach it later.
		return activity.timer;
	}
	
	/**
	 * Same field as setMinDeposit writes; the two names are interchangeable.
	 */
	public static void setStringA(AddActivity activity, String value) {
		activity.stringA = value;
	}
	
	/**
	 * Returns whatever the last setStringA or setMinDeposit call stored, or an empty string if
	 * neither ran.
	 */
	public static String getStringA(AddActivity activity) {
		return activity.stringA;
	}
	
	public static String getStringB(AddActivity activity) {
		return activity.stringB;
	}
	
	/**
	 * Same field as setPaymentMethod writes.
	 */
	public static void setStringB(AddActivity activity, String value) {
		activity.stringB = value;
	}
	
	/**
	 * Same field as setMinWithdraw writes.
	 */
	public static void setStringC(AddActivity activity, String value) {
		activity.stringC = value;
	}
	
	/**
	 * Same field as setMinTransfer writes.
	 */
	public static void setStringD(AddActivity activity, String value) {
		activity.stringD = value;
	}
	
	/**
	 * Same field as setAmount writes.
	 */
	public static void setStringE(AddActivity activity, String value) {
		activity.stringE = value;
	}
	
	/**
	 * Same field as setWithdraw writes.
	 */
	public static void setStringF(AddActivity activity, String value) {
		activity.stringF = value;
	}
	
	public static String getStringG(AddActivity activity) {
		return activity.stringG;
	}
	
	/**
	 * Same field as setName writes.
	 */
	public static void setStringG(AddActivity activity, String value) {
		activity.stringG = value;
	}
	
	/**
	 * Same field as setWinning writes.
	 */
	public static void setStringH(AddActivity activity, String value) {
		activity.stringH = value;
	}
	
	public static String getStringI(AddActivity activity) {
		return activity.stringI;
	}
	
	/**
	 * Same field as setFcmToken writes.
	 */
	public static void setStringI(AddActivity activity, String value) {
		activity.stringI = value;
	}
	
	public static void setMapC(AddActivity activity, HashMap<String, Object> map) {
		// Assignment by reference: later edits the caller makes to its own map show through
		// getMapC.
		activity.mapC = map;
	}
	
	public static HashMap<String, Object> getMapC(AddActivity activity) {
		return activity.mapC;
	}
	
	public static String getStringL(AddActivity activity) {
		return activity.stringL;
	}
	
	public static HashMap<String, Object> getMapB(AddActivity activity) {
		return activity.mapB;
	}
	
	public static void setMapB(AddActivity activity, HashMap<String, Object> map) {
		activity.mapB = map;
	}
	
	/**
	 * Several views are reachable under two or three accessor names; textViewD is also returned by
	 * getBkashNumberEdit, so search by field, not by accessor, before changing how a view is used.
	 */
	public static TextView getTextViewD(AddActivity activity) {
		return activity.textViewD;
	}
	
	public static LinearLayout getLayoutMain(AddActivity activity) {
		return activity.layoutMain;
	}
	
	/**
	 * Same object as getNagadTab and getButtonOne return; it carries the click listener set on
	 * linearLayout9 in initialize.
	 */
	public static LinearLayout getLinearLayout9(AddActivity activity) {
		return activity.linearLayout9;
	}
	
	public static LinearLayout getLinearLayout6(AddActivity activity) {
		return activity.linearLayout6;
	}
	
	/**
	 * imageViewD, imageViewB and imageViewL start INVISIBLE because of hideImages; each is also
	 * returned by two later accessors.
	 */
	public static ImageView getImageViewD(AddActivity activity) {
		return activity.imageViewD;
	}
	
	public static ImageView getImageViewB(AddActivity activity) {
		return activity.imageViewB;
	}
	
	public static ImageView getImageViewL(AddActivity activity) {
		return activity.imageViewL;
	}
	
	public static TextView getTextViewK(AddActivity activity) {
		return activity.textViewK;
	}
	
	public static TextView getTextViewJ(AddActivity activity) {
		return activity.textViewJ;
	}
	
	public static TextView getTextViewG(AddActivity activity) {
		return activity.textViewG;
	}
	
	public static EditText getEditTextA(AddActivity activity) {
		return activity.editTextA;
	}
	
	public static EditText getEditTextB(AddActivity activity) {
		return activity.editTextB;
	}
	
	public static TextView getTextViewN(AddActivity activity) {
		return activity.textViewN;
	}
	
	public static TextView getTextViewM(AddActivity activity) {
		return activity.textViewM;
	}
	
	public static TextView getTextViewA2(AddActivity activity) {
		return activity.textViewA2;
	}
	
	public static TextView getTextViewAB(AddActivity activity) {
		return activity.textViewAB;
	}
	
	public static TextView getTextViewX(AddActivity activity) {
		return activity.textViewX;
	}
	
	public static DatabaseReference getRefAddMoney(AddActivity activity) {
		return activity.refAddMoney;
	}
	
	public static DatabaseReference getRefUsers(AddActivity activity) {
		return activity.refUsers;
	}
	
	public static Calendar getCalendar(AddActivity activity) {
		return activity.calendar;
	}
	
	public static void setTimerTask(AddActivity activity, TimerTask task) {
		// Only stores the reference; it neither schedules nor cancels the task, and onDestroy
		// cancels the whole timer, not this task.
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(AddActivity activity) {
		return activity.timerTask;
	}

	/**
	 * Alias of setStringA: writes stringA, not a separate field.
	 */
	public static void setMinDeposit(AddActivity activity, String value) {
		activity.stringA = value;
	}

	/**
	 * Alias of setStringB.
	 */
	public static void setPaymentMethod(AddActivity activity, String value) {
		activity.stringB = value;
	}

	/**
	 * Alias of setStringC.
	 */
	public static void setMinWithdraw(AddActivity activity, String value) {
		activity.stringC = value;
	}

	/**
	 * Alias of setStringD.
	 */
	public static void setMinTransfer(AddActivity activity, String value) {
		activity.stringD = value;
	}

	/**
	 * Alias of setStringE.
	 */
	public static void setAmount(AddActivity activity, String value) {
		activity.stringE = value;
	}

	/**
	 * Alias of setStringF.
	 */
	public static void setWithdraw(AddActivity activity, String value) {
		activity.stringF = value;
	}

	/**
	 * Alias of setStringG, so getStringG reads back what this stores.
	 */
	public static void setName(AddActivity activity, String value) {
		activity.stringG = value;
	}

	/**
	 * Alias of setStringH.
	 */
	public static void setWinning(AddActivity activity, String value) {
		activity.stringH = value;
	}

	/**
	 * Alias of setStringI, so getStringI reads back what this stores.
	 */
	public static void setFcmToken(AddActivity activity, String value) {
		activity.stringI = value;
	}

	/**
	 * Returns textViewD, a TextView, the same object as getTextViewD.
	 */
	public static TextView getBkashNumberEdit(AddActivity activity) {
		return activity.textViewD;
	}

	/**
	 * Returns textViewK, the same object as getTextViewK.
	 */
	public static TextView getNagadNumberEdit(AddActivity activity) {
		return activity.textViewK;
	}

	/**
	 * Returns textViewJ, the same object as getTextViewJ.
	 */
	public static TextView getRocketNumberEdit(AddActivity activity) {
		return activity.textViewJ;
	}

	public static TextView getMinDepositText(AddActivity activity) {
		return activity.textViewG;
	}

	public static TextView getMinWithdrawText(AddActivity activity) {
		return activity.textViewN;
	}

	public static TextView getMinTransferText(AddActivity activity) {
		return activity.textViewM;
	}

	/**
	 * Returns textViewA2, the same object as getTextViewA2.
	 */
	public static TextView getBalanceText(AddActivity activity) {
		return activity.textViewA2;
	}

	public static TextView getWinningText(AddActivity activity) {
		return activity.textViewAB;
	}

	public static TextView getWinningTextAlt(AddActivity activity) {
		return activity.textViewX;
	}

	/**
	 * Returns imageViewD, the same object as getImageViewD and getPanelOne.
	 */
	public static ImageView getBkashLayout(AddActivity activity) {
		return activity.imageViewD;
	}

	public static ImageView getNagadLayout(AddActivity activity) {
		return activity.imageViewB;
	}

	public static ImageView getRocketLayout(AddActivity activity) {
		return activity.imageViewL;
	}

	/**
	 * Same view as getImageViewD and getBkashLayout.
	 */
	public static ImageView getPanelOne(AddActivity activity) {
		return activity.imageViewD;
	}

	public static ImageView getPanelTwo(AddActivity activity) {
		return activity.imageViewB;
	}

	public static ImageView getPanelThree(AddActivity activity) {
		return activity.imageViewL;
	}

	/**
	 * Returns layoutMain, the same object as getLayoutMain and getButtonTwo.
	 */
	public static LinearLayout getBkashTab(AddActivity activity) {
		return activity.layoutMain;
	}

	public static LinearLayout getNagadTab(AddActivity activity) {
		return activity.linearLayout9;
	}

	public static LinearLayout getRocketTab(AddActivity activity) {
		return activity.linearLayout6;
	}

	/**
	 * Returns linearLayout9, the same object as getNagadTab and getLinearLayout9.
	 */
	public static LinearLayout getButtonOne(AddActivity activity) {
		return activity.linearLayout9;
	}

	public static LinearLayout getButtonTwo(AddActivity activity) {
		return activity.layoutMain;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialize, since findViewById returns null for every
		// id until content is set.
		setContentView(R.layout.add);
		initialize(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		// Runs after initialize because the three images are null until bound there.
		hideImages();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling first stops queued timer tasks from firing while the listeners below are
		// being detached.
		timer.cancel();
		// removeEventListener matches by instance, so it must receive the same listener object
		// added in initialize.
		refAdmin.removeEventListener(childListenerA);
		refWithdraw.removeEventListener(childListenerC);
		refAddMoney.removeEventListener(childListenerB);
		refUsers.removeEventListener(childListenerD);
		// The superclass call comes last, after all subscriptions on this activity are gone.
		super.onDestroy();
	}
	
	/**
	 * All views are bound before any listener is built, since each listener receives this activity
	 * and may read views through the accessors as soon as it runs.
	 */
	private void initialize(Bundle savedInstanceState) {
		linearLayout3 = findViewById(R.id.linear3);
		linearLayoutB = findViewById(R.id.linear2);
		linearLayout1 = findViewById(R.id.linear5);
		linearLayout2 = findViewById(R.id.linear4);
		linearLayout11 = findViewById(R.id.linear6);
		linearLayout12 = findViewById(R.id.linear7);
		linearLayoutC = findViewById(R.id.linear8);
		linearLayout8 = findViewById(R.id.linear9);
		linearLayout7 = findViewById(R.id.linear10);
		textViewD = findViewById(R.id.textview1);
		linearLayout10 = findViewById(R.id.linear20);
		imageViewF = findViewById(R.id.imageview1);
		textViewE = findViewById(R.id.textview10);
		layoutMain = findViewById(R.id.linear_root);
		linearLayout9 = findViewById(R.id.linear_nagad);
		linearLayout6 = findViewById(R.id.linear_rocket);
		imageViewC = findViewById(R.id.imageview2);
		textViewC = findViewById(R.id.textview3);
		linearLayout5 = findViewById(R.id.linear23);
		imageViewD = findViewById(R.id.imageview6);
		imageViewE = findViewById(R.id.imageview10);
		textViewB = findViewById(R.id.textview2);
		linearLayout4 = findViewById(R.id.linear24);
		imageViewB = findViewById(R.id.imageview3);
		imageViewN = findViewById(R.id.imageview4);
		textViewL = findViewById(R.id.textview8);
		linearLayout14 = findViewById(R.id.linear22);
		imageViewL = findViewById(R.id.imageview5);
		linearLayout13 = findViewById(R.id.linear19);
		linearLayout15 = findViewById(R.id.linear18);
		linearLayoutA = findViewById(R.id.linear17);
		imageViewM = findViewById(R.id.imageview23);
		textViewK = findViewById(R.id.textview12);
		imageViewJ = findViewById(R.id.imageview7);
		textViewH = findViewById(R.id.textview9);
		imageViewI = findViewById(R.id.imageview8);
		textViewJ = findViewById(R.id.textview11);
		imageViewK = findViewById(R.id.imageview17);
		textViewI = findViewById(R.id.textview24);
		imageViewH = findViewById(R.id.imageview18);
		textViewG = findViewById(R.id.textview14);
		imageViewG = findViewById(R.id.imageview19);
		textViewF = findViewById(R.id.textview13);
		editTextA = findViewById(R.id.edittext1);
		editTextB = findViewById(R.id.edittext3);
		textViewQ = findViewById(R.id.textview16);
		linearLayout22 = findViewById(R.id.linear14);
		cardView = findViewById(R.id.cardview1);
		linearLayout21 = findViewById(R.id.linear26);
		linearLayout23 = findViewById(R.id.linear_bkash_onclick);
		linearLayout24 = findViewById(R.id.linear30);
		textViewN = findViewById(R.id.textview20);
		linearLayout19 = findViewById(R.id.linear31);
		imageViewP = findViewById(R.id.imageview11);
		textViewP = findViewById(R.id.textview5);
		linearLayout20 = findViewById(R.id.linear_join_show);
		textViewO = findViewById(R.id.textview6);
		linearLayoutD = findViewById(R.id.linear_more);
		imageViewO = findViewById(R.id.imageview22);
		textViewM = findViewById(R.id.textview17);
		linearLayout18 = findViewById(R.id.linear_profile);
		linearLayout16 = findViewById(R.id.linear27);
		linearLayout17 = findViewById(R.id.linear28);
		imageViewA = findViewById(R.id.imageview21);
		textViewU = findViewById(R.id.textview4);
		linearLayout30 = findViewById(R.id.linear34);
		imageViewU = findViewById(R.id.imageview24);
		imageViewT = findViewById(R.id.imageview33);
		textViewT = findViewById(R.id.textview25);
		linearLayout31 = findViewById(R.id.linear33);
		imageViewV = findViewById(R.id.imageview35);
		imageViewR = findViewById(R.id.imageview36);
		textViewS = findViewById(R.id.textview26);
		linearLayout29 = findViewById(R.id.linear32);
		imageViewS = findViewById(R.id.imageview37);
		editTextE = findViewById(2131230894);
		editTextC = findViewById(R.id.edittext2);
		textViewR = findViewById(R.id.textview15);
		linearLayout25 = findViewById(R.id.linear16);
		linearLayout27 = findViewById(R.id.linear_deposit);
		linearLayout28 = findViewById(R.id.linear29);
		linearLayout26 = findViewById(R.id.linear_rdeposit);
		imageViewQ = findViewById(R.id.imageview12);
		textViewY = findViewById(R.id.textview27);
		textViewZ = findViewById(R.id.textview30);
		linearLayout34 = findViewById(R.id.linear25);
		linearLayout35 = findViewById(R.id.linear_bkash);
		linearLayout36 = findViewById(R.id.linear_nagad_deposit);
		textViewAA = findViewById(R.id.textview28);
		textViewA2 = findViewById(R.id.textview71);
		textViewW = findViewById(R.id.textview29);
		textViewAB = findViewById(R.id.textview72);
		linearLayout32 = findViewById(R.id.linear_nagad2);
		textViewX = findViewById(R.id.textview51);
		linearLayout33 = findViewById(R.id.linear35);
		editTextD = findViewById(R.id.edittext23);
		textViewV = findViewById(R.id.textview19);
		
		// Stored for use by the sign-in and sign-up handlers built below; nothing in this method
		// signs in.
		firebaseAuth = FirebaseAuth.getInstance();
		apiRequest = new ApiRequest(this);
		
		// Each click handler is constructed with this activity and gets its state through the
		// static accessors.
		linearLayout10.setOnClickListener(new AddMoneyClickListener3(this));
		
		layoutMain.setOnClickListener(new BkashTabListener(this));
		
		linearLayout9.setOnClickListener(new NagadPaymentClickListener(this));
		
		linearLayout6.setOnClickListener(new RocketTabListener(this));
		
		// Firebase first calls onChildAdded once per existing child, then on each later change,
		// and delivers these callbacks on the main thread, so none of them runs before onCreate,
		// including hideImages, has returned.
		childListenerA = new AdminNumbersListener(this);
		refAdmin.addChildEventListener(childListenerA);
		
		childListenerC = new JoinListChildListener(this);
		refWithdraw.addChildEventListener(childListenerC);
		
		childListenerB = new AddActivityChildListener(this);
		refAddMoney.addChildEventListener(childListenerB);
		
		childListenerD = new BalanceChildListener2(this);
		refUsers.addChildEventListener(childListenerD);
		
		// From here the handlers are only constructed and kept in fields; none is attached to a
		// task in this method.
		onCompleteListenerA = new BalanceChildListener(this);
		
		responseCallback = new AddMoneyListener(this);
		
		voidListenerF = new BalanceCompleteListener(this);
		
		voidListenerE = new DeleteCompleteListener(this);
		
		voidListenerB = new AddMoneyCompleteListener(this);
		
		voidListenerC = new ChildUpdateListener(this);
		
		authListenerD = new UserDataListener(this);
		
		voidListenerA = new WithdrawCompleteListener(this);
		
		authListenerA = new SignInCompleteListener(this);
		
		authListenerC = new PasswordCompleteListener(this);
		
		authListenerB = new SignUpCompleteListener(this);
		
		voidListenerD = new TransferCompleteListener(this);
	}
	
	/**
	 * INVISIBLE rather than GONE keeps each image's layout space, so making one visible later does
	 * not move neighbouring views.
	 */
	private void hideImages(){
		imageViewD.setVisibility(View.INVISIBLE);
		imageViewB.setVisibility(View.INVISIBLE);
		imageViewL.setVisibility(View.INVISIBLE);
	}
	
	public void showProgress(final boolean isShow) {
		if (isShow) {
			// Built once; later shows reuse the same dialog object.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				// Neither Back nor an outside tap closes it, so only showProgress(false) can
				// dismiss it.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				// requestWindowFeature must come before any content is added, which is why it sits
				// in the creation block, ahead of the first show.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window leaves only the rounded background view visible.
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// Setting content after show replaces the dialog's whole layout on each call, which
			// also discards the RadialProgress added last time, so repeated shows leave one
			// instance in the container.
			progressDialog.setContentView(R.layout.dialog_processing);
			
			LinearLayout b = progressDialog.findViewById(R.id.background);
			LinearLayout c = progressDialog.findViewById(R.id.container);
			GradientDrawable d = new GradientDrawable();
			
			d.setColor(Color.parseColor("#FFFFFF"));
			// GradientDrawable takes the radius in pixels, so 20 is not scaled by screen density.
			d.setCornerRadius(20);
			// Width 0 draws no visible border.
			d.setStroke(0, Color.WHITE);
			b.setBackground(d);
			// A new RadialProgress is built on every show and placed in the freshly inflated
			// container.
			RadialProgress radialProgress = new RadialProgress(this);
			c.addView(radialProgress);
			
		} else {
			// A hide before any show does nothing; dismiss keeps the object, so the next show
			// reuses it.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	/**
	 * SolidColor and RippleColor go straight to Color.parseColor, so they need a leading '#', e.g.
	 * "#FF5722"; an unparseable string makes parseColor throw IllegalArgumentException.
	 */
	public void applyRippleBackground(View targetView, String SolidColor, String RippleColor, double Radius, double Stroke, String StrokeColor) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(Color.parseColor(SolidColor));
		// The double radius is narrowed to a float pixel value.
		d.setCornerRadius((float) Radius);
		// Stroke width is truncated, so 1.9 becomes 1; the stroke colour has every '#' removed and
		// one put back in front, so both "FF0000" and "#FF0000" become "#FF0000".
		d.setStroke((int) (Stroke), Color.parseColor("#".concat(StrokeColor.replace("#", ""))));
		// A ColorStateList with one empty state set matches every state, so the ripple always uses
		// RippleColor; no separate mask layer is given.
		targetView.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(RippleColor)}), d, null));
	}
	
	/**
	 * Parameters arrive as (message, title) but are stored under title first, so callers must pass
	 * the body text first.
	 */
	public void sendNotification(String message, String title) {
		mapA = new HashMap<>();
		mapA.put("title", title);
		mapA.put("body", message);
		// The value is the four-character string "null", not a Java null.
		mapA.put("image", "null");
		// Passes the "Admin" string, an empty string and the current stringJ and stringK values;
		// the result goes to an AddPaymentCallback built with this activity.
		MatchRequestSender.send(mapA, "Admin", "", stringJ, stringK, new AddPaymentCallback(this));
	}
}
