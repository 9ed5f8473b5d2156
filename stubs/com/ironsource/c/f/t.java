// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short names: the
// rewarded video listener.
package com.ironsource.c.f;

import com.ironsource.c.d.b_2;
import com.ironsource.c.e.l;

public interface t {
    /** Opened. */
    void h();

    /** Closed. */
    void i();

    /** Availability changed. */
    void b(boolean available);

    /** Started. */
    void j();

    /** Ended. */
    void k();

    /** Rewarded. */
    void a(l placement);

    /** Clicked. */
    void b(l placement);

    /** Show failed. */
    void e(b_2 error);
}
