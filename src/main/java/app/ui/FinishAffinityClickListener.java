/*
 * On click, ends the home activity reached through the enclosing listener, along with the
 * activities below it in the task that share its affinity.
 */
package app.ui;

import android.view.View;

class FinishAffinityClickListener implements View.OnClickListener {
  final UserDataListener2 outer;

  FinishAffinityClickListener(UserDataListener2 outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
    this.outer.homeActivity.finishAffinity();
  }
}
