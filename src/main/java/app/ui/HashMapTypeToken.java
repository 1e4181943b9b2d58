/*
 * Gson type token that carries HashMap<String, Object> as a full generic type, which erasure would
 * otherwise lose, for decoding JSON into a map.
 */
package app.ui;

import com.midalix.use.NrNuruddinAddMoneyActivity;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
    final NrNuruddinAddMoneyActivity activity;

    public HashMapTypeToken(NrNuruddinAddMoneyActivity activity) {
        this.activity = activity;
    }
}
