// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short name: an
// error, b() its message.
package com.ironsource.c.d;

public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
