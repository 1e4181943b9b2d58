/*
 * Shows a bottom sheet for one row of the match list when that row is clicked. Each click inflates
 * a fresh sheet layout and fills it with the row's Match Title and fixed texts. It gives the
 * sections rounded coloured backgrounds and wires the close section to dismiss the dialog.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class MatchSheetClickListener implements View.OnClickListener {
  final FreefireMatchListAdapter holder;
  private final int position;

  MatchSheetClickListener(FreefireMatchListAdapter holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    BottomSheetDialog dialog = new BottomSheetDialog(holder.activity);
    View sheetContentView =
        holder.activity.getLayoutInflater().inflate(2131427473, null);
    dialog.setContentView(sheetContentView);
    // This lookup goes through the dialog's window rather than the sheet layout, so it has to come
    // after setContentView has installed the content.
    dialog.getWindow().findViewById(2131231204)
        .setBackgroundResource(android.R.color.transparent);
    LinearLayout joinLayout = (LinearLayout) sheetContentView.findViewById(2131230854);
    LinearLayout winningLayout = (LinearLayout) sheetContentView.findViewById(2131230855);
    LinearLayout infoLayout = (LinearLayout) sheetContentView.findViewById(2131230856);
    LinearLayout closeLayout = (LinearLayout) sheetContentView.findViewById(2131230857);
    ((TextView) sheetContentView.findViewById(2131231680))
        .setText(holder.items.get(position).get("Match Title").toString());
    TextView rulesTextView = (TextView) sheetContentView.findViewById(2131230947);
    rulesTextView.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb \u098f\u0987 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u099c\u09af\u09bc\u09c7\u09a8 \u0995\u09b0\u09c7\u09a8\u09a8\u09bf\u0964");
    ((TextView) sheetContentView.findViewById(2131230900)).setText("\ud83d\ude43");
    // Lets the user select and copy the message text.
    rulesTextView.setTextIsSelectable(true);
    joinLayout.setBackground(new CornerFillDrawable2(this).fillRounded(20, -1));
    winningLayout.setBackground(new CornerFillDrawable22(this)
        .fillRounded(20, -10929));
    closeLayout.setBackground(new RoundedDrawable8(this).roundedFill(100, -1));
    closeLayout.setAlpha(1.0F);
    // The dismiss listener is given this dialog, so the close section shuts the sheet opened by
    // this click.
    closeLayout.setOnClickListener(new DialogDismissListener3(this, dialog));
    dialog.show();
  }
}
