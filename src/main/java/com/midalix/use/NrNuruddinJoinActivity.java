/*
 * Lets a signed-in Firebase user pay an entry fee from their wallet and take one, two or four
 * seats in a match stored under either XeRoX_FreeFire or XeRoX_Ludo in Firebase Realtime Database.
 * onCreate binds the views, attaches click and check listeners and five child-event listeners from
 * app.ui, and styles the screen. Those helpers read and write this activity's private state
 * through the public static accessors, many of which are aliases for one field. Each join method
 * writes, in order, the match node, the user node, one XeRoX_Joining record per seat and one
 * XeRoX_Statistics record, then schedules a one-shot task on the shared Timer. onDestroy cancels
 * that Timer and detaches the five database listeners.
 */
package com.midalix.use;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AddMoneyClickListener;
import app.ui.AppUtils;
import app.ui.TabToggleClickListener;
import app.ui.JoinClickListener;
import app.ui.JoinBorderDrawable;
import app.ui.JoinBorderDrawableAlt;
import app.ui.JoinRefreshTask;
import app.ui.JoinOptionToggleListener;
import app.ui.JoinPollTask;
import app.ui.JoinToastLongClickListener;
import app.ui.JoinCheckListener;
import app.ui.JoinCompleteListener;
import app.ui.SignInCompleteListener;
import app.ui.DeleteCompleteListener2;
import app.ui.JoinCornerDrawable;
import app.ui.JoinCornerDrawableAlt;
import app.ui.UserDataListener;
import app.ui.JoinRoomListener;
import app.ui.JoinRefreshTimerTask;
import app.ui.JoinClickListener2;
import app.ui.JoinVisibilityClickListener;
import app.ui.SlideSeenClickListener;
import app.ui.JoinRoundedBackground;
import app.ui.JoinStrokedBackground;
import app.ui.RefreshTimerTask;
import app.ui.DeleteCompleteListenerB;
import app.ui.SaveCompleteListenerA;
import app.ui.SignInCompleteListenerB;
import app.ui.SignInCompleteListenerC;
import app.ui.ActivityCornerDrawable;
import app.ui.ActivityCornerDrawableAlt;
import app.ui.JoinActivityChildListener;
import app.ui.JoinButtonClickListener;
import app.ui.CountdownTask;
import app.ui.JoinConfirmClickListener;
import app.ui.JoinClickListener3;
import app.ui.JoinChildListener;
import app.ui.MatchChildListener5;
import app.ui.JoinStrokedDrawable;
import app.ui.JoinRefreshTask2;
import app.ui.JoinRoundedDrawable2;
import app.ui.SignInCompleteListenerD;
import app.ui.SaveCompleteListenerB;
import app.ui.SaveCompleteListenerC;
import app.ui.JoinCheckChangeListener;
import app.ui.RoundedDrawable62;

/**
 * Helpers in app.ui are constructed with this activity and reach its private views and values only
 * through the static accessors below, which take the activity as their first argument. A value
 * written through one accessor name can be read back through every alias of the same field, so
 * renaming or retargeting an accessor changes what every helper using that name sees.
 */
public class NrNuruddinJoinActivity extends AppCompatActivity {
	
	/**
	 * Public so helpers can read them directly. applyDefaults sets bg to a translucent light grey,
	 * with alpha 0xE6, and textColor to opaque black. No other method in this class writes either
	 * field.
	 */
	public int bg;
	public int textColor;
	
	private LinearLayout mainLayout;
	private ScrollView scrollView;
	private LinearLayout headerLayout;
	private ImageView backButton;
	private TextView titleText;
	private LinearLayout sidebarLayout;
	private CardView headerCard;
	private LinearLayout bodyLayout;
	private LinearLayout footerPanel;
	private LinearLayout sliderLayout;
	private CardView cardOne;
	private CardView cardTwo;
	private LinearLayout walletLayout;
	private LinearLayout featureLayout;
	private ImageView tabOneIcon;
	private TextView subtitleText;
	private LinearLayout tabTwoPanel;
	private TextView tabThreeTitle;
	private LinearLayout footerLayoutB;
	private TextView headerTitle;
	private LinearLayout sectionLayout;
	private TextView infoLabel;
	private TextView bonusAmountText;
	private TextView tabThreeSubtitle;
	private TextView headerText;
	private LinearLayout footerLayoutA;
	private LinearLayout radioGroupLayout;
	private LinearLayout tabOneLayout;
	private LinearLayout tabTwoLayout;
	private LinearLayout tabThreeLayout;
	private LinearLayout tabFourLayout;
	private TextView tabOneTitle;
	private TextView tabTwoTitle;
	private TextView summaryText;
	private LinearLayout radioLayout;
	private TextView radioTitleA;
	private TextView radioTitleB;
	private RadioButton radioA;
	private RadioButton radioB;
	private RadioButton radioC;
	private LinearLayout joinButtonLayoutA;
	private LinearLayout panelLayout;
	private LinearLayout joinButtonLayoutB;
	private TextView entryFeeText;
	private TextView sortText;
	private TextView joinHintText;
	private EditText nameInputA;
	private EditText nameInputB;
	private EditText nameInputC;
	private EditText nameInputD;
	private TextView nameText;
	private LinearLayout tabPanelOne;
	private TextView tabPanelTwoTitle;
	private LinearLayout tabPanelTwo;
	private TextView multiplierText;
	private LinearLayout tabPanelThree;
	private TextView totalLabel;
	private TextView joinCountText;
	private TextView joinStatusText;
	private TextView paidAmountText;
	private LinearLayout tabPanelFour;
	private TextView feeText;
	private CardView cardSix;
	private LinearLayout bonusLayout;
	private LinearLayout tabPanelFive;
	private TextView infoText;
	private TextView statusText;
	private LinearLayout tabPanelSeven;
	private TextView countdownText;
	private LinearLayout matchLayout;
	private TextView sectionTitle;
	private LinearLayout profileLayout;
	private TextView nameTextC;
	private LinearLayout joinStatusLayout;
	private TextView walletText;
	private LinearLayout optionsLayout;
	private CardView cardThree;
	private CardView cardFour;
	private TextView sectionLabel;
	private TextView tabPanelSixTitle;
	private LinearLayout tabPanelSix;
	private TextView bonusText;
	private TextView summaryTitle;
	private TextView progressText;
	private TextView timeText;
	private TextView balanceText;
	private TextView playerCountText;
	private LinearLayout optionLayoutC;
	private LinearLayout optionLayoutD;
	private LinearLayout optionLayoutA;
	private LinearLayout optionLayoutB;
	private LinearLayout addMoneyLayout;
	private TextView actionLabel;
	private LinearLayout confirmLayout;
	private TextView actionHint;
	private LinearLayout dialogLayout;
	private ImageView arrowIcon;
	private TextView nameTextA;
	private LinearLayout joinLayout;
	private TextView nameTextB;
	private TextView joinLabel;
	private Button actionButton;
	
	/**
	 * Held in fields because onDestroy must pass these same instances to removeEventListener. A
	 * listener created anew at that point would not match, and the original would stay attached to
	 * its reference.
	 */
	private ChildEventListener joinChildListener;
	private ChildEventListener matchChildListener;
	private ChildEventListener joinActivityChildListener;
	private ChildEventListener userDataListener;
	private ChildEventListener joinRoomListener;
	private OnCompleteListener<Void> saveCompleteListenerC;
	private OnCompleteListener<Void> saveCompleteListenerA;
	private OnCompleteListener<Void> saveCompleteListenerB;
	private OnCompleteListener<Void> deleteCompleteListenerB;
	private OnCompleteListener<AuthResult> signInCompleteListenerD;
	private OnCompleteListener<Void> deleteCompleteListener2;
	private OnCompleteListener<AuthResult> signInCompleteListenerC;
	private OnCompleteListener<AuthResult> signInCompleteListener;
	private OnCompleteListener<AuthResult> signInCompleteListenerB;
	private OnCompleteListener<Void> joinCompleteListener;
	/**
	 * Opened in initViews on the private file Slid_Animation_XeRoX. onStart checks only whether
	 * its Slide key is present and ignores the stored value.
	 */
	private SharedPreferences prefs;
	private AlertDialog.Builder alertBuilder;
	private FirebaseAuth firebaseAuth;
	
