/*
 * Lets Firebase decode a snapshot into a HashMap<String, Object> despite generic type erasure.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenB extends GenericTypeIndicator<HashMap<String, Object>> {
  final SnapshotListener owner;

  MapTypeTokenB(SnapshotListener owner) {
    this.owner = owner;
  }
}
