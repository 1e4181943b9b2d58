/*
 * Subclass of GenericTypeIndicator whose generic signature lets getValue build a String-to-Object
 * HashMap for the match-list listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchRoomTypeToken extends GenericTypeIndicator<HashMap<String, Object>>{

    final MatchListListener listener;

    MatchRoomTypeToken(MatchListListener listener){
        this.listener=listener;
    }
}
