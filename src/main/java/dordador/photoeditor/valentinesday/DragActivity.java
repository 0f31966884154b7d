/*
 * Puts the bitmap held in the shared BitmapCache into the photo view once, at creation, so a later
 * change to the cache is not shown.
 */
package dordador.photoeditor.valentinesday;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the photo that PickActivity stored.
 */
public class DragActivity extends Activity
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.drag);
        ((ImageView)findViewById(R.id.photo)).setImageBitmap(BitmapCache.getInstance().getBitmap());
    }
}
