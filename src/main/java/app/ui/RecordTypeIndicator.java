/*
 * Keeps the HashMap<String,Object> type available at runtime for reading snapshot children as maps
 * inside MatchChildListener3.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class RecordTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final MatchChildListener3 outer;
	
	RecordTypeIndicator(MatchChildListener3 outer) {
		this.outer = outer;
	}
}
