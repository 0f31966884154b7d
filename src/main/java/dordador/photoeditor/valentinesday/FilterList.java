package dordador.photoeditor.valentinesday;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The filter bar's entries by position.
 */
class FilterList
{
    final ArrayList items = new ArrayList(Arrays.asList(ItemCallback.values()));
}
