/*
 * LRU cache whose entries are weighed by bitmap memory rather than counted one each, so eviction
 * follows the size limit passed to the constructor.
 */
package dordador.photoeditor.valentinesday;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

class BitmapLruCache extends LruCache
{
    final ImageGridAdapter owner;
    
    protected int sizeOfBitmap(String k, Bitmap v) {
        // getByteCount exists from API 12; older versions compute row bytes times height.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ? v.getByteCount() : v.getRowBytes() * v.getHeight();
    }

    @Override
    protected int sizeOf(Object obj, Object obj1) {
        return sizeOfBitmap((String)obj, (Bitmap)obj1);
    }

    BitmapLruCache(ImageGridAdapter grid_adapter, int cacheSize)
    {
        super(cacheSize);
        owner = grid_adapter;
    }
}
