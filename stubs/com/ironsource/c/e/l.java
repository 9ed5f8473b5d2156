// Stand-in for the ironSource SDK (no registry here serves it), under the SDK's short name: a
// placement's reward, d() its name and e() its amount.
package com.ironsource.c.e;

public class l {
    private final String rewardName;
    private final int rewardAmount;

    public l(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String d() {
        return rewardName;
    }

    public int e() {
        return rewardAmount;
    }
}
