/*
 * Activity that drives the main screen: it inflates activity_main, binds every view to a field,
 * wires click and Firebase listeners to helper classes from app.ui, and styles the screen once the
 * storage permission question is settled. Each helper is constructed with this activity and reads
 * or writes its private state through the public static accessors, so those accessors are the
 * contract between the helpers and this class. Nine Realtime Database references get one listener
 * each in initViews, and onDestroy detaches those same instances and cancels the refresh timer.
 * Control runs onCreate, then initViews, then initLogic, either directly or from
 * onRequestPermissionsResult. Several accessor names alias a single field; tickets, for example,
 * also serves as the slide index.
 */
package com.midalix.use;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.ClashSquadTabClickListener;
import app.ui.DeveloperInfoClickListener;
import app.ui.HomeTournamentClickListener;
import app.ui.TournamentClickListener;
import app.ui.ClassicClickListener;
import app.ui.ResultsTabClickListener;
import app.ui.ClassicModeClickListener;
import app.ui.HomePageChangeListener;
import app.ui.NoticeChildListener;
import app.ui.AdminChildListener;
import app.ui.WithdrawClickListener;
import app.ui.WalletClickListener;
import app.ui.ProfileClickListener;
import app.ui.PlayerClickListener;
import app.ui.PlayerChildListener;
import app.ui.StrokedCardDrawable;
import app.ui.StrokedButtonDrawable;
import app.ui.FreeFireClickListener;
import app.ui.StrokedBannerDrawable;
import app.ui.CornerFillDrawable;
import app.ui.RoundFillDrawable;
import app.ui.ResetCompleteListener;
import app.ui.DeleteCompleteListener;
import app.ui.HomeCornerDrawable;
import app.ui.HomeCornerDrawableAlt;
import app.ui.PlayedTabClickListener;
import app.ui.HomeChildListener;
import app.ui.LudoMatchCounter;
import app.ui.FreefireClickListener;
import app.ui.ClashSquadClickListener;
import app.ui.ClassicTournamentClickListener;
import app.ui.ExitDialogListener;
import app.ui.OpenGrandLudoListener;
import app.ui.RoundedBoxDrawable;
import app.ui.OpenFreeFireListener;
import app.ui.HomeTabClickListener;
import app.ui.SaveCompleteListener;
import app.ui.VerifyCompleteListener;
import app.ui.RegisterCompleteListener;
import app.ui.HomeCompleteListener;
import app.ui.ClashSquadClickListener2;
import app.ui.HomeRoundedBackground;
import app.ui.HomeRoundedBackgroundAlt;
import app.ui.RegularLudoClickListener;
import app.ui.HomeGameClickListener;
import app.ui.OpenLinkListener;
import app.ui.UserDataListener2;
import app.ui.ClashSquadClickListener3;
import app.ui.ChildEventHandler;
import app.ui.ClashSquadClickListener4;
import app.ui.MenuClickListener;
import app.ui.RegularLudoClickListener2;
import app.ui.ClassicTournamentClickListener2;
import app.ui.SignOutClickListener;
import app.ui.GrandLudoClickListener;
import app.ui.NoticeChildListener2;
import app.ui.RoomChildListener;
import app.ui.StrokedFillDrawable2;
import app.ui.DismissClickListener2;
import app.ui.LudoButtonClickListener;
import app.ui.StrokedFillDrawable22;
import app.ui.AccountTabClickListener;
import app.ui.LoginCompleteListener2;
import app.ui.SliderTimerTask;
import app.ui.UpdateCompleteListener2;
import app.ui.SignOutCompleteListener2;
import app.ui.RefreshTask2;
import app.ui.LoadCompleteListener;
import app.ui.HomeRoundedDrawable;

/**
 * All state lives in private fields. Other classes reach it through the static accessors below,
 * which take the activity instance as their first argument instead of being instance methods.
 */
public class NrNuruddinHomeActivity extends AppCompatActivity {

    /**
     * Single Timer owned by the activity: initLogic schedules timerTask on it and onDestroy
     * cancels it. Its tasks run on the Timer's own background thread, not the main thread. A
     * cancelled Timer accepts no new tasks, so scheduling must happen before onDestroy on a given
     * instance.
     */
    private Timer timer = new Timer();

    private FloatingActionButton floatingActionButton;

    private ScrollView scrollView;

