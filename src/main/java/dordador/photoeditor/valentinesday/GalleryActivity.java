package dordador.photoeditor.valentinesday;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: a grid of the photos in DCIM/Camera. A tap opens the photo in PickActivity.
 */
public class GalleryActivity extends Activity
{
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.gallery);
        ArrayList paths = new ArrayList();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles();
        // listFiles gives null when the folder is missing.
        if (files != null)
        {
            Arrays.sort(files);
            for (File file : files)
            {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png)"))
                {
                    paths.add(file.getPath());
                }
            }
        }
        GridView grid = (GridView)findViewById(R.id.grid);
        grid.setAdapter(new ImageGridAdapter(this, paths, 100, 100));
        grid.setOnItemClickListener(new PhotoClickListener(this));
    }
}
