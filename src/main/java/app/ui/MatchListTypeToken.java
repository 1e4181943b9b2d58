/*
 * Type token that lets Firebase getValue return a child as HashMap<String, Object>; it keeps its
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchListTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
  final MatchListListener2 parent;

MatchListTypeToken(MatchListListener2 parent) {
  this.parent = parent;  
}
}
