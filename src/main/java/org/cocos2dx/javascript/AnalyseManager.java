/*
 * Static forwarders that pass level start, finish and failure events and the player's level to
 * UMGameAgent; only startLevel also writes the level to the debug log under the tag wrapper.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;

public class AnalyseManager {
    public static void startLevel(String level) {
        Log.d("wrapper", "startLevel: " + level);
        UMGameAgent.startLevel(level);
    }

    public static void finishLevel(String level) {
        UMGameAgent.finishLevel(level);
    }

    public static void failLevel(String level) {
        UMGameAgent.failLevel(level);
    }

    public static void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }
}
