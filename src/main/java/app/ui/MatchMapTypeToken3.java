/*
 * Type token that reads a Firebase snapshot as a HashMap<String,Object> and stores its listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchMapTypeToken3 extends GenericTypeIndicator<HashMap<String,Object>>{
	final JoinValueListener listener;
	MatchMapTypeToken3(JoinValueListener _param1){
		listener =_param1;
	}
}
