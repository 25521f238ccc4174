/*
 * Callback receiving events as an integer type code with an associated object.
 */
package codec;

public interface CodecListener {
	public void onEvent(int type, Object reference);
}
