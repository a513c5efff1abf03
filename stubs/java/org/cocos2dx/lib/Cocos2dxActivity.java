/*
 * Stand-in for cocos2d-x's Cocos2dxActivity (the engine's Java library is not part of this project).
 * It only shows the view that onCreateView() makes; the engine itself lives in libcocos2dcpp.so.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
