package dordador.photoeditor.valentinesday;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for GPUImageView's save, which needs a GL frame and the media scanner's callback,
 * neither of which Robolectric has: writes the image as it was set, unfiltered, to
 * Pictures/folder/file as JPEG and posts onPictureSaved on the view.
 */
@Implements(GPUImageView.class)
public class ShadowGPUImageView extends ShadowViewGroup
{
    @RealObject
    private GPUImageView view;

    @Implementation
    public void saveToPictures(String folderName, String fileName, GPUImageView.OnPictureSavedListener listener)
    {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName + "/" + fileName);
        file.getParentFile().mkdirs();
        Bitmap image = ReflectionHelpers.getField(view.getGPUImage(), "currentBitmap");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
        view.post(() -> listener.onPictureSaved(Uri.fromFile(file)));
    }
}
