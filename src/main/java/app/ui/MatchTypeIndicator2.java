/*
 * Type token that lets Firebase getValue return a HashMap<String, Object>, whose generic arguments
 * a class literal cannot express.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final FreefireDetailsListener owner;

    MatchTypeIndicator2(FreefireDetailsListener outlineOwner) {
        this.owner = outlineOwner;
    }
}
