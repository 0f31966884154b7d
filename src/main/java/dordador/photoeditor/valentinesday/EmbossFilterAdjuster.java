/*
 * Maps the 0..100 SeekBar value linearly onto emboss intensity 0..4, so 75 gives 3 and 25 gives 1.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

class EmbossFilterAdjuster extends Adjuster
{
    EmbossFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImageEmbossFilter)getFilter()).setIntensity(interpolateFloat(i, 0F, 4F));
    }
}
