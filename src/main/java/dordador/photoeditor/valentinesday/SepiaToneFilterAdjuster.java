/*
 * Maps the 0..100 SeekBar value linearly onto sepia intensity 0..2, so 50 gives 1 and 100 gives 2.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

class SepiaToneFilterAdjuster extends Adjuster
{
    SepiaToneFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageSepiaToneFilter)getFilter()).setIntensity(interpolateFloat(i, 0F, 2F));
    }
}
