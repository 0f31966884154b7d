/*
 * Applies the tapped filter: it records the position, builds and installs the filter for that list
 * item, re-renders the preview and refreshes the strip.
 */
package dordador.photoeditor.valentinesday;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener
    implements AdapterView.OnItemClickListener
{
    final PickActivity activity;
    
    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Set before notifyDataSetChanged so the rebind highlights the new entry.
        activity.selectedIndex = i;
        PickActivity.switchFilter(activity, PickActivity.createFilter(activity, (ItemCallback)activity.filterList.items.get(i)));
        activity.preview.requestRender();
        activity.filterAdapter.notifyDataSetChanged();
    }

    ItemClickListener(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
