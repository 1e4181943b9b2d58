/*
 * Keeps the map type available at runtime, so getValue in LudoDataListener returns typed HashMap
 * records.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicatorB extends GenericTypeIndicator<HashMap<String, Object>> {
	
	final LudoDataListener outer;
	
	MapTypeIndicatorB(LudoDataListener outer) {
		this.outer = outer;
	}
}
