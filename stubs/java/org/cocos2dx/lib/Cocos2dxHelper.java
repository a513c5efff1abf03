/* Stand-in for cocos2d-x's Cocos2dxHelper: the game's sound is native, so pausing it is logged. */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {

    public static void pauseBackgroundMusic() {
        Log.i("Cocos2dxHelper", "background music paused");
    }
}
