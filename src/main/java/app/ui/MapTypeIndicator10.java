/*
 * Keeps the HashMap<String,Object> type available at runtime, so getValue in DetailsDataListener
 * returns typed maps.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator10 extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final DetailsDataListener outer;
	
	MapTypeIndicator10(DetailsDataListener outer) {
		this.outer = outer;
	}
}
