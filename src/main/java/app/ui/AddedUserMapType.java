/*
 * Gives Firebase's getValue, through its generic superclass, the target type HashMap<String,
 * Object>, and keeps a UserDataListener2 reference.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class AddedUserMapType extends GenericTypeIndicator<HashMap<String, Object>> {
    final UserDataListener2 owner;

    AddedUserMapType(UserDataListener2 owner) {
        this.owner = owner;
    }
}
