/*
 * Finds the launcher activity the way the system does, by resolving a MAIN/LAUNCHER intent within
 * the app's own package. It then builds and resumes that activity and drains the main looper.
 * Last, it prints one of three outcomes: the activity that was started, a showing popup (read as
 * the permission prompt), or the launcher itself.
 */
package com.pelsaza.story.match.puzzle.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.PopupWindow;

import com.pelsaza.story.match.puzzle.game.utility.PermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: the manifest's application, then its launcher
 * activity, and prints the screen reached. Run it with `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // setPackage limits the resolution to this app's manifest entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        // setup drives create, start, postCreate, resume and visible; the same intent is passed,
        // so getIntent inside the activity sees MAIN/LAUNCHER.
        Activity activity = Robolectric.buildActivity(launcherClass, main).setup().get();
        // Runs the work the launcher posted to the main looper, so a popup shown or an activity
        // started from a posted task is in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher: " + launcherClass.getName());

        Intent next = shadowOf(activity).getNextStartedActivity();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        // The branches run in order: a started activity is reported even if a popup is also up,
        // and a popup counts only while isShowing, so one already dismissed falls through to the
        // last branch.
        if (next != null) {
            System.out.println("Screen reached: " + next.getComponent().getClassName());
        } else if (pop != null && pop.isShowing()) {
            System.out.println("Screen reached: " + launcherClass.getSimpleName() + " asking for "
                    + String.join(", ", PermissionUtil.permissionList));
        } else {
            System.out.println("Screen reached: " + launcherClass.getSimpleName());
        }
    }
}
