/*
 * Shows a join-confirmation screen. onCreate inflates the layout, looks up its views, initialises
 * Firebase and then copies string extras from the launching Intent into the text views. The Type
 * extra decides how many of the four player rows stay visible. Taps on the home row go to
 * JoinSuccessHomeClick, which is handed this activity, and resultIntent is reached from outside
 * only through the static accessor.
 */
package com.midalix.use;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;

import app.ui.JoinSuccessHomeClick;

public class NrNuruddinJoinSuccessActivity extends AppCompatActivity {
    // Views
    private LinearLayout extraLayout;
    private CardView mainCard;
    private LinearLayout contentLayout;
    private ImageView logoImage;
    private TextView titleText;
    private LinearLayout titleLayout;
    private TextView subtitleText;
    private LinearLayout row1Layout;
    private TextView row1Text;
    private LinearLayout row2Layout;
    private TextView row2Text;
    private LinearLayout row3Layout;
    private TextView row3Text;
    private LinearLayout row4Layout;
    private TextView row4Text;
    private TextView bottomText;
    private CardView card1;
    private CardView card2;
    private TextView timeText;
    private TextView freeText;
    private LinearLayout footerLayout;
    private TextView hintText;
    private TextView backText;
    private TextView player4Text;
    private TextView player2Text;
    private TextView player3Text;
    private TextView player4Text2;
    private LinearLayout actionLayout;
    private ImageView shareImage;
    private TextView shareText;
    private LinearLayout homeLayout;
    private TextView player1Text;
    /**
     * Created empty along with the activity; getResultIntent returns this same instance, so
     * changes made through it are seen by anything else holding it.
     */
    private Intent resultIntent = new Intent();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deroxjoinsuccess);
        // initViews must run before bindIntentData; otherwise the text views would still be null
        // when setText is called on them.
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        bindIntentData();
    }
    /**
     * Each field is looked up once here; an ID missing from activity_deroxjoinsuccess leaves its
     * field null.
     */
    private void initViews(Bundle savedInstanceState) {
        extraLayout = findViewById(R.id.linearfssslfsfAx11);
        mainCard = findViewById(R.id.cardMainccsosoRANox);
        contentLayout = findViewById(R.id.llSjwMainCongenpoxrao);
        logoImage = findViewById(R.id.imgLogooLeHoir);
        titleText = findViewById(R.id.txtTitleieCimF);
        titleLayout = findViewById(R.id.lahyoutTitlexmsERaw);
        subtitleText = findViewById(R.id.txtTitlefxdeuxzNE);
        row1Layout = findViewById(R.id.linearRow1olvewnxuVee);
        row1Text = findViewById(R.id.txtRow1Cookweoxoxs);
        row2Layout = findViewById(R.id.linearRow2potboxxweoSDers);
        row2Text = findViewById(R.id.subtitleransqvqrS);
        row3Layout = findViewById(R.id.linearRow3vindHoIREw);
        row3Text = findViewById(R.id.subtitleoxDEeriw);
        row4Layout = findViewById(R.id.linearfssslfsfAx12);
        row4Text = findViewById(R.id.subtitleievoXwg);
        bottomText = findViewById(R.id.txtBottompiveangtbspxderox);
        card1 = findViewById(R.id.card1WsR8kz);
        card2 = findViewById(R.id.card2ledWezeY7x);
        timeText = findViewById(R.id.txtTime5JR9weHn);
        freeText = findViewById(R.id.xeroxxo6TUzoi);
        footerLayout = findViewById(R.id.footerLayoutqiXo9łoss);
        hintText = findViewById(R.id.txtHintUDvhjXserk10);
        backText = findViewById(R.id.txtBackcapdxweHGma11);
        player4Text = findViewById(R.id.textjoin4xoxrfdl1);
        player2Text = findViewById(R.id.textjoin5xwerHoX);
        player3Text = findViewById(R.id.textjoin6ryus4Nu);
        player4Text2 = findViewById(R.id.textjoin8woeΧTLoirjqwoi);
        actionLayout = findViewById(R.id.linearVeC17xer);
        shareImage = findViewById(R.id.imgIconwecrtxoiweoX18);
        shareText = findViewById(R.id.txtIconweuNxwe18);
        homeLayout = findViewById(R.id.linearUlqwX10xo);
        player1Text = findViewById(R.id.textjoin3);
        // Set home click listener
        homeLayout.setOnClickListener(new JoinSuccessHomeClick(this));
    }
    /**
     * getStringExtra returns null for a missing key, and setText(null) leaves that view empty
     * rather than failing.
     */
    private void bindIntentData() {
        // Each extra goes to the view named in the code, not the one its key suggests: for
        // example, DEROX FREE fills backText and DEROX TIME fills freeText.
        backText.setText(getIntent().getStringExtra("DEROX FREE"));
        timeText.setText(getIntent().getStringExtra("DEROX PAIZE"));
        titleText.setText(getIntent().getStringExtra("DEROX TITLE"));
        freeText.setText(getIntent().getStringExtra("DEROX TIME"));
        // Keys must match the sender character for character; the first player key is DEROX
        // PLAYER1, while the others use DEROX PLAYERS, then a space and a number.
        player4Text.setText(getIntent().getStringExtra("DEROX PLAYER1"));
        player2Text.setText(getIntent().getStringExtra("DEROX PLAYERS 2"));
        player3Text.setText(getIntent().getStringExtra("DEROX PLAYERS 3"));
        player4Text2.setText(getIntent().getStringExtra("DEROX PLAYERS 4"));
        // The Type extra must be present, since a missing one makes getStringExtra return null and
        // the equals call throw. The three checks are separate ifs, but one value can match only
        // one of them: derox1 shows row 1 only, derox2 rows 1 and 2, derox4 all four.
        if (getIntent().getStringExtra("Type").equals("derox1")) {
            row1Text.setVisibility(View.VISIBLE);
            row2Text.setVisibility(View.GONE);
            row3Text.setVisibility(View.GONE);
            row4Text.setVisibility(View.GONE);
            row1Layout.setVisibility(View.VISIBLE);
            row2Layout.setVisibility(View.GONE);
            row3Layout.setVisibility(View.GONE);
            row4Layout.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("Type").equals("derox2")) {
            row1Text.setVisibility(View.VISIBLE);
            row2Text.setVisibility(View.VISIBLE);
            row3Text.setVisibility(View.GONE);
            row4Text.setVisibility(View.GONE);
            row1Layout.setVisibility(View.VISIBLE);
            row2Layout.setVisibility(View.VISIBLE);
            row3Layout.setVisibility(View.GONE);
            row4Layout.setVisibility(View.GONE);
        }
        // Only derox4 touches extraLayout; for derox1, derox2 or any other value such as derox3,
        // extraLayout keeps the visibility set in the layout file, and for unmatched values so do
        // all rows.
        if (getIntent().getStringExtra("Type").equals("derox4")) {
            row1Text.setVisibility(View.VISIBLE);
            row2Text.setVisibility(View.VISIBLE);
            row3Text.setVisibility(View.VISIBLE);
            row4Text.setVisibility(View.VISIBLE);
            row1Layout.setVisibility(View.VISIBLE);
            row2Layout.setVisibility(View.VISIBLE);
            row3Layout.setVisibility(View.VISIBLE);
            row4Layout.setVisibility(View.VISIBLE);
            extraLayout.setVisibility(View.VISIBLE);
        }
    }
    // Static accessor for resultIntent
    public static Intent getResultIntent(NrNuruddinJoinSuccessActivity activity) {
        return activity.resultIntent;
    }
}
