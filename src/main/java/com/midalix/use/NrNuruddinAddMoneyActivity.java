/*
 * Runs one screen that shows an add-money, withdraw or transfer panel, chosen by the MONEY string
 * extra of the launching intent, over a Firebase Realtime Database. onCreate binds the views and
 * wires click listeners and four child listeners, one each on the users, admin, add-money and
 * withdraw nodes. It then calls loadServiceAccount, which reads a bundled service-account JSON for
 * its project id, hands the same bytes to a loader, and styles the chosen panel. The listener
 * classes live outside this class and reach its private state through the static accessors, many
 * of which alias one field under several names. onDestroy cancels the shared Timer and detaches
 * the four child listeners, and sendAdminMessage sends a title and body to the Admin topic using
 * projectId and value9.
 */
package com.midalix.use;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import ui.ServiceAccountLoader;
import app.ui.AddMoneyClickListener2;
import app.ui.AppUtils;
import app.ui.ResponseCallback;
import app.ui.AddMoneyOutlineBackground;
import app.ui.AccessTokenResponseHandler;
import app.ui.AddMoneyStrokedBackground;
import app.ui.ApiRequest;
import app.ui.MatchRequestSender;
import app.ui.AddMoneyClickListener4;
import app.ui.AdminChildListener2;
import app.ui.PassiveChildListener;
import app.ui.AddMoneyEventListener;
import app.ui.UserBalanceListener;
import app.ui.BkashSelectClickListener;
import app.ui.NagadTabClickListener;
import app.ui.SlideDoneClickListener;
import app.ui.RocketTabClickListener;
import app.ui.SlideSkipClickListener;
import ui.AuthResultCallback;
import app.ui.BkashTabClickListener;
import ui.VoidResultCallback;
import ui.AuthResultCallback2;
import app.ui.AddMoneyVoidCompleteListener;
import app.ui.HashMapTypeToken;
import ui.AuthResultCallback3;
import ui.VoidResultCallback2;
import ui.RawResultCallback;
import ui.AuthResultCallback4;
import ui.VoidResultCallback3;
import ui.VoidResultCallback4;
import app.ui.SkipClickListener;
import app.ui.AddMoneyChildListener;
import app.ui.BorderedRoundDrawable;
import app.ui.RoundedSolidDrawable;
import app.ui.RoundedTintDrawable;
import app.ui.CopyNumberListener;
import app.ui.WithdrawClickListener3;
import app.ui.TipLongClickListener;
import app.ui.RoundedDrawable5;
import app.ui.CopyNumberListener2;
import app.ui.CopyAmountListener;
import app.ui.PaymentCallbackAdapter;
import app.ui.RocketSelectListener;
import app.ui.StrokedDrawable;
import app.ui.PlainRoundedDrawable;
import app.ui.BorderedDrawable;
import app.ui.FillDrawable;
import app.ui.NagadSelectListener;
import app.ui.OutlinedDrawable;
import app.ui.AddMoneyBackground;
import app.ui.AddMoneyStrokeDrawable;
import ui.VoidResultCallback5;

public class NrNuruddinAddMoneyActivity extends AppCompatActivity {

    public int bg = 0xe6e0e0e0;
    public int textColor = Color.BLACK;

    /**
     * View fields are bound once in initViews from R.layout.activity_money. Code outside this
     * class reaches some of them through the static getters below, sometimes one view under two or
     * three names.
     */
    private LinearLayout topBar;
    private LinearLayout addMoneyPanel;
    private LinearLayout withdrawPanel;
    private LinearLayout transferPanel;
    private LinearLayout layout8;
    private LinearLayout layout9;
    private LinearLayout titleCard;
    private LinearLayout addMoneyOption;
    private LinearLayout addMoneyTab;
    private LinearLayout withdrawCard;
    private LinearLayout layout3;
    private CardView addMoneyPanelWrapper;
    private LinearLayout sendMoneyPanelSelector;
    private LinearLayout layout16;
    private LinearLayout layout18;
    private LinearLayout layout20;
    private LinearLayout layout21;
    private LinearLayout layout28;
    private LinearLayout layout23;
    private LinearLayout layout24;
    private LinearLayout layout33;
    private LinearLayout layout32;
    private LinearLayout layout31;
    private LinearLayout layout17;
    private LinearLayout layout34;
    private LinearLayout layout19;
    private LinearLayout layout1;
    private LinearLayout layout11;
    private LinearLayout layout10;
    private LinearLayout cardPanel;
    private LinearLayout layout12;
    private LinearLayout layout4;
    private LinearLayout layout5;
    private LinearLayout layout7;
    private LinearLayout layout2;
    private LinearLayout layout14;
    private LinearLayout layout22;
    private LinearLayout layout25;
    private LinearLayout layout26;
    private LinearLayout layout27;
    private LinearLayout layout29;
    private LinearLayout layout30;

    private ImageView icon5;
    private ImageView icon3;
    private ImageView icon2;
    private ImageView icon4;
    private ImageView icon13;
    private ImageView icon1;
    private ImageView icon11;
    private ImageView icon12;
    private ImageView icon9;
    private ImageView icon8;
    private ImageView icon10;
    private ImageView icon7;
    private ImageView icon6;
    private ImageView icon15;
    private ImageView icon14;
    private ImageView titleIcon;
    private ImageView icon20;
    private ImageView icon19;
    private ImageView icon21;
    private ImageView icon17;
    private ImageView icon18;
    private ImageView icon16;

    private TextView text4;
    private TextView text5;
    private TextView text15;
    private TextView text16;
    private TextView text7;
    private TextView text8;
    private TextView text10;
    private TextView text9;
    private TextView text6;
    private TextView text13;
    private TextView text12;
    private TextView text11;
    private TextView headerText;
    private TextView text23;
    private TextView text25;
    private TextView text26;
    private TextView text27;
    private TextView text28;
    private TextView text24;
    private TextView text22;
    private TextView text14;
    private TextView text17;
    private TextView text18;
    private TextView text21;
    private TextView text20;
    private TextView text19;
    private TextView text3;
    private TextView text2;

