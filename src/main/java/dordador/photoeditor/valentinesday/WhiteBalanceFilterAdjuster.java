/*
 * Maps the 0..100 SeekBar value linearly onto a white-balance temperature of 2000..8000, so 50
 * gives 5000.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

class WhiteBalanceFilterAdjuster extends Adjuster
{
    WhiteBalanceFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageWhiteBalanceFilter)getFilter()).setTemperature(interpolateFloat(i, 2000F, 8000F));
    }
}
