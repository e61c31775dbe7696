package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.ad.ADView;

/** The game's activity, as an example: it starts the bridge. */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tests rely on this call to set up the ads when the activity is created.
        new ADView().setActivity(this);
    }
}
