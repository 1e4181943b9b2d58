/*
 * Shows a bottom-sheet dialog for one row of the match list adapter, using the row index fixed
 * when the listener is created. The sheet's layout is inflated and its title is taken from that
 * row's "Match Title" value. A fixed message and emoji are filled in, backgrounds are built in
 * code, and a separate listener lets the close area dismiss the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchDetailClickListener implements View.OnClickListener {
  final FreefireMatchListAdapter outer;
  private final int position;

  MatchDetailClickListener(FreefireMatchListAdapter outer, int position) {
    this.outer = outer;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    BottomSheetDialog dialog = new BottomSheetDialog(this.outer.activity);
    // The clicked view parameter is reused to hold the inflated sheet, so the lookups that follow
    // search the sheet, not the clicked row.
    view = this.outer.activity.getLayoutInflater().inflate(2131427473, null);
    dialog.setContentView(view);
    dialog.getWindow().findViewById(2131231204).setBackgroundResource(17170445);
    LinearLayout cardLayout = (LinearLayout)view.findViewById(2131230854);
    LinearLayout accentLayout = (LinearLayout)view.findViewById(2131230855);
    LinearLayout extraLayout = (LinearLayout)view.findViewById(2131230856);
    LinearLayout closeLayout = (LinearLayout)view.findViewById(2131230857);
    TextView titleText = (TextView)view.findViewById(2131231680);
    TextView messageText = (TextView)view.findViewById(2131230947);
    TextView emojiText = (TextView)view.findViewById(2131230900);
    // The row's map must hold a "Match Title" value; if it is missing, toString throws a
    // NullPointerException before the dialog is shown.
    titleText.setText(this.outer.items.get(this.position).get("Match Title").toString());
    messageText.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964");
    emojiText.setText("🙃");
    // Making the message selectable lets the user copy it.
    messageText.setTextIsSelectable(true);
    cardLayout.setBackground((new CornerFillDrawable5(this)).fillRounded(20, -1));
    accentLayout.setBackground((new CornerFillDrawable7(this)).fillRounded(20, -10929));
    closeLayout.setBackground((new RoundedColorDrawable3(this)).applyCornerAndColor(100, -1));
    closeLayout.setAlpha(1.0F);
    // The dismiss listener receives this dialog, so tapping the close area closes this particular
    // sheet.
    closeLayout.setOnClickListener(new DialogDismissListener22(this, dialog));
    dialog.show();
  }
}