    private EditText amountInput;
    private EditText input1;
    private EditText input4;
    private EditText input2;
    private EditText input3;

    /**
     * Set and read only through setTimerTask and getTimerTask. The Timer itself is created with
     * the activity and cancelled in onDestroy, after which it accepts no further tasks.
     */
    private TimerTask timerTask;

    private Timer timer = new Timer();
    /**
     * These initializers run when the activity object is constructed, before onCreate, so the
     * database handle and the four node references already exist when initViews attaches listeners
     * to them.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    public int dataCount;
    private Intent intent = new Intent();

    private DatabaseReference usersRef = database.getReference("XeRoX_Users");
    private DatabaseReference adminRef = database.getReference("XeRoX_Admin");
    /**
     * Captured once at construction and exposed by getCalendar. Nothing here refreshes it, so it
     * holds the creation time unless a caller changes it.
     */
    private Calendar calendar = Calendar.getInstance();
    private DatabaseReference addMoneyRef = database.getReference("XeRoX_AddMoney");
    private DatabaseReference withdrawRef = database.getReference("XeRoX_Withdraw");

    private FirebaseAuth auth;
    private ApiRequest apiRequest;

    private ProgressDialog progressDialog;
    private SharedPreferences prefs;

    /**
     * Each child listener is kept in a field so onDestroy can pass the same instance to
     * removeEventListener. A newly built instance would not detach the registered one.
     */
    private ChildEventListener childListener4;
    private ChildEventListener childListener1; // AdminChildListener2
    private ChildEventListener childListener2; // PassiveChildListener
    private ChildEventListener childListener3; // AddMoneyChildListener
    /**
     * Built in initViews, each constructed with this activity.
     */
    private ResponseCallback responseCallback;
    private OnCompleteListener completeListener1;
    private OnCompleteListener<Void> voidListener1;
    private OnCompleteListener<Void> voidListener2;
    private OnCompleteListener<Void> voidListener3;
    private OnCompleteListener<AuthResult> authListener1;
    private OnCompleteListener<AuthResult> authListener2;
    private OnCompleteListener<AuthResult> authListener3;
    private OnCompleteListener<AuthResult> authListener4;
    private OnCompleteListener<Void> voidListener4;
    private OnCompleteListener<Void> voidListener5;
    private OnCompleteListener<Void> voidListener6;

    /**
     * String state shared with the listener classes through the static accessors. setMinDeposit
     * and setValue1 write value1, setMinWithdraw and setAmountText write amountText, and
     * setMinTransfer and setValue3 write value3.
     */
    private String value1 = "";
    private String amountText = "";
    private String value3 = "";
    private String paymentMethod = "";
    /**
     * charSet is filled in loadServiceAccount. fillCharList splits it into charList, using
     * charIndex as its cursor, and generateCode writes a 10-character result into generatedCode.
     */
    private String charSet = "";
    private String generatedCode = "";
    private double charIndex = 0;
    private String letters = "";
    private String digits = "";
    /**
     * fieldsMap sits behind setFieldsMap, setDepositMap, setUpdateMap and setWinningMap, so
     * setting any one of them replaces what all of their getters return.
     */
    private HashMap<String, Object> dataMap = new HashMap<>();
    private String value4 = "";
    private String value5 = "";
    private HashMap<String, Object> fieldsMap = new HashMap<>();
    private String value6 = "";
    private String value7 = "";
    private String value8 = "";
    /**
     * Replaced with a fresh map on every sendAdminMessage call.
     */
    private HashMap<String, Object> messageMap = new HashMap<>();
    /**
     * Set only by loadServiceAccount from the asset's project_id. It stays empty if the asset
     * cannot be read or parsed.
     */
    private String projectId = "";
    private String value9 = "";
    private String value10 = "";
    private ArrayList<String> charList = new ArrayList<>();

    /**
     * Each static accessor takes the activity explicitly and reads or writes one field directly,
     * with no checks or copying.
     */
    public static Timer getTimer(NrNuruddinAddMoneyActivity activity) {
        return activity.timer;
    }

    /**
     * setValue1 and setMinDeposit both write value1. getValue1 and getMinimumAmount both read it.
     */
    public static void setValue1(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value1 = value;
    }

    public static String getValue1(NrNuruddinAddMoneyActivity activity) {
        return activity.value1;
    }

    /**
     * setAmountText and setMinWithdraw both write amountText, and getAmountText is its only
     * reader. A value stored through setMinWithdraw is therefore read back through getAmountText.
     */
    public static void setAmountText(NrNuruddinAddMoneyActivity activity, String value) {
        activity.amountText = value;
    }

    public static String getAmountText(NrNuruddinAddMoneyActivity activity) {
        return activity.amountText;
    }

    /**
     * setValue3 and setMinTransfer both write value3. getValue3 is its only reader.
     */
    public static void setValue3(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value3 = value;
    }

    public static String getValue3(NrNuruddinAddMoneyActivity activity) {
        return activity.value3;
    }

    /**
     * setPaymentMethod writes paymentMethod, and getPaymentMethod and getMethod both read it.
     * loadServiceAccount gives it its starting value.
     */
    public static void setPaymentMethod(NrNuruddinAddMoneyActivity activity, String value) {
        activity.paymentMethod = value;
    }

    public static String getPaymentMethod(NrNuruddinAddMoneyActivity activity) {
        return activity.paymentMethod;
    }

