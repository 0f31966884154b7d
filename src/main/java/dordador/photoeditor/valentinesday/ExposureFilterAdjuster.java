/*
 * Maps the 0..100 SeekBar value linearly onto exposure -10..10, so 50 leaves exposure at 0 and 75
 * gives 5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

class ExposureFilterAdjuster extends Adjuster
{
    ExposureFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageExposureFilter)getFilter()).setExposure(interpolateFloat(i, -10F, 10F));
    }
}
