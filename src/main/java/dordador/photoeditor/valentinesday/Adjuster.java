package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base for per-filter adjusters. setFilter returns this so construction and assignment chain in
 * one expression.
 */
abstract class Adjuster
{
    final FilterAdjuster owner;    
    private GPUImageFilter filter;

    public abstract void setIntensity(int i);

    Adjuster(FilterAdjuster filteradjuster)
    {
        super();
        owner = filteradjuster;
    }

    // maps a 0..100 percentage linearly onto [j, k]
    protected int interpolateInt(int i, int j, int k)
    {
        // Integer division truncates: 50% of [0, 15] gives 7.
        return j + ((k - j) * i) / 100;
    }

    // maps a 0..100 percentage linearly onto [f, f1]
    protected float interpolateFloat(int i, float f, float f1)
    {
        return ((f1 - f) * i) / 100F + f;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public Adjuster setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }
}
