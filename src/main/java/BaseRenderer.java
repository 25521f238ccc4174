import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement every abstract method below; DIFFLEVEL builds also require setLevel.
 */
public abstract class BaseRenderer
{

	static {
		// регистрация класса в среде выполнения
		Static.regClass(162);
		// Runs once at class load, right after registration; its body here is empty.
		cinitclone();
	}

	// обязательные методы
	protected abstract void setPosition(int x, int y);
	protected abstract void reset();
	protected abstract void setSize(int x, int y);
	protected abstract void draw(Graphics g);
	protected abstract void moveBy(int tx, int ty);
	protected abstract void setMode(int newmode);

	//#ifdef DIFFLEVEL
	protected abstract void setLevel(int newlevel);
	//#endif // def DIFFLEVEL

	public static void cinitclone() {}

	public static void clears() {}

}
