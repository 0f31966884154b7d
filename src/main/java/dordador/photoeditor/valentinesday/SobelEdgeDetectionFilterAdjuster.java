/*
 * Maps the 0..100 SeekBar value linearly onto the edge filter's line size 0..5, so 40 gives 2 and
 * 100 gives 5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;

class SobelEdgeDetectionFilterAdjuster extends Adjuster
{
    SobelEdgeDetectionFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageSobelEdgeDetectionFilter)getFilter()).setLineSize(interpolateFloat(i, 0F, 5F));
    }
}
