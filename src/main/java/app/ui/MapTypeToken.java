/*
 * Gson type token that keeps HashMap<String, Object>, so JSON decodes into a field map.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MapTypeToken extends TypeToken<HashMap<String, Object>> {
    final PaymentResponseCallback owner;

    MapTypeToken(PaymentResponseCallback owner) {
        this.owner = owner;
    }
}
