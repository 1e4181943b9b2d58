/*
 * A type token for reading a snapshot value as a String-to-Object HashMap. It holds the
 * ListLoadListener that created it.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

    class MapTypeToken3 extends GenericTypeIndicator<HashMap<String, Object>> {
        final ListLoadListener listener;
        MapTypeToken3(ListLoadListener listener) {
            this.listener = listener;
        }
    }
