/*
 * Copies each file in, waits through Wait.until until no visible cell's thumbnail task is still
 * running, then reports every visible cell and draws the decor view into a bitmap; Files.copy
 * throws if Camera already holds that name.
 */
package dordador.photoeditor.valentinesday;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: copies the photos of -Dphotos=DIR into DCIM/Camera, launches
 * GalleryActivity under Robolectric, prints what the grid shows and saves a screenshot to
 * target/gallery.png. Run: mvn test -Dtest=GalleryStart -Dphotos=DIR
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryStart
{
    @Test
    public void start() throws Exception
    {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        for (File photo : new File(System.getProperty("photos")).listFiles())
        {
            Files.copy(photo.toPath(), new File(camera, photo.getName()).toPath());
        }
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = (GridView)activity.findViewById(R.id.grid);
        Wait.until(() -> Wait.loaded(grid));
        System.out.println("The gallery holds " + grid.getCount() + " photos; the grid shows:");
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            ImageView cell = (ImageView)grid.getChildAt(i).findViewById(R.id.grid_image);
            Bitmap bitmap = ((BitmapDrawable)cell.getDrawable()).getBitmap();
            System.out.println("  " + grid.getItemAtPosition(grid.getFirstVisiblePosition() + i) + ": "
                + (cell.getDrawable() instanceof AsyncDrawable ? "placeholder" : "thumbnail " + bitmap.getWidth() + "x" + bitmap.getHeight()));
        }
        View root = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/gallery.png"))
        {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/gallery.png");
    }
}
