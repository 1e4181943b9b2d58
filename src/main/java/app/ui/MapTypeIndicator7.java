package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator7 extends GenericTypeIndicator<HashMap<String, Object>> {
    final ResultItemListener owner;

    MapTypeIndicator7(ResultItemListener listener) {
        owner = listener;
    }
}
