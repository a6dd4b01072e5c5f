// Stand-in for Google+'s +1 button: a plain button showing "+1" once set up.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the button up for the page url and the activity request code of a +1. */
    public void initialize(String url, int requestCode) {
        // url and requestCode go unused here.
        setText("+1");
    }
}
