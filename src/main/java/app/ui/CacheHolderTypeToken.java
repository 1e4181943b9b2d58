/*
 * Firebase Realtime Database type token for reading a snapshot as HashMap<String, Object>.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Subclassing keeps the generic map type available at runtime.
 */
class CacheHolderTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserChildListener owner;
    CacheHolderTypeToken(UserChildListener owner) {
        this.owner = owner;
    }
}
