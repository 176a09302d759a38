/*
 * Checks what KKApplication does as the manifest's application: it hands itself to ToolsUtil, sets
 * a WebView data directory suffix only outside the main process, and reads the channel name from
 * the manifest's meta-data. Private framework state is read and reset through ReflectionHelpers.
 */
package com.priletec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebViewFactory;

import com.qq.tools.ToolsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KKApplicationTest {

    @Test
    public void startsTheManifestApplicationAndHandsItToTheAdSdk() {
        // Robolectric creates the application named in the manifest before each test, so its
        // onCreate has already run.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof KKApplication);
        // The ad tool's static field must hold this very instance.
        assertSame(app, ReflectionHelpers.getStaticField(ToolsUtil.class, "application"));
        // The main process keeps the default WebView data directory.
        assertNull(ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix"));
    }

    @Test
    public void otherProcessGetsItsOwnWebViewDirectory() {
        KKApplication app = (KKApplication) RuntimeEnvironment.getApplication();
        // Sets the process name that fixWebViewDataDirectoryBug reads, so this run looks like a
        // secondary process.
        ShadowApplication.setProcessName(app.getPackageName() + ":ads");
        try {
            // Called directly, because onCreate ran under the main process name.
            app.fixWebViewDataDirectoryBug();
            // The suffix is the full process name: the package plus ":ads".
            assertEquals(app.getPackageName() + ":ads",
                    ReflectionHelpers.callStaticMethod(WebViewFactory.class, "getDataDirectorySuffix"));
        } finally {
            // The suffix is static in WebViewFactory, so it is cleared here to keep it from
            // carrying into later tests.
            ReflectionHelpers.setStaticField(WebViewFactory.class, "sDataDirectorySuffix", null);
        }
    }

    @Test
    public void channelNameComesFromTheManifestMetaData() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the application's meta-data; this manifest sets CHANNEL_NAME to GooglePlay.
        assertEquals("GooglePlay", KKApplication.getChannelName(app, "CHANNEL_NAME"));
        // An absent key yields null rather than throwing.
        assertNull(KKApplication.getChannelName(app, "NO_SUCH_KEY"));
    }
}
