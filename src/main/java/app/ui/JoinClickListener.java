/*
 * Handles the join screen's main button. It first copies the four player-name inputs into the
 * activity. Then it either opens the add-money screen or checks the names that the chosen entry
 * type needs. Types 1, 2 and 4 need one, two and four names; a missing name shows a toast and
 * leaves the screen as it is. On success the button is hidden, the rows for the used slots are
 * shown, and any unused name slot gets placeholder text.
 */
package app.ui;

import android.view.View;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.midalix.use.NrNuruddinJoinActivity;
import com.midalix.use.R;

import java.text.SimpleDateFormat;

public class JoinClickListener implements View.OnClickListener {
   final NrNuruddinJoinActivity joinActivity;

   public JoinClickListener(NrNuruddinJoinActivity activity) {
      this.joinActivity = activity;
   }

   @Override
   public void onClick(View view) {
      // Names are stored before the button check, so they are kept even when the click goes to add
      // money. The checks below read them back through getNameValueA to D, not from the inputs.
      NrNuruddinJoinActivity.setPlayerName(joinActivity, NrNuruddinJoinActivity.getNameInputA(joinActivity).getText().toString());
      NrNuruddinJoinActivity.setPlayerNameB(joinActivity, NrNuruddinJoinActivity.getNameInputB(joinActivity).getText().toString());
      NrNuruddinJoinActivity.setPlayerNameC(joinActivity, NrNuruddinJoinActivity.getNameInputC(joinActivity).getText().toString());
      NrNuruddinJoinActivity.setPlayerNameD(joinActivity, NrNuruddinJoinActivity.getNameInputD(joinActivity).getText().toString());

      // The button's visible label picks the branch. Only the exact text "ADD MONEY" leads to the
      // add-money screen with extra MONEY, and the early return skips every entry-type check.
      if (NrNuruddinJoinActivity.getActionButton(joinActivity).getText().toString().equals("ADD MONEY")) {
         NrNuruddinJoinActivity.getCurrentIntent(joinActivity).setClass(joinActivity.getApplicationContext(), NrNuruddinAddMoneyActivity.class);
         NrNuruddinJoinActivity.getCurrentIntent(joinActivity).putExtra("MONEY", "ADD MONEY");
         joinActivity.startActivity(NrNuruddinJoinActivity.getCurrentIntent(joinActivity));
         joinActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_off);
         return;
      }

      // Type 0 means no entry type is chosen yet, so the click only shows a toast.
      if (NrNuruddinJoinActivity.getSelectedType(joinActivity) == 0) {
         AppUtils.showToast(joinActivity.getApplicationContext(), "Select Entry Type");
         return;
      }

      if (NrNuruddinJoinActivity.getSelectedType(joinActivity) == 1) {
         // A name counts as empty only if it equals "" exactly, so a name of only spaces passes.
         if (NrNuruddinJoinActivity.getNameValueA(joinActivity).equals("")) {
            AppUtils.showToast(joinActivity.getApplicationContext(), "Enter Your Player Name");
            return;
         }

         // With hh and a the clock has 12 hours, so 15:05:09 shows as 03:05:09 PM. The default
         // locale decides the AM/PM text.
         NrNuruddinJoinActivity.getBonusText(joinActivity).setText(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(NrNuruddinJoinActivity.getCalendar(joinActivity).getTime()));
         NrNuruddinJoinActivity.getActionButton(joinActivity).setVisibility(View.GONE);
         // Type 1 layout: rows A, E and H are shown and the rest are hidden.
         NrNuruddinJoinActivity.getRowA(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowB(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowC(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowD(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowE(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowF(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowG(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowH(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowI(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowJ(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowK(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getNameTextA(joinActivity).setText(NrNuruddinJoinActivity.getNameValueA(joinActivity));
         // The unused slots B to D get the fixed text "XeRoX" instead of a player name.
         NrNuruddinJoinActivity.getNameTextB(joinActivity).setText("XeRoX");
         NrNuruddinJoinActivity.getNameTextC(joinActivity).setText("XeRoX");
         NrNuruddinJoinActivity.getNameTextD(joinActivity).setText("XeRoX");
      }

      if (NrNuruddinJoinActivity.getSelectedType(joinActivity) == 2) {
         // Type 2 needs both A and B. Either one empty stops the click with the same toast as type
         // 1.
         if (NrNuruddinJoinActivity.getNameValueA(joinActivity).equals("") || NrNuruddinJoinActivity.getNameValueB(joinActivity).equals("")) {
            AppUtils.showToast(joinActivity.getApplicationContext(), "Enter Your Player Name");
            return;
         }

         NrNuruddinJoinActivity.getBonusText(joinActivity).setText(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(NrNuruddinJoinActivity.getCalendar(joinActivity).getTime()));
         NrNuruddinJoinActivity.getActionButton(joinActivity).setVisibility(View.GONE);
         // This is the type 1 layout plus rows B and I.
         NrNuruddinJoinActivity.getRowA(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowB(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowC(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowD(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowE(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowF(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowG(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowH(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowI(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowJ(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowK(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getNameTextA(joinActivity).setText(NrNuruddinJoinActivity.getNameValueA(joinActivity));
         NrNuruddinJoinActivity.getNameTextB(joinActivity).setText(NrNuruddinJoinActivity.getNameValueB(joinActivity));
         // Only C and D are unused here, so only they get the placeholder.
         NrNuruddinJoinActivity.getNameTextC(joinActivity).setText("XeRoX");
         NrNuruddinJoinActivity.getNameTextD(joinActivity).setText("XeRoX");
      }

      if (NrNuruddinJoinActivity.getSelectedType(joinActivity) == 4) {
         // Type 4 needs all four names, and any empty one stops the click.
         if (NrNuruddinJoinActivity.getNameValueA(joinActivity).equals("")
               || NrNuruddinJoinActivity.getNameValueB(joinActivity).equals("")
               || NrNuruddinJoinActivity.getNameValueC(joinActivity).equals("")
               || NrNuruddinJoinActivity.getNameValueD(joinActivity).equals("")) {
            AppUtils.showToast(joinActivity.getApplicationContext(), "Enter Your Player Name");
            return;
         }

         NrNuruddinJoinActivity.getBonusText(joinActivity).setText(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(NrNuruddinJoinActivity.getCalendar(joinActivity).getTime()));
         // Rows A to E and H to K are shown. F and G stay hidden for every accepted type.
         NrNuruddinJoinActivity.getRowA(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowB(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowC(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowD(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowE(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getActionButton(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowF(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowG(joinActivity).setVisibility(View.GONE);
         NrNuruddinJoinActivity.getRowH(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowI(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowJ(joinActivity).setVisibility(View.VISIBLE);
         NrNuruddinJoinActivity.getRowK(joinActivity).setVisibility(View.VISIBLE);
         // Every slot shows an entered name, so no placeholder is used.
         NrNuruddinJoinActivity.getNameTextA(joinActivity).setText(NrNuruddinJoinActivity.getNameValueA(joinActivity));
         NrNuruddinJoinActivity.getNameTextB(joinActivity).setText(NrNuruddinJoinActivity.getNameValueB(joinActivity));
         NrNuruddinJoinActivity.getNameTextC(joinActivity).setText(NrNuruddinJoinActivity.getNameValueC(joinActivity));
         NrNuruddinJoinActivity.getNameTextD(joinActivity).setText(NrNuruddinJoinActivity.getNameValueD(joinActivity));
      }
   }
}
