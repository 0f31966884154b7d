/*
 * Drives PickActivity under Robolectric with a 200x150 bitmap placed in BitmapCache beforehand.
 * The tests tap and long-press filter-bar entries, drag and fling the HorizontalListView and check
 * its offsets and reuse of views, and move the SeekBar to check the shown filter's parameter. They
 * also follow Next through saving, reloading and opening DragActivity, and run ImageLoaderThread
 * when no file was saved. Touches are sent through the activity, so the list's dispatchTouchEvent
 * and GestureDetector handle them as they would on a device. The shown filter is read from
 * GPUImage's private field.
 */
package dordador.photoeditor.valentinesday;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PickActivityTest
{
    PickActivity activity;
    HorizontalListView filters;

    @Before
    public void setUp()
    {
        // PickActivity reads the cache in onCreate, so the bitmap has to be stored before the
        // activity is built.
        BitmapCache.getInstance().setBitmap(Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888));
        activity = Robolectric.buildActivity(PickActivity.class).setup().get();
        filters = (HorizontalListView)activity.findViewById(R.id.filters);
    }

    private void touch(int action, float x, float y, long downTime, long time)
    {
        // Builds one event at the given time; down and up events share downTime, so the detector
        // treats them as one gesture.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // Returns the pooled event after it has been dispatched.
        event.recycle();
    }

    /** Screen centre of the list's child i. */
    private int[] centreOf(int i)
    {
        View child = filters.getChildAt(i);
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        // Adds half the child's size to its on-screen top-left corner.
        return new int[] {location[0] + child.getWidth() / 2, location[1] + child.getHeight() / 2};
    }

    private GPUImageFilter shownFilter()
    {
        // Reads the filter that GPUImage actually renders, not the one the activity last created.
        return ReflectionHelpers.getField(activity.preview.getGPUImage(), "filter");
    }

    @Test
    public void tapSelectsFilterAndMovesHighlight()
    {
        int[] at = centreOf(2);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at[0], at[1], down, down);
        touch(MotionEvent.ACTION_UP, at[0], at[1], down, down + 50);
        // Idling past the double-tap timeout lets GestureDetector confirm the single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Position 2 is SEPIA, so the preview now shows the sepia filter.
        assertEquals(2, activity.selectedIndex);
        // The chosen button shows #ff005b and the entry it replaced, Normal, returns to yellow.
        assertEquals(Color.parseColor("#ff005b"), ((Button)filters.getChildAt(2)).getCurrentTextColor());
        assertEquals(Color.YELLOW, ((Button)filters.getChildAt(0)).getCurrentTextColor());
        assertEquals("GPUImageSepiaToneFilter", shownFilter().getClass().getSimpleName());

        int[] reported = {-1};
        filters.setOnItemLongClickListener((list, view, position, id) -> {
            reported[0] = position;
            return true;
        });
        at = centreOf(1);
        down = SystemClock.uptimeMillis();
        // A down with no up, followed by a second of idling, passes the long-press timeout, so the
        // listener gets position 1.
        touch(MotionEvent.ACTION_DOWN, at[0], at[1], down, down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, reported[0]);
    }

    @Test
    public void rowScrollsFlingsAndRecyclesViews()
    {
        int[] at = centreOf(1);
        int left = filters.getChildAt(1).getLeft();
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at[0], at[1], down, down);
        // Moving 100 px over 2 s is too slow for a fling, so the row scrolls by exactly the 100 px
        // dragged.
        touch(MotionEvent.ACTION_MOVE, at[0] - 40, at[1], down, down + 500);
        touch(MotionEvent.ACTION_MOVE, at[0] - 100, at[1], down, down + 1000);
        touch(MotionEvent.ACTION_UP, at[0] - 100, at[1], down, down + 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, filters.scrollOffset);
        // Child indexes count from the first shown position, leftViewIndex + 1; for example, with
        // leftViewIndex 0, adapter position 1 is child 0.
        assertEquals(left - 100, filters.getChildAt(1 - (filters.leftViewIndex + 1)).getLeft());

        down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at[0], at[1], down, down);
        // Moving 180 px in 30 ms is fast enough to count as a fling.
        touch(MotionEvent.ACTION_MOVE, at[0] - 60, at[1], down, down + 10);
        touch(MotionEvent.ACTION_MOVE, at[0] - 120, at[1], down, down + 20);
        touch(MotionEvent.ACTION_UP, at[0] - 180, at[1], down, down + 30);
        // Ten seconds of idling let the posted layout passes run the scroller until it stops at
        // maxX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // The fling runs to the end of the row: the first views have left it for reuse.
        assertEquals(filters.maxX, filters.scrollOffset);
        assertTrue(filters.leftViewIndex > 0);
        int last = filters.getChildCount() - 1;
        // At maxX the last view's right edge meets the list's right edge, and that view is the
        // last entry, Dissolve.
        assertEquals(filters.getWidth(), filters.getChildAt(last).getRight());
        assertEquals("Dissolve", ((Button)filters.getChildAt(last)).getText().toString());
    }

    @Test
    public void seekBarSetsTheChosenFiltersParameter()
    {
        SeekBar intensity = (SeekBar)activity.findViewById(R.id.intensity);
        // Normal has no adjuster: the SeekBar leaves it alone.
        intensity.setProgress(30);
        assertEquals(GPUImageFilter.class, shownFilter().getClass());

        // Calls the bar's listener directly with the EMBOSS position; the view argument can be
        // null here.
        filters.onItemClickListener.onItemClick(filters, null, ItemCallback.EMBOSS.ordinal(), 0);
        intensity.setProgress(75);
        // A value of 75 on emboss's 0..4 range gives 3.
        assertEquals(3F, ((GPUImageEmbossFilter)shownFilter()).getIntensity(), 0.0001F);
    }

    @Test
    public void nextSavesReloadsAndOpensDragActivity() throws InterruptedException
    {
        Bitmap stored = activity.imageStore.getBitmap();
        activity.findViewById(R.id.next).performClick();
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        // Saving and reloading run off the UI thread, so the test waits until DragActivity has
        // been started.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(DragActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap photo = activity.imageStore.getBitmap();
        // The reload puts a new bitmap object in the cache, still 200 wide like the one stored in
        // setUp.
        assertNotSame(stored, photo);
        assertEquals(200, photo.getWidth());
        // After the reload, the saved file no longer exists.
        assertFalse(activity.photoFile.exists());
        // The loading view, shown by Next, is hidden again once the reload has finished.
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        DragActivity drag = Robolectric.buildActivity(DragActivity.class).setup().get();
        // DragActivity shows the very bitmap instance that the reload put in the cache.
        assertSame(photo, ((BitmapDrawable)((ImageView)drag.findViewById(R.id.photo)).getDrawable()).getBitmap());
    }

    @Test
    public void withoutSavedFileStoredPhotoIsReused()
    {
        Bitmap stored = activity.imageStore.getBitmap();
        // Runs the loader on the test thread without Next having saved a file; the stored bitmap
        // stays and an activity is still started.
        new ImageLoaderThread(activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(stored, activity.imageStore.getBitmap());
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
