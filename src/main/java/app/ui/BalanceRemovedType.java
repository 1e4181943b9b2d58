/*
 * Supplies the map type to getValue in UserMapHolder.onChildRemoved, so a removed child arrives as
 * a HashMap of String to Object.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserMapHolder holder;

    BalanceRemovedType(UserMapHolder holder) {
        this.holder = holder;
    }
}
