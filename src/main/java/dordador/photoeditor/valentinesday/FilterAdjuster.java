package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.bi;
import jp.co.cyberagent.android.gpuimage.bj;

/**
 * Chooses an Adjuster by the filter's runtime class and forwards intensity changes to it.
 */
public class FilterAdjuster
{
    private final Adjuster adjuster;

    /**
     * Does nothing when no adjuster matched the filter. Interpolating adjusters expect a value
     * from 0 to 100.
     */
    public void setIntensity(int intensity)
    {
        if (adjuster != null)
        {
            adjuster.setIntensity(intensity);
        }
    }

    public FilterAdjuster(jp.co.cyberagent.android.gpuimage.p gpuimagefilter)
    {
        super();
        Object obj;
        // Checks run in order and the first match wins. A subclass must therefore be tested before
        // any class it extends.
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ao)
        {
            obj = new AoFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.an)
        {
            obj = new AnFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.k)
        {
            obj = new KFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.w)
        {
            obj = new WFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.h)
        {
            obj = new FloatRangeAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ap)
        {
            obj = new ApFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.g)
        {
            obj = new GFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.n)
        {
            obj = new NFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.z)
        {
            obj = new ZFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.af)
        {
            obj = new AfFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ae)
        {
            obj = new AeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.am)
        {
            obj = new AmFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.o)
        {
            obj = new OFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.y)
        {
            obj = new YFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ac)
        {
            obj = new AcFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ad)
        {
            obj = new AdFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.ag)
        {
            obj = new AgFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof bj)
        {
            obj = new BjFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof bi)
        {
            obj = new BiFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof jp.co.cyberagent.android.gpuimage.m)
        {
            obj = new MFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        {
            // Unmatched filter types get no adjuster, so setIntensity ignores them.
            obj = null;
        }
        adjuster = ((Adjuster) (obj));
    }
}
