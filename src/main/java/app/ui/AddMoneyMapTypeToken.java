/*
 * Firebase type indicator that lets a database snapshot be read as a HashMap from String keys to
 * Object values.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddMoneyMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final SignupChildListener activity;

    AddMoneyMapTypeToken(SignupChildListener activity) {
        this.activity = activity;
    }
}
