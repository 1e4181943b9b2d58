/*
 * Type token that lets Firebase getValue return a child as HashMap<String, Object>; it keeps its
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
  final DetailsValueListener parent;

UserMapTypeToken(DetailsValueListener parent) {
  this.parent = parent;  
}
}
