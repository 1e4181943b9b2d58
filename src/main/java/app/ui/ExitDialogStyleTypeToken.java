/*
 * Gives Firebase's getValue, through its generic superclass, the target type HashMap<String,
 * Object>, and keeps a NoticeChildListener2 reference.
 */
package app.ui;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ExitDialogStyleTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final NoticeChildListener2 noticeListener;

    ExitDialogStyleTypeToken(NoticeChildListener2 noticeListener) {
        this.noticeListener = noticeListener;
    }
}
