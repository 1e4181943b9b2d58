/*
 * Subclassing captures HashMap<String, Object>, so Firebase's getValue can read a snapshot into a
 * string-keyed map despite generic type erasure.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AmountTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final HistoryChildListener2 outer;

  AmountTypeIndicator(HistoryChildListener2 outer) {
    this.outer = outer;
  }
}
