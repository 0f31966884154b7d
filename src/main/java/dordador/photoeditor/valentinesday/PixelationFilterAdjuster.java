/*
 * Maps the 0..100 SeekBar value linearly onto a pixel size of 1..100, so 0 gives 1 and 50 gives
 * 50.5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

class PixelationFilterAdjuster extends Adjuster
{
    PixelationFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImagePixelationFilter)getFilter()).setPixel(interpolateFloat(i, 1F, 100F));
    }
}
