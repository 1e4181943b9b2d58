/*
 * Type token that makes Firebase's getValue return a child as a HashMap of String keys to Object
 * values; the helper reference is only stored.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StringObjectMapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final NoticeChildListener2 helper;

    StringObjectMapTypeToken(NoticeChildListener2 dialogHelper) {
        this.helper = dialogHelper;
    }
}
