/*
 * A type token for reading snapshots as HashMap<String, Object>; the stored owner is unused here.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SnapshotMapIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final MatchLoadListener owner;

    SnapshotMapIndicator(MatchLoadListener owner) {
        this.owner = owner;
    }
}
