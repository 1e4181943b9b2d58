/*
 * Firebase type token that makes DataSnapshot.getValue return a record as HashMap<String, Object>,
 * keeping a UserDataHolder.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserMapTypeB extends GenericTypeIndicator<HashMap<String, Object>>
{
    final UserDataHolder holder;
    
    UserMapTypeB(final UserDataHolder holder) {
        this.holder = holder;
    }
}
