/*
 * Gson type token for HashMap<String, Object>, so JSON objects parse into that map.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PayloadTypeToken extends TypeToken<HashMap<String, Object>> {
    final DepositClickListener outer;

    PayloadTypeToken(DepositClickListener outer) {
        this.outer = outer;
    }
}
