/*
 * Maps the 0..100 SeekBar value linearly onto a hue angle of 0..360, so 25 gives 90.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

class HueFilterAdjuster extends Adjuster
{
    HueFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageHueFilter)getFilter()).setHue(interpolateFloat(i, 0F, 360F));
    }
}
