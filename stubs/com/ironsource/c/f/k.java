// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short names: the
// interstitial listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b_2;

public interface k {
    /** Ready. */
    void c();

    /** Load failed. */
    void c(b_2 error);

    /** Opened. */
    void d();

    /** Show failed. */
    void d(b_2 error);

    /** Closed. */
    void e();

    /** Show succeeded. */
    void f();

    /** Clicked. */
    void g();
}
