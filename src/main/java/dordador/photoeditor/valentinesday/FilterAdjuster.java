package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.*;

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

    public FilterAdjuster(GPUImageFilter gpuimagefilter)
    {
        super();
        Object obj;
        // Checks run in order and the first match wins. A subclass must therefore be tested before
        // any class it extends.
        if (gpuimagefilter instanceof GPUImageSharpenFilter)
        {
            obj = new AoFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSepiaToneFilter)
        {
            obj = new AnFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageContrastFilter)
        {
            obj = new KFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageGammaFilter)
        {
            obj = new WFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageBrightnessFilter)
        {
            obj = new FloatRangeAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSobelEdgeDetectionFilter)
        {
            obj = new ApFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageEmbossFilter)
        {
            obj = new GFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImage3x3TextureSamplingFilter)
        {
            obj = new NFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHueFilter)
        {
            obj = new ZFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePosterizeFilter)
        {
            obj = new AfFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePixelationFilter)
        {
            obj = new AeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSaturationFilter)
        {
            obj = new AmFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageExposureFilter)
        {
            obj = new OFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHighlightShadowFilter)
        {
            obj = new YFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageMonochromeFilter)
        {
            obj = new AcFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageOpacityFilter)
        {
            obj = new AdFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageRGBFilter)
        {
            obj = new AgFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageWhiteBalanceFilter)
        {
            obj = new BjFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageVignetteFilter)
        {
            obj = new BiFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageDissolveBlendFilter)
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
