/*
 * Type token that lets Firebase getValue return a child as HashMap<String, Object>; it keeps its
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchMapTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
  final MatchChildListener3 parent;

MatchMapTypeToken2(MatchChildListener3 parent) {
  this.parent = parent;  
}
}
