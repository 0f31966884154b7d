/*
 * Loads the photo to edit off the UI thread: the named file under the public Pictures folder is
 * decoded at the stored bitmap's size, and when the file is absent the stored bitmap itself is
 * used.
 */
package dordador.photoeditor.valentinesday;

import android.os.Environment;

import java.io.File;

class ImageLoaderThread extends Thread
{
    final PickActivity activity;
    
    @Override
    public void run()
    {
    	try {
	        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
	        activity.photoFile = new File(pictures, activity.getString(R.string.photoPath) + "/" + activity.photoName);
	        if (activity.photoFile.exists())
	        {
	            activity.photo = BitmapSampler.decodeSampledBitmap(activity.photoFile, activity.imageStore.getBitmap().getWidth(), activity.imageStore.getBitmap().getHeight());
	        } else
	        {
	            activity.photo = activity.imageStore.getBitmap();
	        }
    	} catch (Exception ex) {} 
        // The message is sent even when an exception was thrown, so the handler still runs, and
        // photo then keeps its earlier value.
        activity.handler.sendEmptyMessage(0);
    }

    ImageLoaderThread(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
