/*
 * Type token that lets a Firebase snapshot be read as a HashMap<String,Object>; it stores its
 * listener.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildMapTypeToken extends GenericTypeIndicator<HashMap<String,Object>>{
	final PaymentConfigListener listener;
	ChildMapTypeToken(PaymentConfigListener _param1){
		listener =_param1;
	}
}
