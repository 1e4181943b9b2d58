/*
 * Type token that lets Firebase decode a snapshot into a HashMap of String to Object, holding its
 * owning NoticeChildListener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AdminMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final NoticeChildListener owner;
    AdminMapTypeToken(NoticeChildListener _owner) {
        super();
        owner = _owner;
    }
}
