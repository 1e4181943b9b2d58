/*
 * Builds a match-list screen whose content depends on the launch intent's "Type" extra. onCreate
 * inflates the layout, initViews binds the views, opens three preference files, attaches a child
 * listener to one database node and builds the completion listener objects, and then
 * applyMatchType sets the header, the list and empty-state visibility, and the three-tab bar.
 * Helper classes in app.ui receive this activity and reach its private state through the static
 * accessors at the end. The database listener and the timer stay active until onDestroy removes
 * the one and cancels the other.
 */
package com.midalix.use;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.ListRefreshTask;
import app.ui.FreefireTabListener;
import app.ui.AuthCompleteListenerA;
import app.ui.TaskCompleteListener4;
import app.ui.AuthCompleteListenerB;
import app.ui.MatchChildListener4;
import app.ui.ToastLongClickListener3;
import app.ui.SkipOnboardingListener;
import app.ui.VoidCompleteListenerB;
import app.ui.AuthCompleteListenerC;
import app.ui.VoidCompleteListenerC;
import app.ui.AuthCompleteListenerD;
import app.ui.VoidCompleteListenerD;
import app.ui.VoidCompleteListenerE;
import app.ui.VoidCompleteListenerF;

/**
 * Screen for one match type, chosen by the "Type" extra of the launching intent. Each of up to
 * three lists is shown only when its flag in the "Not_Found_XeRoX" preferences is set; otherwise
 * its empty-state layout is shown in its place.
 */
public class NrNuruddinFreefireActivity extends AppCompatActivity {
	
	/**
	 * Shared with helpers through getTimer. onDestroy cancels it, and a cancelled java.util.Timer
	 * throws IllegalStateException if anything is scheduled on it afterwards.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Empty until applyMatchType stores a year-month-day, 24-hour time pattern here; helpers read
	 * it through getDateFormat.
	 */
	private String dateFormat = "";
	private double pendingValue = 0;
	/**
	 * Read and written only through the static accessors getCurrentValue, setCurrentValue and
	 * getCurrentIndex.
	 */
	private double currentValue = 0;
	/**
	 * Both are set in applyMatchType: textColor to opaque black, and bg to a light grey with alpha
	 * 0xE6, which is 230 of 255, or about 90% opacity.
	 */
	public int bg;
	public int textColor;

