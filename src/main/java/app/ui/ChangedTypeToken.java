/*
 * A type token through which JoinListChildListener decodes a changed child; subclassing keeps
 * HashMap<String, Object> readable at runtime.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChangedTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
  final JoinListChildListener joinListener;
  ChangedTypeToken(JoinListChildListener joinListener2) {
    joinListener = joinListener2;
  }
}
