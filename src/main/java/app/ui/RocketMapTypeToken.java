/*
 * Firebase type indicator that reads a snapshot value as a HashMap of String to Object.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RocketMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserChildListener activity;

    RocketMapTypeToken(UserChildListener activity) {
        this.activity = activity;
    }
}
