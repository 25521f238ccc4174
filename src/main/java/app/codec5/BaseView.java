package app.codec5;

import javax.microedition.lcdui.Graphics;

/** базовый класс вьюх, задающий единообразный интерфейс */
public abstract class BaseView {
/** регистрация класса при загрузке */
static {
// Runs once when the class is first loaded, before any subclass instance exists.
Static.regClass(162);
cinitclone();
}

/** установка позиции левого верхнего угла */
protected abstract void setPosition(int x, int y);
/** установка размера вьюхи */
protected abstract void setSize(int w, int h);
/**
 * Draws the view with the given Graphics context; coordinates come from setPosition and setSize.
 */
protected abstract void paint(Graphics g);
/** смещение отображаемой точки */
protected abstract void moveBy(int dX, int dY);
/** очистка содержимого */
protected abstract void reset();

public static void cinitclone() {}

/** установка режима отображения в соответствии с состоянием программы */
protected abstract void setState(int newState);
/**
 * Unlike setState, this takes a mode value.
 */
protected abstract void setMode(int mode);

public static void clears() {}

}
