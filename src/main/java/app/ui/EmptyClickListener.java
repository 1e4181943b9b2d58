/*
 * A click listener that does nothing, so clicks reaching it have no effect.
 */
package app.ui;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
  final AmountScreen outer;

  EmptyClickListener(AmountScreen outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
  }
}
