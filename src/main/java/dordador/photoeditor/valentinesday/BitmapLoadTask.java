/*
 * Decodes one grid thumbnail in the background. doInBackground decodes the file at a 100 by 100
 * request and stores the result in the adapter's cache, then onPostExecute sets it on the image
 * view if that view still exists.
 */
package dordador.photoeditor.valentinesday;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

class BitmapLoadTask extends AsyncTask<String, Void, Bitmap>
{
    /**
     * Weak, so a pending task does not keep a scrolled-away view from being collected.
     */
    private final WeakReference imageViewRef;
    /**
     * Read by ImageGridAdapter.cancelPotentialWork to tell whether this task serves the requested
     * path.
     */
    public String imagePath;
    final ImageGridAdapter owner;

    protected Bitmap loadImage(String... path)
    {
        imagePath = path[0];
        Bitmap bitmap = ImageGridAdapter.decodeSampledBitmap(new File(imagePath), 100, 100);
        owner.addBitmapToCache(imagePath, bitmap);
        return bitmap;
    }

    protected void showBitmap(Bitmap bitmap)
    {
        if (imageViewRef != null && bitmap != null)
        {
            ImageView imageView = (ImageView)imageViewRef.get();
            if (imageView != null)
            {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected Bitmap doInBackground(String... params)
    {
        return loadImage(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        showBitmap(bitmap);
    }

    public BitmapLoadTask(ImageGridAdapter grid_adapter, ImageView imageView)
    {
        super();
        owner = grid_adapter;
        imageViewRef = new WeakReference(imageView);
    }
}
