/*
 * A generic type token so a snapshot converts to a HashMap<String, Object>; it is constructed with
 * a JoinListChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final JoinListChildListener listener;

    JoinTypeIndicator(JoinListChildListener joinListChildListener) {
        this.listener = joinListChildListener;
    }
}
