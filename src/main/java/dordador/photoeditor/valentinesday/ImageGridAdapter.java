/*
 * Backs a thumbnail grid of image file paths. getView binds each cell through loadBitmap, which
 * cancels the cell's outdated BitmapLoadTask, shows the placeholder inside an AsyncDrawable and
 * starts a background decode. The finished task stores the bitmap in the LRU cache and sets it on
 * the cell if the view is still alive. The AsyncDrawable is what links a recycled view to its
 * running task.
 */
package dordador.photoeditor.valentinesday;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter
{

    Context context;
    ArrayList items;
    LayoutInflater inflater = null;
    int thumbWidth, thumbHeight;

    public ImageGridAdapter(Context context, ArrayList items, int thumbWidth, int thumbHeight)
    {
        this.context = context;
        this.items = items;
        this.thumbWidth = thumbWidth;
        this.thumbHeight = thumbHeight;
        // The heap limit is taken in kibibytes and the cache gets an eighth of it, e.g. a 256 MB
        // heap gives 262144 and a limit of 32768.
        final int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024);
        final int cacheSize = maxMemory / 8;
        cache = new BitmapLruCache(this, cacheSize);
        // One shared placeholder bitmap for every cell waiting for its decode.
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_blank);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image no larger than the request on either side decodes at full size, with a sample
        // of 1.
        if (height > reqHeight || width > reqWidth)
        {
            // For example, a 1000x800 image against 100x100 gives a height ratio of 8 and a width
            // ratio of 10, so 8 is returned.
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight)
    {
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds pass fills outWidth and outHeight without allocating pixels, and
            // calculateInSampleSize needs those values before the real decode.
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file))
            {
                BitmapFactory.decodeStream(in, null, options);
            }

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            try (FileInputStream in = new FileInputStream(file))
            {
                return BitmapFactory.decodeStream(in, null, sampleOptions);
            }
        }
        catch (Exception e)
        {
        }
        catch (OutOfMemoryError e)
        {
        }
        // Null when the file can't be read or the decode runs out of memory.
        return null;
    }

    /**
     * Null when the view shows no AsyncDrawable or its task has been collected.
     */
    private static BitmapLoadTask getBitmapTask(ImageView imageView)
    {
        if (imageView != null)
        {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable)
            {
                AsyncDrawable asyncDrawable = (AsyncDrawable)drawable;
                return asyncDrawable.getBitmapTask();
            }
        }
        return null;
    }

    /**
     * Returns true when a new load should start: the view has no task, or its task was for another
     * path and is cancelled with interruption. Returns false when the view's task already targets
     * this path.
     */
    public static boolean cancelPotentialWork(String imagePath, ImageView imageView)
    {
        BitmapLoadTask task = getBitmapTask(imageView);

        if (task != null)
        {
            if (task.imagePath != imagePath)
            {
                task.cancel(true);
            }
            else
                return false;
        }
        return true;
    }

    private LruCache cache;
    private Bitmap placeholder;

    public Bitmap getBitmapFromCache(String path)
    {
        return (Bitmap)cache.get(path);
    }

    public void addBitmapToCache(String path, Bitmap bitmap)
    {
        // LruCache rejects null values, and decoding may have failed
        if (bitmap != null && getBitmapFromCache(path) == null)
        {
            // The first bitmap stored for a path is kept, and later ones for that path are
            // dropped.
            cache.put(path, bitmap);
        }
    }

    /**
     * The drawable is set before execute so that a later bind of the same view finds this task
     * through getBitmapTask.
     */
    public void loadBitmap(String imagePath, ImageView imageView)
    {
        if (cancelPotentialWork(imagePath, imageView))
        {
            final BitmapLoadTask task = new BitmapLoadTask(this, imageView);
            imageView.setImageDrawable(new AsyncDrawable(context.getResources(), placeholder, task));
            task.execute(imagePath);
        }
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent)
    {
        ImageViewHolder holder;
        if (itemView == null)
        {
            inflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.grid_single, parent, false);

            // well set up the ViewHolder
            holder = new ImageViewHolder(this);
            holder.imageView = (ImageView)itemView.findViewById(R.id.grid_image);

            // store the holder with the view.
            itemView.setTag(holder);
        }
        else
        {
            // just use the existing holder
            holder = (ImageViewHolder)itemView.getTag();
        }
        String filename = (String)items.get(position);
        // Every bind, including that of a recycled view, goes through cancelPotentialWork, so a
        // reused cell drops the load for its previous path.
        loadBitmap(filename, holder.imageView);
        return itemView;
    }
}
