package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.ad.AdManager;

/**
 * The app's start: hands itself to SDKWrapper, starts the ad back ends and passes its lifecycle on
 * to them.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.getInstance().init(this);
        AdManager.initSDK();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.onAdPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onAdResume(this);
    }

    @Override
    protected void onDestroy() {
        AdManager.onAdDestroy(this);
        super.onDestroy();
    }
}
