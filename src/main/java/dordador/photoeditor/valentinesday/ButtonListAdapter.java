/*
 * Supplies the filter strip's rows: one button per entry in PickActivity.filterNames, with the
 * matching icon above the label and the selected entry drawn in a different colour.
 */
package dordador.photoeditor.valentinesday;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

class ButtonListAdapter extends BaseAdapter
{
    final PickActivity activity;
    
    @Override
    public int getCount()
    {
        // filterIcons is indexed with the same positions, so it must be at least this long.
        return PickActivity.filterNames.length;
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ButtonHolder buttonholder;
        // A null view means there is no row to recycle, so one is inflated and its holder stored
        // as the tag; recycled rows reuse that tag.
        if (view == null)
        {
            LayoutInflater layoutinflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutinflater.inflate(R.layout.listitem, null);
            buttonholder = new ButtonHolder(this);
            buttonholder.button = (Button)view.findViewById(R.id.img_btn);
            view.setTag(buttonholder);
        } else
        {
            buttonholder = (ButtonHolder)view.getTag();
        }
        buttonholder.button.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(PickActivity.filterIcons[i]), null, null);
        buttonholder.button.setText(PickActivity.filterNames[i]);
        // The colour is set on every bind, because a recycled row may still carry the highlight of
        // another position.
        if (i == activity.selectedIndex)
        {
            buttonholder.button.setTextColor(Color.parseColor("#ff005b"));
        } else
        {
            buttonholder.button.setTextColor(Color.YELLOW);
        }
        return view;
    }

    ButtonListAdapter(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
