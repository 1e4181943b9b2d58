/*
 * Subclassed so Firebase can recover the erased HashMap<String, Object> type when decoding
 * snapshot values.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken2 extends GenericTypeIndicator<HashMap<String, Object>> {
  final HomeChildListener owner;

  MapTypeToken2(HomeChildListener owner) {
    this.owner = owner;
  }
}
