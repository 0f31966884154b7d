package dordador.photoeditor.valentinesday;

import static org.junit.Assert.assertEquals;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FilterAdjusterTest
{
    @Test
    public void matchesByBaseClassAndMapsOntoRange()
    {
        // The 3x3 convolution has no adjuster of its own: its base class's sets the line size.
        GPUImage3x3ConvolutionFilter convolution = new GPUImage3x3ConvolutionFilter();
        new FilterAdjuster(convolution).setIntensity(40);
        assertEquals(2F, (float)ReflectionHelpers.getField(convolution, "lineSize"), 0.0001F);

        // Posterize takes whole levels: 33% of 1..50 truncates to 17.
        GPUImagePosterizeFilter posterize = new GPUImagePosterizeFilter();
        new FilterAdjuster(posterize).setIntensity(33);
        assertEquals(17, (int)ReflectionHelpers.getField(posterize, "colorLevels"));
    }
}
