/*
 * Click handler that only keeps a reference to the UserDataListener2 it was created for.
 */
package app.ui;

import android.view.View;

class DismissBanListener implements View.OnClickListener {
    final UserDataListener2 owner;

DismissBanListener(UserDataListener2 ui){this.owner=ui;}

@Override
public void onClick(View v) {
}
}
