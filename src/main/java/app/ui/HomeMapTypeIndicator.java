/*
 * Subclass that captures HashMap<String, Object> as a type argument for Firebase snapshot getValue
 * calls.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final PlayerChildListener2 outer;

    HomeMapTypeIndicator(PlayerChildListener2 outer) {super(); this.outer = outer;}

}
