/*
 * A Firebase type token that lets a snapshot be read as a HashMap of String keys to Object values.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class TournamentDataType extends GenericTypeIndicator<HashMap<String, Object>> {
   final JoinValueListener playerMatchListener;

   TournamentDataType(JoinValueListener playerMatchListener) {
      this.playerMatchListener = playerMatchListener;
      
   }
}
