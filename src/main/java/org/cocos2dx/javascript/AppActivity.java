package org.cocos2dx.javascript;

import android.app.Activity;

/** Stand-in for the game's main page; the Cocos2d-x engine that runs there is not rebuilt. */
public class AppActivity extends Activity {
}
