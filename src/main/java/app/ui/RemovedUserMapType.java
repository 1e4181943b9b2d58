package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * A Firebase type token for reading a snapshot as a HashMap of String keys to Object values.
 */
class RemovedUserMapType extends GenericTypeIndicator<HashMap<String, Object>> {
   final UserDataListener2 userDataListener;

   RemovedUserMapType(UserDataListener2 userDataListener) {
      this.userDataListener = userDataListener;
      
   }
}
