/*
 * Gives Firebase's getValue, through its generic superclass, the target type HashMap<String,
 * Object>, and stores the NoticeChildListener2 that created it.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ExitDialogTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final NoticeChildListener2 noticeListener;

    ExitDialogTypeToken(NoticeChildListener2 noticeListener) {
        this.noticeListener = noticeListener;
    }
}
