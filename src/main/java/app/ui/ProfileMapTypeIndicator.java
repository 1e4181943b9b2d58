/*
 * Subclass that captures HashMap<String, Object> as a type argument for Firebase snapshot getValue
 * calls.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HistoryChildListener2 outer;

    ProfileMapTypeIndicator(HistoryChildListener2 outer) {super(); this.outer = outer;}

}
