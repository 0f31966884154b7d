/*
 * Process-wide holder, created lazily by getInstance, for the photo passed between screens and for
 * decoded drawable resources keyed by resource id.
 */
package dordador.photoeditor.valentinesday;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Random;

public class BitmapCache 
{
	private static BitmapCache instance = null;
	private HashMap bitmaps = null;
	private Paint paint = null;
	private Random random = new Random();
	// The photo being edited, handed from screen to screen.
	private Bitmap bitmap = null;
	
	protected BitmapCache()
	{
		bitmaps = new HashMap();
		paint = new Paint();
		paint.setFilterBitmap(true);
		paint.setColor(Color.rgb(255, 255, 255));
	}
	
	/**
	 * Creates the single instance on the first call; later calls return that same object.
	 */
	public static BitmapCache getInstance()
	{
		if (instance == null)
		{
			instance = new BitmapCache();
		}
		return instance;
	}
	
	public Bitmap loadBitmap(Resources res, int drawable)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(res, drawable);
		// Loading the same id again decodes it again and replaces the earlier entry.
		bitmaps.put(drawable, bitmap);
		return bitmap;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}
}
