/*
 * Maps the 0..100 SeekBar value linearly onto the contrast filter's 0..2 range, so 50 gives a
 * contrast of 1.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

class ContrastFilterAdjuster extends Adjuster
{
    ContrastFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageContrastFilter)getFilter()).setContrast(interpolateFloat(i, 0F, 2F));
    }
}
