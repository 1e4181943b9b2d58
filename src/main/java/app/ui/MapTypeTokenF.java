/*
 * Captures HashMap<String, Object> so Firebase can decode the admin child into a typed map.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeTokenF extends GenericTypeIndicator<HashMap<String, Object>> {
  final AdminChildListener owner;

  MapTypeTokenF(AdminChildListener owner) {
    this.owner = owner;
  }
}