    /**
     * getGeneratedCode, getTrxId and getTransactionId all return generatedCode. It is empty until
     * generateCode has run at least once.
     */
    public static String getGeneratedCode(NrNuruddinAddMoneyActivity activity) {
        return activity.generatedCode;
    }

    /**
     * Takes a raw HashMap, so callers can store a map of any key and value types without a
     * compile-time check.
     */
    public static void setDataMap(NrNuruddinAddMoneyActivity activity, HashMap value) {
        activity.dataMap = value;
    }

    public static HashMap getDataMap(NrNuruddinAddMoneyActivity activity) {
        return activity.dataMap;
    }

    /**
     * setValue4 and setUserName both write value4. getValue4, getName and getUserName all read it.
     */
    public static void setValue4(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value4 = value;
    }

    public static String getValue4(NrNuruddinAddMoneyActivity activity) {
        return activity.value4;
    }

    /**
     * Same field as the deposit, update and winning map accessors further down.
     */
    public static HashMap getFieldsMap(NrNuruddinAddMoneyActivity activity) {
        return activity.fieldsMap;
    }

    public static void setFieldsMap(NrNuruddinAddMoneyActivity activity, HashMap value) {
        activity.fieldsMap = value;
    }

    /**
     * setValue6 and setDepositBalance write value6. getValue6 and getBalance read it.
     */
    public static void setValue6(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value6 = value;
    }

    public static String getValue6(NrNuruddinAddMoneyActivity activity) {
        return activity.value6;
    }

    /**
     * setValue7 and setWinning write value7. getValue7 and getWinningBalance read it.
     */
    public static void setValue7(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value7 = value;
    }

    public static String getValue7(NrNuruddinAddMoneyActivity activity) {
        return activity.value7;
    }

    /**
     * value8 is written by setValue8 and setWithdraw and has no getter in this class.
     */
    public static void setValue8(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value8 = value;
    }

    /**
     * value9 is written here and by setAccessToken. sendAdminMessage reads it as the token for its
     * request.
     */
    public static void setValue9(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value9 = value;
    }

    /**
     * setValue10 and setFcmToken write value10. getValue10 and getFcmToken read it.
     */
    public static void setValue10(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value10 = value;
    }

    public static String getValue10(NrNuruddinAddMoneyActivity activity) {
        return activity.value10;
    }

    /**
     * getText4 and getMinDepositText return the same view.
     */
    public static TextView getText4(NrNuruddinAddMoneyActivity activity) {
        return activity.text4;
    }

    public static LinearLayout getAddMoneyOption(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyOption;
    }

    public static LinearLayout getWithdrawCard(NrNuruddinAddMoneyActivity activity) {
        return activity.withdrawCard;
    }

    public static LinearLayout getLayout3(NrNuruddinAddMoneyActivity activity) {
        return activity.layout3;
    }

    public static ImageView getIcon3(NrNuruddinAddMoneyActivity activity) {
        return activity.icon3;
    }

    public static ImageView getIcon11(NrNuruddinAddMoneyActivity activity) {
        return activity.icon11;
    }

    public static ImageView getIcon1(NrNuruddinAddMoneyActivity activity) {
        return activity.icon1;
    }

    public static TextView getText11(NrNuruddinAddMoneyActivity activity) {
        return activity.text11;
    }

    public static TextView getText10(NrNuruddinAddMoneyActivity activity) {
        return activity.text10;
    }

    public static TextView getText7(NrNuruddinAddMoneyActivity activity) {
        return activity.text7;
    }

    public static EditText getAmountInput(NrNuruddinAddMoneyActivity activity) {
        return activity.amountInput;
    }

    public static EditText getInput1(NrNuruddinAddMoneyActivity activity) {
        return activity.input1;
    }

    public static TextView getText14(NrNuruddinAddMoneyActivity activity) {
        return activity.text14;
    }

    public static TextView getText13(NrNuruddinAddMoneyActivity activity) {
        return activity.text13;
    }

    /**
     * Returns sendMoneyPanelSelector, the same view getBkashTab returns. There is no field named
     * layout15.
     */
    public static LinearLayout getLayout15(NrNuruddinAddMoneyActivity activity) {
        return activity.sendMoneyPanelSelector;
    }

    public static LinearLayout getAddMoneyTab(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyTab;
    }

    public static LinearLayout getLayout14(NrNuruddinAddMoneyActivity activity) {
        return activity.layout14;
    }

    public static ImageView getIcon20(NrNuruddinAddMoneyActivity activity) {
        return activity.icon20;
    }

    public static ImageView getIcon21(NrNuruddinAddMoneyActivity activity) {
        return activity.icon21;
    }

    public static ImageView getIcon18(NrNuruddinAddMoneyActivity activity) {
        return activity.icon18;
    }

    public static EditText getInput4(NrNuruddinAddMoneyActivity activity) {
        return activity.input4;
    }

    public static EditText getInput2(NrNuruddinAddMoneyActivity activity) {
        return activity.input2;
    }

    public static TextView getHeaderText(NrNuruddinAddMoneyActivity activity) {
        return activity.headerText;
    }

    public static TextView getText28(NrNuruddinAddMoneyActivity activity) {
        return activity.text28;
    }

    public static TextView getText24(NrNuruddinAddMoneyActivity activity) {
        return activity.text24;
    }

    public static EditText getInput3(NrNuruddinAddMoneyActivity activity) {
        return activity.input3;
    }

    public static DatabaseReference getUsersRef(NrNuruddinAddMoneyActivity activity) {
        return activity.usersRef;
    }

    public static Calendar getCalendar(NrNuruddinAddMoneyActivity activity) {
        return activity.calendar;
    }

    public static void setTimerTask(NrNuruddinAddMoneyActivity activity, TimerTask value) {
        activity.timerTask = value;
    }

    public static TimerTask getTimerTask(NrNuruddinAddMoneyActivity activity) {
        return activity.timerTask;
    }

