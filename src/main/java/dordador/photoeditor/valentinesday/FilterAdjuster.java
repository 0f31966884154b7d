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
            obj = new SharpenFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSepiaToneFilter)
        {
            obj = new SepiaToneFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageContrastFilter)
        {
            obj = new ContrastFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageGammaFilter)
        {
            obj = new GammaFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageBrightnessFilter)
        {
            obj = new FloatRangeAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSobelEdgeDetectionFilter)
        {
            obj = new SobelEdgeDetectionFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageEmbossFilter)
        {
            obj = new EmbossFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImage3x3TextureSamplingFilter)
        {
            obj = new TextureSamplingFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHueFilter)
        {
            obj = new HueFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePosterizeFilter)
        {
            obj = new PosterizeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePixelationFilter)
        {
            obj = new PixelationFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSaturationFilter)
        {
            obj = new SaturationFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageExposureFilter)
        {
            obj = new ExposureFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHighlightShadowFilter)
        {
            obj = new HighlightShadowFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageMonochromeFilter)
        {
            obj = new MonochromeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageOpacityFilter)
        {
            obj = new OpacityFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageRGBFilter)
        {
            obj = new RGBFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageWhiteBalanceFilter)
        {
            obj = new WhiteBalanceFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageVignetteFilter)
        {
            obj = new VignetteFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageDissolveBlendFilter)
        {
            obj = new DissolveBlendFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        {
            // Unmatched filter types get no adjuster, so setIntensity ignores them.
            obj = null;
        }
        adjuster = ((Adjuster) (obj));
    }
}
