/*
 * Maps the 0..100 intensity onto a GPUImageBrightnessFilter's brightness, from -1 to 1.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

class FloatRangeAdjuster extends Adjuster
{
    final FilterAdjuster filterAdjuster;

    FloatRangeAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
        filterAdjuster = filteradjuster;
    }

    /**
     * The cast fails unless the bound filter is a brightness filter; 0 gives -1 and 50 gives 0.
     */
    @Override
    public void setIntensity(int i)
    {
        ((GPUImageBrightnessFilter)getFilter()).setBrightness(interpolateFloat(i, -1F, 1.0F));
    }
}
