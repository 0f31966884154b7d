package dordador.photoeditor.valentinesday;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper while background threads finish, until the condition holds. */
class Wait
{
    static void until(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether each cell of the grid shows its thumbnail or has finished trying. */
    static boolean loaded(GridView grid)
    {
        for (int i = 0; i < grid.getChildCount(); i++)
        {
            ImageView cell = (ImageView)grid.getChildAt(i).findViewById(R.id.grid_image);
            if (cell.getDrawable() instanceof AsyncDrawable
                && ((AsyncDrawable)cell.getDrawable()).getBitmapTask().getStatus() != AsyncTask.Status.FINISHED)
            {
                return false;
            }
        }
        return true;
    }
}
