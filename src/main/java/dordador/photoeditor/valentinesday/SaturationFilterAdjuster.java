/*
 * Maps the 0..100 SeekBar value linearly onto saturation 0..2, so 50 gives 1 and 0 gives 0.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

class SaturationFilterAdjuster extends Adjuster
{
    SaturationFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageSaturationFilter)getFilter()).setSaturation(interpolateFloat(i, 0F, 2F));
    }
}
