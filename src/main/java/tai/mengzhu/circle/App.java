/*
 * An Application subclass that keeps itself in a static field for app-wide access. At launch it
 * starts the LitePal database, the HTTP client setup and the ad initializer.
 */
package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import org.litepal.LitePal;

import java.io.File;

import app.ads.core.settings.AdSdkInitializer;
import app.util.RxHttpInitializer;

public class App extends Application {

    private static App instance;

    /**
     * Both getters return null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Where exported images go below Android 10. */
    public String getImageDir() {
        File pictures = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Falls back to internal file storage when external storage gives null. The folder name is
        // appended to the path but not created here.
        return new File(pictures != null ? pictures : getFilesDir(), "豆画").getAbsolutePath();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        RxHttpInitializer.init(this);
        AdSdkInitializer.init(null);
    }
}
