/*
 * Sets only the red channel's factor from the SeekBar, mapped onto 0..1; green and blue keep their
 * values.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

class RGBFilterAdjuster extends Adjuster
{
    RGBFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageRGBFilter)getFilter()).setRed(interpolateFloat(i, 0F, 1F));
    }
}