	/**
	 * One Timer serves the whole activity: every join method schedules a one-shot task on it, and
	 * onDestroy cancels it. After cancel, java.util.Timer rejects any new schedule with
	 * IllegalStateException. Its tasks run on the Timer's own background thread, not on the UI
	 * thread.
	 */
	private Timer timer = new Timer();
	/**
	 * Holds only the most recently scheduled task. Each join method replaces it with its own task
	 * class before scheduling.
	 */
	private TimerTask timerTask;
	/**
	 * Obtained while the activity object is constructed, before onCreate runs. The five references
	 * below are derived from it at that same moment.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Created lazily by the first showLoading(true) and then kept for reuse. It stays null until
	 * that first call, which is why showLoading(false) checks for null.
	 */
	private ProgressDialog loadingDialog;
	
	/**
	 * applyDefaults resets it to 0. setEntryFee multiplies the seat fee by it, treating anything
	 * below 1 as 1, and getRequiredSlots and getSelectedType both return it.
	 */
	public double currentAmount = 0;
	/**
	 * Set and read only through the accessors. The join methods take seat names straight from the
	 * four input fields, not from these strings.
	 */
	private String playerName = "";
	private String playerNameB = "";
	private String playerNameC = "";
	private String playerNameD = "";
	/**
	 * Set and read only through the accessors. The join methods take the node key from the
	 * launching intent's extras instead.
	 */
	private String matchKey = "";
	private String statsKey = "";
	private String ludoKey = "";
	/**
	 * Amount the join methods subtract from walletBalance. setEntryFee derives it from the
	 * per-seat fee, while setJoinCost overwrites it on its own and leaves seatFee as it was.
	 */
	private double joinCost = 0;
	// The match's fee for one seat; joinCost is this times the seats chosen, also when the match changes
	private double seatFee = 0;
	private double minAmount = 0;
	private double maxAmount = 0;
	/**
	 * Seats already taken in the match. A join method writes this value plus the seats it buys
	 * back as Player Join.
	 */
	private double playerJoinCount = 0;
	/**
	 * Seat capacity, set only through setPlayerNeed. getAvailableSlots subtracts playerJoinCount
	 * from it.
	 */
	private double playerNeed = 0;
	private double winningAmount = 0;
	/**
	 * Balance as last stored by the helpers. The join methods write this value minus joinCost back
	 * as the new Balance, without rereading it from the database first.
	 */
	private double walletBalance = 0;
	/**
	 * Scratch maps for updateChildren. Each join method assigns a fresh map to a field before
	 * filling it.
	 */
	private HashMap<String, Object> matchUpdates = new HashMap<>();
	private HashMap<String, Object> balanceUpdates = new HashMap<>();
	/**
	 * Raised by exactly one on every join call, whether one, two or four seats are taken.
	 */
	private double totalPlayed = 0;
	private HashMap<String, Object> playerUpdates = new HashMap<>();
	private HashMap<String, Object> statisticsUpdates = new HashMap<>();
	/**
	 * The user's X counter. A join writes xValue + 1 back to the user node, while the statistics
	 * record stores the value before the increment as St Player.
	 */
	private double xValue = 0;
	/**
	 * Only the exact string "False" makes a join method also set the user's Statistics to True.
	 * The empty default adds nothing.
	 */
	private String statsFlag = "";
	/**
	 * Written under the user's uid on the match node and as FCM on every joining record. It stays
	 * empty until a helper sets it.
	 */
	private String fcmToken = "";
	/**
	 * Written by setSelectedAmount, setTotalAmount, setPlayerCount and setSelectedPlayers, and
	 * returned by the matching getters. The join methods do not read it.
	 */
	private double selectedAmount = 0;
	/**
	 * Base seat position. The n-th seat a join writes gets playerPosition + n, so with 10 a
	 * four-seat join writes positions 11, 12, 13 and 14.
	 */
	private double playerPosition = 0;
	private HashMap<String, Object> ludoUpdates = new HashMap<>();
	private String tokenA = "";
	private String tokenB = "";
	private String tokenC = "";
	private String tokenD = "";
	private String tokenE = "";
	private String tokenF = "";
	private String tokenG = "";
	private String tokenH = "";
	/**
	 * Replaced wholesale by setPlayerList, which stores the caller's list reference rather than a
	 * copy of it.
	 */
	private ArrayList<HashMap<String, Object>> playerList = new ArrayList<>();
	
	/**
	 * A single Intent instance, returned by getIntentHolder and by four more alias getters. Every
	 * helper that fills it works on the same object.
	 */
	private Intent intentHolder = new Intent();
	/**
	 * Top-level nodes: one record per seat goes under XeRoX_Joining and one per join under
	 * XeRoX_Statistics. Seat totals go under XeRoX_FreeFire or XeRoX_Ludo depending on the game,
	 * and balances go under XeRoX_Users.
	 */
	private DatabaseReference joiningRef = database.getReference("XeRoX_Joining");
	private DatabaseReference statisticsRef = database.getReference("XeRoX_Statistics");
	private DatabaseReference freeFireRef = database.getReference("XeRoX_FreeFire");
	/**
	 * Captured once at construction. The join methods format their Time field from it, so the
	 * stamp is whatever time this Calendar holds when they run, not a fresh clock read.
	 */
	private Calendar calendar = Calendar.getInstance();
	private DatabaseReference usersRef = database.getReference("XeRoX_Users");
	private DatabaseReference ludoRef = database.getReference("XeRoX_Ludo");
	
	// Static accessors for state shared with the helper classes
	public static void setCurrentAmount(NrNuruddinJoinActivity activity, double value) {
		// Plain field write that does not recompute joinCost. A change of seat count reaches the
		// fee only when setEntryFee runs again.
		activity.currentAmount = value;
	}
	
	public static double getCurrentAmount(NrNuruddinJoinActivity activity) {
		return activity.currentAmount;
	}
	
	public static void setPlayerName(NrNuruddinJoinActivity activity, String value) {
		activity.playerName = value;
	}
	
	public static String getPlayerName(NrNuruddinJoinActivity activity) {
		return activity.playerName;
	}
	
	public static String getMatchKey(NrNuruddinJoinActivity activity) {
		return activity.matchKey;
	}
	
	public static void setMatchKey(NrNuruddinJoinActivity activity, String value) {
		activity.matchKey = value;
	}
	
	public static void setStatsKey(NrNuruddinJoinActivity activity, String value) {
		activity.statsKey = value;
	}
	
	public static String getStatsKey(NrNuruddinJoinActivity activity) {
		return activity.statsKey;
	}
	
	public static void setLudoKey(NrNuruddinJoinActivity activity, String value) {
		activity.ludoKey = value;
	}
	
	public static String getLudoKey(NrNuruddinJoinActivity activity) {
		return activity.ludoKey;
	}
	
	/**
	 * Returns the total already multiplied by the seat count. getSeatFee gives the per-seat
	 * amount.
	 */
	public static double getJoinCost(NrNuruddinJoinActivity activity) {
		return activity.joinCost;
	}
	
	/**
	 * Overwrites joinCost directly while seatFee keeps its value. A later setEntryFee call
	 * replaces whatever amount is set here.
	 */
	public static void setJoinCost(NrNuruddinJoinActivity activity, double value) {
		activity.joinCost = value;
	}
	
	public static void setMinAmount(NrNuruddinJoinActivity activity, double value) {
		activity.minAmount = value;
	}
	
	public static double getMinAmount(NrNuruddinJoinActivity activity) {
		return activity.minAmount;
	}
	
	public static double getMaxAmount(NrNuruddinJoinActivity activity) {
		return activity.maxAmount;
	}
	
	public static void setMaxAmount(NrNuruddinJoinActivity activity, double value) {
		activity.maxAmount = value;
	}
	
	public static void setPlayerJoinCount(NrNuruddinJoinActivity activity, double value) {
		activity.playerJoinCount = value;
	}
	
