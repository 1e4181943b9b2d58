/*
 * Click listener created with a reference to its owning UserDataListener2, kept in the owner
 * field.
 */
package app.ui;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final UserDataListener2 owner;

    ButtonClickListener(UserDataListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
