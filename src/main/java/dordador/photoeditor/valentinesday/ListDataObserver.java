package dordador.photoeditor.valentinesday;

import android.database.DataSetObserver;

/**
 * Binds the list's views again when its adapter's data changes.
 */
class ListDataObserver extends DataSetObserver
{
    final HorizontalListView list;

    @Override
    public void onChanged()
    {
        list.reset();
    }

    ListDataObserver(HorizontalListView list)
    {
        super();
        this.list = list;
    }
}