    /**
     * View fields are filled by initViews from activity_main. They stay null until setContentView
     * and initViews have run in onCreate, so a static view getter called earlier returns null.
     */
    private LinearLayout linearLayout11;
    private LinearLayout linearLayout65;
    private LinearLayout linearLayout84;
    private LinearLayout linearLayout10;
    private LinearLayout linearLayout64;
    private LinearLayout linearLayout40;
    private RelativeLayout relativeLayout2;
    private LinearLayout linearLayout63;
    private LinearLayout linearLayout7;
    private LinearLayout linearLayout8;
    private LinearLayout linearLayout41;
    private LinearLayout linearLayout9;
    private LinearLayout linearLayout59;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout46;
    private LinearLayout linearLayout37;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout36;
    private LinearLayout linearLayout82;
    private RecyclerView recyclerView2;
    private RelativeLayout relativeLayout1;
    private ViewPager viewPager;
    private LinearLayout linearLayout4;
    private RecyclerView recyclerView1;
    private TextView textView41;
    private LinearLayout linearLayout57;
    private ShimmerTextView shimmerTextView2;
    private LinearLayout linearLayout56;
    private LinearLayout linearLayout60;
    private ShimmerTextView shimmerTextView1;
    private LinearLayout linearLayout62;
    private LinearLayout linearLayout38;
    private LinearLayout linearLayout5;
    private LinearLayout linearLayout61;
    private ImageView imageView9;
    private TextView textView42;
    private TextView textView44;
    private LinearLayout linearLayout6;
    private ImageView imageView10;
    private TextView textView43;
    private TextView textView1;
    private LinearLayout linearLayout39;
    private LinearLayout linearLayout73;
    private LinearLayout linearLayout72;
    private ImageView imageView1;
    private TextView textView40;
    private TextView textView38;
    private LinearLayout linearLayout74;
    private ImageView imageView2;
    private TextView textView36;
    private TextView textView7;
    private LinearLayout linearLayout58;
    private ShimmerTextView shimmerTextView3;
    private LinearLayout linearLayout15;
    private LinearLayout linearLayout76;
    private LinearLayout linearLayout75;
    private LinearLayout linearLayout16;
    private ImageView imageView19;
    private TextView textView34;
    private TextView textView3;
    private LinearLayout linearLayout69;
    private ImageView imageView20;
    private TextView textView35;
    private TextView textView4;
    private LinearLayout linearLayout71;
    private LinearLayout linearLayout70;
    private CircleImageView circleImageView4;
    private TextView textView6;
    private CircleImageView circleImageView5;
    private TextView textView5;
    private LinearLayout linearLayout14;
    private LinearLayout linearLayout66;
    private CircleImageView circleImageView6;
    private TextView textView29;
    private CircleImageView circleImageView1;
    private TextView textView45;
    private LinearLayout linearLayout12;
    private LinearLayout linearLayout67;
    private CircleImageView circleImageView2;
    private TextView textView31;
    private CircleImageView circleImageView7;
    private TextView textView2;
    private LinearLayout linearLayout85;
    private LinearLayout linearLayout13;
    private LinearLayout linearLayout68;
    private CircleImageView circleImageView3;
    private TextView textView33;
    private LinearLayout linearLayout24;
    private LinearLayout linearLayout44;
    private LinearLayout linearLayout43;
    private LinearLayout linearLayout25;
    private TextView textView17;
    private TextView textView30;
    private TextView textView9;
    private TextView textView16;
    private TextView textView28;
    private LinearLayout linearLayout45;
    private LinearLayout linearLayout26;
    private LinearLayout linearLayout28;
    private LinearLayout linearLayout47;
    private LinearLayout linearLayout27;
    private LinearLayout linearLayout83;
    private ImageView imageView14;
    private TextView textView32;
    private ImageView imageView22;
    private ImageView imageView17;
    private TextView textView14;
    private ImageView imageView16;
    private ImageView imageView18;
    private TextView textView27;
    private ImageView imageView15;
    private ImageView imageView3;
    private TextView textView25;
    private ImageView imageView11;
    private ImageView imageView13;
    private TextView textView26;
    private ImageView imageView5;
    private ImageView imageView12;
    private TextView textView24;
    private ImageView imageView4;
    private TextView textView8;
    private LinearLayout linearLayout42;
    private LinearLayout linearLayout22;
    private TextView textView15;
    private LinearLayout linearLayout21;
    private LinearLayout linearLayout23;
    private ListView listView2;
    private LottieAnimationView lottieAnimationView;
    private TextView textView39;
    private TextView textView37;
    private LinearLayout linearLayout81;
    private LinearLayout linearLayout1;
    private ShimmerTextView shimmerTextView4;
    private LinearLayout linearLayout17;
    private HorizontalScrollView horizontalScrollView;
    private LinearLayout linearLayout18;
    private LinearLayout linearLayout19;
    private LinearLayout linearLayout77;
    private LinearLayout linearLayout20;
    private LinearLayout linearLayout34;
    private LinearLayout linearLayout54;
    private LinearLayout linearLayout33;
    private TextView textView21;
    private TextView textView22;
    private TextView textView11;
    private TextView textView13;
    private TextView textView23;
    private TextView textView12;
    private ListView listView3;
    private ListView listView1;
    private LinearLayout linearLayout78;
    private LinearLayout linearLayout79;
    private LinearLayout linearLayout80;
    private CardView cardView;
    private LinearLayout linearLayout35;
    private LinearLayout linearLayout55;
    private LinearLayout linearLayout49;
    private LinearLayout linearLayout29;
    private ImageView imageView21;
    private LinearLayout linearLayout48;
    private ImageView imageView6;
    private LinearLayout linearLayout51;
    private ImageView imageView8;
    private LinearLayout linearLayout50;
    private ImageView imageView7;
    private LinearLayout linearLayout31;
    private LinearLayout linearLayout30;
    private LinearLayout linearLayout32;
    private LinearLayout linearLayout53;
    private LinearLayout linearLayout52;
    private TextView textView18;
    private TextView textView20;
    private TextView textView10;
    private TextView textView19;
    private FirebaseAuth firebaseAuth;
    /**
     * The database instance is obtained when the activity object is constructed, and the reference
     * fields further down are derived from it at the same moment, ahead of onCreate.
     */
    private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
    /**
     * initViews creates all four builders with the default theme. onBackPressed and setupFonts
     * later replace builder 1 and builder 2 with themed ones. Only builder 4 is handed out,
     * through getAlertDialogBuilder4 and alertBuilder.
     */
    private AlertDialog.Builder alertDialogBuilder1;
    private AlertDialog.Builder alertDialogBuilder2;
    /**
     * The four preference files are opened in initViews with MODE_PRIVATE. sharedPreferences3
     * holds the four mode flags that setupFonts resets and is handed out through
     * getSharedPreferences3, getPrefs and getPreferences. sharedPreferences4 carries the one-shot
     * transition flags that onStart consumes.
     */
    private SharedPreferences sharedPreferences1;
    private SharedPreferences sharedPreferences2;
    private SharedPreferences sharedPreferences3;
    private SharedPreferences sharedPreferences4;
    private AlertDialog.Builder alertDialogBuilder3;
    private AlertDialog.Builder alertDialogBuilder4;
    /**
     * Replaced in initLogic by a RefreshTask2 bound to this activity and scheduled on timer.
     */
    private TimerTask timerTask;

    /**
     * These strings start non-null, so reads through the accessors return an empty string rather
     * than null until some caller stores a value.
     */
    private String userName = "";
    private String userKey = "";
    private String topupLink = "";
    private String appLink = "";

    /**
     * Numeric account values are doubles starting at 0. Helpers write them through the static
     * setters, so each one holds only what the last setter call stored, not a live database read.
     */
    private double balance = 0;
    private double bonus = 0;
    private double deposit = 0;
    private double withdrawal = 0;
    private double coins = 0;
    private String role = "";
    private String phone = "";
    private double trophy = 0;
    private double xp = 0;
    private double pending = 0;
    private double stars = 0;
    private double cash = 0;
    private double bank = 0;
    private double commission = 0;
    private double bonusPoints = 0;
    private double totalEarned = 0;
    private double referrals = 0;
    private double discount = 0;
    private double ladderPosition = 0;
    private double level = 0;
    private double points = 0;
    private double credit = 0;
    private double tax = 0;
    private double gems = 0;
    private double tokens = 0;
    private double silver = 0;
    private String referCode = "";
    private String icon = "";
    /**
     * tickets is shared. getTickets, setTickets, getSlideIndex, setSlideIndex and setCurrentPage
     * all read or write this one field, and initLogic resets it to 0 together with freeTickets.
     * Advancing the slide index through setSlideIndex therefore also changes what getTickets
     * returns.
     */
    private double tickets = 0;
    private double freeTickets = 0;
    private String userId = "";
    private double gold = 0;
    private double gameTab = 0;
    /**
     * Per-mode counts, each with its own getter and setter. No method of this class assigns them,
     * so they read 0 until a caller stores a value.
     */
    private double classicCount = 0, clashSquadCount = 0, classicTournamentCount = 0, clashSquadTournamentCount = 0, regularLudoCount = 0, grandLudoCount = 0;

    /**
     * All lists start empty and non-null. The set accessors swap in a different list object
     * instead of copying into the existing one. A caller that fetched the old list earlier
     * therefore keeps the old object, and an adapter built on it will not see the replacement.
     */
    private ArrayList<HashMap<String, Object>> dataList1 = new ArrayList<>();
    private ArrayList<String> stringList1 = new ArrayList<>();
    private ArrayList<String> stringList2 = new ArrayList<>();
    private ArrayList<String> stringList3 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList1 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList2 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList3 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList4 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> noticeList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList5 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList6 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList7 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList8 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> mapList9 = new ArrayList<>();

    /**
     * Top-level database nodes, one per reference. initViews attaches exactly one listener to
     * each, and onDestroy removes that same instance from the same reference. Adding a reference
     * here means extending both places, or its listener stays registered after the activity is
     * gone.
     */
    private DatabaseReference usersRef = firebaseDatabase.getReference("XeRoX_Users");
    private DatabaseReference adminRef = firebaseDatabase.getReference("XeRoX_Admin");
    /**
     * Two reusable Intents shared with the helpers. intent is returned by getIntent1 and seven
     * other accessors; intent2 is returned by getIntent2, getLinkIntent and getViewIntent. Each
     * call returns the same object, so data or a target set by one caller stays on it for the next
     * caller unless it is overwritten.
     */
    private Intent intent = new Intent();
    private DatabaseReference freeFireRef = firebaseDatabase.getReference("XeRoX_FreeFire");
    private DatabaseReference ludoRef = firebaseDatabase.getReference("XeRoX_Ludo");
    private Intent intent2 = new Intent();
    private DatabaseReference slidersRef = firebaseDatabase.getReference("XeRoX_Sliders");
    private DatabaseReference noticeRef = firebaseDatabase.getReference("XeRoX_Notice");
    private DatabaseReference statisticsRef = firebaseDatabase.getReference("XeRoX_Statistics");
    private DatabaseReference playerRef = firebaseDatabase.getReference("alex_2");
    private DatabaseReference homeNoticeRef = firebaseDatabase.getReference("Home_XeRoX_Notice");

