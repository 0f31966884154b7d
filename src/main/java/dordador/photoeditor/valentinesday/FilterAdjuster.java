/*
 * Chooses, once at construction, an intensity setter that matches the concrete GPUImage filter
 * type, and forwards later 0..100 slider values to it. Each chosen adjuster gets the filter
 * through setFilter and keeps this object as its owner. Filter types not listed get no adjuster,
 * and setIntensity then does nothing.
 */
package dordador.photoeditor.valentinesday;

import jp.co.cyberagent.android.gpuimage.filter.*;

public class FilterAdjuster
{
    /**
     * Null for unsupported filters; fixed for this object's lifetime.
     */
    private final Adjuster adjuster;

    /**
     * The value is passed on unchanged and the adjuster does the mapping, e.g. FloatRangeAdjuster
     * turns 50 into brightness 0.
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
        // The instanceof tests run top to bottom and the first match wins, so a filter whose class
        // extends more than one listed type gets the earlier branch; moving a branch can change
        // which adjuster a filter receives.
        if (gpuimagefilter instanceof GPUImageSharpenFilter)
        {
            // setFilter returns the adjuster itself, so creating and binding it fit in one
            // expression.
            adjuster = new SharpenFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSepiaToneFilter)
        {
            adjuster = new SepiaToneFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageContrastFilter)
        {
            adjuster = new ContrastFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageGammaFilter)
        {
            adjuster = new GammaFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageBrightnessFilter)
        {
            // Brightness uses the shared FloatRangeAdjuster, which spans -1 to 1.
            adjuster = new FloatRangeAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSobelEdgeDetectionFilter)
        {
            adjuster = new SobelEdgeDetectionFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageEmbossFilter)
        {
            adjuster = new EmbossFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImage3x3TextureSamplingFilter)
        {
            // This test comes after the Sobel and emboss branches, so any of those filters that
            // also extends this type keeps its own adjuster.
            adjuster = new TextureSamplingFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHueFilter)
        {
            adjuster = new HueFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePosterizeFilter)
        {
            adjuster = new PosterizeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImagePixelationFilter)
        {
            adjuster = new PixelationFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageSaturationFilter)
        {
            adjuster = new SaturationFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageExposureFilter)
        {
            adjuster = new ExposureFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageHighlightShadowFilter)
        {
            adjuster = new HighlightShadowFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageMonochromeFilter)
        {
            adjuster = new MonochromeFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageOpacityFilter)
        {
            adjuster = new OpacityFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageRGBFilter)
        {
            adjuster = new RGBFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageWhiteBalanceFilter)
        {
            adjuster = new WhiteBalanceFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageVignetteFilter)
        {
            adjuster = new VignetteFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        if (gpuimagefilter instanceof GPUImageDissolveBlendFilter)
        {
            adjuster = new DissolveBlendFilterAdjuster(this).setFilter(gpuimagefilter);
        } else
        {
            // Assigned explicitly because the field is final and must be set on every path.
            adjuster = null;
        }
    }
}
