/*
 * Builds the filter screen around the bitmap left in BitmapCache. The preview GPUImageView shows
 * that bitmap, a HorizontalListView holds one entry per filter, the SeekBar drives the current
 * filter's parameter and the Next button starts the save. switchFilter changes the preview's
 * filter and filterAdjuster together, and IntensityListener reads filterAdjuster on every SeekBar
 * change. createFilter maps each ItemCallback value to a new GPUImage filter.
 */
package dordador.photoeditor.valentinesday;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.*;

/**
 * Shows the stored photo through the chosen filter. The SeekBar sets the filter's intensity and
 * Next hands the photo on to DragActivity.
 */
public class PickActivity extends Activity
{
    /**
     * Index i here, in filterIcons and in ItemCallback.values() names the same filter, and all
     * three hold 21 entries. Adding a filter needs an entry in each, in the same place, plus a
     * case in createFilter.
     */
    static String[] filterNames = {"Normal", "Sharpen", "Sepia", "Contrast", "Gamma", "Brightness", "Sobel Edge",
        "Emboss", "3x3 Convolution", "Hue", "Posterize", "Pixelation", "Saturation", "Exposure", "Highlight Shadow",
        "Monochrome", "Opacity", "RGB", "White Balance", "Vignette", "Dissolve"};
    static int[] filterIcons = {R.drawable.ic_normal, R.drawable.ic_sharpen, R.drawable.ic_sepia,
        R.drawable.ic_contrast, R.drawable.ic_gamma, R.drawable.ic_brightness, R.drawable.ic_sobel_edge_detection,
        R.drawable.ic_emboss, R.drawable.ic_convolution_3x3, R.drawable.ic_hue, R.drawable.ic_posterize,
        R.drawable.ic_pixelation, R.drawable.ic_saturation, R.drawable.ic_exposure, R.drawable.ic_highlight_shadow,
        R.drawable.ic_monochrome, R.drawable.ic_opacity, R.drawable.ic_rgb, R.drawable.ic_white_balance,
        R.drawable.ic_vignette, R.drawable.ic_dissolve};

    BitmapCache imageStore = BitmapCache.getInstance();
    Bitmap photo;
    File photoFile;
    /**
     * File name that SaveListener passes to saveToPictures, inside the folder named by the
     * photoPath string.
     */
    String photoName = "valentine.jpg";
    View loadingView;
    Handler handler = new ActivityHandler(this);
    FilterList filterList = new FilterList();
    GPUImageView preview;
    ButtonListAdapter filterAdapter;
    FilterAdjuster filterAdjuster;
    /**
     * Position of the chosen filter-bar entry; it starts at 0, Normal, which matches the filter
     * that onCreate installs.
     */
    int selectedIndex;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.pick);
        preview = (GPUImageView)findViewById(R.id.preview);
        // The bitmap must already be in the cache; PhotoClickListener, or a test's setUp, puts it
        // there before this activity starts.
        preview.setImage(imageStore.getBitmap());
        loadingView = findViewById(R.id.loading);
        filterAdapter = new ButtonListAdapter(this);
        HorizontalListView filters = (HorizontalListView)findViewById(R.id.filters);
        filters.setAdapter(filterAdapter);
        filters.setOnItemClickListener(new ItemClickListener(this));
        ((SeekBar)findViewById(R.id.intensity)).setOnSeekBarChangeListener(new IntensityListener(this));
        findViewById(R.id.next).setOnClickListener(new SaveListener(this));
        // Starts with the plain pass-through filter. Normal has no adjuster of its own, so the
        // SeekBar changes nothing until another entry is chosen.
        switchFilter(this, createFilter(this, ItemCallback.NORMAL));
    }

    static void switchFilter(PickActivity activity, GPUImageFilter filter)
    {
        // The adjuster wraps the same filter object the preview renders, so its setters change
        // what is shown. The SeekBar's position is not applied again, so a new filter keeps its
        // defaults until the bar moves.
        activity.preview.setFilter(filter);
        activity.filterAdjuster = new FilterAdjuster(filter);
    }

    static GPUImageFilter createFilter(PickActivity activity, ItemCallback item)
    {
        // Each call returns a new filter instance. NORMAL, and any value without a case, falls
        // through to the plain GPUImageFilter.
        switch (item)
        {
        case SHARPEN:
            return new GPUImageSharpenFilter();
        case SEPIA:
            return new GPUImageSepiaToneFilter();
        case CONTRAST:
            return new GPUImageContrastFilter();
        case GAMMA:
            return new GPUImageGammaFilter();
        case BRIGHTNESS:
            return new GPUImageBrightnessFilter();
        case SOBEL_EDGE_DETECTION:
            return new GPUImageSobelEdgeDetectionFilter();
        case EMBOSS:
            return new GPUImageEmbossFilter();
        case CONVOLUTION_3X3:
            // This filter has no adjuster of its own; TextureSamplingFilterAdjuster, written for
            // its base class, sets its line size.
            return new GPUImage3x3ConvolutionFilter();
        case HUE:
            return new GPUImageHueFilter();
        case POSTERIZE:
            return new GPUImagePosterizeFilter();
        case PIXELATION:
            return new GPUImagePixelationFilter();
        case SATURATION:
            return new GPUImageSaturationFilter();
        case EXPOSURE:
            return new GPUImageExposureFilter();
        case HIGHLIGHT_SHADOW:
            return new GPUImageHighlightShadowFilter();
        case MONOCHROME:
            return new GPUImageMonochromeFilter();
        case OPACITY:
            return new GPUImageOpacityFilter();
        case RGB:
            return new GPUImageRGBFilter();
        case WHITE_BALANCE:
            return new GPUImageWhiteBalanceFilter();
        case VIGNETTE:
            return new GPUImageVignetteFilter();
        case DISSOLVE:
            GPUImageDissolveBlendFilter dissolve = new GPUImageDissolveBlendFilter();
            // The dissolve blend needs a second image, so the overlay drawable is loaded through
            // BitmapCache and set as that image.
            dissolve.setBitmap(BitmapCache.getInstance().loadBitmap(activity.getResources(), R.drawable.overlay));
            return dissolve;
        default:
            return new GPUImageFilter();
        }
    }
}
