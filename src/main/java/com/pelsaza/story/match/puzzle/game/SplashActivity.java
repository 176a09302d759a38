/*
 * Checks runtime permissions before launching the Unity player. On Android 6.0 and later, if
 * PermissionUtil reports a denied permission, an access pop-up lets the user allow, which starts
 * the system request, or reject, which closes the splash. The request result either dismisses that
 * pop-up and starts the game, or shows a hint pop-up whose button asks again or opens the app's
 * settings page. User choices and some grant results are logged as small JSON events.
 */
package com.pelsaza.story.match.puzzle.game;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pelsaza.story.match.puzzle.game.utility.PermissionUtil;
import com.pelsaza.story.match.puzzle.game.view.PermissionAccessPop;
import com.pelsaza.story.match.puzzle.game.view.PermissionHintPop;

import org.json.JSONObject;

@SuppressWarnings("NullableProblems")
public class SplashActivity extends AppCompatActivity {
    /**
     * Starts true and becomes false once any still-denied permission reports that no rationale
     * should be shown; from then on the hint button opens settings instead of asking again.
     */
    private boolean mIsHaveShouldShowRequestPermissionRationale = true;
    private PermissionAccessPop mPermissionAccessPop;
    private PermissionHintPop mPermissionHintPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        View viewRoot = findViewById(R.id.unity_root);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil.isHaveDeniedPermissions(this)) {
                mPermissionAccessPop = new PermissionAccessPop(this);
                mPermissionAccessPop.setClickListener(new PermissionAccessPop.IPermissionAccessListener() {
                    @Override
                    public void onClickReject() {
                        reportEvent("all", 0);
                        finish();
                    }

                    @Override
                    public void onClickAllow() {
                        reportEvent("all", 1);
                        PermissionUtil.requestPermissions(SplashActivity.this);
                    }
                });
                // The pop-up is shown from a posted task so the decor view is attached first.
                viewRoot.post(() -> mPermissionAccessPop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0));
            } else {
                startMain();
            }
            // Built on every API 23+ start, even after startMain, because
            // onRequestPermissionsResult shows it without a null check.
            mPermissionHintPop = new PermissionHintPop(this);
            mPermissionHintPop.setClickListener(() -> {
                if (mIsHaveShouldShowRequestPermissionRationale) {
                    PermissionUtil.requestPermissions(this);
                } else {
                    startSettingPage();
                }
            });
        } else {
            startMain();
        }
    }

    public void logE(String tag, Object msg) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            reportUserPermissionEvent(permissions, grantResults);
            // Decides from the current state of every permission through PermissionUtil;
            // grantResults is used only for reporting.
            boolean isPermissionAllGood = !PermissionUtil.isHaveDeniedPermissions(this);
            if (isPermissionAllGood) {
                if (mPermissionAccessPop != null) {
                    mPermissionAccessPop.dismiss();
                }
                startMain();
            } else {
                // For example, a denied permission whose rationale check returns false sets the
                // flag to false and ends the loop, while a denied one that still allows a
                // rationale leaves the flag as it was.
                for (String permission : PermissionUtil.permissionList) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permission)) {
                        mIsHaveShouldShowRequestPermissionRationale = false;
                        break;
                    }
                }
                mPermissionHintPop.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }

    private void reportUserPermissionEvent(String[] permissions, int[] grantResults) {
        // Arrays of different lengths cannot be paired by index, so nothing is reported.
        if (permissions.length != grantResults.length) {
            return;
        }
        for (int i = 0; i < permissions.length; ++i) {
            // Only READ_PHONE_STATE is reported, as step phonebook with 1 when granted and 0
            // otherwise; other permissions are skipped.
            switch (permissions[i]) {
                case Manifest.permission.READ_PHONE_STATE:
                    reportEvent("phonebook", grantResults[i] == PackageManager.PERMISSION_GRANTED ? 1 : 0);
                    break;
                default:
                    break;
            }
        }
    }

    private void reportEvent(String steps, int result) {
        // JSONObject.put can throw JSONException, so building the event is wrapped and a failure
        // is logged instead.
        try {
            JSONObject json = new JSONObject();
            json.put("steps", steps);
            json.put("result", result);
            Log.e("permission report", json.toString());
        } catch (Exception e) {
            Log.e("permission error", e.getMessage());
        }
    }

    private void startMain() {
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
        // Called after startActivity and finish, so the new activity fades in with alpha_in while
        // this one has no exit animation.
        overridePendingTransition(R.anim.alpha_in, 0);
    }

    /**
     * 跳转到设置中心
     */
    private void startSettingPage() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // NEW_TASK opens the settings screen in its own task, and finish then closes the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
