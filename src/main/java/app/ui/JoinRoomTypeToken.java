/*
 * Subclass of GenericTypeIndicator whose generic signature lets getValue build a String-to-Object
 * HashMap for the user-data listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinRoomTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final UserDataListener listener;

    JoinRoomTypeToken(UserDataListener listener) {
        this.listener = listener;
    }

}
