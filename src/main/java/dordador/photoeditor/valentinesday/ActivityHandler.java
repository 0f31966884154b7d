/*
 * Finishes the photo hand-off on the handler's thread once ImageLoaderThread signals: it publishes
 * the decoded photo, opens the drag screen, removes the photo file and hides the loading view.
 */
package dordador.photoeditor.valentinesday;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class ActivityHandler extends Handler
{
    final PickActivity activity;
    
    @Override
    public void handleMessage(Message message)
    {
        // The photo is stored before startActivity so DragActivity can read it from the image
        // store.
        activity.imageStore.setBitmap(activity.photo);
        Intent intent = new Intent(activity, DragActivity.class);
        activity.startActivity(intent);
        if (activity.photoFile.exists())
        {
            activity.photoFile.delete();
        }
        activity.loadingView.setVisibility(View.GONE);
    }

    ActivityHandler(PickActivity pickactivity)
    {
        super();
        activity = pickactivity;
    }
}
