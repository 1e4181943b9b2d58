/*
 * Type token that lets Firebase read a snapshot as HashMap<String, Object>; the owner is just
 * stored.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NoticeTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final HomeListLoader owner;

    NoticeTypeIndicator(HomeListLoader owner) {
        this.owner = owner;
    }
}
