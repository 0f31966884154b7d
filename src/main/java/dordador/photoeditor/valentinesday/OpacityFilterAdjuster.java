/*
 * Maps the 0..100 SeekBar value linearly onto opacity 0..1, so 0 gives full transparency and 100
 * full opacity.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;

class OpacityFilterAdjuster extends Adjuster
{
    OpacityFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageOpacityFilter)getFilter()).setOpacity(interpolateFloat(i, 0F, 1F));
    }
}
