/*
 * Caches the row's button so recycled list rows skip the view lookup.
 */
package dordador.photoeditor.valentinesday;

import android.widget.Button;

class ButtonHolder
{
    Button button;
    final ButtonListAdapter owner;
    
    ButtonHolder(ButtonListAdapter buttonlistadapter)
    {
        super();
        owner = buttonlistadapter;
    }
}
