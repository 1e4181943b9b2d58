/*
 * Firebase type indicator that reads a snapshot value as a HashMap of String to Object.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeIndicator9 extends GenericTypeIndicator<HashMap<String, Object>> {

    final AddMoneyChildListener owner;

    MapTypeIndicator9(AddMoneyChildListener owner) {
        this.owner = owner;
    }
}
