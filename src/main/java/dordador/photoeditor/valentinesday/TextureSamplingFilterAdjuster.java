/*
 * Sets the sampling line size, 0..5, of any filter built on the 3x3 texture-sampling base, such as
 * the 3x3 convolution; 40 gives 2.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

class TextureSamplingFilterAdjuster extends Adjuster
{
    TextureSamplingFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImage3x3TextureSamplingFilter)getFilter()).setLineSize(interpolateFloat(i, 0F, 5F));
    }
}
