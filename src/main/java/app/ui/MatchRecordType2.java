package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

//Type token for reading a joining record as a map
class MatchRecordType2 extends GenericTypeIndicator<HashMap<String, Object>> {
    final JoinValueListener listener;
    MatchRecordType2(JoinValueListener listener) {
        this.listener = listener;
    }
}
