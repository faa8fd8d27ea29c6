// Replacement for ADTextView (com.brioal.adtextviewlib): lets the caller style each text as it is shown.
package com.brioal.adtextviewlib.view;

import android.widget.TextView;

public interface OnAdChangeListener {
    void DiyTextView(TextView textView, int position);
}
