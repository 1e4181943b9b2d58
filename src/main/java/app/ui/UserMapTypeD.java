/*
 * Firebase type token that makes DataSnapshot.getValue return a record as HashMap<String, Object>,
 * keeping a UserMapHolder.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UserMapTypeD extends GenericTypeIndicator<HashMap<String, Object>>
{
    final UserMapHolder holder;
    
    UserMapTypeD(final UserMapHolder holder) {
        this.holder = holder;
    }
}
