// Stand-in for Google+'s +1 button: a plain button showing "+1" for the page it was set up with.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
    private String url;
    private int requestCode;

    public PlusOneButton(Context context) {
        super(context);
    }

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the button up for the page url and the activity request code of a +1. */
    public void a(String url, int requestCode) {
        this.url = url;
        this.requestCode = requestCode;
        setText("+1");
    }
}
