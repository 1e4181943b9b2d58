/*
 * Type token that lets Firebase's getValue return a HashMap<String, Object>, holding the
 * HomeRecordsValueListener it was built with.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ToastTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final HomeRecordsValueListener listener;

    ToastTypeIndicator(HomeRecordsValueListener listener) {
        this.listener = listener;
    }

}