    /**
     * Listener instances are kept in fields so onDestroy can pass the exact objects that were
     * registered to removeEventListener. A freshly created instance there would not match the
     * registered one and would detach nothing.
     */
    private ChildEventListener childEventListener1;
    private ChildEventListener childEventListener2;
    private ChildEventListener childEventListener3;
    private ChildEventListener childEventListener4;
    private ChildEventListener childEventListener5;
    private ChildEventListener childEventListener6;
    private ChildEventListener childEventListener7;
    private ChildEventListener childEventListener8;
    private ValueEventListener ludoListener;

    /**
     * Task completion callbacks, created once in initViews with the activity passed in. The type
     * parameters show which ones expect a Void result and which expect an AuthResult.
     */
    private OnCompleteListener onCompleteListener1;
    private OnCompleteListener<Void> onCompleteListener2;
    private OnCompleteListener<Void> onCompleteListener3;
    private OnCompleteListener<Void> onCompleteListener4;
    private OnCompleteListener<Void> onCompleteListener5;
    private OnCompleteListener<Void> onCompleteListener6;
    private OnCompleteListener<Void> onCompleteListener7;
    private OnCompleteListener<AuthResult> onCompleteListener10;
    private OnCompleteListener<AuthResult> onCompleteListener12;
    private OnCompleteListener<AuthResult> onCompleteListener13;
    private OnCompleteListener<AuthResult> onCompleteListener14;

    /**
     * These static accessors give other classes, such as the app.ui helpers constructed with this
     * activity, access to private fields. They do no validation and no copying. A null activity
     * throws NullPointerException, and a view getter returns null before initViews has run.
     */
    public static void setUserName(com.midalix.use.NrNuruddinHomeActivity activity, String userName) {
        activity.userName = userName;
    }

    public static void setUserKey(com.midalix.use.NrNuruddinHomeActivity activity, String userKey) {
        activity.userKey = userKey;
    }

    public static String getUserKey(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.userKey;
    }

    public static double getBalance(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.balance;
    }

    public static void setBalance(com.midalix.use.NrNuruddinHomeActivity activity, double balance) {
        activity.balance = balance;
    }

    public static void setBonus(com.midalix.use.NrNuruddinHomeActivity activity, double bonus) {
        activity.bonus = bonus;
    }

    public static double getBonus(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.bonus;
    }

    public static void setDeposit(com.midalix.use.NrNuruddinHomeActivity activity, double deposit) {
        activity.deposit = deposit;
    }

    public static double getDeposit(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.deposit;
    }

    public static void setWithdrawal(com.midalix.use.NrNuruddinHomeActivity activity, double withdrawal) {
        activity.withdrawal = withdrawal;
    }

    public static double getWithdrawal(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.withdrawal;
    }

    public static void setCoins(com.midalix.use.NrNuruddinHomeActivity activity, double coins) {
        activity.coins = coins;
    }

    public static double getCoins(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.coins;
    }

    public static void setPhone(com.midalix.use.NrNuruddinHomeActivity activity, String phone) {
        activity.phone = phone;
    }

    public static void setLadderPosition(com.midalix.use.NrNuruddinHomeActivity activity, double ladderPosition) {
        activity.ladderPosition = ladderPosition;
    }

    public static double getLadderPosition(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.ladderPosition;
    }

    public static void setLevel(com.midalix.use.NrNuruddinHomeActivity activity, double level) {
        activity.level = level;
    }

    public static double getLevel(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.level;
    }

    public static double getTickets(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.tickets;
    }

    public static void setTickets(com.midalix.use.NrNuruddinHomeActivity activity, double tickets) {
        activity.tickets = tickets;
    }

    public static double getFreeTickets(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.freeTickets;
    }

    public static void setFreeTickets(com.midalix.use.NrNuruddinHomeActivity activity, double freeTickets) {
        activity.freeTickets = freeTickets;
    }

    public static void setUserId(com.midalix.use.NrNuruddinHomeActivity activity, String userId) {
        activity.userId = userId;
    }

    public static String getUserId(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.userId;
    }

    /**
     * List accessors use the raw ArrayList type. The elements are whatever was stored, declared as
     * HashMap<String, Object> on the field, so callers cast each element and unchecked-conversion
     * warnings appear at the call sites.
     */
    public static ArrayList getDataList1(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.dataList1;
    }

    public static void setDataList1(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList dataList1) {
        activity.dataList1 = dataList1;
    }

    /**
     * Because the parameter is raw, a list holding other element types is accepted here without
     * complaint. The problem only shows as a ClassCastException when an element is later read as a
     * HashMap.
     */
    public static void setNoticeList(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList noticeList) {
        activity.noticeList = noticeList;
    }

    public static ArrayList getNoticeList(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.noticeList;
    }

    public static ArrayList getMapList5(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.mapList5;
    }

    public static void setMapList6(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList6) {
        activity.mapList6 = mapList6;
    }

    public static ArrayList getMapList6(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.mapList6;
    }

    public static void setMapList8(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList8) {
        activity.mapList8 = mapList8;
    }

    public static ArrayList getMapList8(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.mapList8;
    }

    /**
     * linearLayout84, 10, 64 and 40 are the four panels that setupFonts shows or hides.
     * getHomePanel, getAccountPanel, getPlayedPanel and getResultsPanel return these same views.
     */
    public static LinearLayout getLinearLayout84(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout84;
    }

    public static LinearLayout getLinearLayout10(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout10;
    }

    public static LinearLayout getLinearLayout64(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout64;
    }

    public static LinearLayout getLinearLayout40(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout40;
    }

    public static RecyclerView getRecyclerView2(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.recyclerView2;
    }

    public static ViewPager getViewPager(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.viewPager;
    }

    public static RecyclerView getRecyclerView1(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.recyclerView1;
    }

    public static TextView getTextView41(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView41;
    }

    public static TextView getTextView44(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView44;
    }

    public static TextView getTextView1(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView1;
    }

    public static TextView getTextView38(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView38;
    }

    public static TextView getTextView7(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView7;
    }

    public static TextView getTextView3(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView3;
    }

    public static TextView getTextView4(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView4;
    }

    public static TextView getTextView33(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView33;
    }

    public static TextView getTextView17(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView17;
    }

    public static TextView getTextView9(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView9;
    }

    public static TextView getTextView16(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.textView16;
    }

    public static ListView getListView2(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.listView2;
    }

    public static LinearLayout getLinearLayout19(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout19;
    }

    public static LinearLayout getLinearLayout77(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout77;
    }

    public static LinearLayout getLinearLayout20(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout20;
    }

    public static LinearLayout getLinearLayout34(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout34;
    }

    public static LinearLayout getLinearLayout54(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout54;
    }

    public static LinearLayout getLinearLayout33(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout33;
    }

    public static ListView getListView3(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.listView3;
    }

    public static ListView getListView1(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.listView1;
    }

    public static LinearLayout getLinearLayout29(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout29;
    }

    public static LinearLayout getLinearLayout48(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout48;
    }

    public static LinearLayout getLinearLayout51(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout51;
    }

    public static LinearLayout getLinearLayout50(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.linearLayout50;
    }

    public static Intent getIntent1(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.intent;
    }

    public static DatabaseReference getFreeFireRef(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.freeFireRef;
    }

    public static Intent getIntent2(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.intent2;
    }

    public static SharedPreferences getSharedPreferences2(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.sharedPreferences2;
    }

    public static SharedPreferences getSharedPreferences3(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.sharedPreferences3;
    }

    public static DatabaseReference getSlidersRef(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.slidersRef;
    }

    public static DatabaseReference getStatisticsRef(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.statisticsRef;
    }

