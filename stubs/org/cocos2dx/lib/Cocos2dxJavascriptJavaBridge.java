// Stand-in for the cocos2d-x engine's bridge into the game's JavaScript (the engine is not rebuilt
// here): it logs each script it is given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("evalString", value);
    }
}
