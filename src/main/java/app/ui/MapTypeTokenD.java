/*
 * Captures HashMap<String, Object> as a generic type so each page child decodes as a map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenD extends GenericTypeIndicator<HashMap<String, Object>> {
  final DataLoadListener owner;

  MapTypeTokenD(DataLoadListener owner) {
    this.owner = owner;
  }
}
