/*
 * A type token through which JoinListChildListener decodes an added child as a HashMap<String,
 * Object>.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
  final JoinListChildListener joinListener;
  AddedTypeToken(JoinListChildListener joinListener2) {
    joinListener = joinListener2;
  }
}
