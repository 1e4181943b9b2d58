/*
 * Runs the app's launch screen. onCreate binds the views and builds the request and
 * completion-listener objects. It then either starts the screen at once or asks for storage
 * permissions and starts it from the permission callback. startApp styles the status bar, sets the
 * title font and shimmer, may request notification permission, subscribes to a messaging topic
 * when online, and animates the avatar. Each onStart sends a GET through apiRequest to
 * responseCallback, and showNoConnectionDialog offers retry or close; the static accessors hand
 * private state to outside code that passes the activity instance.
 */
package com.midalix.use;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.romainpiel.shimmer.ShimmerTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.AppUtils;
import app.ui.ResponseCallback;
import app.ui.ApiRequest;
import app.ui.MainActivityTimerCallback;
import app.ui.VoidCompleteListener1;
import app.ui.AuthCompleteListener1;
import app.ui.VoidCompleteListener2;
import app.ui.AuthCompleteListener2;
import app.ui.ExitDialogListener2;
import app.ui.RequestClickListener;
import app.ui.VoidCompleteListener3;
import app.ui.VoidCompleteListener4;
import app.ui.RawCompleteListener;
import app.ui.AuthCompleteListener;
import app.ui.TaskCompleteListener3;
import app.ui.AuthCompleteListener3;
import app.ui.AuthCompleteListener4;
import app.ui.FadeOutListener;
import app.ui.FadeInListener;
import app.ui.VoidCompleteListener6;

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Created with the activity and cancelled in onDestroy; a cancelled Timer refuses further
	 * scheduling, so tasks can be put on it only while the activity is alive.
	 */
	public Timer timer = new Timer();
	private String userId = "";
	private String userEmail = "";
	private HashMap<String, Object> userDataMap = new HashMap<>();
	private String userName = "";
	private String userPhone = "";
	private String userAddress = "";
	private HashMap<String, Object> userExtraMap = new HashMap<>();
	private String userToken = "";
	private Intent launchIntent = new Intent();
	
	private LinearLayout containerLayout5;
	private LinearLayout containerLayout1;
	private LinearLayout containerLayout2;
	private CircleImageView avatarView;
	private ShimmerTextView titleText;
	private TextView labelText;
	private LinearLayout containerLayout3;
	private LinearLayout containerLayout4;
	private LinearLayout containerLayout6;
	private ApiRequest apiRequest;
	private ResponseCallback responseCallback;
	private OnCompleteListener rawCompleteListener;
	private FirebaseAuth auth;
	public TimerTask timerTask;
	private AlertDialog.Builder dialogBuilder;
	private OnCompleteListener<Void> voidListener3;
	private OnCompleteListener<Void> voidListener6;
	private OnCompleteListener<Void> voidListener4;
	private OnCompleteListener<Void> voidListener1;
	private OnCompleteListener<AuthResult> authListener1;
	private OnCompleteListener<Void> voidListener2;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<AuthResult> authListener4;
	private OnCompleteListener<Void> authListener;
	
	// Static accessors for the activity's state
	public static java.util.Timer getTimer(MainActivity activity) {
		return activity.timer;
	}
	
	public static de.hdodenhof.circleimageview.CircleImageView getAvatarView(MainActivity activity) {
		return activity.avatarView;
	}
	
	public static app.ui.ApiRequest getApiRequest(MainActivity activity) {
		return activity.apiRequest;
	}
	
	public static app.ui.ResponseCallback getResponseCallback(MainActivity activity) {
		return activity.responseCallback;
	}
	
	/**
	 * Only stores the task; scheduling it on the timer is left to the caller.
	 */
	public static void setTimerTask(MainActivity activity, java.util.TimerTask value) {
		activity.timerTask = value;
	}
	
	public static java.util.TimerTask getTimerTask(MainActivity activity) {
		return activity.timerTask;
	}
	
	public static android.content.Intent getLaunchIntent(MainActivity activity) {
		return activity.launchIntent;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		// A permission counts as available when its check returns anything other than
		// PERMISSION_DENIED. Both storage permissions must pass for startApp to run here;
		// otherwise the request goes out with code 1000 and startApp waits for the result
		// callback.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_DENIED) {
			startApp();
		}
		else {
			ActivityCompat.requestPermissions(MainActivity.this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
		super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
		// startApp runs for code 1000 whatever the grant results say, so the screen starts even
		// when the user refuses. The notification request in startApp uses code 1111, which fails
		// this test, so its result does not start the screen a second time.
		if (_requestCode == 1000) {
			startApp();
		}
	}
	
	private void initViews(Bundle _savedInstanceState) {
		containerLayout5 = findViewById(R.id.root_layout);
		containerLayout1 = findViewById(R.id.containerLayout1);
		containerLayout2 = findViewById(R.id.containerLayout2);
		avatarView = findViewById(R.id.avatarView);
		titleText = findViewById(R.id.titleText);
		labelText = findViewById(R.id.labelText);
		containerLayout3 = findViewById(R.id.containerLayout3);
		containerLayout4 = findViewById(R.id.containerLayout4);
		containerLayout6 = findViewById(R.id.containerLayout6);
		// Each request and listener object is built once per activity and given this activity in
		// its constructor.
		apiRequest = new app.ui.ApiRequest(this);
		dialogBuilder = new AlertDialog.Builder(this);
		auth = FirebaseAuth.getInstance();
		responseCallback = new app.ui.MainActivityTimerCallback(MainActivity.this);
		rawCompleteListener = new app.ui.RawCompleteListener(MainActivity.this);
		voidListener3 = new VoidCompleteListener3(this);
		voidListener6 = new VoidCompleteListener6(this);
		voidListener4 = new VoidCompleteListener4(this);
		voidListener1 = new app.ui.VoidCompleteListener1(MainActivity.this);
		authListener1 = new app.ui.AuthCompleteListener1(MainActivity.this);
		voidListener2 = new app.ui.VoidCompleteListener2(MainActivity.this);
		authListener2 = new app.ui.AuthCompleteListener2(MainActivity.this);
		authListener3 = new app.ui.AuthCompleteListener3(MainActivity.this);
		authListener4 = new app.ui.AuthCompleteListener4(MainActivity.this);
		authListener = new app.ui.AuthCompleteListener(MainActivity.this);
	}
	
	private void startApp() {
		// On API 20 only this block runs, leaving a black status bar. From API 21 on, the next
		// block also runs and overrides the color with transparent.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(0xFF000000);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
			// The layout extends under the status bar, and the light-status-bar flag asks for dark
			// status bar icons.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		{
			// The typeface is loaded from assets on every startApp call; if the asset file is
			// absent, createFromAsset throws.
			android.graphics.Typeface customFont = android.graphics.Typeface.createFromAsset(getAssets(),  "fonts/harmonia.ttf");
			titleText.setTypeface(customFont, android.graphics.Typeface.NORMAL);
		}
		com.romainpiel.shimmer.Shimmer shimmer = new com.romainpiel.shimmer.Shimmer();
		// One shimmer pass across the title lasts 3000 ms.
		shimmer.setDuration((long)(3000)); 
		shimmer.start(titleText); 
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// -1 equals PackageManager.PERMISSION_DENIED. The M guard is needed because
			// Activity.checkSelfPermission exists only from API 23.
			if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == -1) {
				requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},1111);
			}
		}
		// Without a connection the topic subscription is skipped for this start and is tried again
		// only on a later startApp call.
		if (AppUtils.isNetworkConnected(getApplicationContext())) {
			FirebaseMessaging.getInstance().subscribeToTopic("AllUser").addOnCompleteListener(new TaskCompleteListener3(MainActivity.this));
		}
		android.view.animation.Animation fadeInAnimation = AnimationUtils.makeInAnimation(getBaseContext(), false);
		fadeInAnimation.setAnimationListener(new FadeInListener(MainActivity.this));
		android.view.animation.Animation fadeOutAnimation = AnimationUtils.makeOutAnimation(getBaseContext(), true);
		fadeOutAnimation.setAnimationListener(new FadeOutListener(MainActivity.this));
		// startAnimation does not change visibility, so the second check sees the opposite of the
		// first and exactly one of the two slide animations starts.
		if (avatarView.isShown()) {
			avatarView.startAnimation(fadeOutAnimation);
		}
		if (!avatarView.isShown()) {
			avatarView.startAnimation(fadeInAnimation);
		}
		// Scales from 0 to full size on both axes about the view's top-left corner. Fill before
		// and after hold scale 0 until the animation starts and full size once it ends, and the
		// overshoot interpolator passes full size briefly before settling. A view holds one
		// animation at a time, so starting this one replaces the slide started above.
		final android.view.animation.ScaleAnimation _scaleAnimation = new android.view.animation.ScaleAnimation(0f, 1.0f, 0f, 1.0f);
		_scaleAnimation.setFillBefore(true);
		_scaleAnimation.setFillAfter(true);
		_scaleAnimation.setFillEnabled(true);
		_scaleAnimation.setDuration(1000);
		_scaleAnimation.setInterpolator(new android.view.animation.OvershootInterpolator());
		avatarView.startAnimation(_scaleAnimation);
	}
	
	@Override
	public void onBackPressed() {
		// Finishes this activity and the ones below it in the task that share its affinity,
		// instead of returning to an earlier screen.
		finishAffinity();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelled before super so no task still scheduled on the timer runs after the activity
		// is destroyed.
		timer.cancel();
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		// The request goes out every time the activity becomes visible, not only on first launch,
		// and its outcome is delivered to responseCallback.
		super.onStart();
		// Connectivity check against a public page
		apiRequest.send("GET", "https://www.google.com", "", responseCallback);
	}
	@SuppressWarnings("deprecation")
	public void showNoConnectionDialog(){
		// A new builder replaces the field on each call, so a repeated call does not carry over
		// settings from an earlier dialog.
		dialogBuilder=new AlertDialog.Builder(this,4);
		dialogBuilder.setTitle("NO CONNECTION!");
		dialogBuilder.setMessage("Internet Not Available, Enable Data\n& Wifi To Continue The Application");
		dialogBuilder.setPositiveButton("RETRY", new RequestClickListener(MainActivity.this));
		dialogBuilder.setNegativeButton("CLOSE", new ExitDialogListener2(MainActivity.this));
		// Not cancelable: back presses and outside touches are ignored, leaving RETRY and CLOSE as
		// the only ways to dismiss it.
		dialogBuilder.setCancelable(false);
		final AlertDialog alert=dialogBuilder.create();
		alert.show();
	}
}
