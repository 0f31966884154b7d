/*
 * Maps the 0..100 SeekBar value linearly onto the vignette's start 0..1, so 30 gives 0.3.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

class VignetteFilterAdjuster extends Adjuster
{
    VignetteFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageVignetteFilter)getFilter()).setVignetteStart(interpolateFloat(i, 0F, 1F));
    }
}
