/*
 * Checks the gallery flow under Robolectric. One test fills DCIM/Camera with two images, a .jpg
 * holding text and a text file, then checks the grid's cells, their loaded thumbnails and that a
 * tap stores the photo and opens PickActivity. Another checks that loading a new path into a cell
 * cancels that cell's earlier load. The last decodes one file 50 times with each decoder and
 * checks that the process's count of open file descriptors stays within 5 of its starting value.
 */
package dordador.photoeditor.valentinesday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest
{
    /**
     * Writes a blank 300x200 image in the given format at quality 90; try-with-resources closes
     * the stream even if compress fails.
     */
    private static void write(File file, Bitmap.CompressFormat format) throws IOException
    {
        try (FileOutputStream out = new FileOutputStream(file))
        {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        }
    }

    @Test
    public void showsThumbnailsAndOpensTappedPhoto() throws Exception
    {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // The Camera folder may not exist on a fresh test filesystem, so it is created first.
        camera.mkdirs();
        write(new File(camera, "a.jpg"), Bitmap.CompressFormat.JPEG);
        // An upper-case extension must still pass, because GalleryActivity lower-cases names
        // before matching.
        write(new File(camera, "b.PNG"), Bitmap.CompressFormat.PNG);
        // A .jpg name with text bytes passes the name filter but cannot be decoded.
        try (FileOutputStream out = new FileOutputStream(new File(camera, "c.jpg")))
        {
            out.write("no image".getBytes());
        }
        // The .txt file fails the name filter, which leaves 3 of the 4 files in the grid.
        new File(camera, "notes.txt").createNewFile();

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = (GridView)activity.findViewById(R.id.grid);
        assertEquals(3, grid.getChildCount());
        ImageView[] cells = new ImageView[3];
        for (int i = 0; i < 3; i++)
        {
            cells[i] = (ImageView)grid.getChildAt(i).findViewById(R.id.grid_image);
        }
        Wait.until(() -> Wait.loaded(grid));
        assertFalse(cells[0].getDrawable() instanceof AsyncDrawable);
        assertFalse(cells[1].getDrawable() instanceof AsyncDrawable);
        // The file that holds no image keeps the placeholder.
        assertTrue(cells[2].getDrawable() instanceof AsyncDrawable);

        // Position 1 is b.PNG, since the sorted paths run a.jpg, b.PNG, c.jpg.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(PickActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A width of 300 shows that the stored bitmap came from the tapped 300x200 file.
        assertEquals(300, BitmapCache.getInstance().getBitmap().getWidth());
    }

    @Test
    public void reusedCellDropsItsOldLoad()
    {
        // The null path list is never read here, because loadBitmap is called directly.
        ImageGridAdapter adapter = new ImageGridAdapter(RuntimeEnvironment.getApplication(), null, 100, 100);
        ImageView cell = new ImageView(RuntimeEnvironment.getApplication());
        adapter.loadBitmap("first.jpg", cell);
        BitmapLoadTask first = ((AsyncDrawable)cell.getDrawable()).getBitmapTask();
        // Reusing the same cell for a second path must cancel the first task and put a new one on
        // the cell.
        adapter.loadBitmap("second.jpg", cell);
        assertTrue(first.isCancelled());
        assertNotSame(first, ((AsyncDrawable)cell.getDrawable()).getBitmapTask());
    }

    @Test
    public void decodingClosesTheFile() throws IOException
    {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        write(photo, Bitmap.CompressFormat.PNG);
        // Counts the process's open file descriptors through the Linux /proc filesystem.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++)
        {
            assertNotNull(ImageGridAdapter.decodeSampledBitmap(photo, 100, 100));
        }
        // The tolerance of 5 allows for descriptors opened elsewhere; one leaked descriptor per
        // decode would exceed it by 45.
        assertEquals(open, new File("/proc/self/fd").list().length, 5);
        for (int i = 0; i < 50; i++)
        {
            assertNotNull(BitmapSampler.decodeSampledBitmap(photo, 100, 100));
        }
        assertEquals(open, new File("/proc/self/fd").list().length, 5);
    }
}
