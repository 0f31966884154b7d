package dordador.photoeditor.valentinesday;

class FloatRangeAdjuster extends Adjuster
{
    final FilterAdjuster filterAdjuster;

    FloatRangeAdjuster(FilterAdjuster filteradjuster)
    {
        super(filteradjuster);
        filterAdjuster = filteradjuster;
    }

    /**
     * Maps 0..100 onto -1..1, so 50 gives 0 and 100 gives 1.
     */
    @Override
    public void setIntensity(int i)
    {
        ((jp.co.cyberagent.android.gpuimage.h)getFilter()).a(interpolateFloat(i, -1F, 1.0F));
    }
}
