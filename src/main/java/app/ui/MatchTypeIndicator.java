package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchLoadListener owner;

    MatchTypeIndicator(MatchLoadListener owner) {
        this.owner = owner;
    }
}
