package dordador.photoeditor.valentinesday;

/**
 * The filter bar's entries, in the order of PickActivity.filterNames.
 */
enum ItemCallback
{
    NORMAL, SHARPEN, SEPIA, CONTRAST, GAMMA, BRIGHTNESS, SOBEL_EDGE_DETECTION, EMBOSS, CONVOLUTION_3X3, HUE,
    POSTERIZE, PIXELATION, SATURATION, EXPOSURE, HIGHLIGHT_SHADOW, MONOCHROME, OPACITY, RGB, WHITE_BALANCE,
    VIGNETTE, DISSOLVE
}
