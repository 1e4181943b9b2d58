/*
 * Subclass that captures HashMap<String, Object> as a type argument for Firebase snapshot getValue
 * calls.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ProfileUserTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ProfileLoadListener owner;

    ProfileUserTypeIndicator(ProfileLoadListener owner) {super(); this.owner = owner;}

}
