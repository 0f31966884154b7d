package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

class NFilterAdjuster extends Adjuster
{
    NFilterAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
    }

    @Override
    public void setIntensity(int i)
    {
        ((GPUImage3x3TextureSamplingFilter)getFilter()).setLineSize(interpolateFloat(i, 0F, 5F));
    }
}
