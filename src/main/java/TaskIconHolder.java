import javax.microedition.lcdui.Image;

public class TaskIconHolder  {
	public long id;
	public Image icon;

	static {
		// Registration runs before cinitclone because static blocks execute in source order.
		Static.regClass(60);
	}

	static {
		cinitclone();
	}

	public static void cinitclone()  {
	}

	public static void clears()  {
	}
}
