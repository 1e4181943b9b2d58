/*
 * Gives Firebase's getValue, through its generic superclass, the target type HashMap<String,
 * Object>, and keeps a LudoDetailsListener reference.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class StyleTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final LudoDetailsListener bannerState;

    StyleTypeToken(LudoDetailsListener bannerState) {
        this.bannerState = bannerState;
    }
}
