/*
 * Keeps a grid cell's image view so recycled cells skip the view lookup.
 */
package dordador.photoeditor.valentinesday;

import android.widget.ImageView;

class ImageViewHolder
{
    ImageView imageView;
    final ImageGridAdapter owner;

    ImageViewHolder(ImageGridAdapter grid_adapter)
    {
        super();
        owner = grid_adapter;
    }
}
