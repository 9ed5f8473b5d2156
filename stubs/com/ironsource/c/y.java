// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short name: the
// banner layout.
package com.ironsource.c;

import android.content.Context;
import android.widget.FrameLayout;

public class y extends FrameLayout {
    public y(Context context) {
        super(context);
    }
}
