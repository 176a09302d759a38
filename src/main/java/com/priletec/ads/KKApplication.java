/*
 * Runs process-wide setup at application start: it initialises ToolsUtil, then on Android 9 and
 * later gives WebView a separate data directory in every process except the main one. It also
 * offers a static lookup of a string from the application's manifest meta-data.
 */
package com.priletec.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import com.qq.tools.ToolsUtil;

public class KKApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //同步个开发外部SDK工具进行的初始化操作
        ToolsUtil.init(this);
        // Android 9 does not let WebViews in several processes share one data directory, so the
        // suffix has to be set before any WebView is created in that process.
        fixWebViewDataDirectoryBug();
    }

    /**
     * 判断是否主进程，非主进程给webView设置不同的Data目录。Android 9(API level 28) 添加
     */
    public void fixWebViewDataDirectoryBug() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            // The main process is named after the package, so only the other processes get a
            // suffix.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 获取渠道名
     *
     * @param ctx     此处习惯性的设置为activity，实际上context就可以
     * @param keyName 渠道的meta-data键名
     * @return 渠道名
     */

    public static String getChannelName(Context ctx, String keyName) {
        // Stays empty if the lookup throws or metaData is absent, but becomes null when the key is
        // missing, since Bundle.getString returns null then.
        String channelName = "";
        PackageManager packageManager = ctx.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString(keyName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }

}
