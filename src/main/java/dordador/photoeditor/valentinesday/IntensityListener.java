/*
 * Runs on every SeekBar change, whether from the user or from setProgress. It hands the value to
 * whichever FilterAdjuster the activity holds at that moment and asks the preview to render again,
 * so a switchFilter call takes effect at the next change.
 */
package dordador.photoeditor.valentinesday;

import android.widget.SeekBar;

/**
 * Forwards the SeekBar's 0..100 to the current filter's adjuster.
 */
class IntensityListener implements SeekBar.OnSeekBarChangeListener
{
    final PickActivity activity;

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean fromUser)
    {
        activity.filterAdjuster.setIntensity(i);
        activity.preview.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    IntensityListener(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
