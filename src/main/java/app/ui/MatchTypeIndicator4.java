/*
 * Type token that lets Firebase's getValue return a HashMap<String, Object>, holding the
 * PlayerChildListener it was built with.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator4 extends GenericTypeIndicator<HashMap<String, Object>> {

    final PlayerChildListener listener;

    MatchTypeIndicator4(PlayerChildListener listener) {
        this.listener = listener;
    }

}
