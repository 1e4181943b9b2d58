/*
 * Subclassed type token that lets Firebase deserialize a snapshot into HashMap<String, Object>; it
 * holds its MatchChildListener4.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MatchTypeIndicator5 extends GenericTypeIndicator<HashMap<String, Object>> {
	final MatchChildListener4 listener;
	
	MatchTypeIndicator5(MatchChildListener4 listener) {
		this.listener = listener;
	}
}
