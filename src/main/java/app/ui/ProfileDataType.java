package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * A Firebase type token that lets a snapshot be read as a HashMap of String keys to Object values.
 */
class ProfileDataType extends GenericTypeIndicator<HashMap<String, Object>> {
   final JoinChildListener joinChildListener;

   ProfileDataType(JoinChildListener joinChildListener) {
      this.joinChildListener = joinChildListener;
      
   }
}