	/**
	 * getItemList and getMatches both return this same list object, so a change made through one
	 * accessor is seen through the other.
	 */
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	/**
	 * The node this screen listens to. childListener is added to it in initViews and removed in
	 * onDestroy, so both calls must use the same listener object.
	 */
	private DatabaseReference dbRef = database.getReference("XeRoX_FreeFire");
	private ChildEventListener childListener;
	/**
	 * Null until a helper stores a task through setTimerTask. getTimerTask, getCountdownTask and
	 * getCountdownTimer all return whatever was stored last.
	 */
	private TimerTask timerTask;
	/**
	 * The same instance is returned by getIntentOne, getLaunchIntent and buildIntent.
	 */
	private Intent intentOne = new Intent();
	private Intent intentTwo = new Intent();
	private LinearLayout layoutRoot;
	private LinearLayout layoutHeader;
	private LinearLayout layoutHeaderTwo;
	private LinearLayout layoutTopBar;
	private LinearLayout layoutSlot;
	private LinearLayout layoutSlotA;
	private LinearLayout layoutSlotB;
	private LinearLayout layoutMain;
	private LinearLayout layoutSectionOne;
	private LinearLayout emptyStateOne;
	private LinearLayout layoutSectionThree;
	private LinearLayout layoutFooter;
	private LinearLayout emptyStateThree;
	private LinearLayout emptyStateTwo;
	private LinearLayout imageTabLayoutResult;
	private LinearLayout tabLive;
	private LinearLayout tabPlay;
	private TextView titleHeader;
	private TextView textOne;
	private TextView textTwo;
	private TextView textThree;
	private TextView textFour;
	private TextView titleOne;
	private TextView textSubtitle;
	private ImageView skipButton;
	private ImageView tabIconLeft;
	private ImageView tabIconMiddle;
	private ImageView tabIconRight;
	private ImageView imageLeft;
	private ImageView imageRight;
	private ListView listOne;
	private ListView listThree;
	private ListView listTwo;
	private LottieAnimationView loadingAnimation;
	/**
	 * prefsNotFound holds one flag per list for each match type, and applyMatchType reads these
	 * flags. prefsSlide holds the "Slide" flag that onBackPressed writes and onStart consumes.
	 */
	private SharedPreferences prefsNotFound;
	private SharedPreferences prefsSlide;
	private SharedPreferences prefsPass;
	private TabLayout tabLayout;
	private FirebaseAuth firebaseAuth;
	/**
	 * initViews builds each of these once and passes it this activity.
	 */
	private OnCompleteListener<Void> voidListenerE;
	private OnCompleteListener<Void> voidListenerF;
	private OnCompleteListener<Void> voidListenerD;
	private OnCompleteListener<Void> voidListenerC;
	private OnCompleteListener<Void> voidListenerB;
	private OnCompleteListener<AuthResult> authListenerD;
	private OnCompleteListener<AuthResult> authListenerC;
	private OnCompleteListener<AuthResult> authListenerB;
	private OnCompleteListener<AuthResult> authListenerA;
	private OnCompleteListener<Void> taskListener4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initViews runs, because findViewById returns null for
		// every id until it is.
		setContentView(R.layout.freefirefoutyfive);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Depends on the views and on prefsNotFound, which initViews sets up.
		applyMatchType();
	}//onCreate
	
	private void initViews(Bundle icicle) {
		layoutRoot = (LinearLayout) findViewById(R.id.freefirefoutyfive);
		layoutHeader = (LinearLayout) findViewById(R.id.ff_header_main);
		layoutSlotB = (LinearLayout) findViewById(R.id.free_fire_linear1);
		layoutTopBar = (LinearLayout) findViewById(R.id.ff_container);
		layoutSlotA = (LinearLayout) findViewById(R.id.ff_header_main_1);
		skipButton = (ImageView) findViewById(R.id.skip_img);
		titleHeader = (TextView) findViewById(R.id.ff_header_text);
		layoutHeaderTwo = (LinearLayout) findViewById(R.id.ff_container_third);
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);
		tabLive = (LinearLayout) findViewById(R.id.tab1);
		tabPlay = (LinearLayout) findViewById(R.id.tab2);
		imageTabLayoutResult = (LinearLayout) findViewById(R.id.tab3);
		tabIconLeft = (ImageView) findViewById(R.id.imageTabLayout);
		tabIconMiddle = (ImageView) findViewById(R.id.imageTabLayout1);
		tabIconRight = (ImageView) findViewById(R.id.imageTabLayout2);
		emptyStateOne = (LinearLayout) findViewById(R.id.slot_layout);
		listOne = (ListView) findViewById(R.id.lv1);
		loadingAnimation = (LottieAnimationView) findViewById(R.id.lv_load);
		layoutMain = (LinearLayout) findViewById(R.id.linear1);
		titleOne = (TextView) findViewById(R.id.textView1);
		textSubtitle = (TextView) findViewById(R.id.info);
		layoutSectionThree = (LinearLayout) findViewById(R.id.ff_container_9);
		emptyStateTwo = (LinearLayout) findViewById(R.id.ff_container_10);
		listTwo = (ListView) findViewById(R.id.lv2);
		imageLeft = (ImageView) findViewById(R.id.lvimage_1);
		layoutSlot = (LinearLayout) findViewById(R.id.ff_container_4);
		textOne = (TextView) findViewById(R.id.lvtext1);
		textTwo = (TextView) findViewById(R.id.lvtext2);
		layoutSectionOne = (LinearLayout) findViewById(R.id.ff_container_6);
		emptyStateThree = (LinearLayout) findViewById(R.id.ff_container_7);
		listThree = (ListView) findViewById(R.id.lvResult);
		imageRight = (ImageView) findViewById(R.id.resulimage);
		layoutFooter = (LinearLayout) findViewById(R.id.ff_心形);
		textThree = (TextView) findViewById(R.id.resulttext1);
		textFour = (TextView) findViewById(R.id.resulttext2);
		// All three files are opened in private mode, so only this app can read them.
		prefsNotFound = getSharedPreferences("Not_Found_XeRoX", MODE_PRIVATE);
		prefsSlide = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);
		prefsPass = getSharedPreferences("Pass_Found_By_Aster", MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		
		skipButton.setOnClickListener(new SkipOnboardingListener(this));
		childListener = new MatchChildListener4(this);
		// Child events can start arriving from this point on, before applyMatchType has finished.
		// The listener stays registered until onDestroy removes this same object.
		dbRef.addChildEventListener(childListener);
		voidListenerE = new VoidCompleteListenerE(this);
		voidListenerF = new VoidCompleteListenerF(this);
		voidListenerD = new VoidCompleteListenerD(this);
		voidListenerC = new VoidCompleteListenerC(this);
		authListenerD = new AuthCompleteListenerD(this);
		voidListenerB = new VoidCompleteListenerB(this);
		authListenerC = new AuthCompleteListenerC(this);
		authListenerB = new AuthCompleteListenerB(this);
		authListenerA = new AuthCompleteListenerA(this);
		taskListener4 = new TaskCompleteListener4(this);
	}
	
	/**
	 * Each of six known Type values sets a header title and reads up to three flag keys. A list is
	 * shown and its empty-state layout hidden only when the stored string is exactly "True"; a
	 * missing key defaults to "" and so shows the empty state. For example, Type "Classic" with
	 * BR="True", CLASSIC ONGOING="true" and CLASSIC RESULT unset shows listOne, emptyStateTwo and
	 * emptyStateThree, because the comparison is case-sensitive. The two Ludo types set only the
	 * first pair, and an unknown Type changes no visibility.
	 */
	private void applyMatchType() {
		if (getIntent().getStringExtra("Type").equals("Clash Squad")) {
			titleHeader.setText("Free Fire FullMap Matches");
			if (prefsNotFound.getString("CS", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASH SQUAD ONGOING", "").equals("True")) {
				listTwo.setVisibility(View.VISIBLE);
				emptyStateTwo.setVisibility(View.GONE);
			}
			else {
				listTwo.setVisibility(View.GONE);
				emptyStateTwo.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASH SQUAD RESULT", "").equals("True")) {
				listThree.setVisibility(View.VISIBLE);
				emptyStateThree.setVisibility(View.GONE);
			}
			else {
				listThree.setVisibility(View.GONE);
				emptyStateThree.setVisibility(View.VISIBLE);
			}
		}
		if (getIntent().getStringExtra("Type").equals("Classic")) {
			titleHeader.setText("Clash Squad Matches");
			if (prefsNotFound.getString("BR", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASSIC ONGOING", "").equals("True")) {
				listTwo.setVisibility(View.VISIBLE);
				emptyStateTwo.setVisibility(View.GONE);
			}
			else {
				listTwo.setVisibility(View.GONE);
				emptyStateTwo.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASSIC RESULT", "").equals("True")) {
				listThree.setVisibility(View.VISIBLE);
				emptyStateThree.setVisibility(View.GONE);
			}
			else {
				listThree.setVisibility(View.GONE);
				emptyStateThree.setVisibility(View.VISIBLE);
			}
		}
		if (getIntent().getStringExtra("Type").equals("Classic Tournament")) {
			titleHeader.setText("LONE WOLF");
			if (prefsNotFound.getString("BR TOURNAMENT", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASSIC TOURNAMENT ONGOING", "").equals("True")) {
				listTwo.setVisibility(View.VISIBLE);
				emptyStateTwo.setVisibility(View.GONE);
			}
			else {
				listTwo.setVisibility(View.GONE);
				emptyStateTwo.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASSIC TOURNAMENT RESULT", "").equals("True")) {
				listThree.setVisibility(View.VISIBLE);
				emptyStateThree.setVisibility(View.GONE);
			}
			else {
				listThree.setVisibility(View.GONE);
				emptyStateThree.setVisibility(View.VISIBLE);
			}
		}
		if (getIntent().getStringExtra("Type").equals("Clash Squad Tournament")) {
			titleHeader.setText("FREE MATCH1");
			if (prefsNotFound.getString("CS TOURNAMENT", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASH SQUAD TOURNAMENT ONGOING", "").equals("True")) {
				listTwo.setVisibility(View.VISIBLE);
				emptyStateTwo.setVisibility(View.GONE);
			}
			else {
				listTwo.setVisibility(View.GONE);
				emptyStateTwo.setVisibility(View.VISIBLE);
			}
			if (prefsNotFound.getString("CLASH SQUAD TOURNAMENT RESULT", "").equals("True")) {
				listThree.setVisibility(View.VISIBLE);
				emptyStateThree.setVisibility(View.GONE);
			}
			else {
				listThree.setVisibility(View.GONE);
				emptyStateThree.setVisibility(View.VISIBLE);
			}
		}
		// From here on, only listOne and emptyStateOne are set. listTwo, listThree and their
		// empty-state layouts keep whatever visibility the layout gave them.
		if (getIntent().getStringExtra("Type").equals("Regular Ludo")) {
			titleHeader.setText("Ludo");
			if (prefsNotFound.getString("REGULAR LUDO", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
		}
		if (getIntent().getStringExtra("Type").equals("Grand Ludo")) {
			titleHeader.setText("Free Matches");
			if (prefsNotFound.getString("GRAND LUDO", "").equals("True")) {
				listOne.setVisibility(View.VISIBLE);
				emptyStateOne.setVisibility(View.GONE);
			}
			else {
				listOne.setVisibility(View.GONE);
				emptyStateOne.setVisibility(View.VISIBLE);
			}
		}
		
		// Style 0 is Typeface.NORMAL. A new Typeface is built from the asset each time this runs.
		titleHeader.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), 0);
		// The Handler is created on the main thread, so it uses that thread's looper. The posted
		// ListRefreshTask therefore runs after onCreate returns, and it receives the handler as
		// well.
		final Handler handler = new Handler();
		handler.post(new ListRefreshTask(this, handler));
		
		dateFormat = "yyyy-MM-dd HH:mm:ss";
		// Attaches a long-press listener to the skip button, passing it the value of the string
		// resource.
		setLongPressColor(skipButton, getResources().getString(R.string.five_hundred));
		textColor = 0xFF000000;
		bg = 0xE6E0E0E0;
		// The listener is added before any tab exists, so it also receives the selection events
		// that the next lines cause. The first addTab selects the LIVE tab automatically, and
		// select() on tab 1 then unselects LIVE and selects PLAY.
		tabLayout.addOnTabSelectedListener(new FreefireTabListener(this));
		tabLayout.addTab(tabLayout.newTab().setText("LIVE"));
		tabLayout.addTab(tabLayout.newTab().setText("PLAY"));
		tabLayout.addTab(tabLayout.newTab().setText("RESULT"));
		tabLayout.setSelectedTabIndicatorColor(0xFF2A62FF);
		// The first color is for unselected tab text and the second for the selected tab; the
		// second matches the indicator's blue.
		tabLayout.setTabTextColors(0xFFBDBDBD, 0xFF2A62FF);
		// The only state listed is pressed, and it maps to color 0, which is fully transparent, so
		// pressing a tab shows no visible ripple.
		tabLayout.setTabRippleColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}}, new int[]{0}));
		tabLayout.getTabAt(1).select();
		// These tints match the starting selection of tab 1: the middle icon is blue and the
		// others are grey.
		setImageTint(tabIconLeft, "#BDBDBD");
		setImageTint(tabIconMiddle, "#FF2A62FF");
		setImageTint(tabIconRight, "#BDBDBD");
		
		// setSystemUiVisibility replaces every flag with this one. The light-status-bar flag draws
		// dark icons so they show against the white bar color set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(0xFFFFFFFF);
	}
	
	@Override
	public void onBackPressed() {
		// commit writes the flag synchronously, so it is on disk before finish starts the
		// transition and before any onStart reads it.
		prefsSlide.edit().putString("Slide", "True").commit();
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Only the presence of the key is checked, not its value. Removing the key right after
		// applying the transition means each back press produces at most one custom transition.
		if (prefsSlide.contains("Slide")) {
			overridePendingTransition(R.anim.rebound_top_down_600, R.anim.hand_slide_200);
			prefsSlide.edit().remove("Slide").commit();
		}
	}
	
	@Override
	protected void onDestroy() {
		// The timer is cancelled and the listener removed before the superclass teardown, so
		// neither the timer nor database events keep calling into this destroyed activity.
		timer.cancel();
		dbRef.removeEventListener(childListener);
		super.onDestroy();
	}
	
	/**
	 * backgroundColor and rippleColor go straight to Color.parseColor, so they need a leading '#'.
	 * strokeColor has every '#' removed and one put back, so "FF0000" and "#FF0000" both work. An
	 * unparseable color throws IllegalArgumentException. The stroke width is truncated to whole
	 * pixels, so 2.7 becomes 2. The empty state array matches every state, so the ripple color
	 * applies at all times.
	 */
	public void setRippleBackground(View view, String backgroundColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		android.graphics.drawable.GradientDrawable rippleShape = new android.graphics.drawable.GradientDrawable();
		rippleShape.setColor(Color.parseColor(backgroundColor));
		rippleShape.setCornerRadius((float) radius);
		rippleShape.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		view.setBackground(new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), rippleShape, null));
	}
	
	/**
	 * Clears any earlier filter first. setColorFilter(int) uses SRC_ATOP mode, so opaque pixels
	 * take the color. Color.parseColor reads "#FF2A62FF" as alpha FF followed by RGB 2A62FF.
	 */
	public void setImageTint(ImageView view, String color) {
		view.clearColorFilter();
		view.setColorFilter(Color.parseColor(color.toString()));
	}
	
	/**
	 * Tab 0 (LIVE) shows the ongoing list, 1 (PLAY) the upcoming list, 2 (RESULT) the results;
	 * the selected tab's icon takes the indicator's blue.
	 */
	public void showTab(int index) {
		// An index outside 0 to 2 hides all three sections and greys all three icons.
		layoutSectionThree.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
		layoutMain.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
		layoutSectionOne.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
		setImageTint(tabIconLeft, index == 0 ? "#FF2A62FF" : "#BDBDBD");
		setImageTint(tabIconMiddle, index == 1 ? "#FF2A62FF" : "#BDBDBD");
		setImageTint(tabIconRight, index == 2 ? "#FF2A62FF" : "#BDBDBD");
	}
	
	/**
	 * A view holds only one long-click listener, so this replaces any listener set on it earlier.
	 */
	public void setLongPressColor(View view, String color) {
		view.setOnLongClickListener(new ToastLongClickListener3(this, view, color));
	}
	
	public void setProgressTint(ProgressBar view, String color) {
		// SRC_IN keeps the spinner drawable's shape but replaces its colors with the parsed color.
		view.getIndeterminateDrawable().setColorFilter(Color.parseColor(color), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * The fields are private, so helpers in app.ui reach them through these static accessors,
	 * which return the activity's own objects rather than copies.
	 */
	public static Timer getTimer(NrNuruddinFreefireActivity activity) {
		return activity.timer;
	}
	
	public static String getDateFormat(NrNuruddinFreefireActivity activity) {
		return activity.dateFormat;
	}
	
	/**
	 * The only setter for currentValue in this class.
	 */
	public static void setCurrentValue(NrNuruddinFreefireActivity activity, double value) {
		activity.currentValue = value;
	}
	
	public static double getCurrentValue(NrNuruddinFreefireActivity activity) {
		return activity.currentValue;
	}
	
	/**
	 * Returns the same list as getMatches, but as a raw ArrayList type.
	 */
	public static ArrayList getItemList(NrNuruddinFreefireActivity activity) {
		return activity.itemList;
	}
	
	public static ListView getListOne(NrNuruddinFreefireActivity activity) {
		return activity.listOne;
	}
	
	public static ListView getListTwo(NrNuruddinFreefireActivity activity) {
		return activity.listTwo;
	}
	
	public static ListView getListThree(NrNuruddinFreefireActivity activity) {
		return activity.listThree;
	}
	
	public static SharedPreferences getSlidePrefs(NrNuruddinFreefireActivity activity) {
		return activity.prefsSlide;
	}
	
	public static Intent getIntentOne(NrNuruddinFreefireActivity activity) {
		return activity.intentOne;
	}
	
	public static void setTimerTask(NrNuruddinFreefireActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(NrNuruddinFreefireActivity activity) {
		return activity.timerTask;
	}
	
	// Names the helper classes call, each joined to the field it means.
	public static ArrayList<HashMap<String, Object>> getMatches(NrNuruddinFreefireActivity a) { return a.itemList; }
	public static ListView getMatchRecycler(NrNuruddinFreefireActivity a) { return a.listOne; }
	public static ListView getRowRecycler(NrNuruddinFreefireActivity a) { return a.listTwo; }
	public static ListView getCardRecycler(NrNuruddinFreefireActivity a) { return a.listThree; }
	/**
	 * Returns listOne, as getListOne and getMatchRecycler also do.
	 */
	public static ListView getSpotListView(NrNuruddinFreefireActivity a) { return a.listOne; }
	public static double getCurrentIndex(NrNuruddinFreefireActivity a) { return a.currentValue; }
	public static SharedPreferences getPrefs(NrNuruddinFreefireActivity a) { return a.prefsSlide; }
	public static Intent getLaunchIntent(NrNuruddinFreefireActivity a) { return a.intentOne; }
	public static Intent buildIntent(NrNuruddinFreefireActivity a) { return a.intentOne; }
	public static TimerTask getCountdownTask(NrNuruddinFreefireActivity a) { return a.timerTask; }
	/**
	 * Despite its name, this returns the stored TimerTask, not the Timer; the Timer comes from
	 * getTimer.
	 */
	public static TimerTask getCountdownTimer(NrNuruddinFreefireActivity a) { return a.timerTask; }
}