    public static SharedPreferences getPrefs(NrNuruddinAddMoneyActivity activity) {
        return activity.prefs;
    }

    /**
     * getAddMoneyRef and getTransactionsRef both return addMoneyRef. getWithdrawRef and
     * getDatabaseRef both return withdrawRef.
     */
    public static DatabaseReference getAddMoneyRef(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyRef;
    }

    public static DatabaseReference getWithdrawRef(NrNuruddinAddMoneyActivity activity) {
        return activity.withdrawRef;
    }

    /**
     * Writes value9, the field sendAdminMessage passes as its token.
     */
    public static void setAccessToken(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value9 = value;
    }

    public static void setUserName(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value4 = value;
    }

    public static String getName(NrNuruddinAddMoneyActivity activity) {
        return activity.value4;
    }

    public static String getUserName(NrNuruddinAddMoneyActivity activity) {
        return activity.value4;
    }

    public static void setDepositBalance(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value6 = value;
    }

    public static String getBalance(NrNuruddinAddMoneyActivity activity) {
        return activity.value6;
    }

    public static void setWinning(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value7 = value;
    }

    public static String getWinningBalance(NrNuruddinAddMoneyActivity activity) {
        return activity.value7;
    }

    public static void setWithdraw(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value8 = value;
    }

    public static void setFcmToken(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value10 = value;
    }

    public static String getFcmToken(NrNuruddinAddMoneyActivity activity) {
        return activity.value10;
    }

    /**
     * The minimum setters write value1, amountText and value3, in that order: deposit, withdraw,
     * transfer.
     */
    public static void setMinDeposit(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value1 = value;
    }

    public static String getMinimumAmount(NrNuruddinAddMoneyActivity activity) {
        return activity.value1;
    }

    public static void setMinWithdraw(NrNuruddinAddMoneyActivity activity, String value) {
        activity.amountText = value;
    }

    public static void setMinTransfer(NrNuruddinAddMoneyActivity activity, String value) {
        activity.value3 = value;
    }

    public static String getMethod(NrNuruddinAddMoneyActivity activity) {
        return activity.paymentMethod;
    }

    public static String getTrxId(NrNuruddinAddMoneyActivity activity) {
        return activity.generatedCode;
    }

    public static String getTransactionId(NrNuruddinAddMoneyActivity activity) {
        return activity.generatedCode;
    }

    public static DatabaseReference getTransactionsRef(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyRef;
    }

    public static DatabaseReference getDatabaseRef(NrNuruddinAddMoneyActivity activity) {
        return activity.withdrawRef;
    }

    public static void setDepositMap(NrNuruddinAddMoneyActivity activity, HashMap value) {
        activity.fieldsMap = value;
    }

    public static HashMap getDepositMap(NrNuruddinAddMoneyActivity activity) {
        return activity.fieldsMap;
    }

    public static void setUpdateMap(NrNuruddinAddMoneyActivity activity, HashMap value) {
        activity.fieldsMap = value;
    }

    public static HashMap getUpdateMap(NrNuruddinAddMoneyActivity activity) {
        return activity.fieldsMap;
    }

    public static void setWinningMap(NrNuruddinAddMoneyActivity activity, HashMap value) {
        activity.fieldsMap = value;
    }

    public static HashMap getWinningMap(NrNuruddinAddMoneyActivity activity) {
        return activity.fieldsMap;
    }

    /**
     * getNumberInput returns input1, as getInput1 does. getAmountField returns input2, as
     * getInput2 does.
     */
    public static EditText getNumberInput(NrNuruddinAddMoneyActivity activity) {
        return activity.input1;
    }

    public static EditText getAmountField(NrNuruddinAddMoneyActivity activity) {
        return activity.input2;
    }

    /**
     * text11 is returned by getText11, getBkashNumberText and getNumberView. text10 is returned by
     * getText10, getNagadNumberText and getAmountView. text7 is returned by getText7,
     * getRocketNumberText and getNumberText.
     */
    public static TextView getBkashNumberText(NrNuruddinAddMoneyActivity activity) {
        return activity.text11;
    }

    public static TextView getNagadNumberText(NrNuruddinAddMoneyActivity activity) {
        return activity.text10;
    }

    public static TextView getRocketNumberText(NrNuruddinAddMoneyActivity activity) {
        return activity.text7;
    }

    public static TextView getNumberView(NrNuruddinAddMoneyActivity activity) {
        return activity.text11;
    }

    public static TextView getAmountView(NrNuruddinAddMoneyActivity activity) {
        return activity.text10;
    }

    public static TextView getNumberText(NrNuruddinAddMoneyActivity activity) {
        return activity.text7;
    }

    public static TextView getMinDepositText(NrNuruddinAddMoneyActivity activity) {
        return activity.text4;
    }

    public static TextView getMinWithdrawText(NrNuruddinAddMoneyActivity activity) {
        return activity.text14;
    }

    public static TextView getMinTransferText(NrNuruddinAddMoneyActivity activity) {
        return activity.text24;
    }

    /**
     * getBalanceText returns headerText, getWinningText returns text13, and getWinningLabel
     * returns text28, the same views as their numbered getters.
     */
    public static TextView getBalanceText(NrNuruddinAddMoneyActivity activity) {
        return activity.headerText;
    }

    public static TextView getWinningText(NrNuruddinAddMoneyActivity activity) {
        return activity.text13;
    }

    public static TextView getWinningLabel(NrNuruddinAddMoneyActivity activity) {
        return activity.text28;
    }

    /**
     * icon3, icon1 and icon11 are the three icons setupMoneyMode hides in add-money mode. icon1 is
     * also returned by getBkashFormPanel, and icon11 by getBkashInfoPanel.
     */
    public static ImageView getBkashPanel(NrNuruddinAddMoneyActivity activity) {
        return activity.icon3;
    }

