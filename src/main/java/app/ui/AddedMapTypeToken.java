/*
 * A subclassed type token, so Firebase can still read the erased HashMap<String, Object> type when
 * BalanceChildListener2 decodes added children.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
  final BalanceChildListener2 balanceListener;
  AddedMapTypeToken(BalanceChildListener2 balanceListener2) {
    balanceListener = balanceListener2;
  }
}
