/*
 * Turns gestures on a HorizontalListView into list behaviour. Down and fling events go back to the
 * list, and scroll distance accumulates in its scrollOffset, followed by a relayout. Taps and long
 * presses are hit-tested against the visible children to fire the list's listeners with adapter
 * positions.
 */
package dordador.photoeditor.valentinesday;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ListGestureListener extends GestureDetector.SimpleOnGestureListener
{
    final HorizontalListView list;
    
    @Override
    public boolean onDown(MotionEvent e)
    {
        return list.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY)
    {
        return list.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
        int childCount = list.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View child = list.getChildAt(i);
            if (hitTest(e, child))
            {
                if (list.onItemLongClickListener != null)
                {
                    // Child i maps to adapter position leftViewIndex + 1 + i, e.g. with
                    // leftViewIndex 4 the first visible child is position 5.
                    list.onItemLongClickListener.onItemLongClick(list, child, i + 1 + list.leftViewIndex, list.adapter.getItemId(i + (list.leftViewIndex + 1)));
                }
                // Stops at the first hit, so a press makes at most one listener call.
                break;
            }
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY)
    {
        // The offset is changed while holding the list's monitor, and requestLayout then applies
        // it.
        synchronized(list)
        {
            list.scrollOffset += (int)distanceX;
        }
        list.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        // The click listener and the selected listener get the same position and id.
        for (int i = 0; i < list.getChildCount(); i++)
        {
            View child = list.getChildAt(i);
            if (hitTest(e, child))
            {
                if (list.onItemClickListener != null)
                {
                    list.onItemClickListener.onItemClick(list, child, (list.leftViewIndex + 1) + i, list.adapter.getItemId(i + list.leftViewIndex + 1));
                }
                if (list.onItemSelectedListener != null)
                {
                    list.onItemSelectedListener.onItemSelected(list, child, (list.leftViewIndex + 1) + i, list.adapter.getItemId(i + list.leftViewIndex + 1));
                }
                break;
            }
        }
        // Returns true even when no child was hit, so the tap counts as handled.
        return true;
    }

    private boolean hitTest(MotionEvent e, View child)
    {
        Rect childRect = new Rect();
        int rawPointer[] = new int[2];
        child.getLocationOnScreen(rawPointer);
        // The child's rect and the event both use screen coordinates, so the test holds wherever
        // the list sits.
        childRect.set(rawPointer[0], rawPointer[1], rawPointer[0] + child.getWidth(), rawPointer[1] + child.getHeight());
        return childRect.contains((int)e.getRawX(), (int)e.getRawY());
    }

    ListGestureListener(HorizontalListView list)
    {
        super();
        this.list = list;
    }
}