    public static ImageView getNagadPanel(NrNuruddinAddMoneyActivity activity) {
        return activity.icon1;
    }

    public static ImageView getRocketPanel(NrNuruddinAddMoneyActivity activity) {
        return activity.icon11;
    }

    public static ImageView getBkashFormPanel(NrNuruddinAddMoneyActivity activity) {
        return activity.icon1;
    }

    public static ImageView getBkashInfoPanel(NrNuruddinAddMoneyActivity activity) {
        return activity.icon11;
    }

    /**
     * addMoneyOption is returned by getAddMoneyOption, getBkashActiveTab and getBkashButton.
     * layout3 is returned by getLayout3 and getRocketButton.
     */
    public static LinearLayout getBkashActiveTab(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyOption;
    }

    public static LinearLayout getBkashButton(NrNuruddinAddMoneyActivity activity) {
        return activity.addMoneyOption;
    }

    public static LinearLayout getRocketButton(NrNuruddinAddMoneyActivity activity) {
        return activity.layout3;
    }

    /**
     * icon20, icon21 and icon18 are the three icons setupMoneyMode hides in withdraw mode.
     */
    public static ImageView getBkashMark(NrNuruddinAddMoneyActivity activity) {
        return activity.icon20;
    }

    public static ImageView getSecondMethodMark(NrNuruddinAddMoneyActivity activity) {
        return activity.icon21;
    }

    public static ImageView getThirdMethodMark(NrNuruddinAddMoneyActivity activity) {
        return activity.icon18;
    }

    /**
     * layout14 is returned by getLayout14, getThirdMethodButton and getRocketTab.
     */
    public static LinearLayout getThirdMethodButton(NrNuruddinAddMoneyActivity activity) {
        return activity.layout14;
    }

    public static LinearLayout getBkashTab(NrNuruddinAddMoneyActivity activity) {
        return activity.sendMoneyPanelSelector;
    }

    public static LinearLayout getRocketTab(NrNuruddinAddMoneyActivity activity) {
        return activity.layout14;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before loadServiceAccount, because its tail
        // calls setupMoneyMode and styles views that would otherwise still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        loadServiceAccount();
    }

