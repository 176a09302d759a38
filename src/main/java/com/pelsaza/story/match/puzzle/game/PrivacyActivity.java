/*
 * Shows a GDPR consent screen over the splash layout and opens the Unity player once a zero result
 * comes back through the listener this activity registers.
 */
package com.pelsaza.story.match.puzzle.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.qq.tools.ToolsUtil;

public class PrivacyActivity extends Activity implements ToolsUtil.ShowGDPRListener {

    private LinearLayout gdpr_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Registered before showGDPR is called so that onGDPRResult can receive the outcome.
        ToolsUtil.setGDPRListener(this);
        gdpr_layout = findViewById(R.id.gdpr_layout);
        // Posting delays the call until the layout has been attached to the window.
        gdpr_layout.post(new Runnable() {
            @Override
            public void run() {
                Log.e("==showGDPR","showGDPR走到了吗");
                //第二个参数是隐私政策的网址，可替换
                ToolsUtil.showGDPR(PrivacyActivity.this,"http://policy.example/privacyPolicy.html");
            }
        });
    }

    private void startUnityScene() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }

    @Override
    public void onGDPRResult(int result) {
        // Only a result of 0 starts the game; any other value leaves this activity on screen.
        if (result==0){
            startUnityScene();
        }
    }
}
