/*
 * Subclassing captures HashMap<String, Object>, so Firebase getValue can fill a string-keyed map
 * despite type erasure.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final NoticeChildListener outer;

  MapTypeIndicator(NoticeChildListener outer) {
    this.outer = outer;
  }
}