    /**
     * Binds every view field first, then creates the auth instance, the ApiRequest and the
     * preferences, then wires the listeners, so no listener is built before the views it might
     * touch exist. The savedInstanceState argument is not read.
     */
    private void initViews(Bundle savedInstanceState) {
        topBar = findViewById(R.id.topBar);
        addMoneyPanel = findViewById(R.id.addMoneyPanel);
        withdrawPanel = findViewById(R.id.withdrawPanel);
        transferPanel = findViewById(R.id.transferPanel);
        layout8 = findViewById(R.id.layout8);
        layout9 = findViewById(R.id.layout9);
        titleCard = findViewById(R.id.titleCard);
        layout5 = findViewById(R.id.layout5);
        layout4 = findViewById(R.id.layout4);
        text4 = findViewById(R.id.text4);
        layout7 = findViewById(R.id.layout7);
        icon5 = findViewById(R.id.icon5);
        text5 = findViewById(R.id.text5);
        addMoneyOption = findViewById(R.id.addMoneyOption);
        withdrawCard = findViewById(R.id.withdrawCard);
        layout3 = findViewById(R.id.layout3);
        icon2 = findViewById(R.id.icon2);
        text3 = findViewById(R.id.text3);
        layout2 = findViewById(R.id.layout2);
        icon3 = findViewById(R.id.icon3);
        icon4 = findViewById(R.id.icon4);
        text2 = findViewById(R.id.text2);
        layout1 = findViewById(R.id.layout1);
        icon1 = findViewById(R.id.icon1);
        icon13 = findViewById(R.id.icon13);
        text12 = findViewById(R.id.text12);
        layout11 = findViewById(R.id.layout11);
        icon11 = findViewById(R.id.icon11);
        layout10 = findViewById(R.id.layout10);
        layout12 = findViewById(R.id.layout12);
        cardPanel = findViewById(R.id.cardPanel);
        icon12 = findViewById(R.id.icon12);
        text11 = findViewById(R.id.text11);
        icon9 = findViewById(R.id.icon9);
        text8 = findViewById(R.id.text8);
        icon8 = findViewById(R.id.icon8);
        text10 = findViewById(R.id.text10);
        icon10 = findViewById(R.id.icon10);
        text9 = findViewById(R.id.text9);
        icon7 = findViewById(R.id.icon7);
        text7 = findViewById(R.id.text7);
        icon6 = findViewById(R.id.icon6);
        text6 = findViewById(R.id.text6);
        amountInput = findViewById(R.id.amountInput);
        input1 = findViewById(R.id.input1);
        text17 = findViewById(R.id.text17);
        layout19 = findViewById(R.id.layout19);
        addMoneyPanelWrapper = findViewById(R.id.addMoneyPanelWrapper);
        layout18 = findViewById(R.id.layout18);
        layout20 = findViewById(R.id.layout20);
        layout21 = findViewById(R.id.layout21);
        text14 = findViewById(R.id.text14);
        layout16 = findViewById(R.id.layout16);
        icon15 = findViewById(R.id.icon15);
        text16 = findViewById(R.id.text16);
        layout17 = findViewById(R.id.layout17);
        text15 = findViewById(R.id.text15);
        layout34 = findViewById(R.id.layout34);
        icon14 = findViewById(R.id.icon14);
        text13 = findViewById(R.id.text13);
        sendMoneyPanelSelector = findViewById(R.id.sendMoneyPanelSelector);
        addMoneyTab = findViewById(R.id.addMoneyTab);
        layout14 = findViewById(R.id.layout14);
        titleIcon = findViewById(R.id.titleIcon);
        text21 = findViewById(R.id.text21);
        layout27 = findViewById(R.id.layout27);
        icon20 = findViewById(R.id.icon20);
        icon19 = findViewById(R.id.icon19);
        text20 = findViewById(R.id.text20);
        layout28 = findViewById(R.id.layout28);
        icon21 = findViewById(R.id.icon21);
        icon17 = findViewById(R.id.icon17);
        text19 = findViewById(R.id.text19);
        layout26 = findViewById(R.id.layout26);
        icon18 = findViewById(R.id.icon18);
        input4 = findViewById(R.id.input4);
        input2 = findViewById(R.id.input2);
        text18 = findViewById(R.id.text18);
        layout22 = findViewById(R.id.layout22);
        layout24 = findViewById(R.id.layout24);
        layout25 = findViewById(R.id.layout25);
        layout23 = findViewById(R.id.layout23);
        icon16 = findViewById(R.id.icon16);
        text25 = findViewById(R.id.text25);
        text26 = findViewById(R.id.text26);
        layout31 = findViewById(R.id.layout31);
        layout32 = findViewById(R.id.layout32);
        layout33 = findViewById(R.id.layout33);
        text27 = findViewById(R.id.text27);
        headerText = findViewById(R.id.headerText);
        text23 = findViewById(R.id.text23);
        text28 = findViewById(R.id.text28);
        layout29 = findViewById(R.id.layout29);
        text24 = findViewById(R.id.text24);
        layout30 = findViewById(R.id.layout30);
        input3 = findViewById(R.id.input3);
        text22 = findViewById(R.id.text22);

        auth = FirebaseAuth.getInstance();
        apiRequest = new ApiRequest(this);
        // The same preferences file that onBackPressed writes the Slide flag into.
        prefs = getSharedPreferences("Slid_Animation_XeRoX", MODE_PRIVATE);

        // Every click listener is constructed with this activity, giving it access to the static
        // accessors above.
        layout7.setOnClickListener(new AddMoneyClickListener4(this));
        icon5.setOnClickListener(new SkipClickListener(this));
        addMoneyOption.setOnClickListener(new BkashTabClickListener(this));
        withdrawCard.setOnClickListener(new NagadSelectListener(this));
        layout3.setOnClickListener(new RocketSelectListener(this));
        icon9.setOnClickListener(new CopyNumberListener2(this));
        icon10.setOnClickListener(new CopyAmountListener(this));
        icon6.setOnClickListener(new CopyNumberListener(this));
        layout16.setOnClickListener(new WithdrawClickListener3(this));
        icon15.setOnClickListener(new SlideDoneClickListener(this));
        sendMoneyPanelSelector.setOnClickListener(new BkashSelectClickListener(this));
        addMoneyTab.setOnClickListener(new NagadTabClickListener(this));
        layout14.setOnClickListener(new RocketTabClickListener(this));
        icon16.setOnClickListener(new SlideSkipClickListener(this));
        layout30.setOnClickListener(new AddMoneyClickListener2(this));
        // The four child listeners are attached here and removed in onDestroy. On attach, Firebase
        // reports each existing child to onChildAdded, then reports later changes as they happen.
        childListener4 = new UserBalanceListener(this);
        usersRef.addChildEventListener(childListener4);
        childListener1 = new AdminChildListener2(this);
        adminRef.addChildEventListener(childListener1);
        responseCallback = new AddMoneyEventListener(this);
        childListener2 = new PassiveChildListener(this);
        addMoneyRef.addChildEventListener(childListener2);
        childListener3 = new AddMoneyChildListener(this);
        withdrawRef.addChildEventListener(childListener3);
        completeListener1 = new RawResultCallback(this);
        voidListener6 = new VoidResultCallback2(this);
        voidListener5 = new VoidResultCallback5(this);
        voidListener2 = new VoidResultCallback3(this);
        voidListener3 = new VoidResultCallback4(this);
        authListener4 = new AuthResultCallback4(this);
        voidListener1 = new VoidResultCallback(this);
        authListener1 = new AuthResultCallback2(this);
        authListener3 = new AuthResultCallback(this);
        authListener2 = new AuthResultCallback3(this);
        voidListener4 = new AddMoneyVoidCompleteListener(this);
    }