	public static double getPlayerJoinCount(NrNuruddinJoinActivity activity) {
		return activity.playerJoinCount;
	}
	
	public static void setWinningAmount(NrNuruddinJoinActivity activity, double value) {
		activity.winningAmount = value;
	}
	
	public static double getWinningAmount(NrNuruddinJoinActivity activity) {
		return activity.winningAmount;
	}
	
	public static double getWalletBalance(NrNuruddinJoinActivity activity) {
		return activity.walletBalance;
	}
	
	public static void setWalletBalance(NrNuruddinJoinActivity activity, double value) {
		activity.walletBalance = value;
	}
	
	public static void setTotalPlayed(NrNuruddinJoinActivity activity, double value) {
		activity.totalPlayed = value;
	}
	
	public static void setXValue(NrNuruddinJoinActivity activity, double value) {
		activity.xValue = value;
	}
	
	public static void setStatsFlag(NrNuruddinJoinActivity activity, String value) {
		activity.statsFlag = value;
	}
	
	public static void setFcmToken(NrNuruddinJoinActivity activity, String value) {
		activity.fcmToken = value;
	}
	
	public static void setSelectedAmount(NrNuruddinJoinActivity activity, double value) {
		activity.selectedAmount = value;
	}
	
	public static double getSelectedAmount(NrNuruddinJoinActivity activity) {
		return activity.selectedAmount;
	}
	
	public static double getPlayerPosition(NrNuruddinJoinActivity activity) {
		return activity.playerPosition;
	}
	
	public static void setPlayerPosition(NrNuruddinJoinActivity activity, double value) {
		activity.playerPosition = value;
	}
	
	/**
	 * Takes a raw ArrayList and stores it as is. The field's declared element type of String-keyed
	 * maps is not checked at runtime, so any list gets through.
	 */
	public static void setPlayerList(NrNuruddinJoinActivity activity, ArrayList list) {
		activity.playerList = list;
	}
	
	public static ArrayList getPlayerList(NrNuruddinJoinActivity activity) {
		return activity.playerList;
	}
	
	/**
	 * These getters return the views bound in initViews. Before onCreate has run, every one of
	 * them returns null.
	 */
	public static LinearLayout getBodyLayout(NrNuruddinJoinActivity activity) {
		return activity.bodyLayout;
	}
	
	public static LinearLayout getFooterPanel(NrNuruddinJoinActivity activity) {
		return activity.footerPanel;
	}
	
	public static LinearLayout getWalletLayout(NrNuruddinJoinActivity activity) {
		return activity.walletLayout;
	}
	
	public static LinearLayout getTabOneLayout(NrNuruddinJoinActivity activity) {
		return activity.tabOneLayout;
	}
	
	public static LinearLayout getTabTwoLayout(NrNuruddinJoinActivity activity) {
		return activity.tabTwoLayout;
	}
	
	public static LinearLayout getTabThreeLayout(NrNuruddinJoinActivity activity) {
		return activity.tabThreeLayout;
	}
	
	public static LinearLayout getTabFourLayout(NrNuruddinJoinActivity activity) {
		return activity.tabFourLayout;
	}
	
	public static TextView getTabOneTitle(NrNuruddinJoinActivity activity) {
		return activity.tabOneTitle;
	}
	
	public static TextView getTabTwoTitle(NrNuruddinJoinActivity activity) {
		return activity.tabTwoTitle;
	}
	
	public static TextView getRadioTitleA(NrNuruddinJoinActivity activity) {
		return activity.radioTitleA;
	}
	
	public static TextView getRadioTitleB(NrNuruddinJoinActivity activity) {
		return activity.radioTitleB;
	}
	
	public static RadioButton getRadioA(NrNuruddinJoinActivity activity) {
		return activity.radioA;
	}
	
	public static RadioButton getRadioB(NrNuruddinJoinActivity activity) {
		return activity.radioB;
	}
	
	public static RadioButton getRadioC(NrNuruddinJoinActivity activity) {
		return activity.radioC;
	}
	
	public static LinearLayout getJoinButtonLayoutA(NrNuruddinJoinActivity activity) {
		return activity.joinButtonLayoutA;
	}
	
	public static LinearLayout getPanelLayout(NrNuruddinJoinActivity activity) {
		return activity.panelLayout;
	}
	
	public static LinearLayout getJoinButtonLayoutB(NrNuruddinJoinActivity activity) {
		return activity.joinButtonLayoutB;
	}
	
	public static EditText getNameInputA(NrNuruddinJoinActivity activity) {
		return activity.nameInputA;
	}
	
	public static EditText getNameInputB(NrNuruddinJoinActivity activity) {
		return activity.nameInputB;
	}
	
	public static EditText getNameInputC(NrNuruddinJoinActivity activity) {
		return activity.nameInputC;
	}
	
	public static EditText getNameInputD(NrNuruddinJoinActivity activity) {
		return activity.nameInputD;
	}
	
	public static TextView getNameText(NrNuruddinJoinActivity activity) {
		return activity.nameText;
	}
	
	public static TextView getJoinCountText(NrNuruddinJoinActivity activity) {
		return activity.joinCountText;
	}
	
	public static TextView getPaidAmountText(NrNuruddinJoinActivity activity) {
		return activity.paidAmountText;
	}
	
	public static TextView getFeeText(NrNuruddinJoinActivity activity) {
		return activity.feeText;
	}
	
	public static LinearLayout getTabPanelSeven(NrNuruddinJoinActivity activity) {
		return activity.tabPanelSeven;
	}
	
	public static TextView getCountdownText(NrNuruddinJoinActivity activity) {
		return activity.countdownText;
	}
	
	public static LinearLayout getMatchLayout(NrNuruddinJoinActivity activity) {
		return activity.matchLayout;
	}
	
	public static TextView getSectionTitle(NrNuruddinJoinActivity activity) {
		return activity.sectionTitle;
	}
	
	public static LinearLayout getProfileLayout(NrNuruddinJoinActivity activity) {
		return activity.profileLayout;
	}
	
	public static TextView getNameTextC(NrNuruddinJoinActivity activity) {
		return activity.nameTextC;
	}
	
	public static LinearLayout getJoinStatusLayout(NrNuruddinJoinActivity activity) {
		return activity.joinStatusLayout;
	}
	
	public static TextView getWalletText(NrNuruddinJoinActivity activity) {
		return activity.walletText;
	}
	
	public static TextView getSectionLabel(NrNuruddinJoinActivity activity) {
		return activity.sectionLabel;
	}
	
	public static TextView getTabPanelSixTitle(NrNuruddinJoinActivity activity) {
		return activity.tabPanelSixTitle;
	}
	
	public static TextView getBonusText(NrNuruddinJoinActivity activity) {
		return activity.bonusText;
	}
	
	public static TextView getSummaryTitle(NrNuruddinJoinActivity activity) {
		return activity.summaryTitle;
	}
	
	public static TextView getProgressText(NrNuruddinJoinActivity activity) {
		return activity.progressText;
	}
	
	public static TextView getTimeText(NrNuruddinJoinActivity activity) {
		return activity.timeText;
	}
	
	public static TextView getBalanceText(NrNuruddinJoinActivity activity) {
		return activity.balanceText;
	}
	
	public static TextView getPlayerCountText(NrNuruddinJoinActivity activity) {
		return activity.playerCountText;
	}
	
	public static TextView getJoinLabel(NrNuruddinJoinActivity activity) {
		return activity.joinLabel;
	}
	
	public static Button getActionButton(NrNuruddinJoinActivity activity) {
		return activity.actionButton;
	}
	
	/**
	 * Returns the shared Intent itself, not a new one. Extras a helper puts on it stay there for
	 * the next helper that reads it.
	 */
	public static Intent getIntentHolder(NrNuruddinJoinActivity activity) {
		return activity.intentHolder;
	}
	
	/**
	 * Null until initViews assigns it, so helpers may call this only after onCreate.
	 */
	public static SharedPreferences getPrefs(NrNuruddinJoinActivity activity) {
		return activity.prefs;
	}
	
	/**
	 * Same reference that the join methods write seat records under and that JoinChildListener
	 * watches.
	 */
	public static DatabaseReference getJoiningRef(NrNuruddinJoinActivity activity) {
		return activity.joiningRef;
	}
	
