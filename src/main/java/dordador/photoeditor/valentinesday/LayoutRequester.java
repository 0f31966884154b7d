/*
 * Runnable form of requestLayout on the horizontal list, for code that needs a task object.
 */
package dordador.photoeditor.valentinesday;

class LayoutRequester implements Runnable
{
    final HorizontalListView list;
    
    @Override
    public void run()
    {
        list.requestLayout();
    }

    LayoutRequester(HorizontalListView list)
    {
        super();
        this.list = list;
    }
}
