/*
 * Maps the 0..100 SeekBar value linearly onto sharpness -4..4, so 50 gives 0, values below 50
 * soften and values above sharpen.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

class SharpenFilterAdjuster extends Adjuster
{
    SharpenFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageSharpenFilter)getFilter()).setSharpness(interpolateFloat(i, -4F, 4F));
    }
}
