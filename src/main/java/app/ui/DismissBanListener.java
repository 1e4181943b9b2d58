package app.ui;

import android.view.View;

/**
 * Click handler with an empty body, so a click changes nothing.
 */
class DismissBanListener implements View.OnClickListener {
    final FinishOwner owner;

DismissBanListener(FinishOwner ui){this.owner=ui;}

@Override
public void onClick(View v) {
}
}