    public static DatabaseReference getPlayerRef(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.playerRef;
    }

    public static AlertDialog.Builder getAlertDialogBuilder4(com.midalix.use.NrNuruddinHomeActivity activity) {
        return activity.alertDialogBuilder4;
    }

    /**
     * Names the helper classes call. Each returns or sets the field named in its body; the Intent
     * getters hand out the same shared Intent, as getIntent1 and getIntent2 do.
     */
    public static Intent createIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent newIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent buildIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent getLaunchIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent getNavigationIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent getHomeIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    /**
     * This static getIntent(activity) is an overload, separate from the inherited instance method
     * getIntent(), which returns the Intent that started the activity. At a call site inside this
     * class, getIntent() without an argument reaches the inherited one, not the shared field.
     */
    public static Intent getIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent; }
    public static Intent getLinkIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent2; }
    public static Intent getViewIntent(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.intent2; }
    /**
     * Several names return one TextView. getRegularLudoView and getRegularLudoText, for instance,
     * both return textView3. Rebinding the field therefore changes what both names return.
     */
    public static TextView getNoticeText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView41; }
    public static TextView getClashSquadView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView44; }
    public static TextView getCsText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView44; }
    public static TextView getBattleRoyaleView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView1; }
    public static TextView getBrText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView1; }
    public static TextView getClashSquadTournamentView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView7; }
    public static TextView getCsTournamentText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView7; }
    public static TextView getBattleRoyaleTournamentView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView38; }
    public static TextView getBrTournamentText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView38; }
    public static TextView getRegularLudoView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView3; }
    public static TextView getRegularLudoText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView3; }
    public static TextView getGrandLudoView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView4; }
    public static TextView getGrandLudoText(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView4; }
    public static TextView getUserNameView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView33; }
    public static TextView getBalanceView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView17; }
    public static TextView getWinningView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView9; }
    public static TextView getTotalPlayedView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.textView16; }
    /**
     * These four tab views are the ones initViews gives the home, played, results and account tab
     * click listeners. The panel getters that follow return the views setupFonts toggles.
     */
    public static LinearLayout getHomeTab(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout29; }
    public static LinearLayout getPlayedTab(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout48; }
    public static LinearLayout getResultsTab(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout51; }
    public static LinearLayout getAccountTab(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout50; }
    public static LinearLayout getHomePanel(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout84; }
    public static LinearLayout getAccountPanel(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout10; }
    public static LinearLayout getPlayedPanel(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout64; }
    public static LinearLayout getResultsPanel(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout40; }
    /**
     * getCardN and the spelled-out name return the same view for N from 1 to 6. The order is
     * linearLayout19, 77, 20, 34, 54, 33, the same order in which initViews attaches their click
     * listeners.
     */
    public static LinearLayout getCard1(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout19; }
    public static LinearLayout getCardOne(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout19; }
    public static LinearLayout getCard2(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout77; }
    public static LinearLayout getCardTwo(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout77; }
    public static LinearLayout getCard3(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout20; }
    public static LinearLayout getCardThree(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout20; }
    public static LinearLayout getCard4(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout34; }
    public static LinearLayout getCardFour(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout34; }
    public static LinearLayout getCard5(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout54; }
    public static LinearLayout getCardFive(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout54; }
    public static LinearLayout getCard6(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout33; }
    public static LinearLayout getCardSix(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.linearLayout33; }
    /**
     * listView3 is reachable under four names and listView1 under four more. initLogic leaves
     * listView1 visible and listView3 gone, so content placed in listView3 through any of its
     * names stays hidden until something changes its visibility.
     */
    public static ListView getListView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView3; }
    public static ListView getGameList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView3; }
    public static ListView getPrimaryList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView3; }
    public static ListView getNoticeListView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView3; }
    public static ListView getPlaceholderView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView1; }
    public static ListView getBannerView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView1; }
    public static ListView getLoadingView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView1; }
    public static ListView getSecondaryList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView1; }
    public static ListView getPlayerListView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView2; }
    /**
     * getSliderPager returns listView2, a ListView, and the two grid names below return the
     * ViewPager. Callers get the API of the declared return type, whatever the name suggests.
     */
    public static ListView getSliderPager(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.listView2; }
    public static ViewPager getGridView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.viewPager; }
    public static ViewPager getGridRecycler(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.viewPager; }
    public static RecyclerView getSpotRecycler(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.recyclerView1; }
    public static RecyclerView getMatchRecycler(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.recyclerView1; }
    public static RecyclerView getItemsView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.recyclerView1; }
    public static RecyclerView getNoticeView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.recyclerView2; }
    public static RecyclerView getRecyclerView(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.recyclerView2; }
    public static SharedPreferences getPrefs(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.sharedPreferences3; }
    public static SharedPreferences getPreferences(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.sharedPreferences3; }
    /**
     * Each of these returns a plain DatabaseReference field, not a Query with ordering or limits.
     * getDatabaseReference gives the sliders node, getMatchQuery the node getFreeFireRef also
     * returns, and getDatabaseRef the node getPlayerRef returns.
     */
    public static DatabaseReference getDatabaseReference(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.slidersRef; }
    public static DatabaseReference getMatchQuery(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.freeFireRef; }
    public static DatabaseReference getDatabaseRef(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.playerRef; }
    public static AlertDialog.Builder alertBuilder(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.alertDialogBuilder4; }
    /**
     * getLink and setSupportText use userKey, the same field getUserKey and setUserKey use, and
     * getSelectedMatchType reads userId. Writing through one name overwrites what the others
     * return.
     */
    public static String getLink(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.userKey; }
    public static String getSelectedMatchType(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.userId; }
    /**
     * mapList1 is reachable through three getters and setMatchList. mapList2, mapList3 and
     * mapList4 each have one getter and one setter under the player, record and page names.
     */
    public static ArrayList<HashMap<String, Object>> getMatchList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList1; }
    public static ArrayList<HashMap<String, Object>> getMatches(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList1; }
    public static ArrayList<HashMap<String, Object>> getMatchData(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList1; }
    public static ArrayList<HashMap<String, Object>> getPlayerList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList2; }
    public static ArrayList<HashMap<String, Object>> getRecordList(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList3; }
    public static ArrayList<HashMap<String, Object>> getPages(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.mapList4; }
    public static double getSlideIndex(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.tickets; }
    public static double getClassicCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.classicCount; }
    public static double getClashSquadCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.clashSquadCount; }
    public static double getClassicTournamentCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.classicTournamentCount; }
    public static double getClashSquadTournamentCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.clashSquadTournamentCount; }
    public static double getRegularLudoCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.regularLudoCount; }
    public static double getGrandLudoCount(com.midalix.use.NrNuruddinHomeActivity activity) { return activity.grandLudoCount; }
    public static void setSupportText(com.midalix.use.NrNuruddinHomeActivity activity, String userKey) { activity.userKey = userKey; }
    /**
     * topupLink and appLink have setters but no getters. Within this class they are only ever
     * written.
     */
    public static void setTopupLink(com.midalix.use.NrNuruddinHomeActivity activity, String topupLink) { activity.topupLink = topupLink; }
    public static void setAppLink(com.midalix.use.NrNuruddinHomeActivity activity, String appLink) { activity.appLink = appLink; }
    public static void setMatchList(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList1) { activity.mapList1 = mapList1; }
    public static void setPlayerList(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList2) { activity.mapList2 = mapList2; }
    public static void setRecordList(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList3) { activity.mapList3 = mapList3; }
    public static void setPages(com.midalix.use.NrNuruddinHomeActivity activity, ArrayList mapList4) { activity.mapList4 = mapList4; }
    public static void setSlideIndex(com.midalix.use.NrNuruddinHomeActivity activity, double tickets) { activity.tickets = tickets; }
    public static void setCurrentPage(com.midalix.use.NrNuruddinHomeActivity activity, double tickets) { activity.tickets = tickets; }
    public static void setClassicCount(com.midalix.use.NrNuruddinHomeActivity activity, double classicCount) { activity.classicCount = classicCount; }
    public static void setClashSquadCount(com.midalix.use.NrNuruddinHomeActivity activity, double clashSquadCount) { activity.clashSquadCount = clashSquadCount; }
    public static void setClassicTournamentCount(com.midalix.use.NrNuruddinHomeActivity activity, double classicTournamentCount) { activity.classicTournamentCount = classicTournamentCount; }
    public static void setClashSquadTournamentCount(com.midalix.use.NrNuruddinHomeActivity activity, double clashSquadTournamentCount) { activity.clashSquadTournamentCount = clashSquadTournamentCount; }
    public static void setRegularLudoCount(com.midalix.use.NrNuruddinHomeActivity activity, double regularLudoCount) { activity.regularLudoCount = regularLudoCount; }
    public static void setGrandLudoCount(com.midalix.use.NrNuruddinHomeActivity activity, double grandLudoCount) { activity.grandLudoCount = grandLudoCount; }

    /**
     * Both methods take the same parameters as applyRippleBackground, which does all the work. See
     * it for the rules on color strings.
     */
    public void setRippleBackground(View view, String bgColor, String rippleColor, double radius, double strokeSize, String strokeColor) { applyRippleBackground(view, bgColor, rippleColor, radius, strokeSize, strokeColor); }

    public void styleButton(View view, String bgColor, String rippleColor, double radius, double strokeSize, String strokeColor) { applyRippleBackground(view, bgColor, rippleColor, radius, strokeSize, strokeColor); }


    /**
     * Order matters here. Views and listeners are bound before initLogic, which dereferences many
     * of those fields. When READ_EXTERNAL_STORAGE is already granted, initLogic runs at once;
     * otherwise it is deferred to onRequestPermissionsResult with request code 1000. The database
     * listeners from initViews are live in both cases.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(NrNuruddinHomeActivity.this);
        if (ContextCompat.checkSelfPermission(NrNuruddinHomeActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(NrNuruddinHomeActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
        } else {
            initLogic();
        }
    }

    /**
     * For request code 1000 this runs initLogic without reading grantResults, so the screen is set
     * up whether the user allows or refuses access. Other request codes pass through to the
     * superclass only.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            initLogic();
        }
    }

    /**
     * Binds views, creates the Firebase and preference handles and the dialog builders, then
     * attaches page-change, click and database listeners. The database listeners go live here,
     * before initLogic. Their callbacks can therefore arrive while the permission dialog is still
     * open, before initLogic has set panel visibility or the timer. savedInstanceState is not
     * read.
     */
    private void initViews(Bundle savedInstanceState) {
        floatingActionButton = findViewById(R.id.floatingActionButton);
        scrollView = findViewById(R.id.scrollView);
        linearLayout11 = findViewById(R.id.linearLayout11);
        linearLayout65 = findViewById(R.id.linearLayout65);
        linearLayout84 = findViewById(R.id.linearLayout84);
        linearLayout10 = findViewById(R.id.linearLayout10);
        linearLayout64 = findViewById(R.id.linearLayout64);
        linearLayout40 = findViewById(R.id.linearLayout40);
        relativeLayout2 = findViewById(R.id.relativeLayout2);
        linearLayout63 = findViewById(R.id.linearLayout63);
        linearLayout7 = findViewById(R.id.linearLayout7);
        linearLayout8 = findViewById(R.id.linearLayout8);
        linearLayout41 = findViewById(R.id.linearLayout41);
        linearLayout9 = findViewById(R.id.linearLayout9);
        linearLayout59 = findViewById(R.id.linearLayout59);
        linearLayout3 = findViewById(R.id.linearLayout3);
        linearLayout46 = findViewById(R.id.linearLayout46);
        linearLayout37 = findViewById(R.id.linearLayout37);
        linearLayout2 = findViewById(R.id.linearLayout2);
        linearLayout36 = findViewById(R.id.linearLayout36);
        linearLayout82 = findViewById(R.id.linearLayout82);
        recyclerView2 = findViewById(R.id.recyclerView2);
        relativeLayout1 = findViewById(R.id.relativeLayout1);
        viewPager = findViewById(R.id.viewPager);
        linearLayout4 = findViewById(R.id.linearLayout4);
        recyclerView1 = findViewById(R.id.recyclerView1);
        textView41 = findViewById(R.id.textView41);
        linearLayout57 = findViewById(R.id.linearLayout57);
        shimmerTextView2 = findViewById(R.id.shimmerTextView2);
        linearLayout56 = findViewById(R.id.linearLayout56);
        linearLayout60 = findViewById(R.id.linearLayout60);
        shimmerTextView1 = findViewById(R.id.shimmerTextView1);
        linearLayout62 = findViewById(R.id.linearLayout62);
        linearLayout38 = findViewById(R.id.linearLayout38);
        linearLayout5 = findViewById(R.id.linearLayout5);
        linearLayout61 = findViewById(R.id.linearLayout61);
        imageView9 = findViewById(R.id.imageView9);
        textView42 = findViewById(R.id.textView42);
        textView44 = findViewById(R.id.textView44);
        linearLayout6 = findViewById(R.id.linearLayout6);
        imageView10 = findViewById(R.id.imageView10);
        textView43 = findViewById(R.id.textView43);
        textView1 = findViewById(R.id.textView1);
        linearLayout39 = findViewById(R.id.linearLayout39);
        linearLayout73 = findViewById(R.id.linearLayout73);
        linearLayout72 = findViewById(R.id.linearLayout72);
        imageView1 = findViewById(R.id.imageView1);
        textView40 = findViewById(R.id.textView40);
        textView38 = findViewById(R.id.textView38);
        linearLayout74 = findViewById(R.id.linearLayout74);
        imageView2 = findViewById(R.id.imageView2);
        textView36 = findViewById(R.id.textView36);
        textView7 = findViewById(R.id.textView7);
        linearLayout58 = findViewById(R.id.linearLayout58);
        shimmerTextView3 = findViewById(R.id.shimmerTextView3);
        linearLayout15 = findViewById(R.id.linearLayout15);
        linearLayout76 = findViewById(R.id.linearLayout76);
        linearLayout75 = findViewById(R.id.linearLayout75);
        linearLayout16 = findViewById(R.id.linearLayout16);
        imageView19 = findViewById(R.id.imageView19);
        textView34 = findViewById(R.id.textView34);
        textView3 = findViewById(R.id.textView3);
        linearLayout69 = findViewById(R.id.linearLayout69);
        imageView20 = findViewById(R.id.imageView20);
        textView35 = findViewById(R.id.textView35);
        textView4 = findViewById(R.id.textView4);
        linearLayout71 = findViewById(R.id.linearLayout71);
        linearLayout70 = findViewById(R.id.linearLayout70);
        circleImageView4 = findViewById(R.id.circleImageView4);
        textView6 = findViewById(R.id.textView6);
        circleImageView5 = findViewById(R.id.circleImageView5);
        textView5 = findViewById(R.id.textView5);
        linearLayout14 = findViewById(R.id.linearLayout14);
        linearLayout66 = findViewById(R.id.linearLayout66);
        circleImageView6 = findViewById(R.id.circleImageView6);
        textView29 = findViewById(R.id.textView29);
        circleImageView1 = findViewById(R.id.circleImageView1);
        textView45 = findViewById(R.id.textView45);
        linearLayout12 = findViewById(R.id.linearLayout12);
        linearLayout67 = findViewById(R.id.linearLayout67);
        circleImageView2 = findViewById(R.id.circleImageView2);
        textView31 = findViewById(R.id.textView31);
        circleImageView7 = findViewById(R.id.circleImageView7);
        textView2 = findViewById(R.id.textView2);
        linearLayout85 = findViewById(R.id.linearLayout85);
        linearLayout13 = findViewById(R.id.linearLayout13);
        linearLayout68 = findViewById(R.id.linearLayout68);
        circleImageView3 = findViewById(R.id.circleImageView3);
        textView33 = findViewById(R.id.textView33);
        linearLayout24 = findViewById(R.id.linearLayout24);
        linearLayout44 = findViewById(R.id.linearLayout44);
        linearLayout43 = findViewById(R.id.linearLayout43);
        linearLayout25 = findViewById(R.id.linearLayout25);
        textView17 = findViewById(R.id.textView17);
        textView30 = findViewById(R.id.textView30);
        textView9 = findViewById(R.id.textView9);
        textView16 = findViewById(R.id.textView16);
        textView28 = findViewById(R.id.textView28);
        linearLayout45 = findViewById(R.id.linearLayout45);
        linearLayout26 = findViewById(R.id.linearLayout26);
        linearLayout28 = findViewById(R.id.linearLayout28);
        linearLayout47 = findViewById(R.id.linearLayout47);
        linearLayout27 = findViewById(R.id.linearLayout27);
        linearLayout83 = findViewById(R.id.linearLayout83);
        imageView14 = findViewById(R.id.imageView14);
        textView32 = findViewById(R.id.textView32);
        imageView22 = findViewById(R.id.imageView22);
        imageView17 = findViewById(R.id.imageView17);
        textView14 = findViewById(R.id.textView14);
        imageView16 = findViewById(R.id.imageView16);
        imageView18 = findViewById(R.id.imageView18);
        textView27 = findViewById(R.id.textView27);
        imageView15 = findViewById(R.id.imageView15);
        imageView3 = findViewById(R.id.imageView3);
        textView25 = findViewById(R.id.textView25);
        imageView11 = findViewById(R.id.imageView11);
        imageView13 = findViewById(R.id.imageView13);
        textView26 = findViewById(R.id.textView26);
        imageView5 = findViewById(R.id.imageView5);
        imageView12 = findViewById(R.id.imageView12);
        textView24 = findViewById(R.id.textView24);
        imageView4 = findViewById(R.id.imageView4);
        textView8 = findViewById(R.id.textView8);
        linearLayout42 = findViewById(R.id.linearLayout42);
        linearLayout22 = findViewById(R.id.linearLayout22);
        textView15 = findViewById(R.id.textView15);
        linearLayout21 = findViewById(R.id.linearLayout21);
        linearLayout23 = findViewById(R.id.linearLayout23);
        listView2 = findViewById(R.id.listView2);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        textView39 = findViewById(R.id.textView39);
        textView37 = findViewById(R.id.textView37);
        linearLayout81 = findViewById(R.id.linearLayout81);
        linearLayout1 = findViewById(R.id.linearLayout1);
        shimmerTextView4 = findViewById(R.id.shimmerTextView4);
        linearLayout17 = findViewById(R.id.linearLayout17);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        linearLayout18 = findViewById(R.id.linearLayout18);
        linearLayout19 = findViewById(R.id.linearLayout19);
        linearLayout77 = findViewById(R.id.linearLayout77);
        linearLayout20 = findViewById(R.id.linearLayout20);
        linearLayout34 = findViewById(R.id.linearLayout34);
        linearLayout54 = findViewById(R.id.linearLayout54);
        linearLayout33 = findViewById(R.id.linearLayout33);
        textView21 = findViewById(R.id.textView21);
        textView22 = findViewById(R.id.textView22);
        textView11 = findViewById(R.id.textView11);
        textView13 = findViewById(R.id.textView13);
        textView23 = findViewById(R.id.textView23);
        textView12 = findViewById(R.id.textView12);
        listView3 = findViewById(R.id.listView3);
        listView1 = findViewById(R.id.listView1);
        linearLayout78 = findViewById(R.id.linearLayout78);
        linearLayout79 = findViewById(R.id.linearLayout79);
        linearLayout80 = findViewById(R.id.linearLayout80);
        cardView = findViewById(R.id.cardView);
        linearLayout35 = findViewById(R.id.linearLayout35);
        linearLayout55 = findViewById(R.id.linearLayout55);
        linearLayout49 = findViewById(R.id.linearLayout49);
        linearLayout29 = findViewById(R.id.linearLayout29);
        imageView21 = findViewById(R.id.imageView21);
        linearLayout48 = findViewById(R.id.linearLayout48);
        imageView6 = findViewById(R.id.imageView6);
        linearLayout51 = findViewById(R.id.linearLayout51);
        imageView8 = findViewById(R.id.imageView8);
        linearLayout50 = findViewById(R.id.linearLayout50);
        imageView7 = findViewById(R.id.imageView7);
        linearLayout31 = findViewById(R.id.linearLayout31);
        linearLayout30 = findViewById(R.id.linearLayout30);
        linearLayout32 = findViewById(R.id.linearLayout32);
        linearLayout53 = findViewById(R.id.linearLayout53);
        linearLayout52 = findViewById(R.id.linearLayout52);
        textView18 = findViewById(R.id.textView18);
        textView20 = findViewById(R.id.textView20);
        textView10 = findViewById(R.id.textView10);
        textView19 = findViewById(R.id.textView19);
        firebaseAuth = FirebaseAuth.getInstance();
        alertDialogBuilder1 = new AlertDialog.Builder(NrNuruddinHomeActivity.this);
        alertDialogBuilder2 = new AlertDialog.Builder(NrNuruddinHomeActivity.this);
        sharedPreferences2 = getSharedPreferences("History_XeRoX", MODE_PRIVATE);
        sharedPreferences3 = getSharedPreferences("Not_Found_XeRoX", MODE_PRIVATE);
        sharedPreferences1 = getSharedPreferences("Glide_Slide_XeRoX", MODE_PRIVATE);
        sharedPreferences4 = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);
        alertDialogBuilder3 = new AlertDialog.Builder(NrNuruddinHomeActivity.this);
        alertDialogBuilder4 = new AlertDialog.Builder(NrNuruddinHomeActivity.this);
        // The pager listener is attached before initLogic calls setCurrentItem(0), so it is
        // already registered when the first page is set.
        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        // initialize listeners
        linearLayout38.setOnClickListener(new ClashSquadClickListener4(this));
        linearLayout5.setOnClickListener(new FreefireClickListener(this));
        linearLayout39.setOnClickListener(new ClassicTournamentClickListener(this));
        linearLayout73.setOnClickListener(new ClashSquadClickListener2(this));
        linearLayout74.setOnClickListener(new OpenFreeFireListener(this));
        imageView2.setOnClickListener(new FreeFireClickListener(this));
        linearLayout76.setOnClickListener(new LudoButtonClickListener(this));
        linearLayout75.setOnClickListener(new OpenGrandLudoListener(this));
        linearLayout71.setOnClickListener(new ClashSquadClickListener(this));
        linearLayout70.setOnClickListener(new ClassicModeClickListener(this));
        linearLayout14.setOnClickListener(new ClashSquadClickListener3(this));
        linearLayout66.setOnClickListener(new ClassicTournamentClickListener2(this));
        linearLayout12.setOnClickListener(new RegularLudoClickListener2(this));
        linearLayout67.setOnClickListener(new GrandLudoClickListener(this));
        // linearLayout68, the view wired to SignOutClickListener, also receives its rounded
        // background with radius 100 in initLogic.
        linearLayout68.setOnClickListener(new SignOutClickListener(this));
        linearLayout45.setOnClickListener(new WalletClickListener(this));
        linearLayout26.setOnClickListener(new WithdrawClickListener(this));
        linearLayout28.setOnClickListener(new MenuClickListener(this));
        linearLayout47.setOnClickListener(new ProfileClickListener(this));
        linearLayout27.setOnClickListener(new PlayerClickListener(this));
        linearLayout83.setOnClickListener(new DeveloperInfoClickListener(this));
        // The six card views, in getCard1 to getCard6 order, each get their own listener class.
        linearLayout19.setOnClickListener(new ClashSquadTabClickListener(this));
        linearLayout77.setOnClickListener(new ClassicClickListener(this));
        linearLayout20.setOnClickListener(new HomeTournamentClickListener(this));
        linearLayout34.setOnClickListener(new TournamentClickListener(this));
        linearLayout54.setOnClickListener(new RegularLudoClickListener(this));
        linearLayout33.setOnClickListener(new HomeGameClickListener(this));
        // Bottom tabs: these four views are what getHomeTab, getPlayedTab, getResultsTab and
        // getAccountTab return.
        linearLayout29.setOnClickListener(new HomeTabClickListener(this));
        linearLayout48.setOnClickListener(new PlayedTabClickListener(this));
        linearLayout51.setOnClickListener(new ResultsTabClickListener(this));
        linearLayout50.setOnClickListener(new AccountTabClickListener(this));
        // The floating button's tint comes from initLogic. Its click behavior lives entirely in
        // OpenLinkListener.
        floatingActionButton.setOnClickListener(new OpenLinkListener(this));
        // initialize child listeners
        childEventListener6 = new UserDataListener2(this);
        // A child listener gets an added callback for every existing child when it is attached,
        // then callbacks for later changes. Each helper therefore sees the full current content of
        // its node first.
        usersRef.addChildEventListener(childEventListener6);
        childEventListener5 = new AdminChildListener(this);
        adminRef.addChildEventListener(childEventListener5);
        childEventListener3 = new HomeChildListener(this);
        freeFireRef.addChildEventListener(childEventListener3);
        // ludoRef is the one node watched with a ValueEventListener. It receives the whole node as
        // a single snapshot on attach and again after every change, instead of per-child
        // callbacks.
        ludoListener = new LudoMatchCounter(this);
        ludoRef.addValueEventListener(ludoListener);
        childEventListener1 = new ChildEventHandler(this);
        slidersRef.addChildEventListener(childEventListener1);
        childEventListener4 = new NoticeChildListener(this);
        noticeRef.addChildEventListener(childEventListener4);
        childEventListener7 = new RoomChildListener(this);
        statisticsRef.addChildEventListener(childEventListener7);
        childEventListener2 = new PlayerChildListener(this);
        playerRef.addChildEventListener(childEventListener2);
        childEventListener8 = new NoticeChildListener2(this);
        homeNoticeRef.addChildEventListener(childEventListener8);
        // initialize completion listeners
        onCompleteListener1 = new SliderTimerTask(this);
        // Completion listeners are built once here and kept in fields. The same instance can be
        // passed to any number of tasks.
        onCompleteListener7 = new LoginCompleteListener2(this);
        onCompleteListener5 = new RegisterCompleteListener(this);
        onCompleteListener3 = new ResetCompleteListener(this);
        onCompleteListener4 = new SignOutCompleteListener2(this);
        onCompleteListener12 = new VerifyCompleteListener(this);
        onCompleteListener2 = new UpdateCompleteListener2(this);
        onCompleteListener14 = new SaveCompleteListener(this);
        onCompleteListener13 = new DeleteCompleteListener(this);
        onCompleteListener10 = new LoadCompleteListener(this);
        onCompleteListener6 = new HomeCompleteListener(this);
    }

    /**
     * Resets the shared tickets/slide index and freeTickets to 0 and moves the pager to its first
     * page before the timer starts, so the first refresh sees index 0. It then styles views, sets
     * up the status bar and the floating button, fixes the starting visibility of the two lists
     * and gives six tiles their backgrounds. Each call schedules another task on the same timer,
     * so it must run once per activity instance.
     */
    private void initLogic() {
        tickets = 0;
        freeTickets = 0;
        viewPager.setCurrentItem(0);
        timerTask = new RefreshTask2(this);
        // The first run comes 2000 ms after scheduling, then every 2000 ms. With fixed-rate
        // scheduling a late run is followed by quick catch-up runs: a 5 s stall yields about two
        // runs back to back. The task runs on the Timer thread, so view work inside RefreshTask2
        // has to be posted to the main thread.
        timer.scheduleAtFixedRate(timerTask, (int) 2000, (int) 2000);
        // Horizontal list that is not reversed. setHasFixedSize tells RecyclerView that adapter
        // content changes do not alter its own size, so it can skip relayout of itself on item
        // updates.
        recyclerView1.setLayoutManager(new LinearLayoutManager(NrNuruddinHomeActivity.this, RecyclerView.HORIZONTAL, false));
        recyclerView1.setHasFixedSize(true);
        linearLayout68.setBackground(new HomeRoundedBackgroundAlt(this).roundedSolid((int) 100, 0xFF03A9F4));
        // Six icons get the same color filter. tintImage clears any previous filter first, and the
        // hex string must parse or the call throws.
        tintImage(imageView22, "#757575");
        tintImage(imageView16, "#757575");
        tintImage(imageView15, "#757575");
        tintImage(imageView11, "#757575");
        tintImage(imageView4, "#757575");
        tintImage(imageView5, "#757575");
        // Hides the scroll bars on both the vertical and the horizontal scroll container.
        _removeScollBar(scrollView);
        _removeScollBar(horizontalScrollView);
        // textView41 is the view getNoticeText returns. A single line that scrolls keeps long
        // notices from wrapping.
        marqueeText(textView41);
        // Besides fonts, setupFonts sets which panel is visible first and resets the mode flags,
        // so it has to run before the user can switch tabs.
        setupFonts();
        // Clearing the translucent flag and enabling system-bar drawing lets setStatusBarColor
        // take effect. LAYOUT_FULLSCREEN draws content under the transparent bar, and
        // LIGHT_STATUS_BAR asks for dark status icons, which the system honors from API 23.
        if (Build.VERSION.SDK_INT >= 21) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // "#FFEBDDFF" has eight hex digits, which parseColor reads as alpha first, then RGB. Alpha
        // FF makes the tint fully opaque.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFEBDDFF")));
        FloatingActionButton afab = findViewById(R.id.floatingActionButton);
        // The max image size is given in pixels, so the icon's on-screen size varies with screen
        // density. Material 1.4.0 (the newest that links against API 29 here) has no public
        // setMaxImageSize; activity_main sets the same 105px through app:maxImageSize.
        // afab.setMaxImageSize((int) 105);
        // listView1 starts visible and listView3 hidden.
        listView1.setVisibility(View.VISIBLE);
        listView3.setVisibility(View.GONE);
        // Six tiles each get a solid background with radius 15 and one shared ARGB color, each
        // built by a different helper class. The radius is passed as an int, and how it maps to
        // pixels is up to each helper.
        linearLayout39.setBackground(new HomeCornerDrawableAlt(this).makeShape((int) 15, 0xFF607D8B));
        linearLayout73.setBackground(new HomeRoundedBackground(this).roundedSolid((int) 15, 0xFF607D8B));
        linearLayout76.setBackground(new HomeCornerDrawable(this).makeShape((int) 15, 0xFF607D8B));
        linearLayout75.setBackground(new HomeRoundedDrawable(this).roundedFill((int) 15, 0xFF607D8B));
        linearLayout38.setBackground(new CornerFillDrawable(this).applyFill((int) 15, 0xFF607D8B));
        linearLayout5.setBackground(new RoundFillDrawable(this).applyFill((int) 15, 0xFF607D8B));
    }

    /**
     * super is not called, so pressing back only opens a confirmation dialog; leaving depends on
     * what the YES listener does. A new themed builder replaces alertDialogBuilder1 on every
     * press, so no setting from an earlier press carries over.
     */
    @Override
    public void onBackPressed() {
        alertDialogBuilder1 = new AlertDialog.Builder(NrNuruddinHomeActivity.this, 4);
        alertDialogBuilder1.setTitle("CONFIRMATION");
        alertDialogBuilder1.setMessage("Are You Sure Want To Exit The App?");
        alertDialogBuilder1.setPositiveButton("YES", new ExitDialogListener(this));
        alertDialogBuilder1.setNegativeButton("NO", new DismissClickListener2(this));
        alertDialogBuilder1.create().show();
    }

    /**
     * Consumes one-shot transition flags from sharedPreferences4. Slide wins over Fade, and the
     * applied flag is removed with commit, which writes synchronously. If both flags were set,
     * this start uses the slide animation and Fade stays stored until the next onStart applies and
     * removes it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (sharedPreferences4.contains("Slide")) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            sharedPreferences4.edit().remove("Slide").commit();
        } else {
            if (sharedPreferences4.contains("Fade")) {
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                sharedPreferences4.edit().remove("Fade").commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels the timer first so no further RefreshTask2 run starts while the listeners are
     * removed, then detaches all nine database listeners from the references they were added to.
     * cancel also succeeds on a Timer that never had a task, for the case where initLogic did not
     * run.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        usersRef.removeEventListener(childEventListener6);
        adminRef.removeEventListener(childEventListener5);
        freeFireRef.removeEventListener(childEventListener3);
        ludoRef.removeEventListener(ludoListener);
        slidersRef.removeEventListener(childEventListener1);
        noticeRef.removeEventListener(childEventListener4);
        statisticsRef.removeEventListener(childEventListener7);
        playerRef.removeEventListener(childEventListener2);
        homeNoticeRef.removeEventListener(childEventListener8);
        super.onDestroy();
    }

    /**
     * Builds a GradientDrawable fill with corner radius and stroke and wraps it as the content of
     * a RippleDrawable. bgColor and rippleColor go straight to Color.parseColor, so they need a
     * leading # or a color name; anything else throws IllegalArgumentException. RippleDrawable
     * needs API 21.
     */
    public void applyRippleBackground(View view, String bgColor, String rippleColor, double radius, double strokeSize, String strokeColor) {
        android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
        shape.setColor(Color.parseColor(bgColor));
        // The radius keeps its fraction as a float, but strokeSize is truncated to int, so 1.9
        // becomes a stroke of 1 pixel and 0.5 draws no stroke at all.
        shape.setCornerRadius((float) radius);
        // Any # in strokeColor is removed and a single one is added back, so "9E9E9E" and
        // "#9E9E9E" both become "#9E9E9E". A color name without # does not work here, unlike in
        // the other two color parameters.
        shape.setStroke((int) strokeSize, Color.parseColor("#" + strokeColor.replace("#", "")));
        // A single empty state set matches every view state, so the ripple uses this one color
        // whether the view is pressed, focused or idle.
        android.content.res.ColorStateList rippleColorState = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
        android.graphics.drawable.Drawable rippleDrawable = new android.graphics.drawable.RippleDrawable(rippleColorState, shape, null);
        view.setBackground(rippleDrawable);
    }

    /**
     * The color string must be a #RRGGBB or #AARRGGBB code or a color name accepted by parseColor;
     * anything else throws before the old filter is replaced.
     */
    public void tintImage(ImageView imageView, String colorCode) {
        imageView.clearColorFilter();
        imageView.setColorFilter(Color.parseColor(colorCode.toString()));
    }

    /**
     * Besides fonts, this shows only the panel getHomePanel returns and hides the other three. It
     * resets four mode flags in sharedPreferences3 and replaces alertDialogBuilder2 with a themed
     * builder.
     */
    public void setupFonts() {
        linearLayout84.setVisibility(View.VISIBLE);
        linearLayout10.setVisibility(View.GONE);
        linearLayout40.setVisibility(View.GONE);
        linearLayout64.setVisibility(View.GONE);
        // Each flag is written by its own synchronous commit on the main thread. The values are
        // the string "False", so readers compare strings, not booleans.
        sharedPreferences3.edit().putString("BR", "False").commit();
        sharedPreferences3.edit().putString("CS", "False").commit();
        sharedPreferences3.edit().putString("BR TOURNAMENT", "False").commit();
        sharedPreferences3.edit().putString("CS TOURNAMENT", "False").commit();
        alertDialogBuilder2 = new AlertDialog.Builder(NrNuruddinHomeActivity.this, 4);
        // Each line builds a new Typeface from the assets folder. The three font files named here
        // must exist under fonts/ in the app assets.
        shimmerTextView2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        shimmerTextView1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView32.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView27.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView25.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView26.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView24.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView33.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.BOLD);
        textView30.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.NORMAL);
        textView28.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/english.ttf"), Typeface.NORMAL);
        textView9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView17.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        shimmerTextView3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView29.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView45.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView31.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/hindsiliguri.ttf"), Typeface.NORMAL);
        textView44.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView38.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        textView4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf"), Typeface.NORMAL);
        // Three separate Shimmer instances, each with a 2500 ms cycle, animate shimmerTextView2, 1
        // and 3. shimmerTextView4 is not started here.
        Shimmer shimmerStyler2 = new Shimmer();
        shimmerStyler2.setDuration((int) 2500);
        shimmerStyler2.start(shimmerTextView2);
        Shimmer shimmerStyler3 = new Shimmer();
        shimmerStyler3.setDuration((int) 2500);
        shimmerStyler3.start(shimmerTextView1);
        Shimmer shimmerStyler41 = new Shimmer();
        shimmerStyler41.setDuration((int) 2500);
        shimmerStyler41.start(shimmerTextView3);
    }

    /**
     * Both scroll bar axes are disabled whatever the view's actual scroll direction, so one helper
     * serves the ScrollView and the HorizontalScrollView alike.
     */
    public void _removeScollBar(View view) {
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
    }

    /**
     * A marquee only scrolls in single-line mode while the view is selected or focused.
     * setSelected(true) starts it without the view needing focus.
     */
    public void marqueeText(TextView view) {
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setSelected(true);
    }

    /**
     * Gives six views backgrounds with radius 10 from six helper drawable classes. view1 has
     * stroke width 0 and its own fill; the other five share a stroke width of 1, one stroke color
     * and one fill. view6 is set before view5, and view5 gets RoundedBoxDrawable while view6 gets
     * StrokedFillDrawable22. All six arguments must be non-null.
     */
    public void setCardBackgrounds(View view1, View view2, View view3, View view4, View view5, View view6) {
        view1.setBackground(new StrokedButtonDrawable(this).applyStyle((int) 10, (int) 0, 0xFF9E9E9E, 0xFFFFC107));
        view2.setBackground(new StrokedCardDrawable(this).applyStyle((int) 10, (int) 1, 0xFF9E9E9E, 0xFFE8DEF7));
        view3.setBackground(new StrokedFillDrawable2(this).configure((int) 10, (int) 1, 0xFF9E9E9E, 0xFFE8DEF7));
        view4.setBackground(new StrokedBannerDrawable(this).applyStyle((int) 10, (int) 1, 0xFF9E9E9E, 0xFFE8DEF7));
        view6.setBackground(new StrokedFillDrawable22(this).configure((int) 10, (int) 1, 0xFF9E9E9E, 0xFFE8DEF7));
        view5.setBackground(new RoundedBoxDrawable(this).applyStyle((int) 10, (int) 1, 0xFF9E9E9E, 0xFFE8DEF7));
    }
}
