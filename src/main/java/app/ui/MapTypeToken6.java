/*
 * Type token that lets Firebase getValue return a child as HashMap<String, Object>; it keeps its
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken6 extends GenericTypeIndicator<HashMap<String, Object>> {
  final MatchLudoListener parent;

MapTypeToken6(MatchLudoListener parent) {
  this.parent = parent;  
}
}
