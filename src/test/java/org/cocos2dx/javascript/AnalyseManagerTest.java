package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.javascript.ad.AdManagerTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyseManagerTest {
    @Test
    public void levelCallsReachUMGameAgent() {
        AnalyseManager.startLevel("3");
        AnalyseManager.finishLevel("3");
        AnalyseManager.failLevel("4");
        AnalyseManager.setPlayerLevel(7);
        // AdManagerTest.log returns the messages Robolectric's ShadowLog holds for a tag, in
        // logged order.
        assertEquals(List.of("startLevel 3", "finishLevel 3", "failLevel 4", "setPlayerLevel 7"),
                AdManagerTest.log("UMGameAgent"));
    }
}
