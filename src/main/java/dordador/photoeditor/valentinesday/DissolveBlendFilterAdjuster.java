/*
 * Sets how far the dissolve blend mixes toward its second image, mapping 0..100 linearly onto
 * 0..1, so 50 gives 0.5.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

class DissolveBlendFilterAdjuster extends Adjuster
{
    DissolveBlendFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageDissolveBlendFilter)getFilter()).setMix(interpolateFloat(i, 0F, 1F));
    }
}