    /**
     * Reads the bundled service-account asset once into a byte array, then replays those bytes
     * through two in-memory streams. The first is parsed with Gson to pull project_id. The second
     * goes to ServiceAccountLoader with an AccessTokenResponseHandler bound to this activity.
     */
    private void loadServiceAccount() {
        try {
            InputStream inputStream = getAssets().open("service-account.json");
            String jsonContent = AppUtils.readStream(inputStream);
            // getBytes uses the platform default charset, which on Android is UTF-8, so the bytes
            // match the text that was read.
            byte[] bytesFromAsset = jsonContent.getBytes();
            inputStream.close();

            InputStream parseStream = new ByteArrayInputStream(bytesFromAsset);
            try {
                String parseJson = AppUtils.readStream(parseStream);
                // HashMapTypeToken supplies the generic type so Gson builds a HashMap with String
                // keys rather than a raw map.
                Type type = new HashMapTypeToken(this).getType();
                HashMap<String, Object> map = new Gson().fromJson(parseJson, type);
                // If project_id is absent, map.get returns null and toString throws. Control then
                // jumps to the catch below, which also skips the credential load and leaves
                // projectId empty.
                projectId = map.get("project_id").toString();
            } finally {
                parseStream.close();
            }

            // A new stream over the same bytes is needed because the first one has already been
            // read to its end.
            InputStream credentialsStream = new ByteArrayInputStream(bytesFromAsset);
            try {
                ServiceAccountLoader.load(credentialsStream, new AccessTokenResponseHandler(this));
            } finally {
                credentialsStream.close();
            }
        } catch (Exception ignored) {
            // the screen is set up even when the service account cannot be loaded
        }

        // Runs after the try block whether or not the asset was loaded, so the screen is always
        // styled and the code alphabet is always set.
        setupMoneyMode();
        // Starting method before the user picks an option.
        paymentMethod = "bKash";
        letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        digits = "0123456789";
        // 36 characters: A to Z at indexes 0 to 25, then 0 to 9 at indexes 26 to 35.
        charSet = letters + digits;
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf");
        text5.setTypeface(typeface1, Typeface.NORMAL);
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf");
        text16.setTypeface(typeface2, Typeface.NORMAL);
        Typeface typeface3 = Typeface.createFromAsset(getAssets(), "fonts/harmonia.ttf");
        text25.setTypeface(typeface3, Typeface.NORMAL);
        // Each of the three icons gets a TipLongClickListener carrying the same string resource.
        setOnLongClickCopy(icon5, getResources().getString(R.string.api_projects_url));
        setOnLongClickCopy(icon15, getResources().getString(R.string.api_projects_url));
        setOnLongClickCopy(icon16, getResources().getString(R.string.api_projects_url));
        AddMoneyStrokeDrawable drawable1 = new AddMoneyStrokeDrawable(this);
        // These run after setupMoneyMode, so they overwrite the layout5 and layout4 backgrounds
        // that the add-money branch set a moment earlier.
        layout5.setBackground(drawable1.applyStyle(14, 2, 0xFF000014, 0));
        AddMoneyOutlineBackground drawable2 = new AddMoneyOutlineBackground(this);
        layout4.setBackground(drawable2.withRadiusStrokeAndColor(14, 2, 0xFF000014, 0));
        layout10.setElevation(2.0F);
        AddMoneyBackground drawable3 = new AddMoneyBackground(this);
        // (int) 4294967295L truncates to -1, which is 0xFFFFFFFF as a color, opaque white. The two
        // calls below use the same value.
        layout10.setBackground(drawable3.applyRadiusColor(10, (int) 4294967295L));
        layout12.setElevation(2.0F);
        RoundedSolidDrawable drawable4 = new RoundedSolidDrawable(this);
        layout12.setBackground(drawable4.applyStyle(10, (int) 4294967295L));
        cardPanel.setElevation(2.0F);
        RoundedTintDrawable drawable5 = new RoundedTintDrawable(this);
        cardPanel.setBackground(drawable5.applyStyle(10, (int) 4294967295L));
        // A light status bar makes the system draw dark status icons, so they stay visible on the
        // white bar that -1 sets on the next line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(-1);
    }

    @Override
    public void onBackPressed() {
        // commit writes synchronously, so the flag is stored before finish runs. The value is the
        // string "True", not a boolean.
        prefs.edit().putString("Slide", "True").commit();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the shared Timer and any task still scheduled on it. The listener removals below
        // mirror the four additions in initViews, one for one.
        timer.cancel();
        usersRef.removeEventListener(childListener4);
        adminRef.removeEventListener(childListener1);
        addMoneyRef.removeEventListener(childListener2);
        withdrawRef.removeEventListener(childListener3);
        super.onDestroy();
    }

