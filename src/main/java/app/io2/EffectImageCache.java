/*
 * Caches effect images and effect sets in static maps, keyed by the decimal string of a short id.
 * putImage stores pushed image bytes, or notes that none exist yet. getEffect fills in a missing
 * image from the resource store, then from a bundled PNG, then by asking ResourceLoader to resolve
 * it. getEffectSet creates sets lazily.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class EffectImageCache {
	public static EffectMap effectSets;
	private static int[] offsets;
	public static EffectMap effectImages;

	static
	{
	  Static.regClass(41);
	  cinitclone();
	}

	private static void initOffsets()
	{
	  offsets=new int[1];
	}
	public static void cinitclone()
	{
	   initOffsets();
	   effectImages = new EffectMap();
	   effectSets = new EffectMap();
	}
	/**
	 * Afterwards getEffectSet throws and the other methods fail until cinitclone runs again.
	 */
	public static void clears()
	{
	  effectSets = null;
	  offsets = null;
	  effectImages = null;
	}
	
	
	public static void putImage(short eff,byte[] data)
	{
	  try
	  {
		EffectImage eff0 = (EffectImage) effectImages.get(String.valueOf(eff));
		if (eff0==null) 
		{
		  eff0 = new EffectImage();
		}
		effectImages.put(String.valueOf(eff), eff0);
		if (data.length>0)
		{
		   eff0.image=Image.createImage(data,offsets[0],data.length);
		} else
		{
		  // With empty data, stamping the current time holds off getEffect's fallback lookups for
		  // ten seconds.
		  eff0.timestamp=(int) (System.currentTimeMillis()/1000);
		}
	  }catch(Exception e)
	  {
		  return;
	  }
	}
	
	public static EffectSet getEffectSet(short uid)
	{
		EffectSet set = (EffectSet) effectSets.get(String.valueOf(uid));
		if (set==null)
		{
		  set = new EffectSet();
		  effectSets.put(String.valueOf(uid), set);
		  // Registers the id with the loader only when the set is first created.
		  ResourceLoader.lookup().register(uid);
		}
		return set;
	}
	public static EffectImage getEffect(short eff)
	{
	  try
	  {
		EffectImage eff0 = (EffectImage) effectImages.get(String.valueOf(eff));
		if ((eff0==null) || (!(eff0==null)&&(eff0.image==null)))
		{
		  if (eff0==null)
		  {
			eff0 = new EffectImage();
			effectImages.put(String.valueOf(eff), eff0);

		  }
		  // The store is read on every call while the image is missing; only the fallbacks below
		  // are throttled. For example, with a stamp of 100 s, a call at 105 skips them and one at
		  // 111 tries them.
		  eff0.image=ImageFactory.fromData(ResourceStore.read(String.valueOf("effect "+eff)));
		  // fall back to other sources at most once every 10 seconds
		  if ((eff0.image==null)&&((System.currentTimeMillis()/1000-eff0.timestamp)>10))
		  {
		    eff0.timestamp=(int) (System.currentTimeMillis()/1000);
			if (eff>=0)
			{
			  eff0.image= ImageLoader.loadImage(String.valueOf("/eff_auto/"+eff+".png"));
			}
			if ((eff0.image==null)&&(
			  Session.current().connected)
			){
			  ResourceLoader.lookup().resolve(eff);
			  eff0.timestamp=(int) (System.currentTimeMillis()/1000);
			}
		  }
		}
		// The entry can still have a null image, so callers must check it.
		return eff0;
	  }catch(Exception e)
	  {
		  return null;
	  }
	}

}
