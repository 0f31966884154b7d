package dordador.photoeditor.valentinesday;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ConfigurationInfo;

/**
 * Stand-in for a device with OpenGL ES 2.0: Robolectric's emulated device declares none, and
 * GPUImage's constructor refuses to run without it. Named by robolectric.properties.
 */
public class GlesApplication extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager)getSystemService(ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
    }
}
