/*
 * On a tap, takes the path the grid adapter holds at that position and decodes that file through
 * BitmapSampler, with the display's width and height as the target size. It puts the bitmap into
 * the shared BitmapCache, where PickActivity reads it in onCreate, and then starts PickActivity.
 * The decoding runs on the UI thread before the activity starts, so the cache is filled by the
 * time PickActivity reads it.
 */
package dordador.photoeditor.valentinesday;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Decodes the tapped photo at about the display's size, stores it and opens PickActivity.
 */
class PhotoClickListener implements AdapterView.OnItemClickListener
{
    final GalleryActivity activity;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        File file = new File((String)adapterview.getItemAtPosition(i));
        BitmapCache.getInstance().setBitmap(BitmapSampler.decodeSampledBitmap(file, metrics.widthPixels, metrics.heightPixels));
        activity.startActivity(new Intent(activity, PickActivity.class));
    }

    PhotoClickListener(GalleryActivity galleryactivity)
    {
        super();
        activity = galleryactivity;
    }
}
