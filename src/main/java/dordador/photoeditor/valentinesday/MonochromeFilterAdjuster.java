/*
 * Maps the 0..100 SeekBar value linearly onto monochrome intensity 0..1, so 50 gives 0.5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

class MonochromeFilterAdjuster extends Adjuster
{
    MonochromeFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageMonochromeFilter)getFilter()).setIntensity(interpolateFloat(i, 0F, 1F));
    }
}
