/*
 * Firebase type token that lets a snapshot be read as a HashMap of String keys to Object values,
 * built with its MatchListValueListener owner.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HomeMapType extends GenericTypeIndicator<HashMap<String,Object>> {
    final MatchListValueListener owner;

    HomeMapType(MatchListValueListener owner) {
        this.owner = owner;
    }
}
