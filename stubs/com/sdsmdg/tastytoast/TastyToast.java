// Stand-in for TastyToast: a plain toast.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1, ERROR = 2, INFO = 3;

    public static void makeText(Context context, String msg, int length, int type) {
        // Ignores type; real TastyToast styles the toast by it.
        Toast.makeText(context, msg, length).show();
    }
}
