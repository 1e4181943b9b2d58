package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator6 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultItemListener owner;

    MapTypeIndicator6(ResultItemListener listener) {
        owner = listener;
    }
}