    public void setupMoneyMode() {
        // getStringExtra returns null when MONEY is missing, and calling equals on null throws, so
        // the launching intent must always carry it. The three checks are separate ifs with exact,
        // case-sensitive matches. A value that matches none leaves every panel at its layout
        // visibility.
        if (getIntent().getStringExtra("MONEY").equals("ADD MONEY")) {
            // Shows only the add-money panel, makes its action button a pill with radius 100, and
            // gives the three option cards radius 8 and elevation 5.
            addMoneyPanel.setVisibility(View.VISIBLE);
            withdrawPanel.setVisibility(View.GONE);
            transferPanel.setVisibility(View.GONE);
            styleButton(layout7, "#FFFEC107", "#FAFAFA", 100, 0, "#FAFAFA");
            styleButton(addMoneyOption, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            styleButton(withdrawCard, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            styleButton(layout3, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            addMoneyOption.setElevation(5);
            withdrawCard.setElevation(5);
            layout3.setElevation(5);
            // INVISIBLE keeps each icon's space in the layout, so showing one later does not shift
            // the cards.
            icon3.setVisibility(View.INVISIBLE);
            icon1.setVisibility(View.INVISIBLE);
            icon11.setVisibility(View.INVISIBLE);
            BorderedRoundDrawable drawable6 = new BorderedRoundDrawable(this);
            layout5.setBackground(drawable6.applyStyle(14, 2, 0xFF000014, 0));
            OutlinedDrawable drawable7 = new OutlinedDrawable(this);
            layout4.setBackground(drawable7.withStrokeAndColor(14, 2, 0xFF000014, 0));
        }
        // Withdraw mode applies the same styling pattern to its own action button, three option
        // tabs and three icons.
        if (getIntent().getStringExtra("MONEY").equals("WITHDRAW")) {
            addMoneyPanel.setVisibility(View.GONE);
            withdrawPanel.setVisibility(View.VISIBLE);
            transferPanel.setVisibility(View.GONE);
            styleButton(layout16, "#FFFEC107", "#FAFAFA", 100, 0, "#FAFAFA");
            styleButton(addMoneyTab, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            styleButton(sendMoneyPanelSelector, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            styleButton(layout14, "#FAFAFA", "#BDBDBD", 8, 0, "#FFFFFF");
            sendMoneyPanelSelector.setElevation(5);
            addMoneyTab.setElevation(5);
            layout14.setElevation(5);
            icon20.setVisibility(View.INVISIBLE);
            icon21.setVisibility(View.INVISIBLE);
            icon18.setVisibility(View.INVISIBLE);
            BorderedDrawable drawable9 = new BorderedDrawable(this);
            layout20.setBackground(drawable9.withStrokeAndColor(14, 2, 0xFF000014, 0));
            AddMoneyStrokedBackground drawable10 = new AddMoneyStrokedBackground(this);
            layout21.setBackground(drawable10.withRadiusStrokeAndColor(14, 2, 0xFF000014, 0));
            FillDrawable drawable11 = new FillDrawable(this);
            layout17.setBackground(drawable11.withCornerAndColor(4, (int) 4294967295L));
        }
        // Transfer mode has only the action button plus three backgrounds, with no option tabs.
        if (getIntent().getStringExtra("MONEY").equals("TRANSFER")) {
            addMoneyPanel.setVisibility(View.GONE);
            withdrawPanel.setVisibility(View.GONE);
            transferPanel.setVisibility(View.VISIBLE);
            styleButton(layout30, "#FFFEC107", "#FAFAFA", 100, 0, "#FAFAFA");
            StrokedDrawable drawable12 = new StrokedDrawable(this);
            layout29.setBackground(drawable12.withStrokeAndColor(12, 3, 0xFF000014, 0));
            PlainRoundedDrawable drawable13 = new PlainRoundedDrawable(this);
            layout25.setBackground(drawable13.withCornerAndColor(6, 0xFFFAFAFA));
            RoundedDrawable5 drawable14 = new RoundedDrawable5(this);
            layout23.setBackground(drawable14.withCornerAndColor(6, 0xFFFAFAFA));
        }
    }

    /**
     * Builds a ripple over a rounded GradientDrawable filled with bgColor. A strokeWidth of 0, as
     * every call here passes, draws no border.
     */
    public void styleButton(View view, String bgColor, String rippleColor, double cornerRadius, double strokeWidth, String strokeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(bgColor));
        background.setCornerRadius((float) cornerRadius);
        // Stripping and re-adding "#" lets the stroke color be passed as either "FAFAFA" or
        // "#FAFAFA".
        background.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
        // A single empty state set matches every view state, so the ripple has the same color in
        // all states.
        ColorStateList stateList = new ColorStateList(
                new int[][]{new int[]{}},
                new int[]{Color.parseColor(rippleColor)}
        );
        // With a null mask, the ripple is clipped to the content drawable, so it follows the
        // rounded corners.
        RippleDrawable rippleDrawable = new RippleDrawable(stateList, background, null);
        view.setBackground(rippleDrawable);
    }

    /**
     * Passing true shows a borderless loading dialog with a radial spinner. Passing false
     * dismisses it.
     */
    public void showProgress(boolean show) {
        if (show) {
            // The dialog is created once and reused, so the setup below runs only on the first
            // show.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                // A window feature must be requested before any content is added, which is why
                // this comes before show and setContentView.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A fully transparent window background leaves only the rounded white card
                // visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            progressDialog.show();
            // setContentView after show inflates the loading layout fresh on each call.
            // progressHolder is therefore a new view each time and receives exactly one
            // RadialProgress.
            progressDialog.setContentView(R.layout.loading);
            LinearLayout progressCard = progressDialog.findViewById(R.id.progressCard);
            LinearLayout progressHolder = progressDialog.findViewById(R.id.progressHolder);
            GradientDrawable cardDrawable = new GradientDrawable();
            cardDrawable.setColor(Color.parseColor("#FFFFFF"));
            cardDrawable.setCornerRadius(20);
            cardDrawable.setStroke(0, 0xFFFFFFFF);
            progressCard.setBackground(cardDrawable);
            RadialProgress radialProgress = new RadialProgress(this);
            progressHolder.addView(radialProgress);
        } else {
            // Calling this before any show finds no dialog and does nothing.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Rebuilds charList from charSet and concatenates 10 characters, each picked by index from
     * AppUtils.randomInt over 0 to charList.size() - 1. For example, picks of 0, 26 and 35 add
     * "A", "0" and "9". Picks are independent, so a character can repeat. It relies on
     * loadServiceAccount having set charSet.
     */
    public void generateCode() {
        fillCharList(charSet);
        // Reset so each call produces a new 10-character code instead of extending the previous
        // one.
        generatedCode = "";
        for (int i = 0; i < (int) (10); i++) {
            generatedCode = generatedCode.concat(charList.get((int) (AppUtils.randomInt(0, charList.size() - 1))));
        }
    }

    /**
     * Splits source into one-character strings in order. For example, "AB1" becomes ["A", "B",
     * "1"]. charIndex counts up alongside i as the substring start, and an empty source leaves
     * charList empty.
     */
    public void fillCharList(String source) {
        charIndex = 0;
        // Clearing first stops repeated calls from appending a second copy of the alphabet.
        charList.clear();
        for (int i = 0; i < (int) (source.length()); i++) {
            charList.add(source.substring((int) (charIndex), (int) (charIndex + 1)));
            charIndex++;
        }
    }

    /**
     * Attaches a TipLongClickListener that holds the view and the given text. A second call on the
     * same view replaces the first listener.
     */
    public void setOnLongClickCopy(View view, String textToCopy) {
        view.setOnLongClickListener(new TipLongClickListener(this, view, textToCopy));
    }

    public void sendAdminMessage(String body, String title) {
        // A new map each call, so a request still using the previous map does not see these
        // entries change.
        messageMap = new HashMap<>();
        messageMap.put("title", title);
        messageMap.put("body", body);
        // The image entry is the four-letter string "null", not a Java null.
        messageMap.put("image", "null");
        String topic = "Admin";
        String topicsDb = "";
        String finalProjectId = projectId;
        // value9 is passed as is. If nothing has stored a token yet, it is still the empty string
        // it started with.
        String token = value9;
        MatchRequestSender.send(messageMap, topic, topicsDb, finalProjectId, token, new PaymentCallbackAdapter(this));
    }
}
