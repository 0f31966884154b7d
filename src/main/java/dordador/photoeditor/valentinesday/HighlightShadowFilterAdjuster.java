/*
 * Drives both the shadows and the highlights of one filter from the single SeekBar value, each
 * mapped onto 0..1, so 50 sets both to 0.5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

class HighlightShadowFilterAdjuster extends Adjuster
{
    HighlightShadowFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        GPUImageHighlightShadowFilter filter = (GPUImageHighlightShadowFilter)getFilter();
        filter.setShadows(interpolateFloat(i, 0F, 1F));
        filter.setHighlights(interpolateFloat(i, 0F, 1F));
    }
}
