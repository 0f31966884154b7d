/*
 * Maps the 0..100 SeekBar value onto whole colour levels 1..50, so 0 gives 1 and 100 gives 50.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

class PosterizeFilterAdjuster extends Adjuster
{
    PosterizeFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImagePosterizeFilter)getFilter()).setColorLevels(interpolateInt(i, 1, 50));
    }
}
