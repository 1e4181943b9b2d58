/*
 * Stand-in for the FancyToast library (com.shashank.sony.fancytoastlib), which no registry here serves:
 * a plain Toast of the text.
 */
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    public static final int SUCCESS = 1;

    public static Toast makeText(Context context, CharSequence text, int duration, int type, boolean icon) {
        return Toast.makeText(context, text, duration);
    }
}
