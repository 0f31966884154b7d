/*
 * Decodes an image file scaled down to roughly a requested size by reading it twice: first only
 * its bounds, then the pixels at the sample size derived from those bounds.
 */
package dordador.photoeditor.valentinesday;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;

public class BitmapSampler
{
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            // The smaller of the two ratios is used, e.g. 4000x3000 against 100x100 gives a width
            // ratio of 40 and a height ratio of 30, so 30 is chosen.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(File file, int reqWidth, int reqHeight)
    {
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Each pass opens a new stream, because the bounds pass consumes the first one.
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
        // Reached when the file can't be opened or read, or when decoding runs out of memory.
        return null;
    }
}
