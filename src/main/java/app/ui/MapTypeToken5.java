/*
 * Gson type token for HashMap<String, Object>, so JSON objects parse into a generic string-keyed
 * map.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken5 extends TypeToken<HashMap<String, Object>> {
	final EbdPaymentCallback outer;

	MapTypeToken5(EbdPaymentCallback outerObject) {
		super();
		this.outer = outerObject;
	}
	// all methods inherited
}
