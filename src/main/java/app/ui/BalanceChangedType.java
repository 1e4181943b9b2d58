/*
 * Supplies the map type to getValue in UserMapHolder.onChildChanged, so a changed child arrives as
 * a HashMap of String to Object.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class BalanceChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserMapHolder holder;

    BalanceChangedType(UserMapHolder holder) {
        this.holder = holder;
    }
}