	/**
	 * Returns the shared Calendar object itself. If a helper sets its time, that changes the Time
	 * stamp the join methods write next.
	 */
	public static Calendar getCalendar(NrNuruddinJoinActivity activity) {
		return activity.calendar;
	}
	
	// Names the helper classes use for the same state
	public static TextView getEntryFeeView(NrNuruddinJoinActivity activity) { return activity.entryFeeText; }
	/**
	 * In each pair below, both getters return the same TextView. For example, getEntryFeeView and
	 * getEntryFeeLabel both give entryFeeText, so text set through one name shows through the
	 * other.
	 */
	public static TextView getEntryFeeLabel(NrNuruddinJoinActivity activity) { return activity.entryFeeText; }
	public static TextView getPrizeView(NrNuruddinJoinActivity activity) { return activity.bonusAmountText; }
	public static TextView getPrizeLabel(NrNuruddinJoinActivity activity) { return activity.bonusAmountText; }
	public static TextView getMatchTitleView(NrNuruddinJoinActivity activity) { return activity.headerTitle; }
	public static TextView getTitleLabel(NrNuruddinJoinActivity activity) { return activity.headerTitle; }
	/**
	 * getFreeView and getEntryFeeLabelAlt return feeText, which is a different view from
	 * entryFeeText above.
	 */
	public static TextView getFreeView(NrNuruddinJoinActivity activity) { return activity.feeText; }
	public static TextView getEntryFeeLabelAlt(NrNuruddinJoinActivity activity) { return activity.feeText; }
	public static TextView getPaizeView(NrNuruddinJoinActivity activity) { return activity.infoText; }
	public static TextView getPrizeLabelAlt(NrNuruddinJoinActivity activity) { return activity.infoText; }
	public static TextView getTitleView(NrNuruddinJoinActivity activity) { return activity.subtitleText; }
	public static TextView getTitleLabelAlt(NrNuruddinJoinActivity activity) { return activity.subtitleText; }
	public static TextView getTitleViewB(NrNuruddinJoinActivity activity) { return activity.nameText; }
	public static TextView getTitleLabelAlt2(NrNuruddinJoinActivity activity) { return activity.nameText; }
	/**
	 * statusText and joinStatusText are two distinct views, and each is reachable under two names.
	 */
	public static TextView getSpotsLeftView(NrNuruddinJoinActivity activity) { return activity.statusText; }
	public static TextView getSpotsLabel(NrNuruddinJoinActivity activity) { return activity.statusText; }
	public static TextView getRegistrationView(NrNuruddinJoinActivity activity) { return activity.joinStatusText; }
	public static TextView getRegistrationLabel(NrNuruddinJoinActivity activity) { return activity.joinStatusText; }
	/**
	 * Four names lead to joinButtonLayoutA, which initViews wires to JoinButtonClickListener. A
	 * click listener set through any of these names replaces that one.
	 */
	public static LinearLayout getSoloLayout(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutA; }
	public static LinearLayout getSoloSlot(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutA; }
	public static LinearLayout getSoloButton(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutA; }
	public static LinearLayout getSecondaryView(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutA; }
	/**
	 * Four names for panelLayout, which initViews wires to AddMoneyClickListener.
	 */
	public static LinearLayout getDuoLayout(NrNuruddinJoinActivity activity) { return activity.panelLayout; }
	public static LinearLayout getDuoSlot(NrNuruddinJoinActivity activity) { return activity.panelLayout; }
	public static LinearLayout getDuoButton(NrNuruddinJoinActivity activity) { return activity.panelLayout; }
	public static LinearLayout getPrimaryView(NrNuruddinJoinActivity activity) { return activity.panelLayout; }
	/**
	 * Two names for joinButtonLayoutB, which initViews wires to JoinClickListener2.
	 */
	public static LinearLayout getSquadButton(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutB; }
	public static LinearLayout getTertiaryView(NrNuruddinJoinActivity activity) { return activity.joinButtonLayoutB; }
	/**
	 * Returns actionButton, which carries JoinClickListener and the ripple background from
	 * applyDefaults.
	 */
	public static Button getJoinButton(NrNuruddinJoinActivity activity) { return activity.actionButton; }
	/**
	 * These four return joinStatusLayout, not the joinLayout field. joinLayout has no accessor
	 * here and is wired to JoinClickListener3.
	 */
	public static LinearLayout getJoinLayout(NrNuruddinJoinActivity activity) { return activity.joinStatusLayout; }
	public static LinearLayout getAddMoneyButton(NrNuruddinJoinActivity activity) { return activity.joinStatusLayout; }
	public static LinearLayout getAddMoneyView(NrNuruddinJoinActivity activity) { return activity.joinStatusLayout; }
	public static LinearLayout getLowBalanceView(NrNuruddinJoinActivity activity) { return activity.joinStatusLayout; }
	/**
	 * The join methods read seat names from these inputs in this order: field 1 for the first
	 * seat, field 2 for the second, and fields 3 and 4 only in the four-seat joins.
	 */
	public static EditText getPlayerField1(NrNuruddinJoinActivity activity) { return activity.nameInputA; }
	public static EditText getPlayerField2(NrNuruddinJoinActivity activity) { return activity.nameInputB; }
	public static EditText getPlayerField3(NrNuruddinJoinActivity activity) { return activity.nameInputC; }
	public static EditText getPlayerField4(NrNuruddinJoinActivity activity) { return activity.nameInputD; }
	/**
	 * radioA, radioB and radioC each get a different check listener in initViews. getCheckBox1 and
	 * getCheckBox2 are further names for radioA and radioC.
	 */
	public static RadioButton getOptionA(NrNuruddinJoinActivity activity) { return activity.radioA; }
	public static RadioButton getCheckBox1(NrNuruddinJoinActivity activity) { return activity.radioA; }
	public static RadioButton getOptionB(NrNuruddinJoinActivity activity) { return activity.radioB; }
	public static RadioButton getOptionC(NrNuruddinJoinActivity activity) { return activity.radioC; }
	public static RadioButton getCheckBox2(NrNuruddinJoinActivity activity) { return activity.radioC; }
	/**
	 * Three names for paidAmountText. The statistics record copies this view's text verbatim as
	 * Paid, so whatever a helper shows here is what gets stored.
	 */
	public static TextView getCountText(NrNuruddinJoinActivity activity) { return activity.paidAmountText; }
	public static TextView getAmountText(NrNuruddinJoinActivity activity) { return activity.paidAmountText; }
	public static TextView getTotalFeeText(NrNuruddinJoinActivity activity) { return activity.paidAmountText; }
	/**
	 * getRowA to getRowD map to optionLayoutA to D, and getRowE to getRowK map in order to
	 * tabPanelOne to Seven. Neither initLayout nor applyDefaults changes the visibility of these
	 * rows.
	 */
	public static LinearLayout getRowA(NrNuruddinJoinActivity activity) { return activity.optionLayoutA; }
	public static LinearLayout getRowB(NrNuruddinJoinActivity activity) { return activity.optionLayoutB; }
	public static LinearLayout getRowC(NrNuruddinJoinActivity activity) { return activity.optionLayoutC; }
	public static LinearLayout getRowD(NrNuruddinJoinActivity activity) { return activity.optionLayoutD; }
	public static LinearLayout getRowE(NrNuruddinJoinActivity activity) { return activity.tabPanelOne; }
	public static LinearLayout getRowF(NrNuruddinJoinActivity activity) { return activity.tabPanelTwo; }
	public static LinearLayout getRowG(NrNuruddinJoinActivity activity) { return activity.tabPanelThree; }
	public static LinearLayout getRowH(NrNuruddinJoinActivity activity) { return activity.tabPanelFour; }
	public static LinearLayout getRowI(NrNuruddinJoinActivity activity) { return activity.tabPanelFive; }
	public static LinearLayout getRowJ(NrNuruddinJoinActivity activity) { return activity.tabPanelSix; }
	public static LinearLayout getRowK(NrNuruddinJoinActivity activity) { return activity.tabPanelSeven; }
	/**
	 * getNameTextD and getPlayers4View below return summaryText, not a field named after them.
	 */
	public static TextView getNameTextA(NrNuruddinJoinActivity activity) { return activity.nameTextA; }
	public static TextView getPlayer1View(NrNuruddinJoinActivity activity) { return activity.nameTextA; }
	public static TextView getNameTextB(NrNuruddinJoinActivity activity) { return activity.nameTextB; }
	public static TextView getPlayers2View(NrNuruddinJoinActivity activity) { return activity.nameTextB; }
	public static TextView getPlayers3View(NrNuruddinJoinActivity activity) { return activity.nameTextC; }
	public static TextView getNameTextD(NrNuruddinJoinActivity activity) { return activity.summaryText; }
	public static TextView getPlayers4View(NrNuruddinJoinActivity activity) { return activity.summaryText; }
	/**
	 * Returns bonusText.
	 */
	public static TextView getTimeView(NrNuruddinJoinActivity activity) { return activity.bonusText; }
	/**
	 * Several panel getters return fields whose names differ from theirs: getDetailsLayout gives
	 * radioGroupLayout, getPlayerPanel sectionLayout, getInfoPanel bonusLayout and getJoinPanel
	 * tabTwoPanel.
	 */
	public static LinearLayout getIntroView(NrNuruddinJoinActivity activity) { return activity.featureLayout; }
	public static LinearLayout getOptionsLayout(NrNuruddinJoinActivity activity) { return activity.optionsLayout; }
	public static LinearLayout getDetailsLayout(NrNuruddinJoinActivity activity) { return activity.radioGroupLayout; }
	public static LinearLayout getPlayerPanel(NrNuruddinJoinActivity activity) { return activity.sectionLayout; }
	public static LinearLayout getInfoPanel(NrNuruddinJoinActivity activity) { return activity.bonusLayout; }
	public static LinearLayout getJoinPanel(NrNuruddinJoinActivity activity) { return activity.tabTwoPanel; }
	/**
	 * Four more names for intentHolder. createSuccessIntent returns the existing instance and
	 * builds nothing new.
	 */
	public static Intent getCurrentIntent(NrNuruddinJoinActivity activity) { return activity.intentHolder; }
	public static Intent getSuccessIntent(NrNuruddinJoinActivity activity) { return activity.intentHolder; }
	public static Intent getJoinIntent(NrNuruddinJoinActivity activity) { return activity.intentHolder; }
	public static Intent createSuccessIntent(NrNuruddinJoinActivity activity) { return activity.intentHolder; }
	/**
	 * Returns joiningRef only. No accessor here exposes the other four references.
	 */
	public static DatabaseReference getDatabaseRef(NrNuruddinJoinActivity activity) { return activity.joiningRef; }
	/**
	 * Five readers of joinCost, the total already multiplied by the seat count.
	 */
	public static double getEntryFee(NrNuruddinJoinActivity activity) { return activity.joinCost; }
	public static double getEntryFeeAmount(NrNuruddinJoinActivity activity) { return activity.joinCost; }
	public static double getRequiredAmount(NrNuruddinJoinActivity activity) { return activity.joinCost; }
	public static double getTotalFee(NrNuruddinJoinActivity activity) { return activity.joinCost; }
	public static double getEntryAmount(NrNuruddinJoinActivity activity) { return activity.joinCost; }
	/**
	 * Both names return walletBalance, the same field as getWalletBalance.
	 */
	public static double getWalletAmount(NrNuruddinJoinActivity activity) { return activity.walletBalance; }
	public static double getBalance(NrNuruddinJoinActivity activity) { return activity.walletBalance; }
	/**
	 * Same field as getPlayerJoinCount.
	 */
	public static double getPlayerJoined(NrNuruddinJoinActivity activity) { return activity.playerJoinCount; }
	/**
	 * These two getters are the only readers of playerNeed besides getAvailableSlots.
	 */
	public static double getPlayerNeedCount(NrNuruddinJoinActivity activity) { return activity.playerNeed; }
	public static double getPlayerNeeded(NrNuruddinJoinActivity activity) { return activity.playerNeed; }
	/**
	 * Both names return currentAmount, the multiplier that setEntryFee uses.
	 */
	public static double getRequiredSlots(NrNuruddinJoinActivity activity) { return activity.currentAmount; }
	public static double getSelectedType(NrNuruddinJoinActivity activity) { return activity.currentAmount; }
	/**
	 * Three more readers of selectedAmount, alongside getSelectedAmount.
	 */
	public static double getTotalAmount(NrNuruddinJoinActivity activity) { return activity.selectedAmount; }
	public static double getPlayerCount(NrNuruddinJoinActivity activity) { return activity.selectedAmount; }
	public static double getSelectedPlayers(NrNuruddinJoinActivity activity) { return activity.selectedAmount; }
	/**
	 * Return the stored name strings. These can differ from the input fields the join methods
	 * actually read.
	 */
	public static String getNameValueA(NrNuruddinJoinActivity activity) { return activity.playerName; }
	public static String getNameValueB(NrNuruddinJoinActivity activity) { return activity.playerNameB; }
	public static String getNameValueC(NrNuruddinJoinActivity activity) { return activity.playerNameC; }
	public static String getNameValueD(NrNuruddinJoinActivity activity) { return activity.playerNameD; }
	/**
	 * Math.max keeps a zero or negative seat count from zeroing the fee. With seat fee 20,
	 * currentAmount 0 gives joinCost 20, 2 gives 40 and 4 gives 80. A fractional count such as 1.5
	 * multiplies as is, giving 30.
	 */
	public static void setEntryFee(NrNuruddinJoinActivity activity, double value) { activity.seatFee = value; activity.joinCost = value * Math.max(1, activity.currentAmount); }
	public static double getSeatFee(NrNuruddinJoinActivity activity) { return activity.seatFee; }
	/**
	 * Writes the same field as setWalletBalance.
	 */
	public static void setBalance(NrNuruddinJoinActivity activity, double value) { activity.walletBalance = value; }
	/**
	 * Writes the same field as setPlayerJoinCount.
	 */
	public static void setPlayerJoin(NrNuruddinJoinActivity activity, double value) { activity.playerJoinCount = value; }
	/**
	 * The only writer of playerNeed.
	 */
	public static void setPlayerNeed(NrNuruddinJoinActivity activity, double value) { activity.playerNeed = value; }
	/**
	 * Three more writers of selectedAmount, alongside setSelectedAmount.
	 */
	public static void setTotalAmount(NrNuruddinJoinActivity activity, double value) { activity.selectedAmount = value; }
	public static void setPlayerCount(NrNuruddinJoinActivity activity, double value) { activity.selectedAmount = value; }
	public static void setSelectedPlayers(NrNuruddinJoinActivity activity, double value) { activity.selectedAmount = value; }
	/**
	 * Writes statsFlag, the same field as setStatsFlag, so only the exact value "False" triggers
	 * the Statistics write.
	 */
	public static void setStatistics(NrNuruddinJoinActivity activity, String value) { activity.statsFlag = value; }
	/**
	 * These three are the only writers of the second to fourth name strings.
	 */
	public static void setPlayerNameB(NrNuruddinJoinActivity activity, String value) { activity.playerNameB = value; }
	public static void setPlayerNameC(NrNuruddinJoinActivity activity, String value) { activity.playerNameC = value; }
	public static void setPlayerNameD(NrNuruddinJoinActivity activity, String value) { activity.playerNameD = value; }
	// Free seats: players needed minus players joined
	public static double getAvailableSlots(NrNuruddinJoinActivity activity) { return activity.playerNeed - activity.playerJoinCount; }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nr_nuruddin_join);
		// initViews must run before initLayout, because applyDefaults, called from initLayout,
		// styles views that initViews binds.
		initViews(savedInstanceState);
		// Runs after initViews has already attached the database listeners and fetched
		// FirebaseAuth. The database and its references were obtained earlier still, when the
		// activity was constructed.
		FirebaseApp.initializeApp(this);
		initLayout();
	}
	
	/**
	 * Binds every view from R.layout.nr_nuruddin_join, opens the preferences, then wires the
	 * listeners. The child-event listeners are attached only after all views are bound, so no
	 * callback can find a view field still null.
	 */
	private void initViews(Bundle savedInstanceState) {
		mainLayout = findViewById(R.id.mainLayout);
		scrollView = findViewById(R.id.scrollView);
		headerLayout = findViewById(R.id.headerLayout);
		backButton = findViewById(R.id.backButton);
		titleText = findViewById(R.id.titleText);
		sidebarLayout = findViewById(R.id.sidebarLayout);
		headerCard = findViewById(R.id.headerCard);
		bodyLayout = findViewById(R.id.bodyLayout);
		footerPanel = findViewById(R.id.footerPanel);
		sliderLayout = findViewById(R.id.sliderLayout);
		cardOne = findViewById(R.id.cardOne);
		cardTwo = findViewById(R.id.cardTwo);
		walletLayout = findViewById(R.id.walletLayout);
		featureLayout = findViewById(R.id.featureLayout);
		tabOneIcon = findViewById(R.id.tabOneIcon);
		subtitleText = findViewById(R.id.subtitleText);
		tabTwoPanel = findViewById(R.id.tabTwoPanel);
		tabThreeTitle = findViewById(R.id.tabThreeTitle);
		footerLayoutB = findViewById(R.id.footerLayoutB);
		headerTitle = findViewById(R.id.headerTitle);
		sectionLayout = findViewById(R.id.sectionLayout);
		infoLabel = findViewById(R.id.infoLabel);
		bonusAmountText = findViewById(R.id.bonusAmountText);
		tabThreeSubtitle = findViewById(R.id.tabThreeSubtitle);
		headerText = findViewById(R.id.headerText);
		footerLayoutA = findViewById(R.id.footerLayoutA);
		radioGroupLayout = findViewById(R.id.radioGroupLayout);
		tabOneLayout = findViewById(R.id.tabOneLayout);
		tabTwoLayout = findViewById(R.id.tabTwoLayout);
		tabThreeLayout = findViewById(R.id.tabThreeLayout);
		tabFourLayout = findViewById(R.id.tabFourLayout);
		tabOneTitle = findViewById(R.id.tabOneTitle);
		tabTwoTitle = findViewById(R.id.tabTwoTitle);
		summaryText = findViewById(R.id.summaryText);
		radioLayout = findViewById(R.id.radioLayout);
		radioTitleA = findViewById(R.id.radioTitleA);
		radioTitleB = findViewById(R.id.radioTitleB);
		radioA = findViewById(R.id.radioA);
		radioB = findViewById(R.id.radioB);
		radioC = findViewById(R.id.radioC);
		joinButtonLayoutA = findViewById(R.id.joinButtonLayoutA);
		panelLayout = findViewById(R.id.panelLayout);
		joinButtonLayoutB = findViewById(R.id.joinButtonLayoutB);
		entryFeeText = findViewById(R.id.entryFeeText);
		sortText = findViewById(R.id.sortText);
		joinHintText = findViewById(R.id.joinHintText);
		nameInputA = findViewById(R.id.nameInputA);
		nameInputB = findViewById(R.id.nameInputB);
		nameInputC = findViewById(R.id.nameInputC);
		nameInputD = findViewById(R.id.nameInputD);
		nameText = findViewById(R.id.nameText);
		tabPanelOne = findViewById(R.id.tabPanelOne);
		tabPanelTwoTitle = findViewById(R.id.tabPanelTwoTitle);
		tabPanelTwo = findViewById(R.id.tabPanelTwo);
		multiplierText = findViewById(R.id.multiplierText);
		tabPanelThree = findViewById(R.id.tabPanelThree);
		totalLabel = findViewById(R.id.totalLabel);
		joinCountText = findViewById(R.id.joinCountText);
		joinStatusText = findViewById(R.id.joinStatusText);
		paidAmountText = findViewById(R.id.paidAmountText);
		tabPanelFour = findViewById(R.id.tabPanelFour);
		feeText = findViewById(R.id.feeText);
		cardSix = findViewById(R.id.cardSix);
		bonusLayout = findViewById(R.id.bonusLayout);
		tabPanelFive = findViewById(R.id.tabPanelFive);
		infoText = findViewById(R.id.infoText);
		statusText = findViewById(R.id.statusText);
		tabPanelSeven = findViewById(R.id.tabPanelSeven);
		countdownText = findViewById(R.id.countdownText);
		matchLayout = findViewById(R.id.matchLayout);
		sectionTitle = findViewById(R.id.sectionTitle);
		profileLayout = findViewById(R.id.profileLayout);
		nameTextC = findViewById(R.id.nameTextC);
		joinStatusLayout = findViewById(R.id.joinStatusLayout);
		walletText = findViewById(R.id.walletText);
		optionsLayout = findViewById(R.id.optionsLayout);
		cardThree = findViewById(R.id.cardThree);
		cardFour = findViewById(R.id.cardFour);
		sectionLabel = findViewById(R.id.sectionLabel);
		tabPanelSixTitle = findViewById(R.id.tabPanelSixTitle);
		tabPanelSix = findViewById(R.id.tabPanelSix);
		bonusText = findViewById(R.id.bonusText);
		summaryTitle = findViewById(R.id.summaryTitle);
		progressText = findViewById(R.id.progressText);
		timeText = findViewById(R.id.timeText);
		balanceText = findViewById(R.id.balanceText);
		playerCountText = findViewById(R.id.playerCountText);
		optionLayoutC = findViewById(R.id.optionLayoutC);
		optionLayoutD = findViewById(R.id.optionLayoutD);
		optionLayoutA = findViewById(R.id.optionLayoutA);
		optionLayoutB = findViewById(R.id.optionLayoutB);
		addMoneyLayout = findViewById(R.id.addMoneyLayout);
		actionLabel = findViewById(R.id.actionLabel);
		confirmLayout = findViewById(R.id.confirmLayout);
		actionHint = findViewById(R.id.actionHint);
		dialogLayout = findViewById(R.id.dialogLayout);
		arrowIcon = findViewById(R.id.arrowIcon);
		nameTextA = findViewById(R.id.nameTextA);
		joinLayout = findViewById(R.id.joinLayout);
		nameTextB = findViewById(R.id.nameTextB);
		joinLabel = findViewById(R.id.joinLabel);
		actionButton = findViewById(R.id.actionButton);
		// MODE_PRIVATE keeps the file readable only by this app. Other screens that open the same
		// file name share its Slide flag.
		prefs = getSharedPreferences("Slid_Animation_XeRoX", Activity.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		firebaseAuth = FirebaseAuth.getInstance();
		
		// A tap on the back arrow goes to SlideSeenClickListener, while the system back key goes
		// to onBackPressed below.
		backButton.setOnClickListener(new SlideSeenClickListener(this));
		// Each radio button gets its own check listener, so a state change on one calls only that
		// button's helper.
		radioA.setOnCheckedChangeListener(new JoinCheckListener(this));
		radioB.setOnCheckedChangeListener(new JoinCheckChangeListener(this));
		radioC.setOnCheckedChangeListener(new JoinOptionToggleListener(this));
		// Each tappable area gets its own helper. joinLayout and actionButton are separate targets
		// with separate listeners.
		joinButtonLayoutA.setOnClickListener(new JoinButtonClickListener(this));
		panelLayout.setOnClickListener(new AddMoneyClickListener(this));
		joinButtonLayoutB.setOnClickListener(new JoinClickListener2(this));
		addMoneyLayout.setOnClickListener(new JoinVisibilityClickListener(this));
		confirmLayout.setOnClickListener(new JoinConfirmClickListener(this));
		dialogLayout.setOnClickListener(new TabToggleClickListener(this));
		joinLayout.setOnClickListener(new JoinClickListener3(this));
		actionButton.setOnClickListener(new JoinClickListener(this));
		
		// Each listener must later be removed from the same reference it was added to. The pairs
		// are joiningRef, statisticsRef, freeFireRef, usersRef and ludoRef, and onDestroy undoes
		// them in that order.
		joinChildListener = new JoinChildListener(this);
		joiningRef.addChildEventListener(joinChildListener);
		
		matchChildListener = new MatchChildListener5(this);
		statisticsRef.addChildEventListener(matchChildListener);
		
		joinActivityChildListener = new JoinActivityChildListener(this);
		freeFireRef.addChildEventListener(joinActivityChildListener);
		
		userDataListener = new UserDataListener(this);
		usersRef.addChildEventListener(userDataListener);
		
		joinRoomListener = new JoinRoomListener(this);
		ludoRef.addChildEventListener(joinRoomListener);
		
		// Each completion listener is built once with this activity as its only argument.
		saveCompleteListenerC = new SaveCompleteListenerC(this);
		saveCompleteListenerA = new SaveCompleteListenerA(this);
		saveCompleteListenerB = new SaveCompleteListenerB(this);
		deleteCompleteListenerB = new DeleteCompleteListenerB(this);
		signInCompleteListenerD = new SignInCompleteListenerD(this);
		deleteCompleteListener2 = new DeleteCompleteListener2(this);
		signInCompleteListenerC = new SignInCompleteListenerC(this);
		signInCompleteListener = new SignInCompleteListener(this);
		signInCompleteListenerB = new SignInCompleteListenerB(this);
		joinCompleteListener = new JoinCompleteListener(this);
	}
	
	/**
	 * Runs applyDefaults first, then hides the footer and all four tab layouts. This overrides the
	 * VISIBLE that applyDefaults just gave tabOneLayout, so after onCreate no tab is shown until a
	 * helper changes visibility.
	 */
	private void initLayout() {
		applyDefaults();
		// setSystemUiVisibility replaces the previous flags. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws
		// dark status icons, which suit the opaque white bar set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(0xFFFFFFFF);
		footerPanel.setVisibility(View.GONE);
		tabFourLayout.setVisibility(View.GONE);
		tabThreeLayout.setVisibility(View.GONE);
		tabTwoLayout.setVisibility(View.GONE);
		tabOneLayout.setVisibility(View.GONE);
		// The three seat-choice areas share radius 30 and colour 0xFFB39DDB, while the two action
		// areas below use 0xFF673AB7.
		joinButtonLayoutA.setBackground(new RoundedDrawable62(this).roundedFill(30, 0xFFB39DDB));
		panelLayout.setBackground(new JoinCornerDrawable(this).makeShape(30, 0xFFB39DDB));
		joinButtonLayoutB.setBackground(new JoinCornerDrawableAlt(this).makeShape(30, 0xFFB39DDB));
		addMoneyLayout.setBackground(new ActivityCornerDrawableAlt(this).setRadiusAndColor(30, 0xFF673AB7));
		confirmLayout.setBackground(new ActivityCornerDrawable(this).setRadiusAndColor(30, 0xFF673AB7));
	}
	
	// Back Button Press
	@Override
	public void onBackPressed() {
		// commit writes the flag synchronously, so it is stored before finish begins closing the
		// activity.
		prefs.edit().putString("Slide", "True").commit();
		// super.onBackPressed is not called here; finish closes the activity directly.
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Plays the custom slide transition once whenever the flag is present, then removes it.
		// Later starts use the default transition unless something sets the flag again.
		if ((prefs.contains("Slide"))) {
			overridePendingTransition(R.anim.anim_pumpkin_slide_in, R.anim.anim_water_melon_slide_out);
			prefs.edit().remove("Slide").commit();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the Timer drops any follow-up task a join scheduled but has not yet run.
		// Removing the listeners stops database callbacks into an activity that is being
		// destroyed.
		timer.cancel();
		joiningRef.removeEventListener(joinChildListener);
		statisticsRef.removeEventListener(matchChildListener);
		freeFireRef.removeEventListener(joinActivityChildListener);
		usersRef.removeEventListener(userDataListener);
		ludoRef.removeEventListener(joinRoomListener);
	}
	
	/**
	 * Resets currentAmount to 0, so a following setEntryFee charges one seat's fee, and reapplies
	 * the starting styles. Of the four tab layouts it leaves only tab one visible.
	 */
	public void applyDefaults() {
		currentAmount = 0;
		// Input backgrounds use corner radius 10 and a stroke of 3 in 0xFF000014 over a 0xFFFAFAFA
		// fill. Four different helper classes build them with the same arguments.
		nameInputA.setBackground(new JoinBorderDrawableAlt(this).makeShape(10, 3, 0xFF000014, 0xFFFAFAFA));
		nameInputB.setBackground(new JoinStrokedDrawable(this).roundedStrokeFill(10, 3, 0xFF000014, 0xFFFAFAFA));
		nameInputC.setBackground(new JoinBorderDrawable(this).makeShape(10, 3, 0xFF000014, 0xFFFAFAFA));
		nameInputD.setBackground(new JoinStrokedBackground(this).roundedStroked(10, 3, 0xFF000014, 0xFFFAFAFA));
		bodyLayout.setBackground(new JoinRoundedDrawable2(this).roundedFill(10, 0xFFFAFAFA));
		walletLayout.setBackground(new JoinRoundedBackground(this).roundedSolid(10, 0xFFFAFAFA));
		// Typeface.createFromAsset throws if fonts/harmonia.ttf is missing from the assets. Style
		// 0 is the normal style.
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), 0);
		// Purple fill, white ripple and corner radius 100. The zero-width stroke draws no border.
		applyRippleBackground(actionButton, "#673AB7", "#FFFFFF", 100, 0, "#FFFFFF");
		// The long-press helper receives the share string resource as its text.
		bindLongClick(backButton, getResources().getString(R.string.share));
		textColor = 0xFF000000;
		bg = 0xE6E0E0E0;
		tabOneLayout.setVisibility(View.VISIBLE);
		tabTwoLayout.setVisibility(View.GONE);
		tabThreeLayout.setVisibility(View.GONE);
		tabFourLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Takes one seat in the match whose key comes from the Match Key intent extra, and needs a
	 * signed-in Firebase user and that extra. Four separate updateChildren calls go out with no
	 * completion listener, so the method returns before any write is confirmed, and a failed write
	 * does not stop the others.
	 */
	public void joinMatchSingle() {
		matchUpdates = new HashMap<>();
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		// Casting to long before String.valueOf drops the ".0" a double would print. With
		// playerJoinCount 45.0, Player Join becomes "46", not "46.0".
		matchUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 1)));
		freeFireRef.child(getIntent().getStringExtra("Match Key")).updateChildren(matchUpdates);
		matchUpdates.clear();
		balanceUpdates = new HashMap<>();
		// The whole joinCost comes off once. The cast truncates toward zero, so a balance of 100
		// with joinCost 37.5 is stored as "62".
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		// String.equals is case-sensitive, so "false" or "FALSE" leave Statistics untouched.
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		// push() only generates a new unique child key on the client. Nothing is stored until
		// updateChildren writes the record under that key.
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		// The single seat takes the position right after playerPosition.
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		// Name here comes from the nameText view, not from the typed seat name.
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		// hh is the 12-hour clock and a is the AM/PM marker, so 14:05:09 prints as 02:05:09 PM. A
		// new SimpleDateFormat with the default locale is built on every call.
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		// Stores xValue before the increment: with xValue 7, the user node gets X "8" while St
		// Player is "7".
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The follow-up task runs once, on the Timer thread, after a random delay of about 400 to
		// 700 ms drawn by AppUtils.randomInt.
		timerTask = new JoinRefreshTask2(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
	
	/**
	 * Two-seat version of joinMatchSingle. Player Join grows by 2 and two joining records are
	 * written, but balance, Total Played and X change once and a single statistics record is
	 * added.
	 */
	public void joinMatchDouble() {
		matchUpdates = new HashMap<>();
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		// Adds both seats at once: with 45 joined, Player Join is written as "47".
		matchUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 2)));
		freeFireRef.child(getIntent().getStringExtra("Match Key")).updateChildren(matchUpdates);
		matchUpdates.clear();
		balanceUpdates = new HashMap<>();
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		// First seat: name from nameInputA, position playerPosition + 1.
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputB.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		// This record's key comes from statisticsRef rather than joiningRef. Push keys are made on
		// the client, and the record is still stored under joiningRef.
		playerUpdates.put("Key", statisticsRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		// Second seat: name from nameInputB, position playerPosition + 2.
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 2)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The two-seat match join schedules RefreshTimerTask as its follow-up.
		timerTask = new RefreshTimerTask(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
	
	/**
	 * Four-seat version: Player Join grows by 4, and one joining record is written per input
	 * field, A to D, each keyed from joiningRef. Balance, counters and the statistics record still
	 * change once.
	 */
	public void joinMatchQuad() {
		matchUpdates = new HashMap<>();
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		matchUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		// With 40 joined, Player Join is written as "44".
		matchUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 4)));
		freeFireRef.child(getIntent().getStringExtra("Match Key")).updateChildren(matchUpdates);
		matchUpdates.clear();
		balanceUpdates = new HashMap<>();
		// joinCost is deducted once, so any per-seat multiplication has to happen before this
		// call, through setEntryFee.
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputB.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 2)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputC.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 3)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputD.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Match Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		// The fourth seat takes playerPosition + 4 and its name from nameInputD.
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 4)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The four-seat match join schedules JoinRefreshTask as its follow-up.
		timerTask = new JoinRefreshTask(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
	
	/**
	 * Builds a rounded GradientDrawable and wraps it as the content of a RippleDrawable. bgColor
	 * and rippleColor must be strings that Color.parseColor accepts, or it throws
	 * IllegalArgumentException.
	 */
	public void applyRippleBackground(View view, String bgColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
		android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
		background.setColor(android.graphics.Color.parseColor(bgColor));
		background.setCornerRadius((float) cornerRadius);
		// Strips any '#' and adds one back, so "FFFFFF" and "#FFFFFF" both parse. The width is
		// truncated to int, so 2.9 becomes 2.
		background.setStroke((int) strokeWidth, android.graphics.Color.parseColor("#" + strokeColor.replace("#", "")));
		// A ColorStateList with one empty state set matches every view state, so the ripple always
		// uses this single colour.
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{ new int[]{} }, new int[]{ android.graphics.Color.parseColor(rippleColor) }), background, null);
		view.setBackground(rd);
	}
	
	/**
	 * true shows a non-cancelable loading dialog, and false dismisses it if it exists. The user
	 * cannot close it by back key or outside touch, so only showLoading(false) ends it.
	 */
	public void showLoading(boolean state) {
		if (state) {
			if (loadingDialog == null) {
				loadingDialog = new ProgressDialog(this);
				loadingDialog.setCancelable(false);
				loadingDialog.setCanceledOnTouchOutside(false);
				// Window features must be requested before any content is added, which is why this
				// runs only when the dialog is first created.
				loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				loadingDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
			}
			loadingDialog.show();
			// setContentView after show inflates progress_dialog anew on every true call. The card
			// and container found below therefore belong to this fresh copy.
			loadingDialog.setContentView(R.layout.progress_dialog);
			
			LinearLayout card = loadingDialog.findViewById(R.id.card);
			LinearLayout container = loadingDialog.findViewById(R.id.container);
			
			android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable();
			cardBg.setColor(android.graphics.Color.parseColor("#FFFFFF"));
			cardBg.setCornerRadius(20);
			cardBg.setStroke(0, android.graphics.Color.WHITE);
			card.setBackground(cardBg);
			
			// A new RadialProgress view goes into the freshly inflated container on each true
			// call, so only one is shown at a time.
			RadialProgress progress = new RadialProgress(this);
			container.addView(progress);
		}
		else {
			// The dialog is dismissed but kept, so the next true call reuses it without repeating
			// the window setup.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
		}
	}
	
	/**
	 * Attaches a JoinToastLongClickListener built with this activity, the view and the given text.
	 */
	public void bindLongClick(View view, String buttonText) {
		view.setOnLongClickListener(new JoinToastLongClickListener(this, view, buttonText));
	}
	
	/**
	 * Ludo version of joinMatchSingle. The seat counts go to XeRoX_Ludo under the Ludo Key extra,
	 * while the joining record still goes to XeRoX_Joining.
	 */
	public void joinLudoSingle() {
		ludoUpdates = new HashMap<>();
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		ludoUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 1)));
		ludoRef.child(getIntent().getStringExtra("Ludo Key")).updateChildren(ludoUpdates);
		ludoUpdates.clear();
		balanceUpdates = new HashMap<>();
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		// The record stores the ludo key in its Match Key field, the same field the match joins
		// use.
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The one-seat Ludo join schedules JoinPollTask as its follow-up.
		timerTask = new JoinPollTask(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
	
	/**
	 * Two-seat Ludo version: Player Join grows by 2 on the Ludo node, and two joining records are
	 * written under joiningRef.
	 */
	public void joinLudoDouble() {
		ludoUpdates = new HashMap<>();
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		ludoUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 2)));
		ludoRef.child(getIntent().getStringExtra("Ludo Key")).updateChildren(ludoUpdates);
		ludoUpdates.clear();
		balanceUpdates = new HashMap<>();
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputB.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		// Like the second seat in joinMatchDouble, this key comes from statisticsRef while the
		// record is stored under joiningRef.
		playerUpdates.put("Key", statisticsRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 2)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The two-seat Ludo join schedules CountdownTask as its follow-up.
		timerTask = new CountdownTask(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
	
	/**
	 * Four-seat Ludo version: Player Join grows by 4 on the Ludo node, with one joining record per
	 * input field, A to D, all keyed from joiningRef.
	 */
	public void joinLudoQuad() {
		ludoUpdates = new HashMap<>();
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""), "True");
		ludoUpdates.put(FirebaseAuth.getInstance().getCurrentUser().getUid(), fcmToken);
		ludoUpdates.put("Player Join", String.valueOf((long)(playerJoinCount + 4)));
		ludoRef.child(getIntent().getStringExtra("Ludo Key")).updateChildren(ludoUpdates);
		ludoUpdates.clear();
		balanceUpdates = new HashMap<>();
		balanceUpdates.put("Balance", String.valueOf((long)(walletBalance - joinCost)));
		balanceUpdates.put("Total Played", String.valueOf((long)(totalPlayed + 1)));
		balanceUpdates.put("X", String.valueOf((long)(xValue + 1)));
		if (statsFlag.equals("False")) {
			balanceUpdates.put("Statistics", "True");
		}
		usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", "")).updateChildren(balanceUpdates);
		balanceUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputA.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 1)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputB.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 2)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputC.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 3)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		playerUpdates = new HashMap<>();
		playerUpdates.put("Name", nameInputD.getText().toString());
		playerUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		playerUpdates.put("Uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
		playerUpdates.put("Key", joiningRef.push().getKey());
		playerUpdates.put("Match Key", getIntent().getStringExtra("Ludo Key"));
		playerUpdates.put("FCM", fcmToken);
		playerUpdates.put("Join", "True");
		// The last seat takes playerPosition + 4. With playerPosition 10, the four records hold
		// positions 11 to 14.
		playerUpdates.put("Position", String.valueOf((long)(playerPosition + 4)));
		joiningRef.child(playerUpdates.get("Key").toString()).updateChildren(playerUpdates);
		playerUpdates.clear();
		statisticsUpdates = new HashMap<>();
		statisticsUpdates.put("Name", nameText.getText().toString());
		statisticsUpdates.put("Number", FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""));
		statisticsUpdates.put("Winning", "0");
		statisticsUpdates.put("Paid", paidAmountText.getText().toString());
		statisticsUpdates.put("Statistics Key", statisticsRef.push().getKey());
		statisticsUpdates.put("Time", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(calendar.getTime()));
		statisticsUpdates.put("St Player", String.valueOf((long)(xValue)));
		statisticsRef.child(statisticsUpdates.get("Statistics Key").toString()).updateChildren(statisticsUpdates);
		statisticsUpdates.clear();
		// The four-seat Ludo join schedules JoinRefreshTimerTask as its follow-up. Every join
		// variant uses its own task class with the same 400 to 700 ms delay range.
		timerTask = new JoinRefreshTimerTask(this);
		timer.schedule(timerTask, AppUtils.randomInt(400, 700));
	}
}
