/*
 * Placeholder drawable that holds a weak reference to the load task filling its view, so a view's
 * pending task can be found from its drawable.
 */
package dordador.photoeditor.valentinesday;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class AsyncDrawable extends BitmapDrawable
{
    public BitmapLoadTask getBitmapTask() 
    {
        // Null once the task has been garbage collected.
        return (BitmapLoadTask)taskRef.get();
    }

    private WeakReference taskRef;

    AsyncDrawable(Resources res, Bitmap bitmap, BitmapLoadTask task)
    {
        super(res, bitmap);
        taskRef = new WeakReference(task);
    }
}
