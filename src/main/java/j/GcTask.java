/*
 * Runs a loading step for the stored state, ignoring any exception it throws. It then requests
 * garbage collection, refreshes the current screen if settings enable it, finishes loading and
 * sets the in-progress flag.
 */
package j;

public class GcTask implements Runnable{
	
	
	@Override
	public void run(){
		try{
			// Swallowing the exception lets the collection, refresh and finish steps run even when
			// loading fails.
			Loader.load(this.state);
		}catch(Exception ex){}
		System.gc();
		if(Settings.getInstance().enabled){
			Screen.getCurrent().refresh();
		}
		Loading.finish();
		Loading.inProgress = flag[0] != 0;
	}
	
	private int state;
	
	GcTask(int state){
		this.state=state;
	}
	
	
	static {
		Static.regClass(98);
		cinitclone();
	}
	public static void cinitclone(){
		initFlags();
	}
	
	// flag[0] evaluates to 0
	private static void initFlags(){
		flag=new int [1];
		flag[0]=(0x5f ^ 0x1b ^ (0x8e ^ 0x97)) & (183 + 45 - 80 + 44 ^ 89 + 127 - 135 + 76 ^ -1);
	}
	
	private static int [] flag;
	
	public static void clears(){
		flag=null;
	}

}
