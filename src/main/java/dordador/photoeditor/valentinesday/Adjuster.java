package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base for per-filter intensity setters: a subclass casts the filter bound through setFilter and
 * maps a 0..100 value onto one of that filter's parameters.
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

    // maps a 0..100 percentage linearly onto [min, max]
    protected int interpolateInt(int percent, int min, int max)
    {
        // Integer division truncates, e.g. percent 33 over 0..10 gives 330/100 = 3.
        return min + ((max - min) * percent) / 100;
    }

    // maps a 0..100 percentage linearly onto [min, max]
    protected float interpolateFloat(int percent, float min, float max)
    {
        // For example, percent 25 over -1..1 gives 2*25/100 - 1 = -0.5.
        return ((max - min) * percent) / 100F + min;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public Adjuster setFilter(GPUImageFilter filter) {
        this.filter = filter;
        return this;
    }
}
