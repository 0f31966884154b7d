/*
 * Turns touches into a horizontal scroll position and, on each layout pass, rebuilds the window of
 * adapter views that covers the screen at that position. Every touch goes to the GestureDetector
 * first; a fling starts the Scroller and requests a layout. onLayout then reads the Scroller,
 * clamps the offset to 0..maxX, moves views that fell off either side into the recycled queue and
 * asks the adapter for views to fill the gaps. maxX is unknown until the adapter's last item has
 * been measured, so it stays at Integer.MAX_VALUE until then. Data changes reach reset through
 * ListDataObserver, which setAdapter registers.
 */
package dordador.photoeditor.valentinesday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;

/**
 * Lays out its adapter's views side by side in one row. ListGestureListener moves scrollOffset;
 * each layout pass then shows the row from there, adding the views that come into sight and
 * keeping those that leave it for reuse.
 */
public class HorizontalListView extends AdapterView<ListAdapter>
{
    ListAdapter adapter;
    // Adapter positions just outside the shown views, on the left and on the right.
    int leftViewIndex = -1;
    /**
     * With leftViewIndex at -1 and no children, the first layout starts filling at position 0.
     */
    int rightViewIndex = 0;
    // Row coordinates: the first shown view starts at displayOffset, the screen at scrollOffset.
    int displayOffset = 0;
    int scrollOffset = 0;
    /**
     * Largest allowed scrollOffset; onLayout sets it when it adds the last item, as row width
     * minus view width, never below 0.
     */
    int maxX = Integer.MAX_VALUE;
    OnItemClickListener onItemClickListener;
    OnItemSelectedListener onItemSelectedListener;
    OnItemLongClickListener onItemLongClickListener;
    /**
     * Animates flings in row coordinates; onLayout copies its current x into scrollOffset.
     */
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Removed children wait here in FIFO order to be handed back to the adapter as convertView;
     * poll gives null once the queue is empty.
     */
    private final LinkedList<View> recycled = new LinkedList<View>();
    private final ListDataObserver observer = new ListDataObserver(this);

    public HorizontalListView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new ListGestureListener(this));
    }

    @Override
    public ListAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter listadapter)
    {
        // Unregistering the old adapter stops its data changes from resetting this list.
        if (adapter != null)
        {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listadapter;
        adapter.registerDataSetObserver(observer);
        // A new adapter's row has a different width, so the scroll state starts over; maxX returns
        // to unknown until the new last item is measured.
        leftViewIndex = -1;
        displayOffset = 0;
        scrollOffset = 0;
        maxX = Integer.MAX_VALUE;
        reset();
    }

    /**
     * Takes all views out for reuse, so the next layout binds them again in the same places.
     */
    synchronized void reset()
    {
        // Removing child 0 shifts the rest down, so the loop ends once the row is empty.
        while (getChildCount() > 0)
        {
            recycle(getChildAt(0));
        }
        rightViewIndex = leftViewIndex + 1;
        requestLayout();
    }

    @Override
    public View getSelectedView()
    {
        return null;
    }

    @Override
    public void setSelection(int i)
    {
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        onItemClickListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener)
    {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener)
    {
        onItemLongClickListener = listener;
    }

    /**
     * The gestures see every touch, also those that a child button takes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The non-short-circuit | runs both calls; with || a gesture the detector consumed would
        // never reach the children.
        return gestureDetector.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }

    boolean onDown(MotionEvent e)
    {
        // A touch halts a running fling, so the row stops under the finger.
        scroller.forceFinished(true);
        return true;
    }

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        synchronized(this)
        {
            // The velocity is negated because a leftward swipe, with negative velocityX, must
            // raise scrollOffset and bring later items into view; 0 and maxX bound where the fling
            // can end. This runs under the same lock as onLayout, which reads the scroller.
            scroller.fling(scrollOffset, 0, (int)-velocityX, 0, 0, maxX, 0, 0);
        }
        // Starts the layout passes that move the row; each pass posts the next one while the fling
        // runs.
        requestLayout();
        return true;
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null)
        {
            return;
        }
        // Advances the fling to the current time and returns true while it is still running.
        if (scroller.computeScrollOffset())
        {
            scrollOffset = scroller.getCurrX();
        }
        // Equality is included so that a fling which reaches an edge is stopped there; for
        // example, -30 becomes 0.
        if (scrollOffset <= 0 || scrollOffset >= maxX)
        {
            scrollOffset = Math.max(0, Math.min(scrollOffset, maxX));
            scroller.forceFinished(true);
        }
        int width = getWidth();
        // Drops leading views that end at or before the screen's left edge. Example: displayOffset
        // 0, first width 120, scrollOffset 130; since 120 <= 130 the view goes, displayOffset
        // becomes 120 and leftViewIndex goes from -1 to 0.
        while (getChildCount() > 0 && displayOffset + getChildAt(0).getMeasuredWidth() <= scrollOffset)
        {
            displayOffset += getChildAt(0).getMeasuredWidth();
            recycle(getChildAt(0));
            leftViewIndex++;
        }
        // rightEdge is the row x where the last shown view ends.
        int rightEdge = displayOffset;
        for (int i = 0; i < getChildCount(); i++)
        {
            rightEdge += getChildAt(i).getMeasuredWidth();
        }
        // Drops trailing views whose left edge, rightEdge minus their width, lies at or past the
        // screen's right edge, scrollOffset + width.
        while (getChildCount() > 0 && rightEdge - getChildAt(getChildCount() - 1).getMeasuredWidth() >= scrollOffset + width)
        {
            rightEdge -= getChildAt(getChildCount() - 1).getMeasuredWidth();
            recycle(getChildAt(getChildCount() - 1));
            rightViewIndex--;
        }
        // Appends views, using index -1 for the end, until the screen's right edge is covered or
        // the adapter runs out.
        while (rightEdge < scrollOffset + width && rightViewIndex < adapter.getCount())
        {
            rightEdge += addItem(rightViewIndex, -1);
            // Only now is the full row width known. Example: the row ends at 2000 in a 480-wide
            // list, so maxX = 1520; a row narrower than the list gives 0.
            if (rightViewIndex == adapter.getCount() - 1)
            {
                maxX = Math.max(0, rightEdge - width);
            }
            rightViewIndex++;
        }
        // Prepends at index 0 and moves displayOffset left by each new view's width until the
        // screen's left edge is covered.
        while (displayOffset > scrollOffset && leftViewIndex >= 0)
        {
            displayOffset -= addItem(leftViewIndex, 0);
            leftViewIndex--;
        }
        // Converts row x to screen x; each child sits at top 0 with its own measured height.
        int x = displayOffset - scrollOffset;
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // A running fling, or a scroll past the end that is now known, needs another pass.
        if (!scroller.isFinished() || scrollOffset > maxX)
        {
            post(new LayoutRequester(this));
        }
    }

    /**
     * Returns the new child's measured width, which the callers add to rightEdge or take from
     * displayOffset.
     */
    private int addItem(int position, int index)
    {
        View child = adapter.getView(position, recycled.poll(), this);
        LayoutParams params = child.getLayoutParams();
        // Views that come without layout params get wrap-content width and the list's full height.
        if (params == null)
        {
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        }
        // The true flag keeps the addition from requesting a new layout while onLayout is running.
        addViewInLayout(child, index, params, true);
        // AT_MOST caps each child at the list's own width and height.
        child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        return child.getMeasuredWidth();
    }

    private void recycle(View child)
    {
        // The child is queued before its removal, so the next addItem can pass it to the adapter
        // as convertView.
        recycled.offer(child);
        removeViewInLayout(child);
    }
}
