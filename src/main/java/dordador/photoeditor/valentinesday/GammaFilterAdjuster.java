/*
 * Maps the 0..100 SeekBar value linearly onto gamma 0..3, so 50 gives 1.5 and 0 gives 0.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

class GammaFilterAdjuster extends Adjuster
{
    GammaFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageGammaFilter)getFilter()).setGamma(interpolateFloat(i, 0F, 3F));
    }
}
