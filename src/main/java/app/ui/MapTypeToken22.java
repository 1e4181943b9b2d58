/*
 * Type token that lets Firebase getValue return a child as HashMap<String, Object>; it keeps its
 * owning listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken22 extends GenericTypeIndicator<HashMap<String, Object>> {
  final FreefireDetailsListener parent;

MapTypeToken22(FreefireDetailsListener parent) {
  this.parent = parent;  
}
}
