package dordador.photoeditor.valentinesday;

import android.net.Uri;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Next saves the filtered photo to Pictures; once it is saved, ImageLoaderThread reads it back.
 */
class SaveListener implements View.OnClickListener, GPUImageView.OnPictureSavedListener
{
    final PickActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.preview.saveToPictures(activity.getString(R.string.photoPath), activity.photoName, this);
    }

    @Override
    public void onPictureSaved(Uri uri)
    {
        new ImageLoaderThread(activity).start();
    }

    SaveListener(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
