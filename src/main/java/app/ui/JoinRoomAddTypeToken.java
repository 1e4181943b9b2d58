/*
 * Subclass of GenericTypeIndicator whose generic signature lets getValue build a String-to-Object
 * HashMap for the join listener's add handler.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class JoinRoomAddTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {

    final JoinRoomListener listener;

    JoinRoomAddTypeToken(JoinRoomListener listener) {
        this.listener = listener;
    }
}
